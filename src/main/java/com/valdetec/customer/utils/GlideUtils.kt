package com.valdetec.customer.utils

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The placeholder drawables that image loads show while Glide fetches the image: each name gives
 * PlaceholderCache.helper.placeholderDrawable, a random cached placeholder cropped to width x
 * height with corners of radius dp. Also reached as PlaceholderCache.GlideUtils.
 */
object GlideUtils {

    @JvmStatic
    fun createPlaceholder(context: Context?, width: Int, height: Int, radius: Int): Drawable =
        PlaceholderCache.helper.placeholderDrawable(context, width, height, radius)

    @JvmStatic
    fun createPlaceholderDrawable(context: Context?, width: Int, height: Int, radius: Int): Drawable =
        createPlaceholder(context, width, height, radius)

    @JvmStatic
    fun placeholder(context: Context?, width: Int, height: Int, radius: Int): Drawable =
        createPlaceholder(context, width, height, radius)

    @JvmStatic
    fun getPlaceholder(context: Context?, width: Int, height: Int, radius: Int): Drawable =
        createPlaceholder(context, width, height, radius)

    @JvmStatic
    fun loadPlaceholder(context: Context?, width: Int, height: Int, radius: Int): Drawable =
        createPlaceholder(context, width, height, radius)
}
