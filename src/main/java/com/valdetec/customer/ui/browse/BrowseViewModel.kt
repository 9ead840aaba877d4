/*
 * Holds bindable loading text, a loading flag, and text and background colors for a browse screen.
 * A refresh click is passed to the attached BrowseCallback as onBrowseDone.
 */
package com.valdetec.customer.ui.browse

import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableField
import com.valdetec.customer.core.Session
import com.valdetec.customer.ui.base.BaseViewModel
import com.valdetec.customer.utils.dispatch.DispatcherProvider

class BrowseViewModel(dataManager: Session, schedulerProvider: DispatcherProvider):BaseViewModel<BrowseCallback>(dataManager, schedulerProvider) {

    private val loadingText = ObservableField<String>(" Loading...")
    val textColor = ObservableField<Int>(Color.parseColor("#3D4160"))
    val backgroundColor = ObservableField<Int>(Color.parseColor("#FFFFFF"))

    private val loading2 = ObservableField<Boolean>(true)
    /**
     * Nothing happens when no view is attached, because view is read with a safe call.
     */
    fun onRefreshClicked() {
        view?.onBrowseDone()
    }
    fun getLoadingText(): ObservableField<String> {
        return loadingText
    }

    fun getLoading2(): ObservableField<Boolean> {
        return loading2
    }

    /**
     * Both strings must be colors that Color.parseColor accepts, such as "#RRGGBB", or it throws
     * IllegalArgumentException. The text color is set first, so a bad background string still
     * leaves the new text color applied.
     */
    fun setColors(colorValue:String,colorBgValue:String){
        Log.i("whatIstheError","colorV1  "+colorValue +"  "+"colorV2  "+colorBgValue)
        textColor.set(Color.parseColor(colorValue))
        backgroundColor.set(Color.parseColor(colorBgValue))
    }

}
