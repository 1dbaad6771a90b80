/*
 * Serializable data holder for one device's detail screen: battery level, time added, IMEI, name,
 * current version, and whether an upgrade is offered with its guidance text. Each field is read
 * and written only through a plain getter and setter, with no checks or derived values.
 */
package com.galmeto.firstcampro.newlta.vo;

import java.io.Serializable;

public class DetailVo implements Serializable {
    private int batteryLevel; //电池电量
    private String addTime;   //添加时间
    private String imei;      //imei号
    private String name;      //lta名称
    /**
     * Paired with upgradeHint, but nothing here links them, so either can be set without the
     * other.
     */
    private boolean upgradeEnabled; //是否升级
    private String upgradeHint;  //升级指导
    private String version;   //当前版本号

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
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

    public boolean isUpgradeEnabled() {
        return upgradeEnabled;
    }

    public void setUpgradeEnabled(boolean upgradeEnabled) {
        this.upgradeEnabled = upgradeEnabled;
    }

    public String getUpgradeHint() {
        return upgradeHint;
    }

    public void setUpgradeHint(String upgradeHint) {
        this.upgradeHint = upgradeHint;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
