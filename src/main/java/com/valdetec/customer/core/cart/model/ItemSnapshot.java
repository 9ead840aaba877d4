/*
 * Mutable holder for one entry's rank, optional coordinates, address, title and subtitle. Setters
 * store values as given and getters return them unchanged, with no validation or derived fields,
 * so callers keep any consistency between the pieces.
 */
package com.valdetec.customer.core.cart.model;

public class ItemSnapshot {

    /**
     * Primitive int, so a rank that was never set reads as 0.
     */
    private int rank;
    /**
     * Boxed Double, so latitude and longitude stay null until set and must be null-checked before
     * unboxing.
     */
    private Double latitude;
    private Double longitude;
    private String address;
    private String title;
    private String subtitle;


    public int getRank()
    {
        return rank;
    }

    public Double getLatitude()
    {
        return latitude;
    }

    public Double getLongitude()
    {
        return longitude;
    }

    public String getAddress()
    {
        return address;
    }

    public String getTitle()
    {
        return title;
    }
    public String getSubtitle()
    {
        return subtitle;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
