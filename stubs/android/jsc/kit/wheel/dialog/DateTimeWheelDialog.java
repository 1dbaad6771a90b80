/*
 * Stand-in for jsc.kit.wheel.dialog.DateTimeWheelDialog (a wheel date-time dialog library not
 * served by any registry), on wheels: the framework DatePicker in spinner mode and two
 * NumberPickers for the hour (0-23) and minute, above the Cancel and OK buttons. configShowUI
 * picks the finest field shown: 0 year, 1 month, 2 day, 3 hour, 4 minute; finer fields of the
 * chosen date are reset (day 1, 00:00). OK and Cancel pass the chosen date to their callback,
 * which returns true to keep the dialog open.
 */
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeWheelDialog extends Dialog {
    private static final int SHOW_YEAR = 0;
    private static final int SHOW_YEAR_MONTH = 1;
    private static final int SHOW_YEAR_MONTH_DAY = 2;
    private static final int SHOW_YEAR_MONTH_DAY_HOUR = 3;
    private static final int SHOW_YEAR_MONTH_DAY_HOUR_MINUTE = 4;

    private final DatePicker mDatePicker;
    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    private final Button mCancelButton;
    private final Button mOkButton;
    private int mShowConfig = SHOW_YEAR_MONTH_DAY_HOUR_MINUTE;
    private OnClickCallBack mCancelCallBack;
    private OnClickCallBack mOkCallBack;

    public interface OnClickCallBack {
        /** Returns true to keep the dialog open. */
        boolean callBack(View v, Date selectedDate);
    }

    public DateTimeWheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mDatePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        mHourPicker = wheel(context, 23);
        mMinutePicker = wheel(context, 59);
        LinearLayout time = new LinearLayout(context);
        time.setGravity(Gravity.CENTER_HORIZONTAL);
        time.addView(mHourPicker);
        time.addView(mMinutePicker);
        LinearLayout buttons = new LinearLayout(context);
        mCancelButton = new Button(context);
        mCancelButton.setText(android.R.string.cancel);
        mOkButton = new Button(context);
        mOkButton.setText(android.R.string.ok);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(mCancelButton, half);
        buttons.addView(mOkButton, new LinearLayout.LayoutParams(half));
        root.addView(mDatePicker);
        root.addView(time);
        root.addView(buttons);
        setContentView(root);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButton(v, mCancelCallBack);
            }
        });
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButton(v, mOkCallBack);
            }
        });
    }

    private static NumberPicker wheel(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMaxValue(max);
        picker.setFormatter(value -> String.format(Locale.ROOT, "%02d", value));
        return picker;
    }

    private void onButton(View v, OnClickCallBack callBack) {
        if (callBack == null || !callBack.callBack(v, getSelectedDate())) {
            dismiss();
        }
    }

    public void configShowUI(int config) {
        mShowConfig = Math.max(SHOW_YEAR, Math.min(SHOW_YEAR_MONTH_DAY_HOUR_MINUTE, config));
        mHourPicker.setVisibility(mShowConfig >= SHOW_YEAR_MONTH_DAY_HOUR ? View.VISIBLE : View.GONE);
        mMinutePicker.setVisibility(mShowConfig >= SHOW_YEAR_MONTH_DAY_HOUR_MINUTE ? View.VISIBLE : View.GONE);
    }

    public void setCancelButton(CharSequence text, OnClickCallBack callBack) {
        mCancelButton.setText(text);
        mCancelCallBack = callBack;
    }

    public void setOKButton(CharSequence text, OnClickCallBack callBack) {
        mOkButton.setText(text);
        mOkCallBack = callBack;
    }

    /** Limits the choice to start..end; without keepLastSelected the choice goes back to start. */
    public void setDateArea(Date startDate, Date endDate, boolean keepLastSelected) {
        Date last = getSelectedDate();
        mDatePicker.setMinDate(startDate.getTime());
        mDatePicker.setMaxDate(endDate.getTime());
        updateSelectedDate(keepLastSelected ? last : startDate);
    }

    public void updateSelectedDate(Date date) {
        long time = Math.max(mDatePicker.getMinDate(), Math.min(mDatePicker.getMaxDate(), date.getTime()));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        mDatePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        mHourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
        mMinutePicker.setValue(c.get(Calendar.MINUTE));
    }

    private Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mDatePicker.getYear(),
                mShowConfig >= SHOW_YEAR_MONTH ? mDatePicker.getMonth() : Calendar.JANUARY,
                mShowConfig >= SHOW_YEAR_MONTH_DAY ? mDatePicker.getDayOfMonth() : 1,
                mShowConfig >= SHOW_YEAR_MONTH_DAY_HOUR ? mHourPicker.getValue() : 0,
                mShowConfig >= SHOW_YEAR_MONTH_DAY_HOUR_MINUTE ? mMinutePicker.getValue() : 0);
        return c.getTime();
    }
}
