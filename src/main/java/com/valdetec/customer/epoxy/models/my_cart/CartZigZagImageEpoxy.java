package com.valdetec.customer.epoxy.models.my_cart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The zig-zag edge image that closes the cart list (row_zig_zag_end). It has no data.
 */
public class CartZigZagImageEpoxy extends AppCompatImageView {

    public CartZigZagImageEpoxy(Context context) {
        super(context);
    }

    public CartZigZagImageEpoxy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
