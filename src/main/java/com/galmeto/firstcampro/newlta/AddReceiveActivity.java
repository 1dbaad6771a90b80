/*
 * Edits up to five alarm receiver phone numbers for a device and saves them through the presenter.
 * initView reads the ReceiverVo from the "receive" extra, prefills its non-empty numbers and asks
 * the presenter, by the LtaId, whether submitting is allowed; getBtnEnable receives that answer.
 * The shared watcher then keeps submit enabled only while that flag is set and at least one field
 * has text. submit packs the numbers into the ReceiverVo and saves it once the user confirms a
 * popup, and addSuccess returns result code 1 and closes.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.galmeto.firstcampro.newlta.IView.IAddReceiveView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.vo.ReceiverVo;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

import java.util.ArrayList;
import java.util.List;

public class AddReceiveActivity extends BaseMvpActivity<APIPresenter> implements IAddReceiveView {
    @BindView(R.id.phone1)
    EditTextWithDel mphone1;
    @BindView(R.id.phone2)
    EditTextWithDel mphone2;
    @BindView(R.id.phone3)
    EditTextWithDel mphone3;
    @BindView(R.id.phone4)
    EditTextWithDel mphone4;
    @BindView(R.id.phone5)
    EditTextWithDel mphone5;
    @BindView(R.id.submit)
    Button msubmit;

    /**
     * Comes from the "receive" extra and must be present, since initView reads it without a null
     * check; submit writes into this same object before saving.
     */
    private ReceiverVo receiverVo;
    /**
     * Stays false until the presenter calls getBtnEnable(true); while false the watcher keeps
     * submit disabled whatever is typed.
     */
    private boolean commitBtnEnable;


    @Override
    public void initView() {
        setTitle(getString(R.string.alarmreceiver));
        msubmit.setEnabled(false);
        receiverVo = (ReceiverVo) getIntent().getSerializableExtra("receive");
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        mPresenter.buttonEnabled(this,receiverVo.getLtaId());

        // Null or empty numbers are skipped, so those fields stay blank.
        if(receiverVo.getPhoneNumber1() != null && !receiverVo.getPhoneNumber1().equals("")){
            mphone1.setText(receiverVo.getPhoneNumber1());
        }
        if(receiverVo.getPhoneNumber2() != null && !receiverVo.getPhoneNumber2().equals("")){
            mphone2.setText(receiverVo.getPhoneNumber2());
        }
        if(receiverVo.getPhoneNumber3() != null && !receiverVo.getPhoneNumber3().equals("")){
            mphone3.setText(receiverVo.getPhoneNumber3());
        }
        if(receiverVo.getPhoneNumber4() != null && !receiverVo.getPhoneNumber4().equals("")){
            mphone4.setText(receiverVo.getPhoneNumber4());
        }
        if(receiverVo.getPhoneNumber5() != null && !receiverVo.getPhoneNumber5().equals("")){
            mphone5.setText(receiverVo.getPhoneNumber5());
        }

        // Added after the prefill, so the setText calls above do not run the enable check.
        mphone1.addTextChangedListener(textWatcher);
        mphone2.addTextChangedListener(textWatcher);
        mphone3.addTextChangedListener(textWatcher);
        mphone4.addTextChangedListener(textWatcher);
        mphone5.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!commitBtnEnable){
                msubmit.setEnabled(false);
                return;
            }
            if( !mphone1.getText().toString().isEmpty() || !mphone2.getText().toString().isEmpty()
                    || !mphone3.getText().toString().isEmpty() || !mphone4.getText().toString().isEmpty() || !mphone5.getText().toString().isEmpty()  ){
                msubmit.setEnabled(true);
            }else {
                msubmit.setEnabled(false);
            }
        }
    };

    /**
     * Non-empty fields are packed to the front in order: with text only in fields 2 and 4,
     * phoneNumber1 gets field 2, phoneNumber2 gets field 4 and numbers 3 to 5 become empty
     * strings. If every field is empty the ReceiverVo keeps the numbers it came with. Nothing is
     * saved until the user taps OK in the popup.
     */
    public void submit(View view){
        List<String> phones = new ArrayList<>();
        if(!mphone1.getText().toString().isEmpty()){
            phones.add(mphone1.getText().toString());
        }
        if(!mphone2.getText().toString().isEmpty()){
            phones.add(mphone2.getText().toString());
        }
        if(!mphone3.getText().toString().isEmpty()){
            phones.add(mphone3.getText().toString());
        }
        if(!mphone4.getText().toString().isEmpty()){
            phones.add(mphone4.getText().toString());
        }
        if(!mphone5.getText().toString().isEmpty()){
            phones.add(mphone5.getText().toString());
        }
        if(phones.size() > 0 ){
            receiverVo.setPhoneNumber1(phones.get(0));
            receiverVo.setPhoneNumber2(phones.size() > 1 ? phones.get(1):"");
            receiverVo.setPhoneNumber3(phones.size() > 2 ? phones.get(2):"");
            receiverVo.setPhoneNumber4(phones.size() > 3 ? phones.get(3):"");
            receiverVo.setPhoneNumber5(phones.size() > 4 ? phones.get(4):"");
        }
        PopupWindowUtil.createCancelWindow(AddReceiveActivity.this, getString(R.string.savereceivetips), new PopupWindowUtil.IOKClick() {
            @Override
            public void okClick() {
                mPresenter.saveReceiver(AddReceiveActivity.this,receiverVo);
            }
        });
    }

    @Override
    public void addSuccess() {
        showToast(getString(R.string.savereceivesuccess));
        // Result code 1 with an empty intent tells the caller the receivers were saved.
        setResult(1,new Intent());
        finish();
    }

    /**
     * Sets the button from the flag alone without checking the fields; the next edit re-applies
     * the text rule through the watcher.
     */
    @Override
    public void getBtnEnable(boolean enable) {
        this.commitBtnEnable = enable;
        msubmit.setEnabled(commitBtnEnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_receive;
    }
}
