/*
 * Lets the user enter an APN with an optional account and password, then opens the SMS app with a
 * prefilled configuration message. At start the presenter fetches the device's parameters for the
 * given id, and getDeviceParameter keeps the device password that the message starts with. A
 * shared text watcher on all three fields keeps the submit button enabled only while the APN field
 * is non-empty and that password has arrived. No recipient is set, so the user picks one in the SMS
 * app.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.galmeto.firstcampro.newlta.IView.ISettingView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.vo.DeviceSettingVo;
import com.galmeto.firstcampro.newlta.vo.ReceiverVo;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class NetworkSettingsActivity extends BaseMvpActivity<APIPresenter> implements ISettingView {
    @BindView(R.id.apn)
    EditTextWithDel mapn;
    @BindView(R.id.account)
    EditTextWithDel maccount;
    @BindView(R.id.pwd)
    EditTextWithDel mpwd;
    /**
     * Device password from the parameters reply; it is the first field of the SMS body.
     */
    private String mpassword;
    private ReceiverVo receiverVo;
    @BindView(R.id.submit)
    Button msubmit;

    /**
     * Attached to all three fields, but only the APN field and the device password decide whether
     * submit is enabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!mapn.getText().toString().isEmpty() && mpassword != null) {
                msubmit.setEnabled(true);
            } else {
                msubmit.setEnabled(false);
            }

        }
    };

    @Override
    public void initView() {
        setTitle(getString(R.string.networksettings));
        receiverVo = (ReceiverVo) getIntent().getSerializableExtra("receive");
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        // The device id comes from the "ltaid" extra and falls back to 0 when the extra is absent.
        mPresenter.getParameters(this, getIntent().getIntExtra("ltaid", 0));
        mapn.addTextChangedListener(textWatcher);
        maccount.addTextChangedListener(textWatcher);
        mpwd.addTextChangedListener(textWatcher);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_network_settings;
    }


    public void submit(View view) {
        // The "smsto:" scheme with no address opens the SMS app without a recipient.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
//「#」＋管理碼＋「#」＋ 「080」 ＋「＃」＋APN＋「#」＋網路帳號(可選)＋「#」＋網路密碼(可選)＋「#」
        String smsBody = "#" + mpassword + "#" + "080" + "#" + mapn.getText().toString() + "#";
        // The account and password are appended only when both are non-empty; otherwise the body
        // ends after the APN. Example: password 1234, APN internet, account u and password p give
        // "#1234#080#internet#u#p#".
        intent.putExtra("sms_body", !maccount.getText().toString().isEmpty() && !mpwd.getText().toString().isEmpty() ? smsBody + maccount.getText().toString() + "#" + mpwd.getText().toString() + "#" : smsBody);
        startActivity(intent);
    }

    @Override
    public void getDeviceParameter(DeviceSettingVo deviceSettingVo) {
        mpassword = deviceSettingVo.getPassword();
        textWatcher.afterTextChanged(null);
    }

    @Override
    public void saveSuccess(String message) {

    }
}
