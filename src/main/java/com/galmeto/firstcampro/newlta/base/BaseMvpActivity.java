package com.galmeto.firstcampro.newlta.base;

/**
 * Stand-in for the project's MVP activity base; subclasses create and attach mPresenter
 * themselves in initView (some never do).
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mPresenter;
}
