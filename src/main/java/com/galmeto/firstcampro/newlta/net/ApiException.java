/*
 * Unchecked exception wrapping a JsonResponse: its message is the response's result message, and
 * the whole response stays readable through getJsonResponse.
 */
package com.galmeto.firstcampro.newlta.net;

import com.galmeto.firstcampro.newlta.base.JsonResponse;

public class ApiException extends RuntimeException{

    private JsonResponse tJsonResponse;

    public ApiException(JsonResponse tJsonResponse){
        this.tJsonResponse=tJsonResponse;
    }

    @Override
    public String getMessage() {
        return tJsonResponse.getResultMsg();
    }

    public JsonResponse getJsonResponse(){
        return tJsonResponse;
    }

}
