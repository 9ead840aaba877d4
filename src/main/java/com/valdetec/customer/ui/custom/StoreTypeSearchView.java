/*
 * Search bar that inflates an EditText with an action icon and turns typing into debounced
 * callbacks. Text changes come from RxTextView and are delivered only after 500 ms without a
 * further change. At that point, three or more characters call onChange, an empty field calls
 * onEmpty, and one or two characters call neither. setText raises suppressNextChange so that the
 * next debounced event fires no callback. Enter submits the text, the icon clears a non-empty
 * field, and taps on the container or the field call the click listener.
 */
package com.valdetec.customer.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;

import java.util.concurrent.TimeUnit;

public class StoreTypeSearchView extends ConstraintLayout {
    private EditText searchEditText;
    private final ConstraintLayout searchContainer;
    private Context context;
    private OnSearchChangeListener searchChangeListener;
    private OnSearchEmptyListener searchEmptyListener;
    private OnSearchSubmitListener searchSubmitListener;
    private OnSearchClickListener searchClickListener;
    private ImageView searchIcon;
    /**
     * Set by setText and cleared by the next debounced text event, which then skips both the
     * change and empty callbacks.
     */
    private boolean suppressNextChange = false;

    public void setOnSearchChangeListener(OnSearchChangeListener changeListener){
        searchChangeListener = changeListener;
    }
    public void setOnSearchSubmitListener(OnSearchSubmitListener submitListener){
        searchSubmitListener = submitListener;
    }
    public String getText(){
        return searchEditText.getText().toString();
    }

    public void setOnSearchClickListener(OnSearchClickListener listener){
        searchClickListener = listener;
    }

    public void setOnSearchEmptyListner(OnSearchEmptyListener emptyListener){
        searchEmptyListener = emptyListener;
    }

    public void setSearchHint(String searchHint) {
        if(searchHint != null){
            searchEditText.setHint(searchHint);
            // Because the constructor calls this method, focus is requested at construction
            // whenever the hint attribute is present.
            searchEditText.requestFocus();
        }
    }

    public void setText(String text) {
        suppressNextChange = true;
        searchEditText.setText(text);
        // Moves the cursor to the end of the new text.
        searchEditText.setSelection(searchEditText.length());
    }

    public interface OnSearchChangeListener {
        void onChange(String query);
    }

    public interface OnSearchSubmitListener{
        void onSubmit(String query);
    }

    public interface OnSearchClickListener{
        void onClick();
    }
    public interface OnSearchEmptyListener{
        void onEmpty();
    }

    public StoreTypeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.STORE_TYPE_SEARCH_VIEW, 0, 0);
        // Attribute index 13 is read as the hint. A missing attribute gives null, which
        // setSearchHint ignores.
        String searchHint = typedArray.getString(13);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_store_type_search, this, true);

        searchEditText = findViewById(R.id.etSearchField);
        setSearchHint(searchHint);

        searchContainer = findViewById(R.id.searchContainer);

        searchIcon = findViewById(R.id.ivSearchAction);

           searchIcon.setOnClickListener(v -> {
               // Acts only on a non-empty field. Clearing calls onEmpty at once, and unless
               // suppressNextChange is set, the debounced observer calls onEmpty again about 500
               // ms later for the same empty text.
               if( searchEditText.getText().length() > 0) {
                   searchEditText.setText("");
                   searchIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_search));

                   if (searchEmptyListener != null) {
                       searchEmptyListener.onEmpty();
                   }
               }
           });
        searchEditText.setOnKeyListener(this::onSearchKey);

        io.reactivex.disposables.CompositeDisposable disposable = new io.reactivex.disposables.CompositeDisposable();

        // text changes, debounced by 500 ms and delivered on the main thread
        io.reactivex.Observable<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent> changeObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(searchEditText).skipInitialValue().debounce(500L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.observers.DisposableObserver<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent> searchObserver = createSearchObserver();
        changeObservable.subscribe(searchObserver);
        disposable.add(searchObserver);

        // Attribute index 12 decides whether the field can take focus, and defaults to true when
        // absent.
        setFieldFocusable(typedArray.getBoolean(12, true));

        searchContainer.setOnClickListener(this::onContainerClick);
        searchEditText.setOnClickListener(this::onFieldClick);

        // Recycled last because the reads at indexes 13 and 12 both need the array.
        typedArray.recycle();
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only a key-down Enter is handled and consumed. Key-up events and other keys return false
        // and fall through to the EditText's normal handling.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            searchSubmitListener.onSubmit(searchEditText.getText().toString());
            return true;
        }else {
            return false;
        }
    }

    private void onContainerClick(View view) {
        if(searchClickListener != null){
            searchClickListener.onClick();
        }
    }
    private void onFieldClick(View view) {
        if(searchClickListener != null){
            searchClickListener.onClick();
        }
    }

    private void setFieldFocusable(boolean focusable) {
        searchEditText.setFocusable(focusable);
    }

    private io.reactivex.observers.DisposableObserver<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent> createSearchObserver() {
        return new io.reactivex.observers.DisposableObserver<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent>() {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent textViewTextChangeEvent) {
                Log.i("isThatSearchHappening", textViewTextChangeEvent.text().toString());
                // A programmatic setText skips the callbacks once, but the icon update below still
                // runs.
                if (suppressNextChange){
                    suppressNextChange = false;
                }else{
                    // Examples: "ab" calls nothing, "abc" calls onChange("abc"), and "" calls
                    // onEmpty.
                    if (textViewTextChangeEvent.text().length() >= 3 ) {
                        if(searchChangeListener != null){
                            searchChangeListener.onChange(textViewTextChangeEvent.text().toString());
                        }
                    }else{
                        if (textViewTextChangeEvent.text().length() == 0){
                            if(searchEmptyListener!=null){
                                searchEmptyListener.onEmpty();
                            }
                        }
                    }
                }
                // The icon follows the text: any content shows the close icon, and an empty field
                // shows the search icon.
                searchIcon.setImageDrawable(textViewTextChangeEvent.text().length() > 0 ? ContextCompat.getDrawable(context, R.drawable.ic_search_close) : ContextCompat.getDrawable(context, R.drawable.ic_search));

            }

            // After an error, RxJava ends the subscription, so later text changes no longer reach
            // any listener.
            @Override
            public void onError(Throwable e) {
                //do nothing
            }

            @Override
            public void onComplete() {
                Log.i("isSearchChange" , " complete--" + searchEditText.getText().toString());
            }
        };
    }
}
