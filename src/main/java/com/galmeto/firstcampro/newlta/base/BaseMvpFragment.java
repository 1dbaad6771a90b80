package com.galmeto.firstcampro.newlta.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * MVP fragment base: inflates getLayoutId() and hands the root to initView (the fragments bind
 * themselves). Toasts, loading and errors go to the host BaseActivity.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements IBaseView {
    protected P mPresenter;

    protected abstract int getLayoutId();

    protected abstract void initView(View root);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        initView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView makes a new presenter with each view; the old one's replies must not come back
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * The host activity, so that APIPresenter can cast it to BaseActivity.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    private BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * The drawable with its intrinsic bounds set, ready for setCompoundDrawables.
     */
    public Drawable getDrawable(int resId) {
        Drawable drawable = getActivity().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public void openPage(Intent intent) {
        startActivity(intent);
    }

    public void openPage(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void showToast(String msg) {
        // 回调可能在页面移除之后才到
        if (getBaseActivity() != null) {
            getBaseActivity().showToast(msg);
        }
    }

    @Override
    public void showToast(int resId) {
        if (getBaseActivity() != null) {
            getBaseActivity().showToast(resId);
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void networkError() {
        if (getBaseActivity() != null) {
            getBaseActivity().networkError();
        }
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }
}
