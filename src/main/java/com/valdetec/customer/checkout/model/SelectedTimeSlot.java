/*
 * Value object for a chosen delivery slot: delivery type name, date, time slot text, delivery mode
 * and a left-click flag, with Kotlin-style equality over all five. The constructor rejects a null
 * delivery mode. The class has no setters, so every field keeps its constructor value.
 */
package com.valdetec.customer.checkout.model;

import com.valdetec.customer.utils.DeliveryType;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedTimeSlot {
    private String deliveryTypeName;
    private String date;
    private String timeslot;
    private DeliveryType deliveryMode;
    private boolean leftClicked;

    public SelectedTimeSlot(String deliveryTypeName,String date,String timeslot,DeliveryType deliveryMode,boolean leftClicked){
        // checkNotNullParameter throws at once, naming the parameter, when deliveryMode is null,
        // so getDeliveryMode never returns null.
        Intrinsics.checkNotNullParameter(deliveryMode, "deliveryMode");
        this.deliveryTypeName = deliveryTypeName;
        this.date = date;
        this.timeslot = timeslot;
        this.deliveryMode = deliveryMode;
        this.leftClicked = leftClicked;
    }

    public final String getDate() {
        return this.date;
    }

    public final DeliveryType getDeliveryMode() {
        return this.deliveryMode;
    }

    public final String getDeliveryTypeName() {
        return this.deliveryTypeName;
    }

    public final String getTimeslot() {
        return this.timeslot;
    }


    public final boolean isLeftClicked() {
        return this.leftClicked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectedTimeSlot) {
                SelectedTimeSlot slot = (SelectedTimeSlot)other;
                // The string and mode fields compare through the null-tolerant
                // Intrinsics.areEqual; the boolean compares with ==.
                if (Intrinsics.areEqual(this.deliveryTypeName, slot.deliveryTypeName) && Intrinsics.areEqual(this.date, slot.date) && Intrinsics.areEqual(this.timeslot, slot.timeslot) && Intrinsics.areEqual(this.deliveryMode, slot.deliveryMode) && this.leftClicked == slot.leftClicked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String typeName = this.deliveryTypeName;
        int clickedHash = 0;
        // The four object fields form a 31-multiplier chain (0 for null), and the flag then adds 1
        // for true or 0 for false. For example, with all four fields null and leftClicked true,
        // each step stays 0 and the hash is 1.
        int result = (typeName != null ? typeName.hashCode() : 0) * 31;
        String text = this.date;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.timeslot;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        DeliveryType mode = this.deliveryMode;
        result = (result + (mode != null ? mode.hashCode() : 0)) * 31;
        boolean clicked = this.leftClicked;
        clickedHash = clicked ? 1 : clicked ? 1 : 0;
        return result + clickedHash;
    }

    @Override
    public String toString() {
        // The label reads SelectedTimeSlotDataSimplified rather than the class name and shows
        // leftClicked as isLeftClicked.
        return "SelectedTimeSlotDataSimplified(deliveryTypeName=" + this.deliveryTypeName + ", date=" + this.date + ", timeslot=" + this.timeslot + ", deliveryMode=" + this.deliveryMode + ", isLeftClicked=" + this.leftClicked + ")";
    }
}
