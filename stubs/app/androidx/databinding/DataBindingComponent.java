// Stand-in for the androidx data-binding runtime (databinding-runtime), which the Maven registry
// does not serve. Written for this project from how its generated and hand-written code uses it.
package androidx.databinding;

/**
 * Marker for the object that supplies instance binding adapters. This project's layouts use only
 * static adapters, so nothing is ever asked of it; it is passed along and may be null.
 */
public interface DataBindingComponent {
}
