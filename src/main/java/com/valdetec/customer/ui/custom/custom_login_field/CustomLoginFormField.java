/*
 * Implements a login-style text field whose behaviour is chosen by an integer form type read from
 * XML attributes. The type sets the input type, filters, masking and which trailing view shows: a
 * show/hide or apply toggle, a validity tick, or a card-brand icon. Focus changes swap between two
 * ConstraintSets so the hint label floats up, shrinks and animates an underline. Text changes go
 * to an optional listener and then refresh the toggle or icon. Callers read the value through
 * getText and validateInput, and can attach apply, date-select and text-change callbacks.
 */
package com.valdetec.customer.ui.custom.custom_login_field;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.utils.CardTypeDetector;
import com.valdetec.customer.utils.ViewUtils;

public class CustomLoginFormField extends ConstraintLayout {

    /**
     * Shows the optional fixed prefix text; it is set again and its visibility updated on every
     * focus change, so it follows the last value passed to setPreTextValue.
     */
    private final EditText preTextEditText;
    private final int formType; // 0 = email, 1 = password, 2 = number, 3 = name
    private final TextView passwordToggle;
    private final View lineOverlay;
    private final TextView hintView;
    private final ImageView cardIcon;
    public EditText inputEditText;
    public ApplyListener applyListener;
    public DateSelectListener dateSelectListener;
    private FormTextChangeListener formTextChangeListener;
    /**
     * Read by expandLabel: while false, focusing does not make the underline overlay visible,
     * although its animation still starts.
     */
    private boolean enabled;
    private String hintText;
    private String preText;
    private String validationRegex;
    private String nameRegex = "^[A-Za-z0-9][\\s\\S]{1,40}$";
    private Context context;
    /**
     * Starts true and is flipped only by togglePasswordVisibility; onFocusChanged reads it to
     * reapply masking for type 1.
     */
    private boolean passwordHidden = true;
    private String errorMessage;
    private int maxTextLength;
    private ConstraintLayout container;
    /**
     * Both sets are filled in the constructor from the two layouts; expandLabel applies the
     * expanded one and focus loss on an empty field applies the collapsed one.
     */
    private ConstraintSet collapsedConstraints = new ConstraintSet();
    private ConstraintSet expandedConstraints = new ConstraintSet();

    public CustomLoginFormField(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes are read by position in the styleable array, and the array must stay open
        // until the recycle at the end of the constructor.
        TypedArray asAttributes = context.obtainStyledAttributes(attrs, StyleableIds.CUSTOM_LOGIN_FORM_FIELD, 0, 0);
        hintText = asAttributes.getString(2);
        enabled = true;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_login_field, this, true);
        // Read only after the layout is inflated; it is final, so each field keeps one behaviour
        // for its lifetime.
        formType = asAttributes.getInteger(4, 0); // email by default

        preTextEditText = findViewById(R.id.etPreTextPart);
        preText = asAttributes.getString(3);
        setPreTextValue(preText);
        container = findViewById(R.id.clContainer);
        passwordToggle = findViewById(R.id.tvPasswordShowHide);
        lineOverlay = findViewById(R.id.viewLineOverlay);

        inputEditText = findViewById(R.id.editText);

        hintView = findViewById(R.id.tvHint);
        cardIcon = findViewById(R.id.ivCorrectTick);
        cardIcon.setVisibility(GONE);
        // This input type is set before the type switch, so types 0, 2, 6 and 7 replace it with
        // their own input type.
        if (asAttributes.getBoolean(1, false)) {
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
        passwordToggle.setOnClickListener(view -> togglePasswordVisibility(context, view));


        switch (formType) {
            case 0:
                inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            case 1:
                inputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                passwordToggle.setVisibility(VISIBLE);
                break;
            case 2:
                inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            // Type 5 turns the toggle into an apply button; posting a count of 0 leaves it grey
            // and disabled until more than two characters are typed.
            case 5:
                passwordToggle.setVisibility(VISIBLE);
                postToggleState(0);
                inputEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                break;
            // Type 6 allows at most 16 digits; the same filter array replaces any filter set
            // earlier.
            case 6:
                inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                cardIcon.setVisibility(VISIBLE);
                cardIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_card_blank_cc));
                break;
            case 7:
                inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
                        | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                break;
            // Type 8 cannot take focus, so taps go to notifyFieldClick and onFocusChanged returns
            // early; the field only shows text it is given.
            case 8:
                inputEditText.setFocusable(false);
                inputEditText.setEnabled(true);
                break;
        }

        // The expanded constraints come from a second layout, while the collapsed ones come from
        // the layout this view was inflated from.
        expandedConstraints.clone(context, R.layout.view_custom_login_field_final);
        collapsedConstraints.clone(context, R.layout.view_custom_login_field);

        inputEditText.setOnClickListener(this::notifyFieldClick);

        hintView.setText(hintText);

        inputEditText.setOnFocusChangeListener(this::onFocusChanged);

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("whatIsCurrentCount", "-->>" + s.length() + "  and form Type --->" + formType);
                if (formTextChangeListener != null)
                    formTextChangeListener.onFormTextChanged(s.toString());

                // count is the number of characters this change inserted, not the text length,
                // so the checks below use the full text length instead.
                if (formType == 5)
                    postToggleState(s.length());
                else if (formType == 6)
                    updateCardIcon(s);
                else cardIcon.setVisibility(isValid(s.toString()) && s.length() != 0 ? VISIBLE : GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Recycled only after every attribute read above.
        asAttributes.recycle();
    }

    /**
     * Sets the blank icon first, then maps the detected card type to its brand drawable, using the
     * blank one for any type without its own case.
     */
    private void updateCardIcon(CharSequence s) {
        cardIcon.setVisibility(VISIBLE);
        cardIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_card_blank_cc));
        Drawable d = null;
        // Runs on every change, so the icon follows partial input as detection changes.
        switch (CardTypeDetector.detectType(s.toString())) {
            case VISA:
                d = ContextCompat.getDrawable(context, R.drawable.ic_card_visa);
                break;
            case MASTERCARD:
                d = ContextCompat.getDrawable(context, R.drawable.ic_master_card);
                break;
            case DINERS_CLUB:
                d = ContextCompat.getDrawable(context, R.drawable.ic_dinners_club);
                break;
            case JCB:
                d = ContextCompat.getDrawable(context, R.drawable.ic_jcb);
                break;
            case DISCOVER:
                d = ContextCompat.getDrawable(context, R.drawable.ic_discover);
                break;

            default:
                d = ContextCompat.getDrawable(context, R.drawable.ic_card_blank_cc);
                break;
        }
        cardIcon.setImageDrawable(d);
    }

    /**
     * beginDelayedTransition must come before applyTo so that ChangeBounds animates the constraint
     * change over 300 ms; the hint scales to 65% around its top-left corner so it shrinks toward
     * its anchored position.
     */
    private void expandLabel() {
        Transition transition = new ChangeBounds();
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(container, transition);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.expand_from_center);
        if (enabled)
            lineOverlay.setVisibility(VISIBLE);
        lineOverlay.startAnimation(animation);
        hintView.setPivotX(0);
        hintView.setPivotY(0);
        hintView.animate().scaleX(0.65f).scaleY(0.65f).setInterpolator(new LinearInterpolator()).start();
        expandedConstraints.applyTo(container);
    }

    /**
     * For type 5 the toggle hands the current text to applyListener and does nothing else.
     */
    private void togglePasswordVisibility(Context context, View v) {
        if (formType == 5) {
            if (applyListener != null)
                applyListener.onApply(inputEditText.getText().toString());
            return;

        }

        // Keeps the cursor at the end of the text after the transformation method is swapped.
        inputEditText.setSelection(inputEditText.getText().toString().isEmpty() ? 0 : inputEditText.getText().length());
        // Applies the state opposite to passwordHidden and then flips it. Because it starts true,
        // the first tap removes the masking transformation.
        if (!passwordHidden) {

            inputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordToggle.setText("SHOW");
            passwordToggle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            inputEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordToggle.setText("HIDE");

            passwordToggle.setTextColor(context.getResources().getColor(R.color.textPrimary));
        }
        passwordHidden = !passwordHidden;
    }

    private void notifyFieldClick(View v) {
        if (formType == 8) {
            if (dateSelectListener != null)
                dateSelectListener.onSelected(inputEditText.getText().toString());
        }

    }

    /**
     * On focus the label expands; on losing focus the underline hides, and the label returns to
     * full size and collapsed constraints only when the field is empty. No transition is begun for
     * the collapse, so the constraint change applies at once.
     */
    private void onFocusChanged(View v, boolean fs) {

        if (formType == 8)
            return;

        if (fs) {
            expandLabel();
        } else {
            lineOverlay.setVisibility(GONE);
            if (inputEditText.getText().length() == 0) {
                hintView.animate().scaleX(1f).scaleY(1f);
                collapsedConstraints.applyTo(container);
            }
        }

        // The type 1 masking is set again on every focus change, following what the toggle last chose.
        if (formType == 1) {
            inputEditText.setTransformationMethod(passwordHidden ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
            passwordToggle.setVisibility(VISIBLE);
        } else if (formType == 4) {
            inputEditText.setElegantTextHeight(true);
            inputEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            inputEditText.setSingleLine(false);
        }
        preTextEditText.setVisibility(preText != null ? VISIBLE : GONE);
        preTextEditText.setText(preText);
        // Types without a case in isValid always hide the tick here; for type 6 the next step
        // makes the card icon visible again.
        cardIcon.setVisibility(isValid(inputEditText.getText().toString()) && inputEditText.length() > 0 ? VISIBLE : GONE);
        if (formType == 6)
            updateCardIcon(inputEditText.getText().toString());
    }

    /**
     * Expands first and then requests focus, which also runs onFocusChanged and expands again if
     * focus is gained.
     */
    private void focusAndExpand() {
        expandLabel();
        inputEditText.requestFocus();
    }

    /**
     * The toggle turns active once the length passes 2: with 3 characters it is enabled and
     * primary-coloured, and with 2 it is grey and not clickable.
     */
    private void updateToggleState(int count) {
        passwordToggle.setTextColor(getResources().getColor(count > 2 ? R.color.colorPrimary : R.color.gray));
        passwordToggle.setEnabled(count > 2);
        passwordToggle.setClickable(count > 2);
        passwordToggle.setFocusable(count > 2);


    }

    /**
     * Posting to the main looper defers the update until after the current work; in the
     * constructor that means after construction ends.
     */
    private void postToggleState(int count) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> updateToggleState(count));
    }

    /**
     * Types 0 to 3 have rules; every other type counts as invalid. Type 2 checks against whatever
     * setValidationRegex last stored.
     */
    private boolean isValid(String text) {
        switch (formType) {
            case 0:
                return ViewUtils.isValidEmail(text);

            case 1:
                return ViewUtils.isValidPassword(text);

            case 2:
                return ViewUtils.matchesPattern(text, validationRegex);
            case 3:
                return ViewUtils.matchesRegex(text, nameRegex);
        }

        return false;
    }

    /**
     * Non-empty invalid text turns the hint red and shows errorMessage, for example "abc" in an
     * email field. Empty text keeps the normal hint and hides the tick, but the returned value
     * still comes from isValid on the empty string.
     */
    public boolean validateInput() {
        String validateText = inputEditText.getText().toString();
        int length = validateText.length();
        hintView.setTextColor(getResources().getColor((!isValid(validateText) && (length != 0) ? R.color.red : R.color.default_text_color)));
        hintView.setText((!isValid(validateText) && (length != 0) ? errorMessage : hintText));
        cardIcon.setVisibility(isValid(validateText) && length != 0 ? VISIBLE : GONE);

        return isValid(inputEditText.getText().toString());
    }

    /**
     * Replaces every existing filter, including the capitals filter of type 5 and the 16-digit
     * limit of type 6.
     */
    public void setLengthFilter(int num) {
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
    }

    public void requestInputFocus() {
        inputEditText.requestFocus();
    }

    /**
     * Returns what the hint currently shows, which may be the error message after validateInput.
     */
    public String getHintText() {
        return hintView.getText().toString();
    }

    public String getText() {
        return inputEditText.getText().toString();
    }

    /**
     * Only type 5 uses the toggle as a labelled apply button, so other types ignore the title.
     */
    public void setApplyText(String pTilte) {
        if (formType == 5)
            passwordToggle.setText(pTilte);
    }

    public void setDateSelect(DateSelectListener listener) {
        this.dateSelectListener = listener;
    }

    public void setErrorMessageText(String errorMessage) {
        this.errorMessage = errorMessage;
        this.invalidate();
    }

    /**
     * Greys the text and hides the underline; the stored flag also stops later focus from showing
     * the underline.
     */
    public void setFeldEnabled(boolean enable) {
        enabled = enable;
        inputEditText.setEnabled(enable);
        inputEditText.setClickable(enable);
        inputEditText.setTextColor(getResources().getColor(enable ? R.color.textPrimary : R.color.gray));
        lineOverlay.setVisibility(GONE);
    }

    /**
     * Also becomes the text that validateInput restores once the input is valid or empty.
     */
    public void setHintText(String hintText) {
        this.hintText = hintText;
        hintView.setText(hintText);
    }

    /**
     * Stores the limit and replaces all input filters with a single length filter of that size.
     */
    public void setMaxTextLength(int maxLength) {
        this.maxTextLength = maxLength;
        this.setViewToMaxLength(maxLength);

    }

    public void setMintextLength(int minLength) {

    }

    public void setNameFieldRegex(String regex) {
        Log.i("anyValidationHere", "IS---" + regex);
        nameRegex = regex;
    }

    public void setOnApply(ApplyListener listener) {
        this.applyListener = listener;
    }

    public void setOnFormTextChangeListner(FormTextChangeListener textChangeListner) {
        this.formTextChangeListener = textChangeListner;
    }

    public void setOnValidate(ValidateListener listener) {
    }

    /**
     * A null prefix hides the prefix view; onFocusChanged reapplies this same rule.
     */
    public void setPreTextValue(String preText) {
        this.preText = preText;
        preTextEditText.setText(preText);
        preTextEditText.setVisibility(this.preText != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The label expansion and focus request run 100 ms later on the main thread, so text set in
     * code also moves the label up without the user tapping the field.
     */
    public void setText(String text) {
        inputEditText.setText(text);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            focusAndExpand();
        }, 100);
    }

    public void setValidationRegex(String regex) {
        this.validationRegex = regex;
    }

    /**
     * Same effect as setLengthFilter: the filter array is replaced, not extended.
     */
    public void setViewToMaxLength(int max) {
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    /**
     * Called from onTextChanged with the full current text before the toggle or icon refresh.
     */
    public interface FormTextChangeListener {
        void onFormTextChanged(String str);
    }

    public interface ValidateListener {

    }

    /**
     * Receives the field's text when the type 5 toggle is tapped.
     */
    public interface ApplyListener {
        void onApply(String text);
    }

    /**
     * Receives the field's current text when a type 8 field is clicked.
     */
    public interface DateSelectListener {
        void onSelected(String dateString);
    }
}
