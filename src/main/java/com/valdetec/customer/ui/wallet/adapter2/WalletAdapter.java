/*
 * Displays a paged list of wallet entries, each with its date, signed credit and description, and
 * appends one footer row while the next page is loading or has failed. The owner pushes load
 * states in through setLoadState; the footer's presence then changes the item count and view
 * types, so positions past the paged data map to the footer. Rows are created by the two holder
 * factories and bound from PagedListAdapter items, with DIFF_CALLBACK deciding how list updates
 * are matched.
 */
package com.valdetec.customer.ui.wallet.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.GetCustomerWalletQuery.CustomerWallet;
import com.valdetec.customer.R;
import com.valdetec.customer.ViewIds;
import com.valdetec.customer.core.LoadStatus;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class WalletAdapter extends PagedListAdapter<CustomerWallet, RecyclerView.ViewHolder> {
   /**
    * View type ids, fixed in the constructor; they only need to differ from each other.
    */
   private final int TYPE_ITEM;
   private final int TYPE_FOOTER;
   /**
    * Starts as LOADING, but the footer stays hidden until at least one entry exists.
    */
   private LoadStatus loadState;
   /**
    * The footer is shown only alongside data: with 20 entries and LOADING the count becomes 21,
    * with 0 entries or DONE it stays at the entry count.
    */
   private final boolean hasFooter() {
      return super.getItemCount() != 0 && (this.loadState == LoadStatus.LOADING || this.loadState == LoadStatus.ERROR);
   }

   /**
    * notifyDataSetChanged rebinds every row, because the footer may appear, vanish or switch
    * between progress and error in one change.
    */
   public final void setLoadState( @NonNull LoadStatus state) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      this.loadState = state;
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return super.getItemCount() + (this.hasFooter() ? 1 : 0);
   }

   @Override
   public int getItemViewType(int position) {
      // super.getItemCount() is the paged data size without the footer, so with 20 entries
      // position 20 is the footer.
      return position < super.getItemCount() ? this.TYPE_ITEM : this.TYPE_FOOTER;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      // getItem also tells the paged list which position is being shown, which prompts it to load
      // further pages; it can return null for a row not loaded yet.
      if (this.getItemViewType(position) == this.TYPE_ITEM)
      { ((WalletViewHolder)holder).bind(this.getItem(position)); } else { ((FooterViewHolder)holder).bindState(this.loadState); }


   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      RecyclerView.ViewHolder holder;
      // Any type other than TYPE_ITEM gets a footer holder, matching getItemViewType.
      if (viewType == this.TYPE_ITEM) {
         holder = (RecyclerView.ViewHolder) WalletViewHolder.FACTORY.create(parent);
      } else {
         holder = (RecyclerView.ViewHolder)FooterViewHolder.FACTORY.create(parent);
      }

      return holder;
   }

   public WalletAdapter() {
      super(WalletAdapter.DIFF_CALLBACK);
      this.TYPE_ITEM = 1;
      this.TYPE_FOOTER = 2;
      this.loadState = LoadStatus.LOADING;
   }

   public static final class FooterViewHolder extends RecyclerView.ViewHolder {
      /**
       * Shows the spinner for LOADING and the error text for ERROR; any other state hides both.
       */
      public final void bindState( LoadStatus status) {
          View view = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
          ProgressBar progressBar = (ProgressBar)view.findViewById(ViewIds.progress_bar);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.progress_bar");
         // INVISIBLE keeps the footer's height.
         int visibility = status == LoadStatus.LOADING ? View.VISIBLE : View.INVISIBLE;
         progressBar.setVisibility(visibility);
         view = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
         TextView errorText = (TextView)view.findViewById(ViewIds.txt_error);
         Intrinsics.checkExpressionValueIsNotNull(errorText, "itemView.txt_error");
         visibility = status == LoadStatus.ERROR ? View.VISIBLE : View.INVISIBLE;
         errorText.setVisibility(visibility);
      }

      /**
       * Inflates item_list_footer without attaching it, as RecyclerView attaches holders itself.
       */
      public static final class Creator {
         @NotNull
         public final WalletAdapter.FooterViewHolder create( @NonNull ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_footer, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new WalletAdapter.FooterViewHolder(view);
         }

         private Creator() {
         }

         /**
          * Forwards to the private constructor; the marker argument is ignored, so FACTORY passes
          * null.
          */
         public Creator(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }

      public FooterViewHolder( View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
      }

     /**
      * Shared creator used by onCreateViewHolder for footer rows.
      */
     public static final FooterViewHolder.Creator FACTORY = new FooterViewHolder.Creator((DefaultConstructorMarker)null);
   }

   public static final class WalletViewHolder extends RecyclerView.ViewHolder {
      /**
       * Fills the date, credit and description views; a null entry leaves the holder's views as
       * they were.
       */
      public final void bind( CustomerWallet CustomerWallet) {
              if (CustomerWallet != null) {
                  // Parses the pattern as UTC. parse ignores text after the seconds, but
                  // returns null if any part is missing.
                  SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                  TimeZone tz = TimeZone.getTimeZone("UTC");
                  inputFormat.setTimeZone(tz);
                  // A null createdAt becomes the text "null", which fails to parse and leaves the
                  // heading empty.
                  String createdAt = String.valueOf(CustomerWallet.getCreatedAt());
                  Date newDate = inputFormat.parse(createdAt, new ParsePosition(0));


                  View view = this.itemView;
                  Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                  TextView textView = (TextView)view.findViewById(ViewIds.tvWalletHeading);
                  Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tvWalletHeading");
                  // The output uses the device locale and, since no zone is set, the device time
                  // zone: 14:30 UTC on a UTC+2 device shows as 04:30 PM.
                  String format = newDate != null ? new SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.getDefault()).format(newDate) : "";
                  textView.setText((CharSequence)format);
                  view = this.itemView;
                  Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                  textView = (TextView)view.findViewById(ViewIds.tvValue);
                  Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tvValue");
                  textView.setText((CharSequence)String.valueOf(CustomerWallet.getCredit()));
                  TextView valueView;
                  Context context;
                  int textColor;
                  // A credit whose text contains a minus sign, such as -50, is colored red; any
                  // other, including 50 or a null shown as "null", is green. Both branches set the
                  // color, so a recycled row never keeps the previous entry's color.
                  if(StringsKt.contains(String.valueOf(CustomerWallet.getCredit()), "-", false)) {
                      view = this.itemView;
                      Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                      valueView = (TextView) view.findViewById(ViewIds.tvValue);
                      view = this.itemView;
                      Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                      context = view.getContext();
                      textColor = ContextCompat.getColor(context, R.color.red);
                      valueView.setTextColor(textColor);
                  } else {
                      view = this.itemView;
                      Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                      valueView = (TextView) view.findViewById(ViewIds.tvValue);
                      view = this.itemView;
                      Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                      context = view.getContext();
                      textColor = ContextCompat.getColor(context, R.color.green);
                      valueView.setTextColor(textColor);
                  }

                  view = this.itemView;
                  Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                  textView = (TextView)view.findViewById(ViewIds.tvWalletDetails);
                  Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tvWalletDetails");
                  // A missing description is shown as the text "null".
                  textView.setText((CharSequence)String.valueOf(CustomerWallet.getDescription()));



              }
      }

      // rethrows a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }

      /**
       * Inflates item_wallet unattached to the parent.
       */
      public static final class Creator {
         @NonNull
         public final WalletAdapter.WalletViewHolder create( @NonNull ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new WalletAdapter.WalletViewHolder(view);
         }

         private Creator() {
         }

         public Creator(DefaultConstructorMarker $constructor_marker) {
            this();
         }
      }

      public WalletViewHolder(@NonNull View view) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
      }
      /**
       * Shared creator used by onCreateViewHolder for entry rows.
       */
      public static final WalletAdapter.WalletViewHolder.Creator FACTORY = new WalletAdapter.WalletViewHolder.Creator((DefaultConstructorMarker)null);

   }

   /**
    * Entries count as the same row when their descriptions are equal, two null descriptions
    * included, so distinct entries with one description are treated as one item moving or
    * changing; full equality then decides whether the row is rebound.
    */
   private static final DiffUtil.ItemCallback<CustomerWallet> DIFF_CALLBACK = new DiffUtil.ItemCallback<CustomerWallet>() {

      @Override
      public boolean areItemsTheSame(@NonNull CustomerWallet oldItem, @NonNull CustomerWallet newItem) {
         Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
         Intrinsics.checkParameterIsNotNull(newItem, "newItem");
         return Intrinsics.areEqual(oldItem.getDescription(), newItem.getDescription());
      }

      @Override
      public boolean areContentsTheSame(@NonNull CustomerWallet oldItem, @NonNull CustomerWallet newItem) {
         Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
         Intrinsics.checkParameterIsNotNull(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }
   };

}
