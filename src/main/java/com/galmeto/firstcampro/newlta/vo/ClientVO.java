package com.galmeto.firstcampro.newlta.vo;

/**
 * Stand-in for the project's ClientVO: the body of PUT /api/client ({"deviceId","pushId"}).
 */
public class ClientVO {
    private String deviceId;
    private String pushId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
