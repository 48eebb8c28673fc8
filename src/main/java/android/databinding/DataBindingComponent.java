package android.databinding;

/**
 * Passed to the bindings as the component of instance binding adapters. The app has none: its
 * binding adapters are static, so this interface has no members.
 */
public interface DataBindingComponent {
}
