package androidx.databinding;

/**
 * The component type that the data binding runtime hands to each binding. The app's layouts bind
 * no adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
