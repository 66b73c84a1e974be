package androidx.databinding;

/**
 * The app's binding component. Every @BindingAdapter in the app is static (cui.databindings.CommandAdapter),
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
