// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime): maps a layout id and its inflated root to a binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One module's table from layout ids to binding classes. A mapper returns null for a layout it
 * does not know; collectDependencies names the mappers to ask next.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
