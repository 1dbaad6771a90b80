/*
 * Serializable holder for one device's settings record. It carries the heartbeat interval, alarm
 * mode, call-listen and call-volume options, report schedules, name and password, plus its own id
 * and the lta id. It only stores values; no setter validates or converts its input, so range
 * checks belong where the record is filled or used.
 */
package com.galmeto.firstcampro.newlta.vo;

import java.io.Serializable;

public class DeviceSettingVo implements Serializable {
    private int heartbeatTime;  //心跳间隔
    private int alarmMode;      //报警模式
    /**
     * An int rather than a boolean like deviceSetEnable, so its encoding is decided by whoever
     * fills it, not by this class.
     */
    private int callListen;     //是否允许监听
    private int callVolume;   //是否启用呼叫音量
    private String dateTime;  //修改时间工具
    private boolean deviceSetEnable;  //设备是否可以设置
    private int id;  //id
    /**
     * Distinct from id; both are primitive ints, so an unset value reads as 0.
     */
    private int ltaId;  //lta id
    private String name;  //设备名称
    private String password;  //密码
    /**
     * Both report times are kept as raw strings; their format is not parsed or checked here.
     */
    private String report1Time;   //行为模式
    private String report2Time;   //数据模式

    public int getHeartbeatTime() {
        return heartbeatTime;
    }

    public void setHeartbeatTime(int heartbeatTime) {
        this.heartbeatTime = heartbeatTime;
    }

    public int getAlarmMode() {
        return alarmMode;
    }

    public void setAlarmMode(int alarmMode) {
        this.alarmMode = alarmMode;
    }

    public int getCallListen() {
        return callListen;
    }

    public void setCallListen(int callListen) {
        this.callListen = callListen;
    }

    public int getCallVolume() {
        return callVolume;
    }

    public void setCallVolume(int callVolume) {
        this.callVolume = callVolume;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public boolean isDeviceSetEnable() {
        return deviceSetEnable;
    }

    public void setDeviceSetEnable(boolean deviceSetEnable) {
        this.deviceSetEnable = deviceSetEnable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLtaId() {
        return ltaId;
    }

    public void setLtaId(int ltaId) {
        this.ltaId = ltaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getReport1Time() {
        return report1Time;
    }

    public void setReport1Time(String report1Time) {
        this.report1Time = report1Time;
    }

    public String getReport2Time() {
        return report2Time;
    }

    public void setReport2Time(String report2Time) {
        this.report2Time = report2Time;
    }
}
