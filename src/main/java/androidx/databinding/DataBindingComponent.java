package androidx.databinding;

/**
 * The component that bindings receive; the app's layouts use no binding adapters that need one.
 */
public interface DataBindingComponent {
}
