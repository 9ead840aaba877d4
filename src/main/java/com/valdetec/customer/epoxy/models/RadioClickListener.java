/*
 * Handles a radio button change in a single-choice option group through the shared
 * ProductOptionsModel. On check it adds this value's price, unchecks the previously selected radio
 * and subtracts the price stored on it, then marks this radio checked, stores its price and
 * records it as selected. On uncheck it subtracts the selected radio's stored price and zeroes it.
 * Either way it ends with a dispatch.
 */
package com.valdetec.customer.epoxy.models;

import android.util.Log;

import com.valdetec.customer.GetProductOptionQuery;
import com.valdetec.customer.ui.custom.CheckBoxFoodOptionsView;
import com.valdetec.customer.ui.custom.RadioFoodOptionsView;

final class RadioClickListener implements RadioFoodOptionsView.OnRadioCheckListener {

    RadioClickListener(GetProductOptionQuery.ProductOptionValue productOptionValue, int index, FoodOptionsHolder holder, CheckBoxFoodOptionsView[] checkBoxes, RadioFoodOptionsView[] radioButtons, ProductOptionsModel model) {
        this.productOptionValue = productOptionValue;
        this.index = index;
        this.radioButtons = radioButtons;
        this.model = model;
    }

    final GetProductOptionQuery.ProductOptionValue productOptionValue;
    final int index;
    final RadioFoodOptionsView[] radioButtons;
    final ProductOptionsModel model;

    @Override
    public  final void onChecked(boolean isChecked) {
        Log.i("WhatIsRadioButton","isChekcd   " + isChecked + "  and price - " +
                productOptionValue.getPrice() +"   isRadioButtonNull "+ (ProductOptionsModel.getSelectedRadioButton(model)!=null));
        // E.g. with a 0.5 radio selected and a total of 0.5, checking a 1.0 radio gives 1.5, then
        // 1.0 after the old price is removed.
        if (isChecked) {
            model.setTotalPrice(model.getTotalPrice() + java.lang.Float.parseFloat(String.valueOf(productOptionValue.getPrice())));
            if (ProductOptionsModel.getSelectedRadioButton(model) != null){
                RadioFoodOptionsView selectedButton = ProductOptionsModel.getSelectedRadioButton(model);
                if(selectedButton!=null)
                    selectedButton.setChecked(false);

                // The selected radio is still the previous one here, because it is replaced only
                // afterwards, so its price must be subtracted before that.
                model.setTotalPrice(model.getTotalPrice()-ProductOptionsModel.getSelectedRadioButton(model).getOptionValue());
            }
            if(radioButtons[index]!=null)
                radioButtons[index].setChecked(true);
            if(radioButtons[index]!=null)
                radioButtons[index].setOptionValue(java.lang.Float.parseFloat(String.valueOf(productOptionValue.getPrice())));
            ProductOptionsModel.setSelectedRadioButton(model, radioButtons[index]);
        } else {
            // Zeroing the stored price keeps a later check on another radio from subtracting it a
            // second time.
            if (ProductOptionsModel.getSelectedRadioButton(model)!=null){
                model.setTotalPrice(model.getTotalPrice() - ProductOptionsModel.getSelectedRadioButton(model).getOptionValue());
                ProductOptionsModel.getSelectedRadioButton(model).setOptionValue(0.0f);
            }
        }

        // The enabled flag is true for optional groups and, for required ones, only when this
        // change is a check.
        ProductOptionsModel.dispatchTotalValue(model, !model.getProductOptions().getRequired() || isChecked, null,radioButtons);
    }

}
