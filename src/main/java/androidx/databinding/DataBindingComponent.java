package androidx.databinding;

/** Generated per app by the data-binding compiler (empty when all binding adapters are static). */
public interface DataBindingComponent {
}
