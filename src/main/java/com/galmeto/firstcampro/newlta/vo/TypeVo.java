package com.galmeto.firstcampro.newlta.vo;

/**
 * A message type, its key (sent as a filter) and its display
 * value ({"key","value"}).
 */
public class TypeVo {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
