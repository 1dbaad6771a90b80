/*
 * Screen for choosing one of four call-and-listen options, which it returns to the caller as an
 * index. The index arrives as the "calllisten" extra, defaulting to 0, and decides which row shows
 * its check mark; tapping a row updates it and rebinds the list. The choice is handed back only
 * when back runs, as the "calllisten" extra with result code 0.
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

public class CallListemActivity extends BaseMvpActivity<APIPresenter>  {

    @BindView(R.id.list)
    RecyclerView mlist;

    private List<String> mmodes = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Index into mmodes of the selected row; a value outside 0 to 3 marks no row but is returned
     * unchanged if no row is tapped.
     */
    private int calllisten;

    @Override
    public void initView() {
        setTitle(getString(R.string.callListen));
        calllisten = getIntent().getIntExtra("calllisten",0);
        mlist.setLayoutManager( new LinearLayoutManager( getContext() ));
        // Only the first four entries are used, so the array needs at least four items.
        String modes[] = getResources().getStringArray(R.array.callandlistem);
        mmodes.add(modes[0]);
        mmodes.add(modes[1]);
        mmodes.add(modes[2]);
        mmodes.add(modes[3]);
        adapter = new CommonAdapter(getContext(),R.layout.selectdevice_item,mmodes) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int position) {
                holder.setText(R.id.name,mmodes.get(position));
                ImageButton select = holder.getConvertView().findViewById(R.id.select);
                if(position == calllisten){
                    select.setVisibility(View.VISIBLE);
                }else{
                    select.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.itemroot, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        calllisten = position;
                        // A full rebind moves the check mark to the tapped row.
                        notifyDataSetChanged();
                    }
                });

                // Row 0 shows linetop and linebottom1, row 3 shows only linebottom, and rows 1 and
                // 2 take the middle branch and show only linebottom1.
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

    /**
     * Returning the index here is the only way the choice reaches the caller.
     */
    @Override
    public void back(View view) {
        Intent intent =new Intent();
        intent.putExtra("calllisten",calllisten);
        setResult(0,intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_listem;
    }
}
