/*
 * Process-wide application class. It starts the push service, sets the default pull-to-refresh
 * header and keeps static fields that other screens share, such as the client, push and device ids
 * and the LTA list. It also offers helpers to tell whether the current process is the app's main
 * one.
 */
package com.galmeto.firstcampro.newlta;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galmeto.firstcampro.newlta.recyclerview.MyRefreshHeader;
import com.galmeto.firstcampro.newlta.vo.LtaDto;

import java.util.List;

public class LTAUovApplication extends Application {
    /**
     * Static copies of the running instance, set in onCreate and read by getContext and
     * getInstance.
     */
    private static Context mContext;
    private static LTAUovApplication application;
    public static int clientid;
    public static String pushId;
    public static String deviceId;
    public static List<LtaDto> mltas;

    public static String mloginName;
    public static int selectLtaitem;

    @Override
    public void onCreate() {
        super.onCreate();
        // Static fields written through this; both calls hold the same object the framework
        // created.
        this.mContext = this;
        this.application = this;
        /**
         * 初始化推送服务
         */
        PushServiceFactory.init(LTAUovApplication.this);

        // Every SmartRefreshLayout without its own header gets a MyRefreshHeader.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MyRefreshHeader(context);
            }
        });
    }

    /**
     * Returns false only when a process name was found and differs from the package name. A
     * missing name or any exception counts as the main process.
     */
    public static boolean isAppMainProcess(Application context) {
        try {
            int pid = android.os.Process.myPid();
            String process = getAppNameByPID(context, pid);
            if (TextUtils.isEmpty(process)) {
                return true;
            } else if (context.getPackageName().equalsIgnoreCase(process)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * 根据Pid得到进程名
     */
    public static String getAppNameByPID(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes for this pid and returns an empty string when none matches,
        // which the caller treats as the main process.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return "";
    }

    /**
     * Normally returns the instance stored in onCreate; the lazy branch runs only if nothing has
     * been stored yet.
     */
    public static LTAUovApplication getInstance(){
        if (application == null) {
            synchronized (LTAUovApplication.class){
                if (application == null) {
                    application = new LTAUovApplication();
                }
            }
        }
        return application;
    }

    public static Context getContext() {
        return mContext;
    }

}
