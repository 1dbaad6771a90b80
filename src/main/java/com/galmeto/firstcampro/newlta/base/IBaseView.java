package com.galmeto.firstcampro.newlta.base;

import android.content.Context;

/**
 * Base view interface: the calls every screen answers for the presenter and the response
 * subscribers.
 */
public interface IBaseView {

    void showToast(int resId);

    void onError(String msg);

    void showLoading();

    void hideLoading();

    void networkError();

    /**
     * Activities return themselves, fragments their host activity (APIPresenter casts it to
     * BaseActivity).
     */
    Context getContext();
}
