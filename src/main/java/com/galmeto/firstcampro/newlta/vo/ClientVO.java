/*
 * Request body that holds this phone's device id and push id. Both are filled through setters
 * before the body is sent.
 */
package com.galmeto.firstcampro.newlta.vo;

/**
 * The body of PUT /api/client ({"deviceId","pushId"}).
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
