package androidx.databinding;

/**
 * Stand-in for the interface that the data-binding compiler generates into each app (it is in no
 * artifact). This app has no binding adapters, so it has no members, as the generated one would.
 */
public interface DataBindingComponent {
}
