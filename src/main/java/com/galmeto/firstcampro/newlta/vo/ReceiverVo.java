/*
 * Holds a device's id, five alarm phone number slots and a network display flag. Each of the five
 * numbers has its own getter and setter, while the id and the flag can only be read here.
 */
package com.galmeto.firstcampro.newlta.vo;

import java.io.Serializable;

/**
 * A device's alarm receivers ({"ltaId","phoneNumber1".."5","networkDisplay"}). Serializable, it
 * travels in Intent extras.
 */
public class ReceiverVo implements Serializable {
    /**
     * There is no setter, so only deserialization sets the id, and it stays with the object while
     * its numbers are edited.
     */
    private int ltaId;
    /**
     * The slots are five separate fields, so code that fills or reads them handles each one by
     * name. A slot that was never set is null.
     */
    private String phoneNumber1;
    private String phoneNumber2;
    private String phoneNumber3;
    private String phoneNumber4;
    private String phoneNumber5;
    private boolean networkDisplay;

    public int getLtaId() {
        return ltaId;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getPhoneNumber3() {
        return phoneNumber3;
    }

    public void setPhoneNumber3(String phoneNumber3) {
        this.phoneNumber3 = phoneNumber3;
    }

    public String getPhoneNumber4() {
        return phoneNumber4;
    }

    public void setPhoneNumber4(String phoneNumber4) {
        this.phoneNumber4 = phoneNumber4;
    }

    public String getPhoneNumber5() {
        return phoneNumber5;
    }

    public void setPhoneNumber5(String phoneNumber5) {
        this.phoneNumber5 = phoneNumber5;
    }

    public boolean isNetworkDisplay() {
        return networkDisplay;
    }
}
