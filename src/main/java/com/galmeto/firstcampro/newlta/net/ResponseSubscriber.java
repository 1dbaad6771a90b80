/*
 * Base Rx observer that ties a request's lifecycle to an IBaseView. onSubscribe checks
 * connectivity and shows the loading indicator, onError turns the failure into a message on the
 * view, and onComplete hides the loader. Subclasses supply onNext, and the view given at
 * construction is used by all three callbacks shown here.
 */
package com.galmeto.firstcampro.newlta.net;

import com.galmeto.firstcampro.newlta.R;
import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.util.NetworkUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class ResponseSubscriber<T> implements Observer<T> {
    private static final String TAG = "ResponseSubscriber";
    /**
     * Cleared by the two-argument constructor for silent requests, so the loader is then neither
     * shown on subscribe nor hidden on completion.
     */
    private boolean mIsShowLoading = true;//是否默认显示loading
    private IBaseView mBaseView;

    public ResponseSubscriber(IBaseView tBaseView) {
        this.mBaseView = tBaseView;
    }

    public ResponseSubscriber(IBaseView tBaseView, boolean isShowLoading) {
        this.mBaseView = tBaseView;
        this.mIsShowLoading = isShowLoading;
    }


    @Override
    public void onSubscribe(Disposable d) {
        // With no network a toast and error are shown, and the subscription is disposed so the
        // request does not run and call back later.
        if (!NetworkUtil.isNetOk()) {
            d.dispose();
            mBaseView.showToast(R.string.netWorkError);
            mBaseView.onError(mBaseView.getContext().getString(R.string.netWorkError));
            return;
        }
        if (mIsShowLoading) {
            mBaseView.showLoading();
        }
    }

    /**
     * Only an ApiException shows the server's own message. HTTP status errors and unexpected
     * errors get the generic network text, and an unresolvable host instead shows a toast and
     * calls networkError.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            mBaseView.onError(mBaseView.getContext().getString(R.string.netWorkError));
        } else if (e instanceof ApiException) {
            ApiException tApiException = (ApiException) e;
            mBaseView.onError(tApiException.getMessage());
        } else if (e instanceof UnknownHostException) {
            mBaseView.showToast(R.string.netWorkError);
            mBaseView.networkError();
        } else {
            mBaseView.onError(mBaseView.getContext().getString(R.string.netWorkError));
        }
        // Hides the loader even for silent requests, since Rx does not call onComplete after an
        // error.
        mBaseView.hideLoading();
    }

    @Override
    public void onComplete() {
        if (mIsShowLoading) {
            mBaseView.hideLoading();
        }
    }


}
