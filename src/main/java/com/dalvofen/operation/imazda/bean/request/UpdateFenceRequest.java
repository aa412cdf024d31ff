/*
 * Serializable holder for one fence record with these parts: a vin, a name, a center point as two
 * doubles, an int radius, an int id, start and end hours and minutes, seven per-weekday int flags
 * and an isOpen flag. Every field has a getter and a setter that store the value unchanged, so
 * ranges, time order and flag values are not checked here. Unset ints read as 0 and the doubles as
 * 0.0.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class UpdateFenceRequest implements Serializable {

    private String vin;
    private String enclosureName;
    /**
     * centerLat and centerLng are doubles, so the center keeps full double precision. An unset
     * center reads as 0.0, 0.0.
     */
    private double centerLat;
    private double centerLng;
    /**
     * radii is an int, so a fractional radius cannot be stored.
     */
    private int radii;
    private int id;
    /**
     * Start and end times are split into separate hour and minute ints. Nothing here ensures that
     * start comes before end or that minutes stay under 60.
     */
    private int startHour;
    private int endHour;
    private int startMin;
    private int endMin;
    /**
     * The seven weekday int flags, monEnabled through sunEnabled, are stored independently of each
     * other and default to 0.
     */
    private int monEnabled;
    private int tueEnabled;
    private int wedEnabled;
    private int thuEnabled;
    private int friEnabled;
    private int staEnabled;
    private int sunEnabled;
    /**
     * isOpen is a separate int flag, kept apart from the weekday flags and also 0 until set.
     */
    private int isOpen;


    public double getCenterLat() {
        return centerLat;
    }

    public double getCenterLng() {
        return centerLng;
    }

    public String getEnclosureName() {
        return enclosureName;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMin() {
        return endMin;
    }

    public int getFriEnabled() {
        return friEnabled;
    }

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getMonEnabled() {
        return monEnabled;
    }

    public int getRadii() {
        return radii;
    }

    public int getStaEnabled() {
        return staEnabled;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMin() {
        return startMin;
    }

    public int getSunEnabled() {
        return sunEnabled;
    }

    public int getThuEnabled() {
        return thuEnabled;
    }

    public int getTueEnabled() {
        return tueEnabled;
    }

    public String getVin() {
        return vin;
    }

    public int getWedEnabled() {
        return wedEnabled;
    }

    public void setCenterLat(double centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLng(double centerLng) {
        this.centerLng = centerLng;
    }

    public void setEnclosureName(String enclosureName) {
        this.enclosureName = enclosureName;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMin(int endMin) {
        this.endMin = endMin;
    }

    public void setFriEnabled(int friEnabled) {
        this.friEnabled = friEnabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setMonEnabled(int monEnabled) {
        this.monEnabled = monEnabled;
    }

    public void setRadii(int radii) {
        this.radii = radii;
    }

    public void setStaEnabled(int staEnabled) {
        this.staEnabled = staEnabled;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMin(int startMin) {
        this.startMin = startMin;
    }

    public void setSunEnabled(int sunEnabled) {
        this.sunEnabled = sunEnabled;
    }

    public void setThuEnabled(int thuEnabled) {
        this.thuEnabled = thuEnabled;
    }

    public void setTueEnabled(int tueEnabled) {
        this.tueEnabled = tueEnabled;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWedEnabled(int wedEnabled) {
        this.wedEnabled = wedEnabled;
    }
}
