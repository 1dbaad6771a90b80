package com.galmeto.firstcampro.newlta.base;

import com.galmeto.firstcampro.newlta.net.JsonResponseFunc;
import com.galmeto.firstcampro.newlta.net.RetrofitClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Presenter base: services come from RetrofitClient, requests run on the io scheduler and answer on
 * the main thread.
 */
public abstract class BasePresenter {
    protected IBaseView mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter() {
        // 子类在这里创建接口服务，必须早于第一次请求
        initService();
    }

    public void attachView(IBaseView view) {
        this.mView = view;
    }

    /**
     * The screen is gone: replies still on their way are dropped, not handed to it.
     */
    public void detachView() {
        mView = null;
        mDisposables.clear();
    }

    protected abstract void initService();

    protected <T> T getService(Class<T> service) {
        return RetrofitClient.getInstance().getService(service);
    }

    protected <T> void subscribe(IBaseView view, Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mDisposables::add)
                .subscribe(observer);
    }

    /**
     * Unwraps the envelope: code 0 gives data, any other code an ApiException.
     */
    protected <T> Observable<T> convertResponse(Observable<JsonResponse<T>> observable) {
        return observable.map(new JsonResponseFunc<T>());
    }
}
