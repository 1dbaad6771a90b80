package com.galmeto.firstcampro.newlta.base;

/**
 * The reply envelope {"resultCode":0,"resultMsg":"...","data":...}; any code other than 0 is an
 * error.
 */
public class JsonResponse<T> {
    private int resultCode;
    private String resultMsg;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
