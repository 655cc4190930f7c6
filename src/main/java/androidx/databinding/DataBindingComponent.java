package androidx.databinding;

/**
 * The component that the data-binding plugin generates for binding adapters; this app declares
 * no instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
