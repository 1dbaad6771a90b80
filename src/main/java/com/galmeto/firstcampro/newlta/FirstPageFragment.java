/*
 * Shows the client's device list and keeps it current. Every reload goes through getData, which
 * checks the network and asks the presenter for the clients in the chosen sort order. Reloads are
 * started by onResume, pull-to-refresh, the push broadcast, a sort change and a cancelled alarm.
 * The presenter answers through getClients, which refills mltas in place. That same list backs the
 * adapter, is published to LTAUovApplication, and is read by the floating title, the delete page
 * and the row click handlers. The adapter is wrapped first in an empty wrapper and then in a
 * header wrapper, whose header row holds a tappable title that opens the sort choice.
 */
package com.galmeto.firstcampro.newlta;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.galmeto.firstcampro.newlta.base.BaseMvpFragment;
import com.galmeto.firstcampro.newlta.recyclerview.CommonAdapter;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.EmptyWrapper;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.MyLTARefreshHeader;
import com.galmeto.firstcampro.newlta.util.NetworkUtil;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;
import com.galmeto.firstcampro.newlta.vo.ClientDto;
import com.galmeto.firstcampro.newlta.vo.LtaDto;
import com.galmeto.firstcampro.newlta.widge.ActionSheetDialog;
import com.galmeto.firstcampro.newlta.widge.BatteryView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirstPageFragment extends BaseMvpFragment<APIPresenter> implements IFirstPageView{

    @BindView(R.id.ltalist)
    RecyclerView mltaDeviceList;
    @BindView(R.id.tv_header_title)
    TextView mtitle;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nodevice)
    ConstraintLayout nodevicelayout;
    /**
     * Header row added to the list; its on-screen position decides whether the floating title
     * mtitle is shown.
     */
    private View mHeadView;
    private ActionSheetDialog actionSheetDialog;
    /**
     * Display text of the selected sort option, compared against the localized option strings;
     * getData reads it, so it must be set before the first fetch.
     */
    private String currentSort;

    private TextView mheadTitle;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    private EmptyWrapper mdataEmptyAdapter;
    /**
     * Last camera permission result, written only in requestPermissions.
     */
    boolean isGranted;
    /**
     * The one list instance shared by the adapter and, after each load, by
     * LTAUovApplication.mltas; it is cleared and refilled rather than replaced, so the adapter
     * sees the new data.
     */
    private List<LtaDto> mltas = new ArrayList<>();
    /**
     * Created with the fragment, so it is non-null when onDestroy unregisters it.
     */
    private aliyunReceiver receiver = new aliyunReceiver();
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this,view);
        // While no devices are loaded, the settings entry in MainActivity stays disabled until
        // getClients reports some.
        if (mltas.size() == 0){
            ((MainActivity)getActivity()).setSettingEnable(false);
        }
        // The presenter is created and attached here because getData and the row click handlers
        // call through mPresenter.
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        initSwipeFresh();
        // Blocks vertical scrolling while the list is empty, so the header and the empty layout
        // stay still.
        LinearLayoutManager layoutManager= new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                if (mltas.size() == 0){
                    return false;
                }
                return super.canScrollVertically();
            }
        };

        mltaDeviceList.setLayoutManager(layoutManager);
        //设置recycleview的 adapter
        CommonAdapter adapter = new CommonAdapter<LtaDto>(getContext(), R.layout.ltadevice_item, mltas) {
            @Override
            protected void convert(ViewHolder holder, LtaDto item, int position) {
                // The position is shifted by one to index mltas, matching the single header view
                // added to the wrapper below; for example, position 1 reads mltas.get(0).
                int tempposition = position - 1;
			    holder.setText(R.id.status,mltas.get(tempposition).getModeComputed());
                String tempstatuskey = mltas.get(tempposition).getModeComputedKey();
                TextView mtime = holder.getConvertView().findViewById(R.id.time);
                // Colour and alarm button are reset first because a recycled row may still be set
                // up for an alarm item.
                mtime.setTextColor(getResources().getColor(R.color.imeicolor));
                holder.setVisible(R.id.alarm,false);
                holder.setText(R.id.time,getResources().getString(R.string.lastconnecttime)+": "+(mltas.get(tempposition).getConnTimeClient() == null?"--":mltas.get(tempposition).getConnTimeClient()));
                // The mode key selects the status icon; only Alarm changes the time label, the
                // button and the colour, and a key outside the four listed leaves the icon
                // unchanged.
                if (tempstatuskey.equals("Setup")){
                    holder.setBackgroundRes(R.id.statusimg,R.mipmap.icon_home_setup);
                }else if (tempstatuskey.equals("Alarm")){
                    holder.setVisible(R.id.alarm,true);
                    ImageButton malarm = holder.getConvertView().findViewById(R.id.alarm);
                    // A null alarmCancelled counts as not cancelled, so the button stays enabled.
                    if (mltas.get(tempposition).getAlarmCancelled() != null && mltas.get(tempposition).getAlarmCancelled() == true){
                        //已取消
                        malarm.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_dis));
                        malarm.setEnabled(false);
                    }else{
                        malarm.setBackground(getResources().getDrawable(R.mipmap.icon_alarm_n));
                        malarm.setEnabled(true);
                    }
                    // For alarms, the time line shows the first alarm time instead of the last
                    // connection time, with -- when it is absent.
                    holder.setText(R.id.time,getResources().getString(R.string.firstalarmtime)+": "+ (mltas.get(tempposition).getAlarmTimeClient() != null?mltas.get(tempposition).getAlarmTimeClient():"--"));
                    mtime.setTextColor(getResources().getColor(R.color.alarmcolor));
                    holder.setBackgroundRes(R.id.statusimg,R.mipmap.icon_alarm);
                }else if (tempstatuskey.equals("Arming")){
                    holder.setBackgroundRes(R.id.statusimg,R.mipmap.icon_arming);
                }else if (tempstatuskey.equals("Offline")){
                    holder.setBackgroundRes(R.id.statusimg,R.mipmap.icon_offline);
                }
                holder.setText(R.id.name,mltas.get(tempposition).getName());
                holder.setText(R.id.imei,getResources().getString(R.string.imei)+": " +mltas.get(tempposition).getImei());
                holder.setText(R.id.batterytext,mltas.get(tempposition).getBatteryDescPer());
                BatteryView batteryView = holder.getConvertView().findViewById(R.id.battery);
                batteryView.setBattery(mltas.get(tempposition).getBatteryDescPer());
                RelativeLayout rlBattery = holder.getConvertView().findViewById(R.id.llbattery);
                // The battery text must start with an integer before a percent sign; for example,
                // "35%" splits to "35" and gives 35, which falls in the 21 to 50 band.
                int b = Integer.parseInt(mltas.get(tempposition).getBatteryDescPer().split("%")[0]);
                //电量适配
                TextView tvbattery = holder.getConvertView().findViewById(R.id.batterytext);
                tvbattery.setTextColor(getResources().getColor(R.color.imeicolor));
                // Up to 20 uses the empty icon with the alarm text colour, 21 to 50 uses the empty
                // icon with the status text colour, and above 50 uses the green icon with the
                // default colour set just above.
                if (b <= 20){
                    rlBattery.setBackgroundResource(R.mipmap.icon_battery_0);
                    tvbattery.setTextColor(getResources().getColor(R.color.alarmcolor));
                }else if (b >20 &&b <= 50){
                    rlBattery.setBackgroundResource(R.mipmap.icon_battery_0);
                    tvbattery.setTextColor(getResources().getColor(R.color.statustextcolor));
                }else{
                    rlBattery.setBackgroundResource(R.mipmap.icon_battery_green);
                }
                //信号强度适配
                ImageView signal = holder.getConvertView().findViewById(R.id.signal);
                short s = mltas.get(tempposition).getSignalStrength();
                // Strengths 0 to 5 each map to one icon; any other value sets no icon.
                if (s == 0){
                    signal.setBackground(getDrawable(R.mipmap.icon_signal0));
                }else if (s == 1){
                    signal.setBackground(getDrawable(R.mipmap.icon_signal1));
                }else if (s == 2){
                    signal.setBackground(getDrawable(R.mipmap.icon_signal2));
                }else if (s == 3){
                    signal.setBackground(getDrawable(R.mipmap.icon_signal3));
                }else if (s == 4){
                    signal.setBackground(getDrawable(R.mipmap.icon_signal4));
                }else if (s == 5){
                    signal.setBackground(getDrawable(R.mipmap.icon_signal5));
                }


                // Captured so that the alarm dialog acts on this row's device.
                LtaDto temp = mltas.get(tempposition);
                holder.setOnClickListener(R.id.alarm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks for confirmation first; only OK sends the cancel request, and its
                        // success arrives in cancelAlarmSuccess, which reloads the list.
                        PopupWindowUtil.createCancelWindow(getActivity(), getString(R.string.clearalarmtips,temp.getName()), new PopupWindowUtil.IOKClick() {
                            @Override
                            public void okClick() {
                                // Sends the device id captured at bind time, not the list index.
                                mPresenter.cancelAlarm(FirstPageFragment.this,temp.getId());
                            }
                        });
                    }
                });

                //跳转到设置页面
                holder.setOnClickListener(R.id.setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The list index, not the device id, is stored globally, so it only has
                        // meaning against LTAUovApplication.mltas in its current order.
                        LTAUovApplication.selectLtaitem = tempposition;
                        ((MainActivity)getActivity()).setTabItem(2);
                    }
                });
                holder.setOnClickListener(R.id.statuslayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), LtaDetailActivity.class);
                        // The id is looked up by index at click time, so it follows whatever item
                        // holds that index at that moment.
                        intent.putExtra("ltaid", mltas.get(tempposition).getId());
                        openPage(intent);
                    }
                });
            }
        };

        // The header wrapper is outermost; it is both the adapter set on the list and the one
        // notified in getClients.
        mdataEmptyAdapter = new EmptyWrapper(adapter);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mdataEmptyAdapter);

        mHeadView = View.inflate(getContext(), R.layout.ltaheader, null);
        mheadTitle = mHeadView.findViewById(R.id.ltatitle);
        // The count is zero at this point and is rewritten in getClients after each load.
        mheadTitle.setText(getString(R.string.devicetitle)+ "(" + mltas.size() + ")");
        // Tapping the in-list title opens the same sort sheet as the floating title.
        mheadTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseSort(mheadTitle);
            }
        });
        mHeaderAndFooterWrapper.addHeaderView(mHeadView);
        mltaDeviceList.setAdapter(mHeaderAndFooterWrapper);
        //排序初始化选中项
        currentSort = (SharedPreferencUtils.getSetting("sort") == null || SharedPreferencUtils.getSetting("sort").equals(""))?getString(R.string.moren):SharedPreferencUtils.getSetting("sort");
        //滚动监听列表视图，显示头部title
        mltaDeviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Rect rect=new Rect();
                //getGlobalVisibleRect方法：获取相对于屏幕左上角的位置坐标
                mHeadView.getGlobalVisibleRect(rect);
                //列表头部仍可见时隐藏悬浮的title
                if ( rect.top > 0){
                    mtitle.setVisibility(View.INVISIBLE);
                    mtitle.setText(getString(R.string.devicetitle) + "(" + mltas.size() + ")");
                }else{
                    //显示悬浮的title
                    mtitle.setVisibility(View.VISIBLE);
                    mtitle.setText(getString(R.string.devicetitle) + "(" + mltas.size() + ")");
                }
            }
        });
        // Registered here and removed in onDestroy, so each push broadcast reloads the list while
        // the fragment exists.
        registerBroadcast();
    }

    private void registerBroadcast (){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.galmeto.firstcampro.newlta.ali_push");
        // On SDK O and later, the call passes the RECEIVER_EXPORTED flag; older versions use the
        // two-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        }else{
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }
    private class aliyunReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // A matching action reloads by calling onResume, which runs refreshData.
            if (intent.getAction().equals("com.galmeto.firstcampro.newlta.ali_push")){
               onResume();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity that did the registering.
        if (receiver !=null){
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * Shared entry point for resume, pull-to-refresh, the broadcast and sort changes.
     */
    public void refreshData(){
        getData();
    }
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first_page;
    }

    @OnClick(R.id.add)
    public void addLta(View view){
        openPage(AddDeviceActivity.class);
    }

    @OnClick(R.id.delete)
    public void deleteLta(View view){
        Intent intent = new Intent(getActivity(),DeleteDeviceActivity.class);
        // Passes the whole current list; the cast works because mltas is an ArrayList, which is
        // serializable.
        intent.putExtra("ltas", (Serializable) mltas);
        openPage(intent);
    }

    @OnClick(R.id.tv_header_title)
    public void chooseSort(View view) {
        // Both titles show the packup arrow while the sheet is open; onDismiss restores the unfold
        // arrow.
        mheadTitle.setCompoundDrawables( null,null,getDrawable(R.mipmap.common_icon_packup_n),null);
        mtitle.setCompoundDrawables( null,null,getDrawable(R.mipmap.common_icon_packup_n),null);
        final String[] itemNames = new String[] {getString(R.string.moren), getString(R.string.statesort)};
        boolean[] isEnableOptions = new boolean[2];
        // Marks the option that matches currentSort; for example, if currentSort is the state-sort
        // text, the flags become false, true.
        for (int i = 0; i < itemNames.length; i++) {
            if(itemNames[i].equals(currentSort)) {
                isEnableOptions[i] = true;
            }else {
                isEnableOptions[i] = false;
            }
        }
        actionSheetDialog = new ActionSheetDialog.Builder(getContext())
                .setItem(itemNames)
                .setEnableOptions(isEnableOptions)
                .setOnClickListener(new ActionSheetDialog.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // -1 is ignored; any other index stores the chosen text, saves it under
                        // the sort key and reloads.
                        if (position != -1) {
                            currentSort = itemNames[position];//记录当前所选项
                            SharedPreferencUtils.setSetting("sort",currentSort);
                            refreshData();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Drops the reference once the sheet is dismissed.
                        actionSheetDialog = null;
                        mheadTitle.setCompoundDrawables( null,null,getDrawable(R.mipmap.common_icon_unfold_n),null);
                        mtitle.setCompoundDrawables( null,null,getDrawable(R.mipmap.common_icon_unfold_n),null);

                    }
                })
                .build();
        // Shown through the parent fragment manager; onItemClick and onDismiss run later, from the
        // dialog.
        actionSheetDialog.show(getParentFragmentManager());
    }

    public void getData(){
        // Without a network, the pull-to-refresh animation is stopped so it does not keep
        // spinning, and no request is sent.
        if(!NetworkUtil.isNetOk()){
            showToast(getString(R.string.netWorkError));
            swipeRefreshLayout.finishRefresh();
            return;
        }
        // The request asks for status when the state-sort option is chosen and default otherwise,
        // matched by localized text.
        mPresenter.getClients(FirstPageFragment.this,currentSort.equals(getString(R.string.statesort))?"status":"default");
    }

    private void initSwipeFresh() {
        // Pulling the list down reloads through refreshData.
        swipeRefreshLayout.setRefreshHeader(new MyLTARefreshHeader(getContext()));
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestPermissions(View view) {
        new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Throwable {
                        // Only a granted camera permission opens CaptureActivity with request code
                        // 0; a denial shows a tip window.
                        if (permission.granted){
                            isGranted = true;
                        }else{
                            isGranted = false;
                        }
                        if (isGranted) {
                            Intent intent = new Intent(getActivity(), CaptureActivity.class);
                            startActivityForResult(intent, 0);
                        }else {
                            PopupWindowUtil.createTipWindow(getActivity(), getString(R.string.capture_camera_failed));
                        }
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are only passed on to the superclass; request code 0 gets no handling here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Stops the refresh animation and marks it as failed.
        swipeRefreshLayout.finishRefresh(false);
    }
    @Override
    public void getNewMessageCount(int count) {
        //交给主页显示新消息数
        ((MainActivity)getActivity()).getNewMessage(count);
    }

    @Override
    public void getClients(ClientDto clientDto) {
        // Stops the refresh animation as successful before the list is rebuilt.
        swipeRefreshLayout.finishRefresh(true);
        // Cleared and refilled in place because the adapter holds this exact list.
        mltas.clear();
        mltas.addAll(clientDto.getLtasSorted());
        // Message count is requested with the client id narrowed to int; the reply arrives in
        // getNewMessageCount.
        mPresenter.getNewMsgCount(FirstPageFragment.this,clientDto.getId().intValue());
        //mltas 存到全局变量
        LTAUovApplication.mltas = mltas;
        // The global list now points at the same object as mltas, so later refills show there too.
        LTAUovApplication.clientid = clientDto.getId();
        // An empty result disables settings and shows the no-device layout; a non-empty result
        // reverses both.
        if (mltas.size() ==0) {
            ((MainActivity)getActivity()).setSettingEnable(false);
            mltaDeviceList.setEnabled(false);
            nodevicelayout.setVisibility(View.VISIBLE);
        }else {
            ((MainActivity) getActivity()).setSettingEnable(true);
            mltaDeviceList.setEnabled(true);
            nodevicelayout.setVisibility(View.GONE);
        }
        mheadTitle.setText(getString(R.string.devicetitle)+ "(" + mltas.size() + ")");
        // Notifying the outermost wrapper rebinds the header and every row.
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void cancelAlarmSuccess() {
        //清除报警成功，刷新界面
        getData();
    }
}
