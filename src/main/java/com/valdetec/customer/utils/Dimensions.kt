package com.valdetec.customer.utils

import android.content.Context

/**
 * This many dp in px, with the context's density.
 */
fun Int.dpToPx(context: Context): Int = ViewUtils2.dpToPx(this, context)

/**
 * This many dp in px, with the system density.
 */
fun Int.toPx(): Int = ViewUtils2.toPx(this)

/**
 * The context's density, which the callers pass to the Cloudinary dpr (see ViewUtils2).
 */
fun Context.getScreenWidth(): Float = ViewUtils2.getScreenWidth(this)

fun systemDpToPx(dp: Int): Int = ViewUtils2.dpToPxSystem(dp)
