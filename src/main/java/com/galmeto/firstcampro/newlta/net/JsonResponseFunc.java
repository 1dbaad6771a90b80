/*
 * Rx mapping step that unwraps a JsonResponse into its data, turning any nonzero result code into
 * an ApiException so failures travel down the error path.
 */
package com.galmeto.firstcampro.newlta.net;

import com.galmeto.firstcampro.newlta.base.JsonResponse;

public class JsonResponseFunc<T> implements io.reactivex.rxjava3.functions.Function<JsonResponse<T>, T> {

    @Override
    public T apply(JsonResponse<T> tJsonResponse) throws Throwable {
        if (tJsonResponse == null) {
            return null;
        }
        if (tJsonResponse.getResultCode() != 0) {
            throw new ApiException(tJsonResponse);//异常
        }
        return tJsonResponse.getData();//返回实体对象
    }
}
