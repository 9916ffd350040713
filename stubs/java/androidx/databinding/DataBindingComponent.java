/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served here).
 * The app's binding adapters are all static, so the component carries nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
