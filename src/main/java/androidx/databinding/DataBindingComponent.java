package androidx.databinding;

/**
 * The app's binding adapters are all static methods, so the component provides none.
 */
public interface DataBindingComponent {
}
