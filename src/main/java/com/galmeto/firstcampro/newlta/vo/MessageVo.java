/*
 * Message entry read from the server. Its server fields have only getters; the selection flag is
 * the one value that can be changed.
 */
package com.galmeto.firstcampro.newlta.vo;

import java.io.Serializable;

/**
 * One message ({"id","msgTitle","msgBody","createTimeClient"}); isselect is the local selection
 * flag of the delete screen.
 */
public class MessageVo implements Serializable {
    private String id;
    private String msgTitle;
    private String msgBody;
    private String createTimeClient;
    /**
     * Defaults to false when the JSON lacks it; the delete screen flips it through setIsselect.
     */
    private boolean isselect;

    public String getId() {
        return id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public String getCreateTimeClient() {
        return createTimeClient;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
