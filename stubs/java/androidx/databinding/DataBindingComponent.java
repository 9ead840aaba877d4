// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime): the app defines no binding adapters on instances, so it is an empty marker.
package androidx.databinding;

/**
 * Passed through every binding constructor; no component methods are called by the app.
 */
public interface DataBindingComponent {
}
