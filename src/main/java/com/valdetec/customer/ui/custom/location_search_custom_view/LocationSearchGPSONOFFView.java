/*
 * A location banner that switches between two looks depending on whether GPS is on, taking its
 * texts from an AppStrings model. setData stores the strings and the GPS flag, then updateUi
 * recolours the background, texts and pointer icon and picks the heading and body texts. setData
 * must run before the view can show any text, because updateUi reads the model. Taps on the
 * change-location button go to the GPS listener, and taps on the background go to the item
 * listener only while GPS is on.
 */
package com.valdetec.customer.ui.custom.location_search_custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetec.customer.R;
import com.valdetec.customer.StyleableIds;
import com.valdetec.customer.core.cart.model.AppStrings;

public class LocationSearchGPSONOFFView extends ConstraintLayout {


    private LinearLayout background;
    private TextView changeLocationButton, headingView, bodyView;
    private ImageView pointerView;
    public GpsOnButtonListener gpsOnListener;
    public ItemClickListener itemClickListener;
    private AppStrings model;
    private boolean gpsOn;

    public LocationSearchGPSONOFFView(Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.LocationSearchGPSONOFFView, 0, 0);
        a.recycle();
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated straight into this view, so the ids found below belong to its
        // children.
        inflater.inflate(R.layout.view_location_search_on_off_view_view_model, this, true);

        background = findViewById(R.id.clBackground);
        changeLocationButton = findViewById(R.id.btnChangeLocation2);
        headingView = findViewById(R.id.tvHeadingLocationSearchCustomView);
        bodyView = findViewById(R.id.tvBodyLocationSearchCustomView);
        pointerView = findViewById(R.id.ivPointer);


        // Clicks are wired once here; what a tap does depends on the value of gpsOn at the moment
        // of the tap, not at construction.
        changeLocationButton.setOnClickListener(this::onChangeLocationClick);
        background.setOnClickListener(this::onBackgroundClick);

    }

    // GPS on: white background with primary-coloured text; GPS off: blue background, white text and the change-location button.
    private void updateUi() {

        Log.i("whatIsHerereree", String.valueOf(gpsOn));

        background.setBackgroundColor(gpsOn ? getResources().getColor(R.color.white) : getResources().getColor(R.color.blue));
        headingView.setTextColor(gpsOn ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
        bodyView.setTextColor(gpsOn ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white));
        changeLocationButton.setVisibility(gpsOn ? GONE : VISIBLE);
        headingView.setText(gpsOn?model.getLocationCurrentLocation():model.getLocationDetectLocation());
        // With GPS off, the body is the using-GPS text directly followed by the off text, with no
        // separator between them.
        bodyView.setText(gpsOn?model.getLocationWeDontDeliver():model.getLocationUsingGps()+model.getLocationOff());
        pointerView.setColorFilter(gpsOn ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

    }

    private void onChangeLocationClick(View view)
    {
        // Taps are ignored until a listener has been set through setOnGpsOnButtonListner.
        if(gpsOnListener!=null)
        {
            gpsOnListener.onGpsOnClick();
        }
    }



    private void onBackgroundClick(View view)
    {
        // With GPS off, a background tap does nothing, and the change-location button is the only
        // action.
        if (gpsOn)
        {
            itemClickListener.onItemClick();
        }
    }

    public void setOnGpsOnButtonListner(GpsOnButtonListener listener) {
        this.gpsOnListener = listener;
    }

    public interface GpsOnButtonListener
    {
        void onGpsOnClick();
    }

    public interface ItemClickListener
    {
        void onItemClick();
    }

    public void setOnItemClickListner(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setData(AppStrings model,Boolean gpsOn)
    {
        // The model is stored before updateUi runs because updateUi reads its strings; invalidate
        // then asks for a redraw.
        this.model=model;
        this.gpsOn = gpsOn;
        updateUi();
        invalidate();
    }
}
