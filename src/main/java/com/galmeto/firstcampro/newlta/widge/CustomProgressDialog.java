/*
 * Modal loading dialog with an optional timeout. createDialog builds an instance that touches
 * outside cannot dismiss, and onStart arms a one-shot Timer. When the timer fires, a Handler
 * message runs the timeout listener and dismisses the dialog. onStop cancels a pending timer, so a
 * dialog closed early never reports a timeout.
 */
package com.galmeto.firstcampro.newlta.widge;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;

import com.galmeto.firstcampro.newlta.R;

import java.util.Timer;
import java.util.TimerTask;

public class CustomProgressDialog extends Dialog {
    private Context context = null;
    /**
     * Each createDialog call overwrites this shared field with the newest instance.
     */
    private static CustomProgressDialog customProgressDialog = null;

    public CustomProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    // 超时时间，如果为0，则无超时
    private long mTimeOut = 20000;
    private OnTimeOutListener mTimeOutListener = null;
    private Timer mTimer = null;

    public static CustomProgressDialog createDialog(Context context) {
        customProgressDialog = new CustomProgressDialog(context, R.style.customProgressDialog);
        customProgressDialog.setContentView(R.layout.dialog_custom_progress);

        WindowManager.LayoutParams layoutParams = customProgressDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        customProgressDialog.setCanceledOnTouchOutside(false);
        return customProgressDialog;
    }

    /**
     * 设置超时时间
     *
     * @param timeOutListener
     *            超时回调函数
     */
    public void setTimeOut(long mTimeOut, OnTimeOutListener timeOutListener) {
        // Takes effect on the next onStart. The default is 20000 ms, 0 disables the timer, and a
        // null listener keeps the previous one.
        this.mTimeOut = mTimeOut;
        if (timeOutListener != null) {
            this.mTimeOutListener = timeOutListener;
        }
    }

    /**
     * 回调函数，在超时后执行
     */
    public interface OnTimeOutListener {
        public void onTimeOut(CustomProgressDialog dlg);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 启动超时线程
        if (mTimeOut != 0) {
            mTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's background thread, so it only posts a message
                    // and leaves the listener call to the Handler's thread.
                    Message message = mHandler.obtainMessage();
                    mHandler.sendMessage(message);

                }
            };
            mTimer.schedule(task, mTimeOut);
        }
    }

    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that constructs
     * the dialog. Without a listener the message is ignored and the dialog stays open past the
     * timeout.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mTimeOutListener != null) {// 如果超时则调用超时函数
                mTimeOutListener.onTimeOut(CustomProgressDialog.this);
                dismiss(); // 退出对话框
            }

        }

    };

    public static final String TAG = "CustomProgressDialog";

}
