/*
 * Holds one timeslot as the reply sends it: a date, start and end strings, and three preformatted
 * display texts. Only the full formatted text has a getter, so callers show that string rather
 * than composing one from the parts.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeslotInfo {
    @SerializedName("timeslot_full_formatted")
    @Expose
    private String timeslotFullFormatted;

    @SerializedName("date_formatted")
    @Expose
    private String dateFormatted;

    @SerializedName("timeslot_formatted")
    @Expose
    private String timeslotFormatted;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("timeslot_start")
    @Expose
    private String timeslotStart;

    @SerializedName("timeslot_end")
    @Expose
    private String timeslotEnd;

    public String getTimeslotFullFormatted() {
        return timeslotFullFormatted;
    }
}
