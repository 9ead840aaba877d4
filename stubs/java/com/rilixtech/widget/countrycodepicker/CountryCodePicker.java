// Stand-in for the country code picker widget (com.rilixtech.widget.countrycodepicker, not served here): shows and holds one phone country code.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * There is no country list to pick from: the code starts as Oman's (968, the country of the
 * app's default map point) and changes only through {@link #setCountryForPhoneCode(int)}.
 */
public class CountryCodePicker extends RelativeLayout {
    private final TextView codeView;
    private int phoneCode = 968;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeView = new TextView(context);
        addView(codeView);
        codeView.setText("+" + phoneCode);
    }

    /** The code without "+", e.g. "968". */
    public String getSelectedCountryCode() {
        return String.valueOf(phoneCode);
    }

    public void setCountryForPhoneCode(int code) {
        phoneCode = code;
        codeView.setText("+" + phoneCode);
    }
}
