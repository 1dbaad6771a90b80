package com.galmeto.firstcampro.newlta.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages and the total count
 * ({"content":[...],"totalElements"}). Serializable, it travels in an Intent extra.
 */
public class MessageDTO implements Serializable {
    private List<MessageVo> content;
    private long totalElements;

    public List<MessageVo> getContent() {
        return content;
    }

    public long getTotalElements() {
        return totalElements;
    }
}
