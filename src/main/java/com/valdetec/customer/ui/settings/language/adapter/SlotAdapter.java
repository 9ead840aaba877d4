/*
 * Shows one checkable card per language from the query, naming each language in its own locale,
 * and keeps a single selected language code. A tap stores the tapped row's code, reports it to the
 * listener and rebinds every row so only cards whose code matches stay checked.
 */
package com.valdetec.customer.ui.settings.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetec.customer.AllLanguageQuery;
import com.valdetec.customer.R;
import com.valdetec.customer.ui.custom.CardItemView;
import com.valdetec.customer.ui.settings.language.SlotListView;

import java.util.List;
import java.util.Locale;

public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotViewHolder> {


    private final SlotListView listener;
    private final List<AllLanguageQuery.Language> slots;

    /**
     * Starts as the device's language code, so the matching card, if the list has one, is checked
     * before any tap.
     */
    private String selectedLanguage = Locale.getDefault().getLanguage();


    public SlotAdapter(Context mContext, List<AllLanguageQuery.Language> slots, SlotListView listener) {

        this.slots = slots;
        this.listener = listener;
    }

    /**
     * Reads the position at tap time rather than at bind time, so the code matches the row's
     * current place; a false flag changes nothing.
     */
    private void handleCheck(SlotViewHolder holder, boolean isChecked){
        if(isChecked){

            selectedLanguage = slots.get(holder.getAdapterPosition()).getCode();
            listener.onLanguagePicked(selectedLanguage);
            notifyDataSetChanged();


        }
    }
    @Override
    public void onBindViewHolder(final SlotViewHolder holder, int position) {
        AllLanguageQuery.Language language = slots.get(position);
        // Each name is in its own language: code "fr" shows as "français", whatever the device
        // locale.
        Locale locate = new Locale(language.getCode());
        String languageName = locate.getDisplayLanguage(locate);
        holder.card.setcardNumber(languageName);
        holder.card.bindCard("",true);

        holder.card.setChecked(selectedLanguage.equals(language.getCode()));

        // A tap on the checked card unchecks it; it still chooses that language.
        holder.card.setOnCheckChangeListner(aBoolean -> handleCheck(holder,true));



    }


    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = inflater.inflate(R.layout.item_time_slot_select, viewGroup, false);
        return new SlotViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return slots != null ? slots.size() : 0;
    }

    public static  class SlotViewHolder extends RecyclerView.ViewHolder {


        public CardItemView card;

        public SlotViewHolder(View itemView) {
            super(itemView);

            card = (CardItemView) itemView.findViewById(R.id.customTimeSlotView);

        }
    }
}
