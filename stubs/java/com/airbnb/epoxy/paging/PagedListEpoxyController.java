// Stand-in for com.airbnb.epoxy.paging.PagedListEpoxyController (epoxy-paging, not served): own code, with only the members the app's controllers use.
package com.airbnb.epoxy.paging;

import androidx.paging.PagedList;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An EpoxyController over a paging 2 PagedList. Each build makes one model per list position
 * through buildItemModel (item is null for a position not loaded yet) and hands them to addModels,
 * which subclasses override to add models around them. Binding a model asks the list to load
 * around its position; each change of the list requests a new build.
 */
public abstract class PagedListEpoxyController<T> extends EpoxyController {

    private PagedList<T> pagedList;

    private final PagedList.Callback listCallback = new PagedList.Callback() {
        @Override
        public void onChanged(int position, int count) {
            requestModelBuild();
        }

        @Override
        public void onInserted(int position, int count) {
            requestModelBuild();
        }

        @Override
        public void onRemoved(int position, int count) {
            requestModelBuild();
        }
    };

    /** Shows the given list; null shows nothing. */
    public void submitList(PagedList<T> newList) {
        if (pagedList != null) {
            pagedList.removeWeakCallback(listCallback);
        }
        pagedList = newList;
        if (newList != null) {
            newList.addWeakCallback(null, listCallback);
        }
        requestModelBuild();
    }

    @Override
    protected final void buildModels() {
        List<EpoxyModel<?>> models;
        if (pagedList == null) {
            models = Collections.emptyList();
        } else {
            models = new ArrayList<>(pagedList.size());
            for (int index = 0; index < pagedList.size(); index++) {
                models.add(buildItemModel(index, pagedList.get(index)));
            }
        }
        addModels(models);
    }

    /** Builds the model for one list position; item is null while that position is not loaded. */
    public abstract EpoxyModel<?> buildItemModel(int currentPosition, T item);

    /** Adds the paged models; override to add other models before or after them. */
    protected void addModels(List<? extends EpoxyModel<?>> models) {
        add(models);
    }

    @Override
    protected void onModelBound(EpoxyViewHolder holder, EpoxyModel<?> boundModel, int position,
            EpoxyModel<?> previouslyBoundModel) {
        if (pagedList != null && pagedList.size() > 0) {
            pagedList.loadAround(Math.min(position, pagedList.size() - 1));
        }
    }
}
