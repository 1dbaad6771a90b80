/*
 * Edits one device's settings. initView asks the presenter for the parameters of the "ltaid"
 * device, and getDeviceParameter stores the answer in mdeviceSettingVo. Each setting row opens an
 * editor activity with its own request code and the current values. onActivityResult writes the
 * edited values back into the same object and updates the submit button. submit asks the user to
 * confirm, then saves; saveSuccess shows the returned text and reloads the device list into
 * LTAUovApplication.mltas.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.ISettingView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;
import com.galmeto.firstcampro.newlta.vo.ClientDto;
import com.galmeto.firstcampro.newlta.vo.DeviceSettingVo;

public class DeviceSettingActivity extends BaseMvpActivity<APIPresenter> implements ISettingView,IFirstPageView {
    private static final String DATE_TIME_PATTERN_YYMMDDHHMM = "yy-MM-dd HH:mm";
    @BindView(R.id.submit)
    Button msubmit;
    /**
     * Null until getDeviceParameter runs; every row handler returns early while it is null.
     */
    private DeviceSettingVo mdeviceSettingVo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_setting;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.devicesettings));
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        // Loads parameters for the "ltaid" extra, using 0 when the extra is absent. The setting rows
        // do nothing until getDeviceParameter has stored mdeviceSettingVo.
        mPresenter.getParameters(this, getIntent().getIntExtra("ltaid", 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the launches below: 0 rename, 1 heartbeat and report times, 2 alarm
        // mode, 3 call listen, 4 call volume, 5 clock, 6 password.
        if (requestCode == 0) {
            String name = data.getStringExtra("name");
            if (name != null) {
                mdeviceSettingVo.setName(name);
            }
            msubmit.setEnabled(true);
        } else if (requestCode == 1) {
            // A missing int extra reads as 0, and the report times and clock are stored even when
            // null; only the name and password are checked for null.
            int heartbeat = data.getIntExtra("heartbeat", 0);
            String time1 = data.getStringExtra("reporttime1");
            String time2 = data.getStringExtra("reporttime2");
            mdeviceSettingVo.setHeartbeatTime(heartbeat);
            mdeviceSettingVo.setReport1Time(time1);
            mdeviceSettingVo.setReport2Time(time2);
            msubmit.setEnabled(true);
        } else if (requestCode == 2) {
            int alarmmode = data.getIntExtra("alarmmode", 0);
            mdeviceSettingVo.setAlarmMode(alarmmode);
            msubmit.setEnabled(true);
        } else if (requestCode == 3) {
            int calllisten = data.getIntExtra("calllisten", 0);
            mdeviceSettingVo.setCallListen(calllisten);
            msubmit.setEnabled(true);
        } else if (requestCode == 4) {
            int callvolume = data.getIntExtra("callvolume", 0);
            mdeviceSettingVo.setCallVolume(callvolume);
            msubmit.setEnabled(true);
        } else if (requestCode == 5) {
            String clock = data.getStringExtra("datetime");
            mdeviceSettingVo.setDateTime(clock);
            msubmit.setEnabled(true);
        } else if (requestCode == 6) {
            String pwd = data.getStringExtra("pwd");
            if (pwd != null) {
                mdeviceSettingVo.setPassword(pwd);
                msubmit.setEnabled(true);
            }
        }
        // This final call decides the button state, overriding the setEnabled(true) in whichever
        // branch ran.
        msubmit.setEnabled(mdeviceSettingVo.isDeviceSetEnable());
    }


    @OnClick(R.id.rename)
    public void rename(View v) {
        if (mdeviceSettingVo == null) return;
        Intent jump = new Intent(this, RenameActivity.class);
        jump.putExtra("name", mdeviceSettingVo.getName());
        startActivityForResult(jump, 0);
    }

    @OnClick(R.id.heardbeattime)
    public void heardBeatTime(View v) {
        if (mdeviceSettingVo == null) return;
        Intent jump = new Intent(this, HeartBeatTimeActivity.class);
        jump.putExtra("heartbeat", mdeviceSettingVo.getHeartbeatTime());
        jump.putExtra("reporttime1", mdeviceSettingVo.getReport1Time());
        jump.putExtra("reporttime2", mdeviceSettingVo.getReport2Time());
        startActivityForResult(jump, 1);
    }

    @OnClick(R.id.alarmmodel)
    public void alarmModel(View v) {
        if (mdeviceSettingVo == null) return;
        Intent jump = new Intent(this, AlarmModeActivity.class);
        jump.putExtra("alarmmode", mdeviceSettingVo.getAlarmMode());
        startActivityForResult(jump, 2);
    }

    @OnClick(R.id.calllisten)
    public void callListem(View v) {
        if (mdeviceSettingVo == null) return;
        Intent jump = new Intent(this, CallListemActivity.class);
        jump.putExtra("calllisten", mdeviceSettingVo.getCallListen());
        startActivityForResult(jump, 3);
    }

    @OnClick(R.id.callvolume)
    public void callVolume(View v) {
        if (mdeviceSettingVo == null) return;
        Intent jump = new Intent(this, CallVolumeActivity.class);
        jump.putExtra("callvolume", mdeviceSettingVo.getCallVolume());
        startActivityForResult(jump, 4);
    }

    @OnClick(R.id.setclock)
    public void setClock(View v) {
        if (mdeviceSettingVo == null) return;
        Intent jump = new Intent(this, SetClockActivity.class);
        startActivityForResult(jump, 5);
    }

    @OnClick(R.id.changpwd)
    public void changePwd(View v) {
        if (mdeviceSettingVo == null) return;
        Intent jump = new Intent(this, ChangePwdActivity.class);
        // The password editor receives the device id rather than a current password.
        jump.putExtra("ltaid", mdeviceSettingVo.getLtaId());
        startActivityForResult(jump, 6);
    }


    public void submit(View v) {
        // Saving happens only if the user confirms the savetips popup; cancelling leaves
        // mdeviceSettingVo unsaved.
        PopupWindowUtil.createCancelWindow(this, getString(R.string.savetips), new PopupWindowUtil.IOKClick() {
            @Override
            public void okClick() {
                mPresenter.saveParameter(DeviceSettingActivity.this, mdeviceSettingVo);
            }
        });
    }


    @Override
    public void saveSuccess(String name) {
        // The presenter's text is shown as is, then the device list is reloaded so it reflects the
        // saved settings.
        showToast(name);
        getLtas();
    }

    @Override
    public void getDeviceParameter(DeviceSettingVo data) {
        this.mdeviceSettingVo = data;
        // The submit button's state comes from the loaded settings.
        msubmit.setEnabled(mdeviceSettingVo.isDeviceSetEnable());
    }

    @Override
    public void cancelAlarmSuccess() {

    }

    public void getLtas() {
        // Sends the stored "sort" choice as the device list does, so the list keeps its order.
        mPresenter.getClients(this,getString(R.string.statesort).equals(SharedPreferencUtils.getSetting("sort"))?"status":"default");
    }

    @Override
    public void getClients(ClientDto clientDto) {
        // Stores the sorted devices in a static application field so other screens see the
        // refreshed list.
        LTAUovApplication.mltas = clientDto.getLtasSorted();
    }

    @Override
    public void getNewMessageCount(int newCount) {

    }
}
