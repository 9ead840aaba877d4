/*
 * Shows card-number strings as single-choice rows, reusing the time-slot row layout and view
 * holder. Each bind draws a row checked only when it sits at selectedPosition. A row reporting
 * checked moves selectedPosition to itself and rebinds every row, so one row stays checked, and
 * getSelectedCardNumber reads that string back.
 */
package com.valdetec.customer.ui.cart.addon.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.R;
import com.valdetec.customer.ui.my_cart.timeslot.TimeSlotAdapter;

import java.util.List;

public class CardNumberAdapter extends RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder> {

    private final List<String> cardNumbers;
    /**
     * Starts at 0, so the first card counts as chosen until the user picks another.
     */
    private int selectedPosition = 0;

    public CardNumberAdapter(Context context, List<String> times) {
        this.cardNumbers = times;
    }

    @Override
    public TimeSlotAdapter.TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_slot_select, parent, false);
        return new TimeSlotAdapter.TimeSlotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeSlotAdapter.TimeSlotViewHolder holder, int position) {
        String cardNumber = this.cardNumbers.get(position);
        holder.cardView.setcardNumber(cardNumber);
        holder.cardView.bindCard("", true);
        holder.cardView.setChecked(this.selectedPosition == position);
        holder.cardView.setOnCheckChangeListner(checked -> selectCard(holder, checked));
    }

    private void selectCard(TimeSlotAdapter.TimeSlotViewHolder holder, boolean checked) {
        // Unchecking is ignored, so tapping the chosen row again leaves selectedPosition
        // unchanged; notifyDataSetChanged rebinds all rows so the old one is drawn unchecked.
        if (checked) {
            this.selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty, since position 0 is still read.
     */
    public String getSelectedCardNumber() {
        return this.cardNumbers.get(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.cardNumbers != null ? this.cardNumbers.size() : 0;
    }
}
