package com.galmeto.firstcampro.newlta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galmeto.firstcampro.newlta.IView.IMainView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.util.DensityUtil;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MainActivity extends BaseMvpActivity<APIPresenter> implements RadioGroup.OnCheckedChangeListener, IMainView {

    @BindView(R.id.firstpage)
    RadioButton mfirstpage;
    @BindView(R.id.setting)
    RadioButton msetting;
    @BindView(R.id.message)
    RadioButton messagebtn;
    @BindView(R.id.main_tab_group)
    RadioGroup mradioGroup;
    @BindView(R.id.mainnewnum)
    TextView mainnewnum;

    private FragmentManager fManager;
    private Fragment[] mFragments;
    Fragment mFragment = null;

    private aliyunReceiver receiver = new aliyunReceiver();

    @Override
    public void initView() {
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);

        fManager = getSupportFragmentManager();
        mFragments = new Fragment[4];
        mFragments[0] = new FirstPageFragment();
        mFragments[1] = new SettingFragment();
        mFragments[2] = new MessageFragment();
        mFragments[3] = new AboutFragment();

        mradioGroup.setOnCheckedChangeListener(this);
        if(getIntent().getStringExtra("message")!=null)
        {
            messagebtn.setChecked(true);
        }else{
            mfirstpage.setChecked(true);
        }

        registerBroadcast();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LTAUovApplication.clientid != 0)
            mPresenter.getNewMsgCount(MainActivity.this, LTAUovApplication.clientid);
    }

    public void setSettingEnable(boolean enable) {
        msetting.setEnabled(enable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public void exit(View view) {

    }

    public void enterLoginPage() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void getNewMessage(int num) {
        setMessageTotalNum(num);
        ShortcutBadger.applyCount(LTAUovApplication.getInstance(), num);

    }

    public void setMessageTotalNum(int num) {
        if (num == 0) {
            mainnewnum.setVisibility(View.GONE);
            mainnewnum.setText(num + "");
        } else {
            // The badge is only shown while the tab bar is visible
            mainnewnum.setVisibility(mradioGroup.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
            setRedPicWidth(mainnewnum, num);
            mainnewnum.setText(num + "");
        }
    }

    public void setRedPicWidth(TextView textView, int i) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        if (i < 10) {
            params.width = DensityUtil.dip2px(this, 14);
        } else if (i < 100) {
            params.width = DensityUtil.dip2px(this, 19);
        } else if (i < 1000) {
            params.width = DensityUtil.dip2px(this, 24);
        }
        textView.setLayoutParams(params);
    }

    private class aliyunReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.galmeto.firstcampro.newlta.ali_push")) {
                if (LTAUovApplication.clientid != 0)
                    mPresenter.getNewMsgCount(MainActivity.this, LTAUovApplication.clientid);
            }
        }

    }

    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galmeto.firstcampro.newlta.ali_push");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    public void setTabItem(int pos) {
        switch (pos) {
            case 2:
                msetting.setChecked(true);
                break;
        }
    }

    public void setTabBar(int visibility) {
        mradioGroup.setVisibility(visibility);
        if (visibility == View.GONE) {
            mainnewnum.setVisibility(visibility);
        } else {
            mainnewnum.setVisibility(mainnewnum.getText().toString().equals("0") ? View.GONE : visibility);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.firstpage:
                mFragment = mFragments[0];
                break;
            case R.id.setting:
                mFragment = mFragments[1];
                break;
            case R.id.message:
                mFragment = mFragments[2];
                break;
            case R.id.about:
                mFragment = mFragments[3];
                break;
        }
        if (mFragments != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.home_container, mFragment).commit();
    }
}
