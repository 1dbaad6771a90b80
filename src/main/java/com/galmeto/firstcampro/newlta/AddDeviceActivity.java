/*
 * Lets the user add a device by entering a name and an IMEI, typed or filled in from a scan.
 * initView attaches the presenter and a watcher that enables confirm only while the IMEI field has
 * text. Tapping scan goes through requestPermissions, which starts CaptureActivity with request
 * code 0 once the camera permission is granted, and onActivityResult copies the scanned "result"
 * extra into the IMEI field. saveLta hands both values to the presenter, and addSuccess closes the
 * screen.
 */
package com.galmeto.firstcampro.newlta;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.IAddDeviceView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.util.DateUtils;
import com.galmeto.firstcampro.newlta.util.RomUtils;
import com.galmeto.firstcampro.newlta.util.PermissionUtils;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;
import com.galmeto.firstcampro.newlta.vo.LtaVo;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class AddDeviceActivity extends BaseMvpActivity<APIPresenter> implements IAddDeviceView {

    /**
     * The presenter is created and attached here, so saveLta can only be used after initView has
     * run.
     */
    @Override
    public void initView() {
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        mname.addTextChangedListener(textWatcher);
        mimei.addTextChangedListener(textWatcher);
    }
    @BindView(R.id.name)
    EditTextWithDel mname;

    @BindView(R.id.imei)
    EditTextWithDel mimei;

    @BindView(R.id.confirm)
    Button mconfirm;

    @BindView(R.id.scan)
    ImageButton mscan;

    @OnClick(R.id.scan)
    public void chooseCamera(View view){
        requestPermissions(view);
    }
    /**
     * Shared by both fields but checks only the IMEI text, so a name with an empty IMEI keeps
     * confirm disabled and any non-empty IMEI enables it.
     */
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if( !mimei.getText().toString().isEmpty()  ){
                mconfirm.setEnabled(true);
            }else {
                mconfirm.setEnabled(false);
            }
        }
    };


    /**
     * Request code 0 is the scanner's; only a successful result replaces the IMEI text, which runs
     * the watcher and can enable confirm.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(  requestCode, resultCode,  intent );
        if(resultCode == Activity.RESULT_OK)
        {
            if( requestCode == 0 ){
                String text = intent.getStringExtra("result");
                mimei.setText(text);
            }
        }
    }

    /**
     * Without the permission, a date stored under "requestPermissionCamera" throttles system
     * prompts: the first time it stores the date and asks, later it asks again only once that date
     * is over 48 hours old, and otherwise it shows a popup leading to the permission settings. The
     * view checks mean only the scan button starts the scanner or the prompt.
     */
    private void requestPermissions(final View view){
        if(PermissionUtils.isPermissionGranted(AddDeviceActivity.this, Manifest.permission.CAMERA)) {
            if(view == mscan)
                startActivityForResult(new Intent(this,CaptureActivity.class), 0);
        }else{
            // An empty stored value means no request has been recorded yet.
            if(SharedPreferencUtils.getSetting("requestPermissionCamera").equals("")){
                SharedPreferencUtils.setSetting("requestPermissionCamera", DateUtils.getPermissionDate());
                if(view == mscan)
                    PermissionUtils.requestPermission(this,0,Manifest.permission.CAMERA);
            }else{
                long minutes = DateUtils.getTimeCha(SharedPreferencUtils.getSetting("requestPermissionCamera"));
                // getTimeCha returns minutes, so the threshold 60 * 48 is 48 hours.
                if(minutes > 60 * 48){
                    if(view == mscan)
                        PermissionUtils.requestPermission(this,0,Manifest.permission.CAMERA);
                    // Refreshing the date after asking starts a new 48-hour wait.
                    SharedPreferencUtils.setSetting("requestPermissionCamera",DateUtils.getPermissionDate());
                }else{
                    // Reached within 48 hours of the last prompt: a date stored 30 hours ago gives
                    // 1800 minutes, not above 2880, so the popup is shown instead of a system
                    // prompt.
                    PopupWindowUtil.createTipCancelWindow(this, getContext().getString(R.string.capture_camera_failed), new PopupWindowUtil.IOKClick() {
                        @Override
                        public void okClick() {
                            // On MIUI the vendor permission editor is opened for this package, and
                            // if it cannot be started the exception is swallowed and nothing
                            // opens; elsewhere the standard app details settings screen is opened.
                            if(RomUtils.isMiui()){
                                try{
                                    Intent intent = new Intent();
                                    intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.putExtra("extra_pkgname", getPackageName());
                                    startActivity(intent);
                                }catch (Exception e){

                                }
                            }else{
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Code 0 matches the request made in requestPermissions; the grant is re-checked through
     * PermissionUtils instead of grantResults, and only a granted permission starts the scanner.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if(PermissionUtils.isPermissionGranted(AddDeviceActivity.this, Manifest.permission.CAMERA))
                    startActivityForResult(new Intent(this,CaptureActivity.class), 0);
                break;
            default:
                break;
        }
    }

    /**
     * Both fields are read as raw text with no trimming, so the name may be sent empty.
     */
    public void saveLta(View view){
        LtaVo ltaVo = new LtaVo();
        ltaVo.setImei( mimei.getText().toString() );
        ltaVo.setName(mname.getText().toString());
        mPresenter.addLTA( this,ltaVo );
    }

    @Override
    public void addSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }
}
