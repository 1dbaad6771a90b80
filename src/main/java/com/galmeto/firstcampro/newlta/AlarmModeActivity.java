/*
 * Screen for choosing one of two alarm modes, which it returns to the caller as an index. The
 * index arrives as the "alarmmode" extra, defaulting to 0, and decides which row shows its check
 * mark; tapping a row updates the index and rebinds the list. The choice is handed back only when
 * back runs, as the "alarmmode" extra with result code 0.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.recyclerview.CommonAdapter;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AlarmModeActivity extends BaseMvpActivity<APIPresenter>  {

    @BindView(R.id.list)
    RecyclerView mlist;

    private List<String> mmodes = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Index into mmodes of the selected row; a value outside 0 to 1 marks no row but is returned
     * unchanged if no row is tapped.
     */
    private int alarmmode;

    @Override
    public void initView() {
        setTitle(getString(R.string.setalarmmode));
        alarmmode = getIntent().getIntExtra("alarmmode",0);
        mlist.setLayoutManager( new LinearLayoutManager( getContext() ));
        // Only the first two entries are used, so the array needs at least two items.
        String modes[] = getResources().getStringArray(R.array.alarmmodel);
        mmodes.add(modes[0]);
        mmodes.add(modes[1]);
        adapter = new CommonAdapter(getContext(),R.layout.selectdevice_item,mmodes) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int position) {
                holder.setText(R.id.name,mmodes.get(position));
                ImageButton select = holder.getConvertView().findViewById(R.id.select);
                if(position == alarmmode){
                    select.setVisibility(View.VISIBLE);
                }else{
                    select.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.itemroot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alarmmode = position;
                        // A full rebind moves the check mark from the old row to the new one.
                        notifyDataSetChanged();
                    }
                });

                // Row 0 shows linetop and linebottom1 and the last row shows only linebottom; with
                // two modes, row 0 takes the first branch and row 1 the second, so the middle
                // branch is never reached here.
                if(position == 0){
                    holder.setVisible(R.id.linetop,true);
                    holder.setVisible(R.id.linebottom,false);
                    holder.setVisible(R.id.linebottom1,true);
                } else if(position == mmodes.size()-1){
                    holder.setVisible(R.id.linetop,false);
                    holder.setVisible(R.id.linebottom,true);
                    holder.setVisible(R.id.linebottom1,false);
                }else{
                    holder.setVisible(R.id.linetop,false);
                    holder.setVisible(R.id.linebottom,false);
                    holder.setVisible(R.id.linebottom1,true);
                }
            }
        };
        mlist.setAdapter(adapter);
    }

    @Override
    public void back(View view) {
        Intent intent =new Intent();
        intent.putExtra("alarmmode",alarmmode);
        setResult(0,intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_mode;
    }
}
