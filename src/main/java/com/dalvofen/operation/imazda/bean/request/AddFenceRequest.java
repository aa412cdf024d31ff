/*
 * Serializable bean describing a fence around a center point with a radius, a daily time window
 * and seven per-day flags. It only stores values. No setter checks ranges or that start comes
 * before end, so any number passes through unchanged. Fields left unset keep Java defaults: 0 for
 * the ints and 0.0 for the coordinates.
 */
package com.dalvofen.operation.imazda.bean.request;

import java.io.Serializable;

public class AddFenceRequest implements Serializable{

    /**
     * The center is two plain doubles, and an unset center reads as 0.0, 0.0, which the class
     * cannot tell apart from a real point at those coordinates.
     */
    private double centerLat;
    private double centerLng;
    private String enclosureName;
    /**
     * The window is split into hour and minute ints, so a 07:30 to 18:05 window is set as
     * startHour 7, startMin 30, endHour 18, endMin 5.
     */
    private int endHour;
    private int endMin;
    /**
     * Each day flag is an int rather than a boolean, so any value is accepted, and a flag never
     * set reads as 0.
     */
    private int friEnabled;
    private int monEnabled;
    /**
     * The radius is a whole int, so fractional values cannot be expressed here.
     */
    private int radii;
    private int staEnabled;
    private int startHour;
    private int startMin;
    private int sunEnabled;
    private int thuEnabled;
    private int tueEnabled;
    private String vin;
    private int wedEnabled;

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
