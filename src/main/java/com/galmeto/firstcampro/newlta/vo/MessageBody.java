package com.galmeto.firstcampro.newlta.vo;

/**
 * The body of POST /api/message
 * ({"ltaIds":[...],"messageTypes":[...],"clientId","pageIndex","pageSize"}). ltaIds may hold 0,
 * the "all devices" entry; empty arrays mean no filter.
 */
public class MessageBody {
    private Object[] ltaIds;
    private Object[] messageTypes;
    private int clientId;
    private int pageIndex;
    private int pageSize;

    public MessageBody(Object[] ltaIds, Object[] messageTypes, int clientId, int pageIndex, int pageSize) {
        this.ltaIds = ltaIds;
        this.messageTypes = messageTypes;
        this.clientId = clientId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
