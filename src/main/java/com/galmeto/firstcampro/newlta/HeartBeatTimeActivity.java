/*
 * Screen for choosing how often a heartbeat report is sent and at what times. It shows once or
 * twice a day as a two-row list and one or two time fields. Tapping a time field opens a popup
 * with hour and minute wheels. pickerShowing records which field the open popup belongs to, so the
 * shared scroll listeners know which text and which current hour or minute pair to update. Going
 * back returns the chosen times and frequency to the caller as result extras.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.recyclerview.CommonAdapter;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.wheelview.OnWheelScrollListener;
import com.wheelview.WheelView;
import com.wheelview.adapter.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeartBeatTimeActivity extends BaseMvpActivity<APIPresenter> {
    @BindView(R.id.ltaList)
    RecyclerView mltalist;
    private CommonAdapter adapter;
    @BindView(R.id.line)
    View mline;
    @BindView(R.id.sendtime1)
    RelativeLayout msendtime1Layout;
    @BindView(R.id.sendtime2)
    RelativeLayout msendtime2Layout;
    @BindView(R.id.tvsendtime1)
    TextView mtvsendtime1;
    @BindView(R.id.tvsendtime2)
    TextView mtvsendtime2;
    /**
     * Maps a time field's view id to whether its picker popup is open; set in clickSelectTime and
     * cleared when that popup is dismissed.
     */
    SparseBooleanArray pickerShowing = new SparseBooleanArray(4);
    /**
     * The wheels are replaced each time getTimePick inflates a new picker, so the listeners always
     * read the most recent popup.
     */
    WheelView hour;
    WheelView min;
    private String reporttime1;
    private String reporttime2;
    private int heartbeat;
    private List<String> mfrequencies = new ArrayList<>();

    /**
     * Two-digit hour and minute strings for each field, seeded from the field text when its picker
     * opens; each listener rebuilds the text from one of these and the value it just read.
     */
    private String currenthour1;
    private String currentminite1;
    private String currenthour2;
    private String currentminite2;
    OnWheelScrollListener hourScrollListener = new OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Read through the WheelView field; the local String named hour declared below does
            // not exist yet at this point.
            int h = hour.getCurrentItem();
            int keyid = -1;
            // Takes the last id still marked open; if none is open, keyid stays -1 and the switch
            // below changes nothing.
            for (int i = 0; i < pickerShowing.size(); i++) {
                if (pickerShowing.valueAt(i)) {
                    keyid = pickerShowing.keyAt(i);
                }
            }
            // Pads to two digits, e.g. 5 becomes "05", and from here on this String shadows the
            // hour wheel field.
            String hour = h < 10 ? "0" + h : h + "";
            switch (keyid) {
                case R.id.tvsendtime1:
                    // The minute half comes from currentminite1, set from the field text when the
                    // picker was opened.
                    mtvsendtime1.setText(hour + ":" + currentminite1);
                    currenthour1 = hour;
                    break;
                case R.id.tvsendtime2:
                    mtvsendtime2.setText(hour + ":" + currentminite2);
                    currenthour2 = hour;
                    break;
            }
        }
    };

    OnWheelScrollListener minScrollListener = new OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Same lookup as the hour listener, but the hour half of the text is kept and only the
            // minute is replaced.
            int min1 = min.getCurrentItem();
            int keyid = -1;
            for (int i = 0; i < pickerShowing.size(); i++) {
                if (pickerShowing.valueAt(i)) {
                    keyid = pickerShowing.keyAt(i);
                }
            }
            // Pads to two digits, e.g. 7 becomes "07", and from here on the String min shadows the
            // minute wheel field.
            String min = min1 < 10 ? "0" + min1 : min1 + "";
            switch (keyid) {
                case R.id.tvsendtime1:
                    mtvsendtime1.setText(currenthour1 + ":" + min);
                    currentminite1 = min;
                    break;
                case R.id.tvsendtime2:
                    mtvsendtime2.setText(currenthour2 + ":" + min);
                    currentminite2 = min;
                    break;
            }
        }
    };
    /**
     * Builds the picker view for the field with the given id, starting the wheels at the time that
     * field shows now.
     */
    private View getTimePick(int id) {
        View view = LayoutInflater.from(this).inflate(R.layout.wheel_time_picker, null);
        int h = 0;
        int min1 = 0;
        // 时
        hour = view.findViewById(R.id.hours);
        // The hour wheel shows 0 to 23, so a wheel index equals the hour value; the minute wheel
        // does the same with 0 to 59.
        NumericWheelAdapter hourAdapter = new NumericWheelAdapter(this, 0, 23, "%02d");
        hourAdapter.setLabel("");
        hour.setViewAdapter(hourAdapter);
        hour.setCyclic(false);
        hour.addScrollingListener(hourScrollListener);

        // 分
        min = view.findViewById(R.id.min);
        NumericWheelAdapter minAdapter = new NumericWheelAdapter(this, 0, 59, "%02d");
        minAdapter.setLabel("");
        min.setViewAdapter(minAdapter);
        min.setCyclic(false);
        min.addScrollingListener(minScrollListener);
        hour.setVisibleItems(7);
        min.setVisibleItems(7);
        String time1[] = null;
        String time2[] =null;
        String hourd="";
        String mind="";
        // Both report times are split from what the fields show now, so a reopened picker starts
        // from the time last picked.
        time1=mtvsendtime1.getText().toString().split(":");
        time2=mtvsendtime2.getText().toString().split(":");
        switch (id) {
            case R.id.tvsendtime1:

                // Only a text with exactly one colon is used; each half is padded, so "7:5"
                // becomes hour "07" and minute "05".
                if(time1.length==2) {
                    hourd=  time1[0];
                    mind = time1[1];
                    if(hourd.length()==1){
                        hourd = "0" + hourd;
                    }

                    if(mind.length()==1){
                        mind = "0" + mind;
                    }

                    currenthour1= hourd;
                    currentminite1 = mind;
                }

                break;
            case R.id.tvsendtime2:

                if(time2.length==2) {
                    hourd=  time2[0];
                    mind = time2[1];
                    if(hourd.length()==1){
                        hourd = "0" + hourd;
                    }

                    if(mind.length()==1){
                        mind = "0" + mind;
                    }

                    currenthour2= hourd;
                    currentminite2 = mind;
                }

                break;
        }
        // Turns the two-digit strings back into wheel indexes, e.g. "07" gives 7 and "15" gives
        // 15. hourd and mind must be non-empty here, which holds only when the chosen field
        // already showed a time of the form H:M.
        h = hourd.substring(0, 1).equals("0") ?
                Integer.parseInt(hourd.substring(1, 2)) : Integer.parseInt(hourd) ;
        min1 = mind.substring(0, 1).equals("0") ?
                Integer.parseInt(mind.substring(1, 2)) : Integer.parseInt(mind);
        hour.setCurrentItem(h);
        min.setCurrentItem(min1);
        return view;
    }
    /**
     * Bound to both time fields by the generated binding class; the clicked view's id picks which
     * time is edited.
     */
    @OnClick({R.id.tvsendtime1,R.id.tvsendtime2})
    public void clickSelectTime(final View view){

        // Marked before the picker is built, so the scroll listeners can find this field as soon
        // as the wheels move.
        pickerShowing.put(view.getId(),true);
        view.setSelected(true);
        View mTimePick = getTimePick(view.getId());
        PopupWindow timePickPopWin = PopupWindowUtil.createPopupWindow(this, mTimePick);
        // Clearing the mark on dismiss keeps a later scroll from writing into a field whose popup
        // is closed.
        timePickPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view.setSelected(false);
                pickerShowing.put(view.getId(),false);
            }
        });

        timePickPopWin.showAtLocation(mTimePick, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void back(View view){
        // A time is put into the result only when its field is not empty; the frequency is always
        // put.
        Intent intent = new Intent();
        if(!mtvsendtime1.getText().toString().equals("")){
            intent.putExtra("reporttime1", mtvsendtime1.getText().toString());
        }
        if(!mtvsendtime2.getText().toString().equals("")){
            intent.putExtra("reporttime2", mtvsendtime2.getText().toString());
        }
        intent.putExtra("heartbeat",heartbeat);
        // The result code is always 0, so the caller has to read the extras rather than the code
        // to see what changed.
        setResult(0,intent);
        finish();
    }
    @Override
    public void initView() {
        setTitle(getString(R.string.setheartbeattime));
        // heartbeat is the number of reports per day; it is 0 when the extra is missing, so no
        // list row is marked.
        heartbeat = getIntent().getIntExtra("heartbeat",0);
        reporttime1 = getIntent().getStringExtra("reporttime1");
        reporttime2 = getIntent().getStringExtra("reporttime2");
        mtvsendtime1.setText(reporttime1);
        mtvsendtime2.setText(reporttime2);
        // The second time field and its divider are shown only for twice a day.
        if(heartbeat==2){
            msendtime2Layout.setVisibility(View.VISIBLE);
            mline.setVisibility(View.VISIBLE);
        }else{
            msendtime2Layout.setVisibility(View.GONE);
            mline.setVisibility(View.GONE);
        }
        mltalist.setLayoutManager(new LinearLayoutManager(getContext()));
        mfrequencies.add(getString(R.string.onceaday));
        mfrequencies.add(getString(R.string.twiceaday));
        adapter =new CommonAdapter(getContext(), R.layout.selectdevice_item, mfrequencies){

            @Override
            protected void convert(ViewHolder holder, Object o, final int position) {
                holder.setText(R.id.name,mfrequencies.get(position));
                ImageButton  select = holder.getConvertView().findViewById(R.id.select);
                // heartbeat is 1-based and positions are 0-based, so position 0 is once a day and
                // position 1 is twice a day.
                if(position == heartbeat - 1){
                    select.setVisibility(View.VISIBLE);
                }else{
                    select.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.itemroot, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the 1-based frequency, so a tap on row 1 gives 2, which shows the
                        // second time field.
                        heartbeat = position + 1;
                        if(position == 1){
                            msendtime2Layout.setVisibility(View.VISIBLE);
                            mline.setVisibility(View.VISIBLE);
                        }else{
                            msendtime2Layout.setVisibility(View.GONE);
                            mline.setVisibility(View.GONE);
                        }
                        // Rebinds every row, so the check mark moves to the row that was just
                        // tapped.
                        notifyDataSetChanged();
                    }
                });
                // The first row shows the top line and the inner bottom line, and the last row
                // shows the outer bottom line. Any middle row shows only the inner one.
                if (position == 0) {
                    holder.setVisible(R.id.linetop, true);
                    holder.setVisible(R.id.linebottom, false);
                    holder.setVisible(R.id.linebottom1, true);
                } else if (position == mfrequencies.size() - 1) {
                    holder.setVisible(R.id.linetop, false);
                    holder.setVisible(R.id.linebottom, true);
                    holder.setVisible(R.id.linebottom1, false);
                }else{
                    holder.setVisible(R.id.linetop, false);
                    holder.setVisible(R.id.linebottom, false);
                    holder.setVisible(R.id.linebottom1, true);
                }
            }
        };

        mltalist.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_beat_time;
    }

}
