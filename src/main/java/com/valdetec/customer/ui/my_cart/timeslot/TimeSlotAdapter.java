/*
 * Lists delivery time slots as checkable cards and keeps exactly one selected position, starting
 * at the first slot. Each bind shows the slot's label and description, and enables the card only
 * when the slot is not full and its status is true. Checking a card moves the selection and
 * rebinds every row, which unchecks the card selected before. Unchecking a card does not clear the
 * selection. getSelectedTimeSlot reads the slot at the selected position.
 */
package com.valdetec.customer.ui.my_cart.timeslot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.R;
import com.valdetec.customer.data.model.api.TimeSlotsResponse;
import com.valdetec.customer.ui.custom.CardItemView;

import java.util.List;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder> {

    private final List<TimeSlotsResponse.Timeslot> timeSlots;
    /**
     * Starts at 0, so the first slot counts as selected before the user touches anything.
     */
    private int selectedPosition = 0;
    public TimeSlotAdapter(Context context, List<TimeSlotsResponse.Timeslot> timeSlots) {
        this.timeSlots = timeSlots;
    }

    /**
     * Only a check moves the selection. notifyDataSetChanged rebinds all rows so the old card
     * loses its check.
     */
    private void updateSelection(TimeSlotViewHolder holder,boolean isAdd){
     if (isAdd) {
        selectedPosition = holder.getAdapterPosition();
        notifyDataSetChanged();
     }
    }
    /**
     * On an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public TimeSlotsResponse.Timeslot getSelectedTimeSlot() {
    return timeSlots.get(selectedPosition);
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder holder, int position) {
        TimeSlotsResponse.Timeslot timeSlot = timeSlots.get(position);
        holder.cardView.setcardNumber(timeSlot.getDisplayTimeslot());
        // A full slot, or one whose status is false, is shown disabled.
        holder.cardView.bindCard(timeSlot.getDescription(), !timeSlot.getFull() && timeSlot.getStatus());
        holder.cardView.setChecked(selectedPosition == position);
        // The listener is set again on every bind because recycled holders move between positions,
        // and getAdapterPosition reads the holder's current position when the card is checked.
        holder.cardView.setOnCheckChangeListner(isAdd -> updateSelection(holder, isAdd));


    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_slot_select, parent, false);
        return new TimeSlotViewHolder(view);
    }
    public static class TimeSlotViewHolder extends RecyclerView.ViewHolder {

        public CardItemView cardView;

        public TimeSlotViewHolder(View itemView) {
            super(itemView);

          cardView = itemView.findViewById(R.id.customTimeSlotView);
        }

    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return timeSlots != null ? timeSlots.size() : 0;
    }

}
