/*
 * Builds centred pop-up dialogs over an activity and wires their buttons. Every dialog helper
 * inflates a layout through createPopupWindow(Context, int), turns focus on, puts the message into
 * the layout's text view and shows the window at the centre of the activity's decor view. Each
 * button listener dismisses the window first and then runs its follow-up: finishing the activity,
 * clearing stored login values through SharedPreferencUtils, or calling the caller's IOKClick.
 * Single-button helpers use multi_login_dialog_layout, and confirm/cancel helpers use
 * tip_dialog_layout, where only the confirm button calls back.
 */
package com.galmeto.firstcampro.newlta.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galmeto.firstcampro.newlta.R;

public class PopupWindowUtil {

	/**
	 * 根据布局创建全屏弹出框
	 * @param activity
	 * @param viewId
	 * @return PopupWindow 返回类型
	 */
	public static final PopupWindow createPopupWindow(Context activity,
                                                      int viewId) {
        // The layout is inflated with no parent, so the window's size comes from the layout mode
        // set below rather than from the root view's own layout attributes.
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(viewId, null);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(view);
        // Both dimensions match the parent, so the window covers the whole screen area of its
        // anchor window.
        popupWindow.setWindowLayoutMode(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);
        // The window starts unfocusable and ignores outside touches; the dialog helpers set focus
        // to true themselves before showing it, since the focus flag takes effect on the next
        // show.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }


	/**
	 * 多人登录失败后退出
	 * @param activity
	 * @param info 参数
	 */
	public static void createTipExitWindow(final Activity activity, String info){
		// Shows a single OK dialog whose button closes both the pop-up and the activity passed in.
		final PopupWindow popupWindow = createPopupWindow(activity, R.layout.multi_login_dialog_layout);
		popupWindow.setFocusable(true);
		View contentView = popupWindow.getContentView();
		TextView txt = contentView.findViewById(R.id.tv_dialog_msg);
		txt.setText(info);

		Button bt = contentView.findViewById(R.id.bt_dialog_ok);
		bt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing before finish() removes the pop-up's window while the activity that
				// owns it is still alive.
				popupWindow.dismiss();
				activity.finish();

			}
		});
		// The decor view only serves as the anchor that supplies the window token; Gravity.CENTER
		// with zero offsets places the dialog in the middle.
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

	}

	/**
	 * 返回弹出框
	 * @param context
	 * @param view
	 * @return PopupWindow 返回类型
	 */
	public static final PopupWindow createPopupWindow(Context context,
			View view) {
		// Wraps an existing view at full width and content height; unlike the layout-id overload,
		// it is focusable as soon as it is built.
		PopupWindow popupWindow = new PopupWindow(view,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that PopupWindow can handle touches outside the window
		// and the back key on older platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		return popupWindow;
	}

	/**
	 * 多人登录失败重新登录弹出框
	 * @param activity
	 * @param info 参数
	 */
	public static void createTipToLoginWindow(final Activity activity, String info){
		//清空重新登录标志
		SharedPreferencUtils.setSetting("isautologin","0");
		//清空密码
		SharedPreferencUtils.setSetting("PassWord","");
		// The three stored login values are cleared before the dialog is shown and again when OK
		// is pressed, so they are empty even if the user never taps the button.
		SharedPreferencUtils.setSetting("Token","");

		final PopupWindow popupWindow = createPopupWindow(activity, R.layout.multi_login_dialog_layout);
		popupWindow.setFocusable(true);
		View contentView = popupWindow.getContentView();
		TextView txt = contentView.findViewById(R.id.tv_dialog_msg);
		txt.setText(info);


		Button bt = contentView.findViewById(R.id.bt_dialog_ok);
		bt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike createTipExitWindow, OK only closes the dialog and leaves the activity
				// running.
				popupWindow.dismiss();
				//清空重新登录标志
				SharedPreferencUtils.setSetting("isautologin","0");
				//清空密码
				SharedPreferencUtils.setSetting("PassWord","");
				SharedPreferencUtils.setSetting("Token","");

			}
		});
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
	/**
	 * 返回提示框
	 * @param activity
	 * @param info 参数
	 */
	public static void createTipWindow(final Activity activity, String info){
		// A plain notice: OK only dismisses, with no further action.
		final PopupWindow popupWindow = createPopupWindow(activity, R.layout.multi_login_dialog_layout);
		popupWindow.setFocusable(true);
		View contentView = popupWindow.getContentView();
		TextView txt = contentView.findViewById(R.id.tv_dialog_msg);
		txt.setText(info);


		Button bt = contentView.findViewById(R.id.bt_dialog_ok);
		bt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();


			}
		});
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

	}

	/**
	 * 返回提示框
	 * @param activity
	 * @param info
	 * @param iokClick 参数
	 */
	public static void createTipWindow(final Activity activity, String info,final IOKClick iokClick){
		final PopupWindow popupWindow = createPopupWindow(activity, R.layout.multi_login_dialog_layout);
		popupWindow.setFocusable(true);
		View contentView = popupWindow.getContentView();
		TextView txt = contentView.findViewById(R.id.tv_dialog_msg);
		txt.setText(info);


		Button bt = contentView.findViewById(R.id.bt_dialog_ok);
		bt.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// The callback runs after dismissal, so it may open another dialog without
				// overlapping this one; iokClick must be non-null or the tap throws
				// NullPointerException.
				iokClick.okClick();


			}
		});
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

	}
	/**
	 * 删除确认及取消框
	 * @param activity
	 * @param txt
	 * @param iokClick 参数
	 */
	public static void createTipDeleteCancelWindow(final Activity activity, String txt, final IOKClick iokClick){
		// Uses the two-button layout, where the message goes into the view with id title instead
		// of tv_dialog_msg.
		final PopupWindow popupWindow = createPopupWindow(activity, R.layout.tip_dialog_layout);
		popupWindow.setFocusable(true);
		View contentView = popupWindow.getContentView();
		TextView txt1 = contentView.findViewById(R.id.title);
		txt1.setText(txt);
		Button confirm = contentView.findViewById(R.id.bt_confirm);
		Button cancel = contentView.findViewById(R.id.bt_cancel);
		// Only this helper recolours the confirm button, using the dialogconfirmitem colour
		// resource.
		confirm.setTextColor(activity.getResources().getColor(R.color.dialogconfirmitem));
		// Cancel only dismisses, so iokClick never runs on this path.
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				iokClick.okClick();

			}
		});
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

	}

	/**
	 * 返回确认及取消框
	 * @param activity
	 * @param info
	 * @param iokClick 参数
	 */
	public static void createTipCancelWindow(final Activity activity, String info, final IOKClick iokClick) {
		// Identical to createTipDeleteCancelWindow except that the confirm button keeps the colour
		// from the layout.
		final PopupWindow popupWindow = createPopupWindow(activity, R.layout.tip_dialog_layout);
		popupWindow.setFocusable(true);
		View contentView = popupWindow.getContentView();
		TextView txt = contentView.findViewById(R.id.title);
		txt.setText(info);

		Button confirm = contentView.findViewById(R.id.bt_confirm);
		Button cancel = contentView.findViewById(R.id.bt_cancel);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				iokClick.okClick();
			}
		});
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

	}

	/**
	 * Same as createTipCancelWindow, but it returns the shown window so the caller can dismiss or
	 * inspect it later.
	 */
	public static PopupWindow createCancelWindow(final Activity activity, String info, final IOKClick iokClick){
		final PopupWindow popupWindow = createPopupWindow(activity, R.layout.tip_dialog_layout);
		popupWindow.setFocusable(true);
		View contentView = popupWindow.getContentView();
		TextView txt = contentView.findViewById(R.id.title);
		txt.setText(info);

		Button confirm = contentView.findViewById(R.id.bt_confirm);
		Button cancel = contentView.findViewById(R.id.bt_cancel);
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				iokClick.okClick();
			}
		});
		popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		return popupWindow;
	}

	/**
	 * Callback for a confirm or OK button, always invoked after the pop-up has been dismissed.
	 */
	public interface IOKClick{
		void okClick();
	}
}
