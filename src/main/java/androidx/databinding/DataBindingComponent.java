package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for the app. Every binding adapter
 * of the app is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
