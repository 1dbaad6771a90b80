/*
 * Observer for streams that emit raw JsonResponse objects: a nonzero result code goes to the
 * shared onError handling, and only a code of zero reaches the subclass's onSuccess.
 */
package com.galmeto.firstcampro.newlta.net;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.base.JsonResponse;

public abstract class JsonResponseSubscriber<T> extends ResponseSubscriber<T> {

    public JsonResponseSubscriber(IBaseView tBaseView) {
        super(tBaseView);
    }


    @Override
    public void onNext(T t) {
        if (t instanceof JsonResponse) {
            JsonResponse response = (JsonResponse) t;
            if (response.getResultCode() != 0) {
                onError(new ApiException(response));
                return;
            }
            onSuccess(t);
        }
    }

    public abstract void onSuccess(T t) ;

}
