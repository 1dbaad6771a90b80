/*
 * Shows one LTA device's details and lets the user start a firmware upgrade. initView asks the
 * presenter for the details of the id passed in the intent, and the reply comes back through
 * getDetail. The upgrade button runs the upgrade only after the user confirms in a popup.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.IDetailView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.vo.DetailVo;

public class LtaDetailActivity extends BaseMvpActivity<APIPresenter> implements IDetailView {
    @BindView(R.id.name)
    TextView mname;
    @BindView(R.id.imei)
    TextView mimei;
    @BindView(R.id.addtime)
    TextView maddtime;
    @BindView(R.id.version)
    TextView mversion;
    @BindView(R.id.tips)
    TextView mtips;
    @BindView(R.id.upgrade)
    Button mupgrade;
    private DetailVo mdetaivo;
    private int ltaid;
    @Override
    public void initView() {
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        // Defaults to 0 when the extra is missing, and that id is still sent in the request.
        ltaid = getIntent().getIntExtra("ltaid",0);
        mPresenter.getLtaDetails(this,ltaid);
        setTitle(getString(R.string.detail));
    }
    /**
     * Presenter callback that stores the details and fills the views; the server's flag turns the
     * upgrade button on or off.
     */
    @Override
    public void getDetail(DetailVo mdetaivo){
        this.mdetaivo = mdetaivo;
        mname.setText(mdetaivo.getName());
        maddtime.setText(mdetaivo.getAddTime());
        mversion.setText(mdetaivo.getVersion());
        mimei.setText(mdetaivo.getImei());
        mupgrade.setEnabled(mdetaivo.isUpgradeEnabled());
        mtips.setText(mdetaivo.getUpgradeHint());
    }


    @OnClick(R.id.upgrade)
    public void upgrade(View view){
        // The upgrade runs only from the popup's OK callback and uses the id taken from the intent
        // in initView.
        PopupWindowUtil.createCancelWindow(this, getString(R.string.upgradetips1), new PopupWindowUtil.IOKClick(){

            @Override
            public void okClick() {
                mPresenter.upgradeLta(LtaDetailActivity.this,ltaid);
            }
        });

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_lta_detail;
    }
}
