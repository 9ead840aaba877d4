/*
 * Shows saved addresses as a paged list, with one extra footer row after the last item that
 * reports loading or error state. Items arrive through the PagedListAdapter base, which uses
 * DIFF_CALLBACK to work out which rows changed. setState records the latest LoadStatus and tells
 * the RecyclerView whether the footer row appeared, disappeared or changed. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all agree that positions below the base
 * item count are address rows and the one position after them is the footer. Each address row
 * forwards taps on its menu icon to the AddressActionListener passed to the constructor.
 */
package com.valdetec.customer.ui.address.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.MyAddressesQuery;
import com.valdetec.customer.R;
import com.valdetec.customer.ViewIds;
import com.valdetec.customer.core.LoadStatus;

import androidx.paging.PagedListAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends PagedListAdapter<MyAddressesQuery.Address2, RecyclerView.ViewHolder> {
    /**
     * Two rows count as the same address when their ids match, even if other fields changed. Their
     * contents are compared with the full equality of Address2, and Intrinsics.areEqual treats two
     * null values as equal.
     */
    private static final DiffUtil.ItemCallback<MyAddressesQuery.Address2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MyAddressesQuery.Address2>() {

        @Override
        public boolean areItemsTheSame(@NonNull MyAddressesQuery.Address2 oldItem, @NonNull MyAddressesQuery.Address2 newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }


        @Override
        public boolean areContentsTheSame(@NonNull MyAddressesQuery.Address2 oldItem, @NonNull MyAddressesQuery.Address2 newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    /**
     * Handed to every address row, so menu taps reach the object that created the adapter.
     */
    private final AddressActionListener listener;
    /**
     * The two view type numbers only need to differ from each other, because getItemViewType and
     * onCreateViewHolder both branch on them.
     */
    private final int ITEM_TYPE_FOOTER = 2;
    private final int ITEM_TYPE_ITEM = 1;

    /**
     * Starts as LOADING, so once the first addresses are in place the footer spinner stays visible
     * until setState reports another status.
     */
    private LoadStatus state;

    public AddressAdapter(AddressActionListener mListner) {
        super(DIFF_CALLBACK);
        this.listener = mListner;
        this.state = LoadStatus.LOADING;
    }

    // A footer row is shown below existing items while loading or after an error.
    private boolean hasFooter() {
        // With zero items the footer is never shown, whatever the state, so an empty list never
        // gets a lone spinner or error row.
        return super.getItemCount() != 0 && (state == LoadStatus.LOADING
                || state == LoadStatus.ERROR);
    }

    public final void setState(LoadStatus state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The footer flag has to be read before the field changes; otherwise both sides of the
        // comparison below would reflect the new state.
        boolean hadFooter = hasFooter();
        this.state = state;
        // super.getItemCount() is the footer's position, one past the last item. With 5 items,
        // position 5 is removed, inserted or changed as the footer goes, comes or stays.
        if (hadFooter && !hasFooter()) {
            notifyItemRemoved(super.getItemCount());
        } else if (!hadFooter && hasFooter()) {
            notifyItemInserted(super.getItemCount());
        } else {
            notifyItemChanged(super.getItemCount());
        }

    }

    @Override
    public int getItemCount() {
        // For example, 5 items with state LOADING or ERROR give 6 rows, 5 items with any other
        // state give 5, and 0 items always give 0.
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the base count is the footer; since getItemCount adds at most
        // one row, that is only the position right after the last address.
        return (position < super.getItemCount()) ? ITEM_TYPE_ITEM : ITEM_TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each cast matches the holder that onCreateViewHolder builds for the same view type, so
        // an address position always gets an AddressViewHolder and the footer a FooterViewHolder.
        if (getItemViewType(position) == ITEM_TYPE_ITEM) {
            ((AddressViewHolder) holder).bind(getItem(position));
        } else {
            ((FooterViewHolder) holder).bind(state);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Address rows get the adapter's listener when they are created; footer rows need none
        // because they only display the state.
        if (viewType == ITEM_TYPE_ITEM) {
            return (RecyclerView.ViewHolder) AddressViewHolder.FACTORY.create(this.listener, parent);
        } else {
            return (RecyclerView.ViewHolder) FooterViewHolder.FACTORY.create(parent);
        }

    }


    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        private final AddressActionListener listener;
        /**
         * A single shared factory builds every address row; its inflate call uses the parent for
         * layout parameters but leaves attaching the view to the RecyclerView.
         */
        public static final Factory FACTORY = new Factory(null);

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            public final AddressViewHolder create(AddressActionListener mListner, ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(mListner, "mListner");
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new AddressViewHolder(inflate, mListner);
            }
        }

        public AddressViewHolder(View view, AddressActionListener mListner) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(mListner, "mListner");
            this.listener = mListner;
        }

        public final AddressActionListener getListener() {
            return this.listener;
        }

        /**
         * When the item is null, nothing is touched and the recycled row keeps the text it showed
         * before.
         */
        public final void bind(MyAddressesQuery.Address2 item) {
            if (item != null) {
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                TextView textView = (TextView) view.findViewById(ViewIds.tvAddressHeading);
                Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvAddressHeading");
                textView.setText(item.getAddress_type() + "");
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                TextView textView2 = (TextView) view2.findViewById(ViewIds.tvAddressLocationFull);
                Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvAddressLocationFull");
                // Shows "unit, landmark, full address"; the unit and landmark parts only when set.
                String str = "";
                CharSequence unit = item.getUnit();
                boolean landmarkEmpty = true;
                // With unit "4B", landmark "Gate 2" and full address "Main Rd", the text is "4B,
                // Gate 2, Main Rd". With unit "4B" and no landmark, it is "4B, Main Rd". With no
                // unit, it is "Gate 2, Main Rd".
                boolean unitEmpty = unit == null || unit.length() == 0;

                StringBuilder sb = new StringBuilder();
                if (!unitEmpty) {
                    sb.append(item.getUnit());
                    sb.append(", ");
                }
                CharSequence landmark = item.getLandmark();
                if (landmark != null && landmark.length() != 0) {
                    landmarkEmpty = false;
                }
                if (!landmarkEmpty) {
                    str = item.getLandmark() + ", ";
                }
                sb.append(str);
                sb.append(item.getFull_address());
                str = sb.toString();
                textView2.setText(str);
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                ImageView imageView = (ImageView) view3.findViewById(ViewIds.ivAddressMenu);
                // A new click listener is set on every bind, so the closure holds the item this
                // row shows now rather than one from an earlier position.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AddressActionListener listener = getListener();
                        View view2 = itemView;

                        // The icon is looked up again, so the listener receives the tapped view
                        // itself along with the address.
                        listener.onItemMenuClick(view2.findViewById(ViewIds.ivAddressMenu), item);

                    }
                });
            }
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public static final Factory FACTORY = new Factory(null);

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            public final FooterViewHolder create(ViewGroup viewGroup) {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_footer, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "view");
                return new FooterViewHolder(inflate);
            }
        }

        public FooterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        /**
         * Receives the adapter's current state each time the footer row is bound, including after
         * setState notifies a change.
         */
        public final void bind(LoadStatus status) {
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.progress_bar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "itemView.progress_bar");
            int visibility = View.VISIBLE;
            // The progress bar shows only while LOADING.
            progressBar.setVisibility(status == LoadStatus.LOADING ? View.VISIBLE : View.GONE);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            TextView textView = (TextView) view2.findViewById(ViewIds.txt_error);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.txt_error");
            // The error text appears only for ERROR; LOADING and every other status hide it.
            if (status != LoadStatus.ERROR) {
                visibility = View.GONE;
            }
            textView.setVisibility(visibility);
        }
    }
}
