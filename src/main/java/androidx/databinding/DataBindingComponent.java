package androidx.databinding;

/**
 * Generated per app by the data binding compiler (one getter per class holding instance binding adapters); the runtime
 * AAR only has a compile-time stub. This app's bindings use static adapters only, so it has no getters.
 */
public interface DataBindingComponent {
}
