/*
 * Downloads a fixed list of placeholder images from Cloudinary through Glide, stores them as
 * Base64 PNG strings in shared preferences, and later turns a randomly chosen one into a cropped,
 * rounded drawable. preloadPlaceholder starts a chain: loadPlaceholder requests one image, and
 * PlaceholderRequestListener encodes it into the shared cachedImages set and requests the next
 * index until the last one, when the set is saved under the image type. createRandomPlaceholder
 * reads that saved set back, so it only works after a chain has finished at least once; before
 * that it throws NullPointerException.
 */
package com.valdetec.customer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cloudinary.Cloudinary;
import com.cloudinary.Url;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public final class PlaceholderCache {



    /**
     * Single CacheHelper, reached both here and from the listener; its constructor is private.
     */
    public static final CacheHelper helper = new CacheHelper();

    /**
     * The Glide-side helper (GlideUtils), under the two names its callers reach it by.
     */
    public static final com.valdetec.customer.utils.GlideUtils GlideUtils = com.valdetec.customer.utils.GlideUtils.INSTANCE;

    public static final com.valdetec.customer.utils.GlideUtils Companion = com.valdetec.customer.utils.GlideUtils.INSTANCE;

    private static final Cloudinary cloudinary = new Cloudinary("cloudinary://@YOUR_CLOUD_NAME");

    public static final Cloudinary getCloudinary() {
        return cloudinary;
    }

    public static Drawable placeholderDrawable(Context context, int width, int height, int radius) {
        return helper.placeholderDrawable(context, width, height, radius);
    }


    /**
     * Load order of the chain: the listener treats the last index as the end, so adding or
     * removing names changes how many images are stored.
     */
    private  static final String[] placeholderNames = new String[]{"brown_placeholder", "blue_placeholder", "red_placeholder", "green_placeholder"};

    public static final String[] getPlaceholderNames() {
        return placeholderNames;
    }


    /**
     * Collects encoded images between steps of a chain; the listener adds to it, persists it and
     * clears it, and a failed load clears it too. Being a set, identical encodings count once.
     */
    private static final Set<String> cachedImages = new HashSet();

    public static final Set getCachedImages() {
        return cachedImages;
    }


    public static final class CacheHelper {

        private CacheHelper() {
        }


        // Loads the placeholder at the given index; the listener continues with the next one.
        final void loadPlaceholder(final String imageType,final int index, final Context context) {

            // index must lie within placeholderNames; the listener only ever passes values up to
            // its last index.
            String url = buildCloudinaryUrl(getPlaceholderNames()[index]);

            Log.i("imageChacheComing","isFailed---"+url);


            RequestBuilder<Drawable> glideRequest = Glide.with(context).load(url);
            // The listener, not a view target, receives the result; preload fetches the image into
            // Glide's cache without showing it.
            glideRequest.addListener(new PlaceholderRequestListener(index,context,imageType));
            glideRequest.preload();
        }

        void persistImages(Context context, String imageType, Set<String> cachedImages) {


            Log.i("whatIsHereAsItIsAns","whatIsResource   "+imageType+"    size   ---"+cachedImages.size());
            // Same preference file and key that createRandomPlaceholder reads; apply writes to
            // disk in the background.
            SharedPreferences preferences = context.getSharedPreferences("IMAGE_CACHE_PREFERENCE_NAME", Context.MODE_PRIVATE);

            preferences.edit().putStringSet(imageType, cachedImages)
                    .apply();
        }

        /**
         * PNG is lossless, so the quality argument 100 has no effect; the bytes are wrapped as
         * Base64 text so they fit in a string set.
         */
        public final String encodeBitmap(Bitmap bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        }

        /**
         * Returns null when the string is not valid Base64 or the bytes are not a decodable image;
         * the exception is caught and dropped.
         */
        public final Bitmap decodeBitmap(String encodedString) {
            Bitmap bitmap = null;
            try {
                // Base64.DEFAULT matches encodeBitmap.
                byte[] decodedString = Base64.decode(encodedString, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            } catch (Exception ex) {
                ex.getMessage();
            }

            return bitmap;
        }

        /**
         * Puts the drawable over the last character of tv, e.g. "Price x" shows the image in place
         * of the x. An empty tv fails because the span would start at -1, and a null drawable
         * throws NullPointerException.
         */
        public final Spannable spanImage(String tv, Drawable drawable) {

            Spannable spannablestring = new SpannableString(tv);
            if (null != drawable)
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Objects.requireNonNull(drawable);
            // ImageSpan draws at the drawable's bounds, which is why they are set to the intrinsic
            // size first; ALIGN_BASELINE lines the image up with the text baseline.
            ImageSpan imagespan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannablestring.setSpan(imagespan, tv.length()-1, tv.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return (Spannable)spannablestring;
        }

        /**
         * A BitmapDrawable hands back its own bitmap; any other drawable is drawn into a new
         * ARGB_8888 bitmap at its intrinsic size.
         */
        public final Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable instanceof BitmapDrawable) return ((BitmapDrawable)drawable).getBitmap();
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1 or 0; using 1 instead keeps
            // createBitmap from rejecting the size, so a colour drawable becomes a 1x1 bitmap.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height > 0 ? height : 1, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        public final Drawable placeholderDrawable(Context context, int width, int height, int radius) {
            // Only the radius passes through ViewUtils2.dpToPx; width and height are used as
            // given.
            return createRandomPlaceholder(context, "PLACE_HOLDER_IMAGE", width, height, ViewUtils2.dpToPx(radius));
        }




        /**
         * Turns a public id into a delivery URL using the shared Cloudinary configuration.
         */
        public final String buildCloudinaryUrl(String s) {

             Url request = cloudinary.url();

            request.publicId(s);
            String url = request.generate();
            return url;

        }

        /**
         * Draws a rounded rectangle as a mask, then draws the bitmap with SRC_IN so only pixels
         * inside the rounded shape survive and the corners stay transparent; radius is in pixels
         * and is used for both axes.
         */
        public final Bitmap roundCorners(Bitmap bitmap, int radius) {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            int color = -12434878;
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(rect);
            float corners = (float)radius;
            paint.setAntiAlias(true);
            // Starts from a fully transparent canvas so the area outside the mask has zero alpha.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, corners, corners, (Paint)paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, (Rect)rect, (Rect)rect, (Paint)paint);
            return output;
        }


        /**
         * Picks one stored image at random, scales it to fill width by height, then rounds its
         * corners.
         */
        public final Drawable createRandomPlaceholder(Context context, String imageType, int width, int height, int radius) {

            SharedPreferences preferences = context.getSharedPreferences("IMAGE_CACHE_PREFERENCE_NAME", Context.MODE_PRIVATE);
            Set<String> stringSet = preferences.getStringSet(imageType, null);
            // Copied to a list so an element can be picked by index.
            List placeholders = stringSet != null ? new ArrayList<>(stringSet) : null;
            // No stored set means the preload chain has never finished for this imageType.
            if (placeholders == null) {
                throw new NullPointerException();
            } else {
                Random random = new Random();

                Resources resources =
                        context.getResources();



                // An empty stored set makes nextInt(0) throw IllegalArgumentException.
                Bitmap bitmap = decodeBitmap((String) placeholders.get(random.nextInt(placeholders.size())));
                // If decoding fails, the bitmap stays null and the returned BitmapDrawable has no
                // bitmap.
                if (bitmap != null) {
                    PlaceholderCache.CacheHelper helper = PlaceholderCache.helper;
                    // centerCrop takes height before width, matching the argument order here.
                    bitmap = helper.centerCrop(bitmap, height, width);
                    if (bitmap != null) {
                        bitmap = helper.roundCorners(bitmap,radius);
                    } else {
                        bitmap = null;
                    }


                }

                return new BitmapDrawable(resources, bitmap);

            }
        }




        // Scales the source to fill the target size and centers it, cropping the overflow.
        public final Bitmap centerCrop(Bitmap src, int dstHeight, int dstWidth) {
            int sourceWidth = src.getWidth();
            int sourceHeight = src.getHeight();
            float xScale = (float)dstWidth / sourceWidth;
            float yScale = (float)dstHeight / sourceHeight;
            // max makes the smaller side fill its target, e.g. a 200x100 source into 100x100 gives
            // scales 0.5 and 1.0, so scale 1.0 keeps it 200x100.
            float scale = Math.max(xScale, yScale);
            float scaledWidth = scale * sourceWidth;
            float scaledHeight = scale * sourceHeight;
            // Negative offsets push the overflow off both edges equally: in the example left is
            // (100 - 200) / 2 = -50 and top is 0, so 50 pixels are cut from each side.
            float left = ((float)dstWidth - scaledWidth) / 2.0F;
            float top = ((float)dstHeight - scaledHeight) / 2.0F;
            RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
            // Zero or negative target sizes make createBitmap throw.
            Bitmap dest = Bitmap.createBitmap(dstWidth, dstHeight, src.getConfig());
            Canvas canvas = new Canvas(dest);
            // A null source rect draws the whole bitmap, stretched into targetRect.
            canvas.drawBitmap(src, (Rect)null, targetRect, (Paint)null);
            return dest;

        }



        /**
         * Starts the chain at index 0 under the same key that placeholderDrawable reads.
         */
        public final  void preloadPlaceholder(Context context) {
            loadPlaceholder("PLACE_HOLDER_IMAGE", 0, context);
        }



    }
}
