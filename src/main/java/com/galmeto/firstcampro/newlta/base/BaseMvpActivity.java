package com.galmeto.firstcampro.newlta.base;

/**
 * MVP activity base; subclasses create and attach mPresenter themselves in initView (some never
 * do).
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
