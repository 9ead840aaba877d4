/*
 * Builds rounded-rectangle backgrounds, ripples and tinted side icons for views, converting every
 * dp size to pixels with the screen density. dpToPx feeds all sizes; createRippleDrawable combines
 * createSolidRoundRect as the visible content with createRoundRectShape as the ripple mask, and
 * setCompoundDrawableIcon places one tinted icon on a TextView.
 */
package com.valdetec.customer.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import com.valdetec.customer.utils.geometry.Radius;

public final class DrawableUtils {
    /**
     * Shared instance for the non-static methods; the constructor is private, so this is the only
     * one.
     */
    public static final DrawableUtils instance = new DrawableUtils();
    private static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

    private DrawableUtils() {
    }

    /**
     * Uses the system resources' density, so no Context is needed; rounding gives the nearest
     * pixel, e.g. 1.5 dp at density 2.0 gives 3 px, and 1 dp at density 1.5 gives 2 px because 1.5
     * rounds up.
     */
    public static final int dpToPx(float value) {
        Resources system = Resources.getSystem();
        return Math.round(value * system.getDisplayMetrics().density);
    }

    public static final GradientDrawable createBorderDrawable(int strokeColor, Radius radius) {
        GradientDrawable drawable = new GradientDrawable();
        // Corner radii apply only to rectangles.
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Each corner takes an x and a y radius, in the order top-left, top-right, bottom-right,
        // bottom-left, so every value appears twice to keep the corners circular.
        drawable.setCornerRadii(new float[]{(float)dpToPx(radius.getTopLeft()), (float)dpToPx(radius.getTopLeft()), (float)dpToPx(radius.getTopRight()), (float)dpToPx(radius.getTopRight()), (float)dpToPx(radius.getBottomRight()), (float)dpToPx(radius.getBottomRight()), (float)dpToPx(radius.getBottomLeft()), (float)dpToPx(radius.getBottomLeft())});
        // Draws a dashed 1 dp outline with 2 dp dashes and 2 dp gaps; no fill colour is set.
        drawable.setStroke(dpToPx(1.0F), strokeColor, (float)dpToPx(2.0F), (float)dpToPx(2.0F));
        return drawable;
    }

    public static final GradientDrawable createSolidRoundRect(int color, int strokeColor, Radius radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(new float[]{(float)dpToPx(radius.getTopLeft()), (float)dpToPx(radius.getTopLeft()), (float)dpToPx(radius.getTopRight()), (float)dpToPx(radius.getTopRight()), (float)dpToPx(radius.getBottomRight()), (float)dpToPx(radius.getBottomRight()), (float)dpToPx(radius.getBottomLeft()), (float)dpToPx(radius.getBottomLeft())});
        drawable.setColor(color);
        // Solid 1 dp outline; passing the fill colour as strokeColor makes the edge blend into the
        // fill.
        drawable.setStroke(dpToPx(1.0F), strokeColor);
        return drawable;
    }

    /**
     * Mask for the ripple: every corner gets the same radius converted from dp, and the null inner
     * arguments make it a filled shape with no hole.
     */
    private Drawable createRoundRectShape(int color, int radius) {
        float[] outerRadii = new float[8];
        Arrays.fill(outerRadii, dpToPx(radius));
        RoundRectShape rr = (new RoundRectShape(outerRadii, null, null));
        ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(color);
        Drawable drawable = (Drawable)shapeDrawable;
        return drawable;
    }

    /**
     * The ripple is clipped to the mask, so it follows the same rounded corners as the content,
     * whose outline uses the fill colour.
     */
    public final Drawable createRippleDrawable(int color, int rippleColor, int radius) {
        RippleDrawable drawable = new RippleDrawable(ColorStateList.valueOf(rippleColor), createSolidRoundRect(color, color, (new Radius(radius, radius, radius, radius))),
                this.createRoundRectShape(color, radius));
        return (Drawable)drawable;
    }

    /**
     * Replaces all four compound drawables: only the slot matching position receives the icon, and
     * the other three are cleared.
     */
    public final void setCompoundDrawableIcon(TextView view, int icon, int iconTint, DrawablePosition position) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), icon);
        if(drawable != null){
            // SRC_IN keeps the icon's alpha but paints every visible pixel in iconTint.
            drawable.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN);
        }
        // Slot order left, top, right, bottom matches the argument order of
        // setCompoundDrawablesWithIntrinsicBounds; if the icon cannot be loaded, every slot is
        // null.
        Drawable drawables[] = new Drawable[4];
        drawables[0] = position == DrawablePosition.LEFT ? drawable : null;
        drawables[1] = position == DrawablePosition.TOP ? drawable : null;
        drawables[2] = position == DrawablePosition.RIGHT ? drawable : null;
        drawables[3] = position == DrawablePosition.BOTTOM ? drawable : null;
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);



    }
}
