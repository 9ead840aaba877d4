package com.valdetec.customer.ui.settings.language;

import com.valdetec.customer.AllLanguageQuery;

import java.util.List;

/**
 * View callbacks for listing languages and for reporting the selected language code.
 */
public interface SlotListView {
    void showSlots(List<AllLanguageQuery.Language> slots);
    void showSelectedSlot(String language);

}
