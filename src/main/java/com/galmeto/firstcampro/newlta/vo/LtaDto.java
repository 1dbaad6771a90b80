/*
 * Serializable list-row model for one lta, holding raw status values beside display strings
 * prepared elsewhere. Battery and signal are Shorts with percentage descriptions, and connect and
 * alarm times each have a client form. Mode has a computed label and key, alongside temperature,
 * version and a selection flag. No formatting happens here, so whoever fills it must keep each raw
 * value and its display string consistent. Boxed fields start as null and need checks before
 * unboxing, while the primitive isselect starts false.
 */
package com.galmeto.firstcampro.newlta.vo;

import java.io.Serializable;

public class LtaDto implements Serializable {
    private String alarmTime;
    /**
     * Set separately from alarmTime; nothing here derives one from the other.
     */
    private String alarmTimeClient;
    private String batteryDescPer;
    private Short batteryLevel;
    private String connTime;
    private String connTimeClient;
    private Integer id;
    private String imei;
    /**
     * A boxed Boolean has three states: true, false, or null when never set. Unboxing null throws
     * NullPointerException.
     */
    private Boolean isAlarmCancelled;
    /**
     * A primitive, so a fresh instance starts unselected; its accessors are named isIsselect and
     * setIsselect.
     */
    private boolean isselect;
    private String mode;
    private String modeComputed;
    /**
     * Stored next to modeComputed; both are plain strings set independently of mode.
     */
    private String modeComputedKey;
    private String name;
    private String signalDescPer;
    private Short signalStrength;
    private Double temperature;
    private String version;

    public String getConnTimeClient() {
        return connTimeClient;
    }

    public void setConnTimeClient(String connTimeClient) {
        this.connTimeClient = connTimeClient;
    }

    public String getAlarmTimeClient() {
        return alarmTimeClient;
    }

    public String getModeComputedKey() {
        return modeComputedKey;
    }

    public void setModeComputedKey(String modeComputedKey) {
        this.modeComputedKey = modeComputedKey;
    }

    public void setAlarmTimeClient(String alarmTimeClient) {
        this.alarmTimeClient = alarmTimeClient;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(Short batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public Short getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(Short signalStrength) {
        this.signalStrength = signalStrength;
    }

    public String getSignalDescPer() {
        return signalDescPer;
    }

    public void setSignalDescPer(String signalDescPer) {
        this.signalDescPer = signalDescPer;
    }

    public String getBatteryDescPer() {
        return batteryDescPer;
    }

    public void setBatteryDescPer(String batteryDescPer) {
        this.batteryDescPer = batteryDescPer;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getModeComputed() {
        return modeComputed;
    }

    public void setModeComputed(String modeComputed) {
        this.modeComputed = modeComputed;
    }

    public String getConnTime() {
        return connTime;
    }

    public void setConnTime(String connTime) {
        this.connTime = connTime;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    /**
     * Returns the boxed field directly, so a null value reaches the caller unchanged.
     */
    public Boolean getAlarmCancelled() {
        return isAlarmCancelled;
    }

    public void setAlarmCancelled(Boolean alarmCancelled) {
        isAlarmCancelled = alarmCancelled;
    }
}
