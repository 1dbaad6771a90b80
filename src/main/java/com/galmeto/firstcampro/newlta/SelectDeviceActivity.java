/*
 * Lists the devices held in LTAUovApplication.mltas and lets the user mark one as selected, then
 * returns that device when the screen is left. initView copies the shared list, reads the current
 * choice from the "selectDevice" extra, and builds a CommonAdapter whose convert method draws each
 * row. Tapping a row replaces selectLta and redraws every row, so the check mark follows the
 * choice. back returns selectLta, changed or not, under the same extra key.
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
import com.galmeto.firstcampro.newlta.vo.LtaDto;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity extends BaseMvpActivity<APIPresenter> {
    @BindView(R.id.ltaList)
    RecyclerView mltalist;
    /**
     * A copy of the application-wide list taken in initView. Later adds or removes on
     * LTAUovApplication.mltas do not change these rows.
     */
    private List<LtaDto> mltas = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * The current choice. It starts as the caller's device and is replaced on each row tap.
     */
    private LtaDto selectLta;

    @Override
    public void back(View v){
        Intent intent=new Intent();
        intent.putExtra("selectDevice",selectLta);
        setResult(RESULT_CANCELED,intent);
        finish();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.selectdevice));
        mltalist.setLayoutManager(new LinearLayoutManager(getContext()));
        mltas.addAll(LTAUovApplication.mltas);

        selectLta=(LtaDto)getIntent().getSerializableExtra("selectDevice");

        adapter=new CommonAdapter(getContext(), R.layout.selectdevice_item, mltas) {
            @Override
            protected void convert(ViewHolder holder, Object item, final int position) {
                holder.setText(R.id.name,mltas.get(position).getName());
                ImageButton imgbtn=holder.getConvertView().findViewById(R.id.select);
                // Ids are compared as int values because == on two boxed Integer objects compares
                // identity. For values outside the small cached range, that would be false even
                // when the ids are equal.
                if(mltas.get(position).getId().intValue()==selectLta.getId().intValue())
                {
                    imgbtn.setVisibility(View.VISIBLE);
                }else {
                    imgbtn.setVisibility(View.GONE);
                }

                holder.setOnClickListener(R.id.itemroot,new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        selectLta=mltas.get(position);
                        // notifyDataSetChanged rebinds every row, so the previously marked row
                        // loses its check and the tapped row gains it.
                        notifyDataSetChanged();
                    }
                });
                // Divider visibility depends on position: the first row shows linetop and
                // linebottom1, the last row shows only linebottom, and middle rows show only
                // linebottom1. A one-row list matches the first branch, so it gets the first-row
                // lines.
                if(position==0)
                {
                    holder.setVisible(R.id.linetop,true);
                    holder.setVisible(R.id.linebottom,false);
                    holder.setVisible(R.id.linebottom1,true);
                }else if(position==mltas.size()-1)
                {
                    holder.setVisible(R.id.linetop,false);
                    holder.setVisible(R.id.linebottom,true);
                    holder.setVisible(R.id.linebottom1,false);

                }
                else
                {
                    holder.setVisible(R.id.linetop,false);
                    holder.setVisible(R.id.linebottom,false);
                    holder.setVisible(R.id.linebottom1,true);

                }
            }

        };
        mltalist.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_device;
    }
}
