/*
 * Shows a paged list of reward entries in a RecyclerView and appends one footer row that reflects
 * the load state. The footer exists only while the list has items and the state is LOADING or
 * ERROR; getItemCount, getItemViewType and setState all derive positions from that rule, with the
 * footer at the index just past the last reward. Reward rows show a relative creation time, the
 * points coloured by sign, and the description, while the footer shows a progress bar or an error
 * text. Each holder type is built by its nested Factory through the shared FACTORY instance.
 */
package com.valdetec.customer.ui.wallet.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.GetCustomerRewardsQuery.CustomerReward;
import com.valdetec.customer.R;
import com.valdetec.customer.ViewIds;
import com.valdetec.customer.core.LoadStatus;

import androidx.paging.PagedListAdapter;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WalletAdapter extends PagedListAdapter<CustomerReward, RecyclerView.ViewHolder> {
    /**
     * Rewards count as the same row when their descriptions are equal, two null descriptions
     * matching, so distinct entries sharing a description are matched as one item; content
     * equality uses CustomerReward.equals.
     */
    private static final DiffUtil.ItemCallback<CustomerReward> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CustomerReward>() {
        @Override
        public boolean areItemsTheSame(CustomerReward oldItem, CustomerReward newItem) {
            String description = oldItem.getDescription();
            return description != null ? description.equals(newItem.getDescription()) : newItem.getDescription() == null;
        }

        @Override
        public boolean areContentsTheSame(CustomerReward oldItem, CustomerReward newItem) {
            return oldItem.equals(newItem);
        }
    };
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    /**
     * Starts as LOADING, so a footer appears as soon as the first items arrive, until setState
     * reports otherwise.
     */
    private LoadStatus loadState = LoadStatus.LOADING;

    public WalletAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * An empty list never gets a footer, whatever the state; with items, LOADING and ERROR add one
     * and DONE removes it.
     */
    private final boolean hasFooter() {
        if (super.getItemCount() != 0) {
            LoadStatus loadStatus = this.loadState;
            if (loadStatus == LoadStatus.LOADING || loadStatus == LoadStatus.ERROR) {
                return true;
            }
        }
        return false;
    }

    public final void setState(LoadStatus state) {
        // Sampled before the state is replaced, since hasFooter() reads loadState and the branches
        // below need both the old and the new answer.
        boolean hadFooter = hasFooter();
        this.loadState = state;
        // The footer sits at index super.getItemCount(), just past the last item. For example, 5
        // items put it at position 5, which is removed, inserted or changed as the footer goes,
        // comes or stays.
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
        // Counts the footer as one extra row; for example 8 rewards while LOADING report 9.
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past the reward count is the footer, which is always the single last
        // row.
        return position < super.getItemCount() ? this.TYPE_ITEM : this.TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder cast matches because onCreateViewHolder builds holders from the same view
        // type; getItem may return null for a placeholder, which bind handles.
        if (getItemViewType(position) == this.TYPE_ITEM) {
            ((WalletViewHolder) holder).bind(getItem(position));
            return;
        }
        ((FooterViewHolder) holder).bind(this.loadState);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == this.TYPE_ITEM ? WalletViewHolder.FACTORY.create(parent) : FooterViewHolder.FACTORY.create(parent);
    }

    public static final class WalletViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared factory; the DefaultConstructorMarker constructor only forwards to the private
         * one.
         */
        public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

        public WalletViewHolder(View view) {
            super(view);
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            public final WalletViewHolder create(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet, parent, false);
                return new WalletViewHolder(view);
            }
        }

        public final void bind(CustomerReward customerReward) {
            try {
                // A null reward leaves the row's views as they were.
                if (customerReward != null) {
                    // createdAt must start with a seconds-precision timestamp read as UTC.
                    // SimpleDateFormat.parse ignores text after the matched part, and a null
                    // createdAt becomes "null", which fails to parse and leaves the date empty.
                    SimpleDateFormat sDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    sDF.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // PrettyTime renders the parsed instant relative to the current time, as a
                    // phrase such as "3 days ago".
                    org.ocpsoft.prettytime.PrettyTime dateConvert = new org.ocpsoft.prettytime.PrettyTime();
                    // The ParsePosition overload returns null instead of throwing ParseException
                    // when nothing matches.
                    java.util.Date created = sDF.parse(String.valueOf(customerReward.getCreatedAt()), new java.text.ParsePosition(0));
                    Log.i("whatisthetimeOUT", String.valueOf(created));
                    TextView textView = (TextView) this.itemView.findViewById(ViewIds.tvWalletHeading);
                    textView.setText(created != null ? dateConvert.format(created) : "");
                    TextView textView2 = (TextView) this.itemView.findViewById(ViewIds.tvValue);
                    textView2.setText(String.valueOf(customerReward.getPoints()));
                    TextView textView3 = (TextView) this.itemView.findViewById(ViewIds.tvWalletDetails);
                    textView3.setText(String.valueOf(customerReward.getDescription()));
                    // Colour is chosen from the text form of the points: -50 begins with "-" and
                    // turns red, while 0 or 50 turn green.
                    if (String.valueOf(customerReward.getPoints()).startsWith("-")) {
                        ((TextView) this.itemView.findViewById(ViewIds.tvValue)).setTextColor(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.red));
                    } else {
                        ((TextView) this.itemView.findViewById(ViewIds.tvValue)).setTextColor(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.green));
                    }
                }
            } catch (Throwable throwable) {
                // Any exception thrown while binding reaches the caller unchanged, not wrapped.
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows checked exceptions such as ParseException without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            // The cast to T is erased at runtime, so it checks nothing and the original throwable
            // is thrown as is.
            throw (T) throwable;
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public static final Factory FACTORY = new Factory((DefaultConstructorMarker) null);

        public FooterViewHolder(View view) {
            super(view);
        }

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }

            public final FooterViewHolder create(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_footer, parent, false);
                return new FooterViewHolder(view);
            }
        }

        public final void bind(LoadStatus state) {
            ProgressBar progressBar = (ProgressBar) this.itemView.findViewById(ViewIds.progress_bar);
            int errorVisibility;
            // INVISIBLE keeps the footer's height while the view is hidden.
            progressBar.setVisibility(state == LoadStatus.LOADING ? View.VISIBLE : View.INVISIBLE);
            TextView textView = (TextView) this.itemView.findViewById(ViewIds.txt_error);
            // The error text is shown only for ERROR; LOADING shows just the progress bar and DONE
            // hides both while keeping the row's height.
            if (state == LoadStatus.ERROR) {
                errorVisibility = View.VISIBLE;
            } else {
                errorVisibility = View.INVISIBLE;
            }
            textView.setVisibility(errorVisibility);
        }
    }
}
