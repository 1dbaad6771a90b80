package androidx.databinding;

/**
 * Written by hand in place of the data-binding compiler's generated component interface; the app declares no
 * instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
