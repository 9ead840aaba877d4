/*
 * Reacts to one check box in a multiple-choice option group by updating the shared
 * ProductOptionsModel. It adjusts the selected count and running total price, recomputes whether
 * the selection limit is reached, reports through dispatchTotalValue, then pushes the limit flag
 * to the sibling boxes. All boxes of a group share one checkBoxes array and one model, so each
 * listener sees the combined state.
 */
package com.valdetec.customer.epoxy.models;

import com.valdetec.customer.GetProductOptionQuery;
import com.valdetec.customer.ui.custom.CheckBoxFoodOptionsView;
import com.valdetec.customer.ui.custom.RadioFoodOptionsView;

final class CheckBoxClickListener implements CheckBoxFoodOptionsView.OnOptionCheckListener {


    CheckBoxClickListener(GetProductOptionQuery.ProductOptionValue productOptionValue, FoodOptionsHolder holder, CheckBoxFoodOptionsView[] checkBoxes, RadioFoodOptionsView[] radioButtons, ProductOptionsModel model) {
        this.productOptionValue = productOptionValue;
        this.checkBoxes = checkBoxes;
        this.model = model;
    }

    final GetProductOptionQuery.ProductOptionValue productOptionValue;
    final CheckBoxFoodOptionsView[] checkBoxes;
    final ProductOptionsModel model;

    @Override
    public final void onChecked(boolean isChecked) {
        // The price is converted through its string form to float; e.g. a total of 1.5 with a 0.5
        // option gives 2.0 on check and 1.5 again on uncheck.
        if (isChecked) {
            ProductOptionsModel.setSelectedCount(model, ProductOptionsModel.getSelectedCount(model) + 1);
            model.setTotalPrice(model.getTotalPrice() + java.lang.Float.parseFloat(String.valueOf(productOptionValue.getPrice())));
        } else {
            ProductOptionsModel.setSelectedCount(model, ProductOptionsModel.getSelectedCount(model) - 1);
            model.setTotalPrice(model.getTotalPrice() - java.lang.Float.parseFloat(String.valueOf(productOptionValue.getPrice())));
        }
        if (model.getProductOptions().getMultiple()) {
            // With no upper bound the limit is the number of values, and it is recomputed only for
            // required groups; optional unbounded groups keep their previous maxReached.
            if (model.getProductOptions().getMultipleUpto() == null) {
                if (model.getProductOptions().getRequired()) {
                    ProductOptionsModel.setMaxReached(model, ProductOptionsModel.getSelectedCount(model) >= model.getProductOptions().getProductOptionValues().size());
                }
            } else {
                // E.g. with multipleUpto 2, the second check makes the count 2, so maxReached
                // becomes true; unchecking one makes it false again.
                ProductOptionsModel.setMaxReached(model, ProductOptionsModel.getSelectedCount(model) >= java.lang.Integer.parseInt(String.valueOf(model.getProductOptions().getMultipleUpto())));
            }
        }

        // The enabled flag sent is maxReached for required groups and true for optional ones.
        ProductOptionsModel.dispatchTotalValue(model, model.getProductOptions().getRequired()? ProductOptionsModel.isMaxReached(model) : true, this.checkBoxes,null);
        for (CheckBoxFoodOptionsView checkBoxFoodOptionsView : this.checkBoxes) {
            // Bounded required groups skip every iteration, so their boxes get no limit flag here.
            if (model.getProductOptions().getMultipleUpto() != null && model.getProductOptions().getRequired()) {
                continue;
            }
            if (checkBoxFoodOptionsView != null) {
                checkBoxFoodOptionsView.setIsMaxReached(ProductOptionsModel.isMaxReached(model));
            }
        }
    }
}
