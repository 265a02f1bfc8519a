/*
 * Each get() returns a fresh StatisticsFragmentSubcomponentFactory built as an inner instance of
 * the held AppComponent, so it belongs to that component.
 */
package app.di;

import javax.inject.Provider;

public class StatisticsFragmentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public StatisticsFragmentFactoryProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        return component.new StatisticsFragmentSubcomponentFactory(null);
    }
}
