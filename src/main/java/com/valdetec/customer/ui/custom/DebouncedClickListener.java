/*
 * Click listener that pushes each click into a PublishSubject throttled with throttleFirst. Only
 * the first click in each 1000 ms window reaches onDebouncedClick, which runs on the Android main
 * thread; later clicks in that window are dropped. Subclasses implement onDebouncedClick instead
 * of onClick.
 */
package com.valdetec.customer.ui.custom;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final PublishSubject<View> clickSubject = PublishSubject.create();
    private final long debounceMillis = 1000L;

    public abstract void onDebouncedClick(View v);

    public DebouncedClickListener(){
            clickSubject.throttleFirst(debounceMillis, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(v -> {
                        onDebouncedClick(v);
                    });

    }
    @Override
    public void onClick(View v) {
        // Null views are skipped because RxJava 2 subjects reject null items.
        if (v != null) {
            Log.d("Tag", "Clicked occurred");
            clickSubject.onNext(v);
        }
    }
}
