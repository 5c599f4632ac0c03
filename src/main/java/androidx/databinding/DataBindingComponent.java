package androidx.databinding;

/**
 * Written as the data-binding compiler generates it: the interface through which binding classes reach
 * instance binding adapters. The app's adapters (app.binding.ViewBindingAdapters) are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
