/*
 * Runs a password change screen with three masked entry fields. A shared text watcher enables the
 * save label only while all three fields hold text. save checks the second and third fields
 * locally and, if they pass, asks the presenter to verify the first field's text for the device id
 * from the "ltaid" extra. The presenter reports back through verifySuccess, which returns the
 * third field to the caller and closes the screen, and each eye button toggles masking for its own
 * field.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.IUpdatePwdView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class ChangePwdActivity extends BaseMvpActivity<APIPresenter> implements IUpdatePwdView {
    @BindView(R.id.pwd1)
    EditTextWithDel mpwd1;
    @BindView(R.id.pwd2)
    EditTextWithDel mpwd2;
    @BindView(R.id.pwd3)
    EditTextWithDel mpwd3;
    @BindView(R.id.selectdevice)
    TextView msave;

    private TextWatcher mTextWatcher;

    private int ltaid;

    @Override
    public void initView() {
        setTitle(getString(R.string.changepwd));
        // The title bar's selectdevice label is reused as the save button on this screen.
        msave.setVisibility(View.VISIBLE);
        msave.setText(getString(R.string.save));
        ltaid = getIntent().getIntExtra("ltaid", 0);
        // The presenter must be attached before any save click, because save calls into it.
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        initTextWatcher();
        mpwd1.addTextChangedListener(mTextWatcher);
        mpwd2.addTextChangedListener(mTextWatcher);
        mpwd3.addTextChangedListener(mTextWatcher);
    }

    @OnClick(R.id.selectdevice)
    public void save(View view) {
        String message = checkModifyStatus();
        // An empty string means both checks passed; any other value is the message to show.
        if (!message.equals("")) {
            PopupWindowUtil.createTipWindow(this, message);
            return;
        }
        mPresenter.vefifyPwd(this, mpwd1.getText().toString(), ltaid);
    }

    @Override
    public void back(View view) {
        Intent i = new Intent();
        setResult(0, i);
        this.finish();
    }

    private void initTextWatcher() {
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed on every edit of any of the three fields; for example, clearing only
                // the third field disables save.
                boolean allFilled = mpwd1.getText().toString().length() > 0 && mpwd2.getText().toString().length() > 0 && mpwd3.getText().toString().length() > 0;
                msave.setEnabled(allFilled);
            }
        };
    }

    /**
     * Returns the first failing message: the second field shorter than 4 characters, or the third
     * shorter than 4 or different from the second. For example "abcd"/"abce" gives the mismatch
     * text, while "abc" in the second field gives the invalid text whatever the third holds.
     */
    private String checkModifyStatus() {
        String checkText = "";
        if (mpwd2.getText().toString().length() < 4) {
            checkText = this.getResources().getString(R.string.newPasswordInvalid);
            return checkText;
        }
        if (mpwd3.getText().toString().length() < 4 || !mpwd3.getText().toString().equals(mpwd2.getText().toString())) {
            checkText = getResources().getString(R.string.activity_sign_up_password_not_match);
        }
        return checkText;
    }

    @OnClick(R.id.pwd1btn)
    public void changPwdStatus(View v) {
        // The button's tag holds the state: "1" means the text is shown, so this click masks it
        // and stores "0"; any other tag reveals the text and stores "1".
        if (v.getTag().equals("1")) {
            v.setBackground(getDrawable(R.drawable.hidepassword_select));
            v.setTag("0");
            mpwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            v.setBackground(getDrawable(R.drawable.showpassword_select));
            v.setTag("1");
            mpwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.pwd2btn)
    public void changPwd2Status(View v) {
        if (v.getTag().equals("1")) {
            v.setBackground(getDrawable(R.drawable.hidepassword_select));
            v.setTag("0");
            mpwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            v.setBackground(getDrawable(R.drawable.showpassword_select));
            v.setTag("1");
            mpwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.pwd3btn)
    public void changPwd3Status(View v) {
        if (v.getTag().equals("1")) {
            v.setBackground(getDrawable(R.drawable.hidepassword_select));
            v.setTag("0");
            mpwd3.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            v.setBackground(getDrawable(R.drawable.showpassword_select));
            v.setTag("1");
            mpwd3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @Override
    public void verifySuccess() {
        showToast(getString(R.string.resetpwdsuccess));
        Intent i = new Intent();
        // Hands back the third field, which checkModifyStatus has already required to equal the
        // second.
        i.putExtra("pwd", mpwd3.getText().toString());
        setResult(0, i);
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }
}
