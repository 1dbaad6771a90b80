/*
 * Splash screen that registers the device before the main page opens. It stores a device id, asks
 * for the notification permission if needed and, when the network is up, creates the notification
 * channel and registers with the cloud push service. Whether push registration succeeds or fails,
 * the client is then sent to the server. Any end of that flow (no network, an error or login
 * success) ends in enterMainPage, which opens MainActivity and closes this screen.
 */
package com.galmeto.firstcampro.newlta;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.GcmRegister;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.util.DeviceUtils;
import com.galmeto.firstcampro.newlta.util.NetworkUtil;
import com.galmeto.firstcampro.newlta.util.PermissionUtils;
import com.galmeto.firstcampro.newlta.util.SharedPreferencUtils;
import com.galmeto.firstcampro.newlta.vo.ClientVO;
import com.galmeto.firstcampro.newlta.widge.ILoginView;

public class LogoActivity extends BaseMvpActivity<APIPresenter> implements ILoginView {
    private static final String SP_KEY_IS_FIRST_LAUNCH = "isFirstIn";
    private ClientVO clientVO;
    @Override
    public void initView() {
        clientVO = new ClientVO();
        // The device id is also copied into the application's static field for other screens.
        clientVO.setDeviceId(DeviceUtils.getUniqueId(getContext()));
        LTAUovApplication.deviceId = clientVO.getDeviceId();
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        if (!PermissionUtils.isPermissionGranted(this,Manifest.permission.POST_NOTIFICATIONS)) {
            // 2 is the request code; the flow continues in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2);
        }else{
            if(NetworkUtil.isNetOk()) {
                initCloudChannel(this);
            }else{
                enterMainPage();
            }
        }

    }

    /**
     * Continues the same way whether or not the permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(NetworkUtil.isNetOk()) {
            initCloudChannel(this);
        }else{
            enterMainPage();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_logo;
    }

    @Override
    public void logoutSuccess() {

    }

    /**
     * 初始化云推送
     */
    private void initCloudChannel(Context applicationContext) {
        // The channel is created before push registration, so it exists before any push
        // notification needs it.
        createNotificationChannel();
        PushServiceFactory.init(applicationContext);

        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Both callbacks send the client to the server; only on success does it carry the push id,
        // which is also stored in the application.
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {

                LTAUovApplication.pushId = pushService.getDeviceId();
                clientVO.setPushId(pushService.getDeviceId());
                mPresenter.addClient(LogoActivity.this,clientVO,clientVO.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                mPresenter.addClient(LogoActivity.this,clientVO,clientVO.getDeviceId());
            }
        });

        GcmRegister.register(applicationContext, "YOUR_SENDER_ID", "YOUR_APPLICATION_ID", "YOUR_PROJECT_ID",
                "YOUR_API_KEY");
        // The results of unbinding the account and removing the alias are ignored.
        pushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });
        pushService.removeAlias("",new CommonCallback() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {

            }
        });



    }

    /**
     * Creates a high-importance channel with id "1" with lights and vibration turned on.
     */
    private void createNotificationChannel() {
        // 创建NotificationChannel，Android O中新增的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = ApiModelHelper.createNotificationChannel("1", "1", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("notification description");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            notificationManager.createNotificationChannel(channel);

        }
    }

    /**
     * Blocks the calling thread for one second, marks auto-login in the settings and opens
     * MainActivity. It then finishes, so back does not return here; any exception is swallowed.
     */
    public void enterMainPage() {
        try{
            Thread.sleep(1000);
            SharedPreferencUtils.setSetting("isautologin","1");
            Intent intent = new Intent(this, MainActivity.class);
            openPage(intent);
            finish();
        }catch (Exception e){}

    }

    /**
     * A failed server call still leads to the main page, so errors never leave the user on the
     * splash screen.
     */
    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        enterMainPage();
    }

    @Override
    public void loginSuccess(String token) {

        enterMainPage();
    }
}
