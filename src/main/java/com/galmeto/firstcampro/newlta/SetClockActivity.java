/*
 * Lets the user pick a date and time and returns it to the caller as text. initView shows the
 * current moment in the two TextViews. Tapping either view opens a DateTimeWheelDialog bounded
 * from the start of 2010 to 2035, and its OK callback updates both labels and currentDateTime.
 * back formats currentDateTime with the yy-MM-dd HH:mm pattern and returns it in the "datetime"
 * extra.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

public class SetClockActivity extends BaseMvpActivity {
    @BindView(R.id.date)
    TextView mdate;
    @BindView(R.id.time)
    TextView mtime;
    private static final String DATE_TIME_PATTERN_HHMM = "HH:mm";
    private static final String DATE_TIME_PATTERN_DDMMYY = "dd/MM/yy";
    private static final String DATE_TIME_PATTERN_YYMMDDHHMM = "yy-MM-dd HH:mm";
    /**
     * The chosen moment, shared by the dialog callback and back. initView resets it to now.
     */
    private Date currentDateTime = new Date();
    /**
     * df1 shows day/month/two-digit year and df2 shows a 24-hour time, so 2:07 pm displays as
     * "14:07".
     */
    SimpleDateFormat df1 = new SimpleDateFormat(DATE_TIME_PATTERN_DDMMYY);
    SimpleDateFormat df2 = new SimpleDateFormat(DATE_TIME_PATTERN_HHMM);

    @Override
    public void initView() {
        setTitle(getString(R.string.setclock));
        currentDateTime=new Date();
        mdate.setText(df1.format(currentDateTime));
        mtime.setText(df2.format(currentDateTime));
    }

    @Override
    public void back(View v){
        // The returned text uses a two-digit year, dashes and a 24-hour clock, with a space before
        // the time part.
        SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_PATTERN_YYMMDDHHMM);
        Intent it=new Intent();

        it.putExtra("datetime",df.format(currentDateTime));
        setResult(RESULT_CANCELED,it);
        finish();
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_set_clock;
    }

    /**
     * 显示日期选择界面
     *
     * @param type 显示类型
     */
    public void showDateDialog(int type) {
        //可选的时间区间：2010年1月1日 至 2035年1月1日
        Calendar calendar = Calendar.getInstance();
        // Only year, month, day, hour and minute are set. Seconds and milliseconds keep the values
        // Calendar.getInstance() gave, so the start bound is midnight plus the current seconds.
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date startDate = calendar.getTime();

        // The same calendar is reused, so endDate is the start instant with only the year changed
        // to 2035.
        calendar.set(Calendar.YEAR, 2035);
        Date endDate = calendar.getTime();

        final DateTimeWheelDialog dialog = new DateTimeWheelDialog(this);
        dialog.show();

        //时间选框显示部分，例如 ：显示年、年月、年月日、年月日时分 等
        int showType = 0;
        // The mapping is 1→0, 2→1, 3→2, 4→3, and anything else→4. chooseDate always passes 5, so
        // showType ends up as 4.
        if (type == 1) {
            showType = 0;
        } else if (type == 2) {
            showType = 1;
        } else if (type == 3) {
            showType = 2;
        } else if (type == 4) {
            showType = 3;
        } else {
            showType = 4;
        }

        dialog.configShowUI(showType);
        dialog.setCancelButton(getString(R.string.cancel), null);
        dialog.setOKButton(getString(R.string.confirm), new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View view, Date selectedDate) {

                mdate.setText(df1.format(selectedDate));
                mtime.setText(df2.format(selectedDate));
                // Storing the pick makes the next dialog open on it and makes back return it.
                currentDateTime=selectedDate;
                return false;
            }
        });
        dialog.setDateArea(startDate, endDate, true);

        //currentDateTime为当前选择显示的时间
        if (currentDateTime != null) {
            // If setting the saved date throws any exception, the dialog falls back to the current
            // moment.
            try {
                dialog.updateSelectedDate(currentDateTime);
            } catch (Exception e) {
                dialog.updateSelectedDate(new Date());
            }
        } else {
            dialog.updateSelectedDate(new Date());
        }
    }

    @OnClick({R.id.date, R.id.time})
    public void chooseDate(View v) {
        // Both labels open the same picker with the same type.
        showDateDialog(5);
    }
}
