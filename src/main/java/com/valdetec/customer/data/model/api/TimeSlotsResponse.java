/*
 * Parses the timeslot query into days and slots. Following data, getTimeSlots, data and timeslots
 * gives a list of TimeslotDay, each with day, date and short labels and its own list of Timeslot.
 * Callers walk getData().getTimeSlots().getData().getTimeslots(), then each day's getTimeslots(),
 * and read each slot's display text, description and full and status flags.
 */
package com.valdetec.customer.data.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeSlotsResponse {

    @SerializedName("data")
    @Expose
    private TimeSlotsResponseData data;

    public TimeSlotsResponseData getData() {
        return data;
    }

    public class Timeslot {

        /**
         * full and status are Boolean objects, so an absent key gives null rather than false, and
         * unboxing them directly throws a NullPointerException.
         */
        @SerializedName("full")
        @Expose
        private Boolean full;
        /**
         * The start and end times are parsed as strings but have no getters, so only the display
         * text and description are exposed.
         */
        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("start_time")
        @Expose
        private String startTime;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("display_timeslot")
        @Expose
        private String displayTimeslot;

        public String getDescription() {
            return description;
        }

        public String getDisplayTimeslot() {
            return displayTimeslot;
        }

        public Boolean getFull() {
            return full;
        }

        public Boolean getStatus() {
            return status;
        }
    }

    public class TimeslotDay {

        @SerializedName("day")
        @Expose
        private String day;
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * short is a Java reserved word, so the field is named shortName and the annotation binds
         * it to that key.
         */
        @SerializedName("short")
        @Expose
        private String shortName;
        @SerializedName("timeslots")
        @Expose
        private List<Timeslot> timeslots;

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public String getShortName() {
            return shortName;
        }

        public List<Timeslot> getTimeslots() {
            return timeslots;
        }
    }

    public class TimeSlotsData {

        @SerializedName("timeslots")
        @Expose
        private List<TimeslotDay> timeslots;

        public List<TimeslotDay> getTimeslots() {
            return timeslots;
        }
    }

    public class TimeSlotsQuery {

        @SerializedName("__typename")
        @Expose
        private String typename;
        @SerializedName("data")
        @Expose
        private TimeSlotsData data;

        public TimeSlotsData getData() {
            return data;
        }
    }

    public class TimeSlotsResponseData {

        /**
         * The field has the same name as its getter, which Java allows because fields and methods
         * are looked up separately.
         */
        @SerializedName("getTimeSlots")
        @Expose
        private TimeSlotsQuery getTimeSlots;

        public TimeSlotsQuery getTimeSlots() {
            return getTimeSlots;
        }
    }
}
