package com.valdetec.customer.ui.support.details;

import com.valdetec.customer.GetFAQOfHelpCategoryQuery;

/**
 * View callback for the FAQ data of one help category, plus back.
 */
public interface PaymentDetailView {
    void showDetail(GetFAQOfHelpCategoryQuery.Data detail);

    void onBack();

}
