package com.galmeto.firstcampro.newlta.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmeto.firstcampro.newlta.R;
import com.galmeto.firstcampro.newlta.widge.CustomProgressDialog;

/**
 * Activity base: sets the layout, binds the views, then calls initView. The title bar (layout
 * header) is optional, so activity_main and activity_logo bind without it.
 */
public abstract class BaseActivity extends FragmentActivity implements IBaseView {
    @Nullable
    @BindView(R.id.tv_header_title)
    TextView mTitle;

    private CustomProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Title-bar back button (android:onClick="back"); sub-screens override it to hand their result
     * back.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // 系统返回键也走 back()，子页面只在 back() 里返回结果
        back(null);
    }

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void openPage(Intent intent) {
        startActivity(intent);
    }

    public void showToast(final String msg) {
        runOnUiThread(() -> Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void networkError() {
        showToast(R.string.netWorkError);
    }

    /**
     * May be called off the UI thread (push callbacks), so the dialog work is posted to it.
     */
    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            if (mProgressDialog == null) {
                mProgressDialog = CustomProgressDialog.createDialog(BaseActivity.this);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }
}
