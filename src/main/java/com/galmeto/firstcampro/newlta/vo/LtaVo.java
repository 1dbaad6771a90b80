package com.galmeto.firstcampro.newlta.vo;

/**
 * The body of POST /api/lta ({"imei","name"}).
 */
public class LtaVo {
    private String imei;
    private String name;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setName(String name) {
        this.name = name;
    }
}
