/*
 * Names the four sides of a view where an icon can go.
 */
package com.valdetec.customer.utils;

public enum DrawablePosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
