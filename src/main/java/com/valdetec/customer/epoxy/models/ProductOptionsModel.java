/*
 * Epoxy model that renders one product option group as check boxes when the group allows multiple
 * choices, or as radio buttons otherwise, inside the holder's container. bind creates a view per
 * option value and wires each to a CheckBoxClickListener or RadioClickListener that share this
 * model's mutable state through the static accessors. Every change ends in dispatchTotalValue,
 * which passes selectionId and a FilterState to totalValueOfSelected. productOptions, context and
 * totalValueOfSelected must be assigned before bind, since bind dereferences them.
 */
package com.valdetec.customer.epoxy.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.valdetec.customer.GetProductOptionQuery;
import com.valdetec.customer.checkout.model.FilterState;
import com.valdetec.customer.ui.custom.CheckBoxFoodOptionsView;
import com.valdetec.customer.ui.custom.RadioFoodOptionsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ProductOptionsModel extends EpoxyModelWithHolder<FoodOptionsHolder> {
    /**
     * The radio currently checked; RadioClickListener unchecks it and subtracts its stored price
     * when another is chosen.
     */
    private RadioFoodOptionsView selectedRadioButton;
    /**
     * Set by CheckBoxClickListener when the selected count reaches the group's limit.
     */
    private boolean maxReached;
    /**
     * Number of checked boxes, raised and lowered by CheckBoxClickListener.
     */
    private int selectedCount;
    /**
     * When non-null, this object is dispatched unchanged instead of one built from the current
     * state.
     */
    private FilterState selectedOptions;
    /**
     * Reused for every dispatch while updateSavedData has supplied nothing; each dispatch
     * overwrites its fields.
     */
    private FilterState defaultSelectedOptions = new FilterState();

    public GetProductOptionQuery.ProductOption productOptions;
    /**
     * Prefixed to each formatted price label.
     */
    private String currency = "OMR";
    private int selectionType;
    private int selectionId;
    /**
     * Running sum of selected option prices, sent as the FilterState rating.
     */
    private float totalPrice;
    public Context context;
    public Function2<? super Integer, ? super FilterState, Unit> totalValueOfSelected;

    public final FilterState getSelectedOptions() {
        return this.selectedOptions;
    }

    // Accessors used by the option listeners.
    public static final boolean isMaxReached(ProductOptionsModel model) {
        return model.maxReached;
    }

    public static final void dispatchTotalValue(ProductOptionsModel model, boolean isRequired,CheckBoxFoodOptionsView[] checkBoxes,RadioFoodOptionsView[] radioButtons) {
        model.dispatchTotalValue(isRequired,checkBoxes,radioButtons);
    }

    public static final int getSelectedCount(ProductOptionsModel model) {
        return model.selectedCount;
    }

    public static final void setSelectedCount(ProductOptionsModel model, int count) {
        model.selectedCount = count;
    }

    public static final void setMaxReached(ProductOptionsModel model, boolean maxReached) {
        model.maxReached = maxReached;
    }

    /**
     * Builds the FilterState only when no saved one exists: rating is totalPrice, count is
     * selectionType, priority is selectionId, and enabled is the given flag.
     */
    private final void dispatchTotalValue(boolean isRequired, CheckBoxFoodOptionsView[] checkBoxes, RadioFoodOptionsView[] radioButtons) {

        Function2<? super Integer, ? super FilterState, Unit> listener;
        Integer id;
        FilterState options;
        if (this.selectedOptions == null) {
            defaultSelectedOptions.setRating(totalPrice);
            defaultSelectedOptions.setCount(selectionType);
            defaultSelectedOptions.setPriority(selectionId);
            defaultSelectedOptions.setEnabled(isRequired);

          try {
              ArrayList<String> tags= new ArrayList<>();

              // Check boxes take precedence; radio buttons are scanned only when no check boxes
              // are passed, and unchecked views or null ids add no tag.
              if (checkBoxes != null && checkBoxes.length != 0){
                  for (int i = 0, length = checkBoxes.length; i < length; ++i) {
                      CheckBoxFoodOptionsView checkBox = checkBoxes[i];
                      if (checkBox.isChecked()) {
                          String childId = checkBox.getChildId();
                          if (childId != null)
                              tags.add(childId);
                      }
                  }
              }else if(radioButtons != null && radioButtons.length != 0){
                  for (int i = 0, length = radioButtons.length; i < length; ++i) {
                    RadioFoodOptionsView radioButton = radioButtons[i];
                    if (radioButton.isChecked()) {
                        String childId = radioButton.getChildId();
                        if (childId != null)
                            tags.add(childId);
                    }
                }
              }
              // Any exception during the scan leaves the tags from the previous dispatch in place.
              defaultSelectedOptions.setTags(tags);
          }catch (Exception e){

          }
            listener = this.totalValueOfSelected;
            id = selectionId;
            options = defaultSelectedOptions;
        } else {
            listener = this.totalValueOfSelected;
            id = selectionId;
            options = selectedOptions;
        }
        // The callback receives selectionId in both branches.
        listener.invoke(id, options);

    }

    public static final RadioFoodOptionsView getSelectedRadioButton(ProductOptionsModel model) {
        return model.selectedRadioButton;
    }

    public static final void setSelectedRadioButton(ProductOptionsModel model, RadioFoodOptionsView radioButton) {
        model.selectedRadioButton = radioButton;
    }

    public final void updateCashSymbol(String currency) {
        this.currency = currency;
    }

    public final void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final void updateGroupId(int selectionId) {
        this.selectionId = selectionId;
    }

    public final void updateHeaderPosition(int selectionType) {
        this.selectionType = selectionType;
    }

    public final void updateSavedData(FilterState selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    @Override
    public void bind( FoodOptionsHolder holder) {
        // The first dispatch runs before any view exists, so the tags come out empty and enabled
        // is true only for groups that are not required.
        this.dispatchTotalValue(!productOptions.getRequired(), null,null);
        // Both arrays are sized to the number of values, but only one is filled, according to
        // getMultiple; the listeners share them to reach their siblings.
        RadioFoodOptionsView[] radioButtons = new RadioFoodOptionsView[productOptions.getProductOptionValues().size()];
        CheckBoxFoodOptionsView[] checkBoxes =new CheckBoxFoodOptionsView[productOptions.getProductOptionValues().size()];
        holder.getContainer().removeAllViews();
        int index = 0;
        for (Iterator iterator = productOptions.getProductOptionValues().iterator(); iterator.hasNext(); index++) {
            GetProductOptionQuery.ProductOptionValue productOptionValue = (GetProductOptionQuery.ProductOptionValue) iterator.next();
            if (productOptions.getMultiple()) {
                checkBoxes[index] = new CheckBoxFoodOptionsView(context, null);
                if (checkBoxes[index] != null)
                    checkBoxes[index].setHeading(productOptionValue.getName());
                if (checkBoxes[index] != null)
                    checkBoxes[index].setChildId(productOptionValue.getId().toString());
                // The label is the currency followed by the price to three decimals in the default
                // locale, e.g. OMR with 1.5 gives OMR1.500 where the locale uses a dot.
                if (checkBoxes[index] != null)
                    checkBoxes[index].setPrice(currency + String.format(Locale.getDefault(), "%.3f", productOptionValue.getPrice()));
                // The veg value is parsed from its string form as an int food type.
                if (checkBoxes[index] != null)
                    checkBoxes[index].setFoodType(Integer.parseInt(productOptionValue.getVeg().toString()));
                // Each box's listener gets the whole array and this model, so one check updates
                // the group's shared count and limit.
                if (checkBoxes[index] != null)
                checkBoxes[index].setOnCheckListener(new CheckBoxClickListener(productOptionValue, holder, checkBoxes, radioButtons, this));
                // Views are attached only while the container holds fewer children than there are
                // values; the container is emptied at the start of each bind.
                if (holder.getContainer().getChildCount() < productOptions.getProductOptionValues().size())
                    holder.getContainer().addView(checkBoxes[index]);
            } else {
                // Radio listeners also get their index, used to mark and record this exact view as
                // the selection.
                radioButtons[index] = new RadioFoodOptionsView(context, null);
                if (radioButtons[index] != null)
                    radioButtons[index].setHeading(productOptionValue.getName());
                if (radioButtons[index] != null)
                    radioButtons[index].setChildId(productOptionValue.getId().toString());
                if (radioButtons[index] != null)
                    radioButtons[index].setPrice(currency + String.format(Locale.getDefault(), "%.3f", productOptionValue.getPrice()));
                if (radioButtons[index] != null)
                    radioButtons[index].setFoodType(Integer.parseInt(productOptionValue.getVeg().toString()));
                if (radioButtons[index] != null)
                    radioButtons[index].setOnCheckChangeListner(new RadioClickListener(productOptionValue, index, holder, checkBoxes, radioButtons, this));
                if (holder.getContainer().getChildCount() < productOptions.getProductOptionValues().size())
                    holder.getContainer().addView(radioButtons[index]);

            }

        }
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final float getTotalPrice() {
        return this.totalPrice;
    }

    public final int getSelectionId() {
        return this.selectionId;
    }

    public final int getSelectionType() {
        return this.selectionType;
    }

    public final GetProductOptionQuery.ProductOption getProductOptions() {
        return this.productOptions;
    }
}
