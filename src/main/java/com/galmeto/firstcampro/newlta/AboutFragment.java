/*
 * Shows the about screen: the installed version name, whether the server reports a newer version,
 * and links to the terms and privacy pages. initView creates and attaches its own APIPresenter and
 * asks for version info only when the network is up. The presenter calls back into getVersion,
 * which stores the reply and switches the update label and arrow. update reads that stored reply,
 * so taps before it arrives, or after a failed network check, do nothing.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.IAboutView;
import com.galmeto.firstcampro.newlta.base.BaseMvpFragment;
import com.galmeto.firstcampro.newlta.net.RetrofitClient;
import com.galmeto.firstcampro.newlta.util.DensityUtil;
import com.galmeto.firstcampro.newlta.util.NetworkUtil;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.vo.VersionVo;

/**
 * @Description 关于
 */
public class AboutFragment extends BaseMvpFragment<APIPresenter> implements IAboutView {
    @BindView(R.id.tv_header_title)
    TextView mtitle;
    @BindView(R.id.back)
    ImageButton mback;
    @BindView(R.id.version)
    TextView mversion;
    @BindView(R.id.updatetext)
    TextView mupdatetext;
    @BindView(R.id.arrow)
    ImageButton marrow;
    /**
     * Last version reply from the server. It is null until getVersion runs, which keeps update
     * from showing the prompt.
     */
    private VersionVo mversionVo;

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        mtitle.setText(getString(R.string.about));
        mback.setVisibility(View.GONE);
        mversion.setText("V" + getAppVersionName(getContext()));
        // The presenter is created and attached here, before the request, because its getVersion
        // calls back into this fragment through IAboutView.
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        if (NetworkUtil.isNetOk()) {
            mPresenter.getVersion(this);
        } else {
            showToast(getString(R.string.netWorkError));
        }
    }

    /**
     * Returns the display version name of this package, or a fixed fallback string if the package
     * lookup throws.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }

    @OnClick(R.id.updatelayout)
    public void update(View view) {
        // The prompt appears only once a reply has arrived and it flags a newer version.
        if (mversionVo != null && mversionVo.isHasNewVersion()) {
            PopupWindowUtil.createCancelWindow(getActivity(), getString(R.string.updatetips), new PopupWindowUtil.IOKClick() {
                @Override
                public void okClick() {
                    // Any failure to start the store activity, such as no app able to handle the
                    // intent, is caught and only printed.
                    try {
                        Uri uri = Uri.parse("market://details?id=com.galmeto.firstcampro.newlta");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        it.setPackage("com.android.vending");//应用市场包名
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @OnClick({R.id.tv_terms, R.id.tv_privacy})
    public void showWebUrl(View view) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        // Both link views share this handler. Any id other than the terms view opens the privacy
        // page.
        if (view.getId() == R.id.tv_terms) {
            intent.putExtra("Title", getString(R.string.login_a_sign_up_terms_and_privacy_part_2));
            intent.putExtra("Url", RetrofitClient.getInstance().getTermUrl());
        } else {
            intent.putExtra("Title", getString(R.string.login_a_sign_up_terms_and_privacy_part_4));
            intent.putExtra("Url", RetrofitClient.getInstance().getPrivacyUrl());
        }
        startActivity(intent);
    }

    @Override
    public void getVersion(VersionVo versionVo) {
        mversionVo = versionVo;
        // With no newer version the arrow is hidden, so the label drops its margins and aligns
        // with its parent.
        if (!versionVo.isHasNewVersion()) {
            mupdatetext.setText(getString(R.string.noversion));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mupdatetext.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.alignWithParent = true;
            mupdatetext.setLayoutParams(layoutParams);
            marrow.setVisibility(View.GONE);
        } else {
            mupdatetext.setText(getString(R.string.hasversion));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mupdatetext.getLayoutParams();
            // Sets a right margin of 10 dp, converted to pixels, to leave room for the visible
            // arrow.
            layoutParams.setMargins(0, 0, DensityUtil.dip2px(getContext(), 10), 0);
            mupdatetext.setLayoutParams(layoutParams);
            marrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }
}
