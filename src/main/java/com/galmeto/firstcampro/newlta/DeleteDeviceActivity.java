/*
 * Shows a list of devices passed in the "ltas" extra and lets the user tick some or all of them
 * for deletion. Two structures track selection together: each LtaDto's isselect flag drives the
 * row display, and mselectltas holds the chosen ids that are sent to the presenter. Each change to
 * them is followed by setSelectDevice, which refreshes the count label, the all-select button, the
 * delete button and the list. When the presenter confirms through deleteSuccess, the ticked rows
 * are dropped and the selection is reset.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.IDeleteDeviceView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.recyclerview.CommonAdapter;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;
import com.galmeto.firstcampro.newlta.util.PopupWindowUtil;
import com.galmeto.firstcampro.newlta.vo.LtaDto;

import java.util.ArrayList;
import java.util.List;

public class DeleteDeviceActivity extends BaseMvpActivity<APIPresenter> implements IDeleteDeviceView {
    @BindView(R.id.ltaList)
    RecyclerView mltalist;
    @BindView(R.id.allselect)
    ImageButton mallselect;
    @BindView(R.id.selectedtext)
    TextView mselecttext;
    @BindView(R.id.delete)
    Button mdelete;

    /**
     * Rows backing the adapter; this same list instance is handed to CommonAdapter, so it is
     * changed in place rather than replaced.
     */
    private List<LtaDto> mltas = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Ids of ticked rows, kept in step with each row's isselect flag and held in click order.
     */
    private List<Integer> mselectltas = new ArrayList<>();

    public void setSelectDevice() {
        // A count of 1 switches to the singular string selectitem1; other counts, such as 3, use
        // selectitem.
        mselecttext.setText(getString(R.string.selectitem, mselectltas.size() + ""));
        if (mselectltas.size() == 1) {
            mselecttext.setText(getString(R.string.selectitem1, mselectltas.size() + ""));
        }
        // Requiring a non-empty list keeps an empty screen from showing all-select as on.
        if (mltas.size() == mselectltas.size() && mltas.size() != 0) {
            mallselect.setSelected(true);
        } else {
            mallselect.setSelected(false);
        }
        mdelete.setEnabled(mselectltas.size() != 0);
        mselecttext.setVisibility(mselectltas.size() == 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.delete)
    public void delete(View view) {
        // Deletion starts only after the user confirms; the ids go to the presenter as an Object
        // array.
        PopupWindowUtil.createTipDeleteCancelWindow(this, getString(R.string.deletetips, mselectltas.size() + ""), new PopupWindowUtil.IOKClick() {
            @Override
            public void okClick() {
                mPresenter.delLTA(DeleteDeviceActivity.this, mselectltas.toArray());
            }
        });
    }

    @OnClick(R.id.allselect)
    public void allSelect(View v) {
        // When everything is selected a click clears all; otherwise it clears and then re-adds
        // every id, so no id is added twice.
        if (mallselect.isSelected()) {
            mselectltas.clear();
            mallselect.setSelected(false);
            for (int i = 0; i < mltas.size(); i++) {
                mltas.get(i).setIsselect(false);
            }
        } else {
            mselectltas.clear();
            for (int i = 0; i < mltas.size(); i++) {
                mselectltas.add(mltas.get(i).getId());
                mltas.get(i).setIsselect(true);
            }
            mallselect.setSelected(true);
        }
        setSelectDevice();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.delete));
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        // The extra must be present, because addAll on a null list throws.
        mltas.addAll((List<LtaDto>) getIntent().getSerializableExtra("ltas"));
        mltalist.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommonAdapter(getContext(), R.layout.deletedevice_item, mltas) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                holder.setText(R.id.name, mltas.get(position).getName());
                ImageButton select = holder.getConvertView().findViewById(R.id.select);
                RelativeLayout itemroot = holder.getConvertView().findViewById(R.id.itemroot);
                select.setSelected(mltas.get(position).isIsselect());
                itemroot.setSelected(mltas.get(position).isIsselect());
                holder.setOnClickListener(R.id.itemroot, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mltas.get(position).isIsselect()) {
                            // remove by value, not by index
                            mselectltas.remove((Object) mltas.get(position).getId());
                            mltas.get(position).setIsselect(false);
                        } else {
                            mselectltas.add(mltas.get(position).getId());
                            mltas.get(position).setIsselect(true);
                        }
                        setSelectDevice();
                    }
                });
                // The select button runs the same toggle as the row, so a tap on either flips the
                // same selection.
                holder.setOnClickListener(R.id.select, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mltas.get(position).isIsselect()) {
                            mselectltas.remove((Object) mltas.get(position).getId());
                            mltas.get(position).setIsselect(false);
                        } else {
                            mselectltas.add(mltas.get(position).getId());
                            mltas.get(position).setIsselect(true);
                        }
                        setSelectDevice();
                    }
                });
                // Divider lines depend on position: the first row shows linetop and linebottom1,
                // the last shows only linebottom, and middle rows show only linebottom1. A
                // single-row list takes the first-row branch.
                if (position == 0) {
                    holder.setVisible(R.id.linetop, true);
                    holder.setVisible(R.id.linebottom, false);
                    holder.setVisible(R.id.linebottom1, true);
                } else if (position == mltas.size() - 1) {
                    holder.setVisible(R.id.linetop, false);
                    holder.setVisible(R.id.linebottom, true);
                    holder.setVisible(R.id.linebottom1, false);
                } else {
                    holder.setVisible(R.id.linetop, false);
                    holder.setVisible(R.id.linebottom, false);
                    holder.setVisible(R.id.linebottom1, true);
                }
            }
        };
        mltalist.setAdapter(adapter);
    }

    @Override
    public void deleteSuccess() {
        // Collects the survivors in a copy while mltas is indexed unchanged; for example, with
        // rows A, B, C and B ticked, remaining ends as A, C.
        List<LtaDto> remaining = new ArrayList<>();
        showToast(getString(R.string.deletesuccess));
        remaining.addAll(mltas);
        for (int i = 0; i < mltas.size(); i++) {
            if (mltas.get(i).isIsselect()) {
                remaining.remove(mltas.get(i));
            }
        }
        // Clearing and refilling keeps the adapter's list instance, and setSelectDevice then
        // redraws it.
        mltas.clear();
        mltas.addAll(remaining);
        mselectltas.clear();
        setSelectDevice();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_device;
    }
}
