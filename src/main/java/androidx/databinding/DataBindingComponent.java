package androidx.databinding;

/**
 * The component handed to bindings; this app's layouts use no binding adapters that need one.
 */
public interface DataBindingComponent {
}
