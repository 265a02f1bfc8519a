/*
 * Registers the app's LayoutBinderMapper, to which this merged mapper hands its layout and binding
 * lookups.
 */
package androidx.databinding;

/**
 * What the data binding compiler would generate for the app: DataBindingUtil instantiates this class by name and asks
 * the app's mapper (which lists its own dependencies) for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.binding.LayoutBinderMapper());
  }
}
