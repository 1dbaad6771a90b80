/*
 * Shows settings for one device: its name, up to five alarm receiver phone numbers, and rows that
 * open other settings screens. initView binds views, attaches a new APIPresenter, picks the device
 * at LTAUovApplication.selectLtaitem from the shared list, and calls getData. getData asks the
 * presenter for receivers, and the presenter answers through getReceives. selectLta and
 * selectLtaReceive are passed into the screens this fragment launches. onActivityResult reloads
 * after device selection (request 0) or receiver editing (request 1).
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.IReceiveView;
import com.galmeto.firstcampro.newlta.base.BaseMvpFragment;
import com.galmeto.firstcampro.newlta.vo.LtaDto;
import com.galmeto.firstcampro.newlta.vo.ReceiverVo;

public class SettingFragment extends BaseMvpFragment<APIPresenter> implements IReceiveView {
    /**
     * The device being shown. It stays null when the shared list is empty or the index is out of
     * range. deviceSetting and networkSetting read its id.
     */
    private LtaDto selectLta;
    /**
     * The last receiver data from getReceives. It is null until the presenter answers, and is
     * passed as is to AddReceiveActivity and NetworkSettingsActivity.
     */
    private ReceiverVo selectLtaReceive;
    @BindView(R.id.back)
    ImageButton mback;
    @BindView(R.id.selectdevice)
    TextView mselectdevice;
    @BindView(R.id.devicename)
    TextView mdevicename;
    @BindView(R.id.phone1)
    TextView mphone1;
    @BindView(R.id.phone2)
    TextView mphone2;
    @BindView(R.id.phone3)
    TextView mphone3;
    @BindView(R.id.phone4)
    TextView mphone4;
    @BindView(R.id.phone5)
    TextView mphone5;
    @BindView(R.id.networksetting)
    RelativeLayout mnetworksettinglayout;
    @BindView(R.id.line)
    View mline;

    @Override
    protected void initView(View root) {
        ButterKnife.bind(this, root);
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        mback.setVisibility(View.GONE);
        mselectdevice.setVisibility(View.VISIBLE);
        // The guard needs a non-null, non-empty list and an index below its size. With 3 devices
        // and selectLtaitem 3, nothing loads, selectLta stays null and the rows do nothing.
        if (LTAUovApplication.mltas != null && LTAUovApplication.mltas.size() > 0 && LTAUovApplication.selectLtaitem < LTAUovApplication.mltas.size()) {
            selectLta = LTAUovApplication.mltas.get(LTAUovApplication.selectLtaitem);
            getData();
        }
    }

    public void getData() {
        // Receiver numbers come back through the IReceiveView callback getReceives, while the
        // device name is set directly here.
        mPresenter.getReceives(this, selectLta.getId());
        mdevicename.setText(selectLta.getName());
    }

    @Override
    public void saveSuccess() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the shared index back to 0, so any later reader of
        // LTAUovApplication.selectLtaitem sees the first device.
        LTAUovApplication.selectLtaitem = 0;
    }

    @OnClick({R.id.selectdevice})
    public void gotoSelectDevice(View v) {
        if (selectLta == null) return;
        Intent it = new Intent(getActivity(), SelectDeviceActivity.class);
        it.putExtra("selectDevice", selectLta);
        // Request code 0 tells onActivityResult to take the returned "selectDevice" extra.
        startActivityForResult(it, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 0, the returned device replaces selectLta and reloads only when it is not
        // null. Request 1 reloads the same device. Request 2 from deviceSetting, or any other
        // code, changes nothing.
        if (requestCode == 0) {
            selectLta = (LtaDto) data.getSerializableExtra("selectDevice");
            if (selectLta != null) {
                getData();
            }
        }else if(requestCode==1)
        {
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @OnClick(R.id.alarmreceivelayout)
    public void alarmReceive(View v) {
        if (selectLtaReceive == null) return;
        Intent it = new Intent(getActivity(), AddReceiveActivity.class);
        it.putExtra("receive",selectLtaReceive);
        // Request code 1 makes the receiver numbers reload when this screen returns.
        startActivityForResult(it,1);
    }

    @OnClick(R.id.devicesetting)
    public void deviceSetting(View v)
    {
        if (selectLta == null) return;
        Intent it = new Intent(getActivity(), DeviceSettingActivity.class);
        it.putExtra("ltaid", selectLta.getId().intValue());
        startActivityForResult(it,2);
    }

    @OnClick(R.id.networksetting)
    public void networkSetting(View v)
    {
        Intent it = new Intent(getActivity(), NetworkSettingsActivity.class);
        it.putExtra("receive",selectLtaReceive);
        it.putExtra("ltaid", selectLta.getId().intValue());
        // Started without asking for a result, so coming back from it does not reload anything.
        startActivity(it);
    }

    @Override
    public void getReceives(ReceiverVo data) {
        // All five number views are hidden first, so numbers gone since the last load do not
        // linger. Then only non-null, non-empty numbers are shown. For example, "123", "", null,
        // "456", null shows only phone1 and phone4.
        selectLtaReceive=data;
        mphone1.setVisibility(View.GONE);
        mphone2.setVisibility(View.GONE);
        mphone3.setVisibility(View.GONE);
        mphone4.setVisibility(View.GONE);
        mphone5.setVisibility(View.GONE);
        if(data.getPhoneNumber1()!=null&&!data.getPhoneNumber1().equals(""))
        {
            mphone1.setVisibility(View.VISIBLE);
            mphone1.setText(data.getPhoneNumber1());
        }
        if(data.getPhoneNumber2()!=null&&!data.getPhoneNumber2().equals(""))
        {
            mphone2.setVisibility(View.VISIBLE);
            mphone2.setText(data.getPhoneNumber2());
        }
        if(data.getPhoneNumber3()!=null&&!data.getPhoneNumber3().equals(""))
        {
            mphone3.setVisibility(View.VISIBLE);
            mphone3.setText(data.getPhoneNumber3());
        }
        if(data.getPhoneNumber4()!=null&&!data.getPhoneNumber4().equals(""))
        {
            mphone4.setVisibility(View.VISIBLE);
            mphone4.setText(data.getPhoneNumber4());
        }
        if(data.getPhoneNumber5()!=null&&!data.getPhoneNumber5().equals(""))
        {
            mphone5.setVisibility(View.VISIBLE);
            mphone5.setText(data.getPhoneNumber5());
        }
        // isNetworkDisplay shows or hides the network row and its separator line together.
        if(data.isNetworkDisplay())
        {
            mnetworksettinglayout.setVisibility(View.VISIBLE);
            mline.setVisibility(View.VISIBLE);
        }else {
            mnetworksettinglayout.setVisibility(View.GONE);
            mline.setVisibility(View.GONE);
        }
    }
}
