/*
 * Shows a paged list of push messages, with pull-to-refresh and an end-side drawer for filtering
 * by message type and by device. The message RecyclerView stacks its adapters in layers. A
 * CommonAdapter over `messages` is wrapped by an EmptyWrapper, then by a HeaderAndFooterWrapper
 * that puts a header view first, then by a LoadMoreWrapper that asks for the next page. Every
 * fetch goes through refreshData and getData, which send the selected device ids, the selected
 * type keys, `page` and `pageSize` to the presenter. The reply lands in getMessages, which
 * replaces the list on page 0 and appends to it otherwise. Refresh, filter confirm, resume and the
 * push broadcast all reset `page` to 0 before fetching, while load-more increments it.
 */
package com.galmeto.firstcampro.newlta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galmeto.firstcampro.newlta.IView.IMessageView;
import com.galmeto.firstcampro.newlta.base.BaseMvpFragment;
import com.galmeto.firstcampro.newlta.recyclerview.CommonAdapter;
import com.galmeto.firstcampro.newlta.recyclerview.MultiItemTypeAdapter;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.EmptyWrapper;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.LoadMoreWrapper;
import com.galmeto.firstcampro.newlta.util.NetworkUtil;
import com.galmeto.firstcampro.newlta.vo.LtaDto;
import com.galmeto.firstcampro.newlta.vo.MessageDTO;
import com.galmeto.firstcampro.newlta.vo.MessageVo;
import com.galmeto.firstcampro.newlta.vo.TypeVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessageFragment extends BaseMvpFragment<APIPresenter> implements IMessageView {
    @BindView(R.id.messageList)
    RecyclerView mmessageList;
    @BindView(R.id.nodatalayout)
    ConstraintLayout mnodataLayout;
    /**
     * Adapter for the device grid in the filter drawer, built in initAdapter over `devices`.
     */
    private CommonAdapter deviceAdapter;
    /**
     * Rows currently shown; getMessages clears it for page 0 and appends for later pages.
     */
    private List<MessageVo> messages = new ArrayList<>();
    private LoadMoreWrapper mLoadMoreWrapper;
    private View mHeadView;
    /**
     * Zero-based page index sent with each request; shared by refresh, load-more, filter confirm
     * and resume.
     */
    private int page = 0;
    private int pageSize = 10;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Last page response from the presenter; load-more compares its total against `messages`, and
     * delete hands it on.
     */
    private MessageDTO summessageDTO;
    private TextView mheadTitle;
    @BindView(R.id.tv_header_title)
    TextView mtitle;
    private CommonAdapter typeAdapter;
    @BindView(R.id.type)
    RecyclerView mtype;
    @BindView(R.id.devices)
    RecyclerView mdevices;
    @BindView(R.id.drawer_layout)
    DrawerLayout mdrawerLayout;
    /**
     * Selected device ids sent as the device filter; id 0 stands for the synthetic "all" entry.
     */
    private List<Integer> selectltas = new ArrayList<>();
    /**
     * Selected type keys sent as the type filter; toggled by tapping entries in the type grid.
     */
    private List<String> mselecttypes = new ArrayList<>();
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout swipeRefreshLayout;
    private LinearLayout mrefreshLayout;
    private boolean isRefresh = true;
    private EmptyWrapper mdataEmptyAdapter;
    @BindView(R.id.submit)
    Button msubmit;
    @BindView(R.id.delete)
    ImageButton mdelete;
    @BindView(R.id.filter)
    ImageButton mfilter;
    private aliyunReceiver receiver = new aliyunReceiver();
    private List<TypeVo> conditiontypes = new ArrayList<>();
    private List<LtaDto> devices = new ArrayList<>();

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        msubmit.setEnabled(true);
        mPresenter = new APIPresenter();
        mPresenter.attachView(this);
        initSwipeFresh();
        if (messages.size() == 0) {
            mdelete.setEnabled(false);
        }
        // Vertical scrolling is switched off while the list is empty, so the header and the empty
        // view stay still.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return messages.size() != 0;
            }
        };
        mmessageList.setLayoutManager(linearLayoutManager);

        CommonAdapter commonAdapter = new CommonAdapter<MessageVo>(getContext(), R.layout.message_item, messages) {

            @Override
            protected void convert(ViewHolder viewHolder, MessageVo item, int position) {
                // position 0 is the header view
                int pos = position - 1;
                LinearLayout itemlayout = viewHolder.getConvertView().findViewById(R.id.itemlayout);
                // Positions past the last message belong to the wrapper rows, so the item layout
                // is hidden rather than bound.
                if (pos > messages.size() - 1) {
                    itemlayout.setVisibility(View.GONE);
                    return;
                }
                viewHolder.setVisible(R.id.linebottom, true);
                itemlayout.setVisibility(View.VISIBLE);
                // Backgrounds give the list rounded ends: with three messages, pos 0 gets the top
                // shape, pos 2 the bottom shape with its divider hidden, and pos 1 plain white. A
                // single message gets the fully rounded shape and no divider.
                if (pos == 0) {
                    itemlayout.setBackground(getDrawable(R.drawable.item_background_top));
                    if (messages.size() == 1) {
                        itemlayout.setBackground(getDrawable(R.drawable.item_background));
                        itemlayout.findViewById(R.id.linebottom).setVisibility(View.INVISIBLE);
                    }
                } else if (pos == messages.size() - 1) {
                    itemlayout.setBackground(getDrawable(R.drawable.item_background_bottom));
                    itemlayout.findViewById(R.id.linebottom).setVisibility(View.INVISIBLE);
                } else {
                    itemlayout.setBackgroundColor(getResources().getColor(R.color.white));
                }
                viewHolder.setText(R.id.time, messages.get(pos).getCreateTimeClient());
                viewHolder.setText(R.id.title, messages.get(pos).getMsgTitle());
                viewHolder.setText(R.id.content, messages.get(pos).getMsgBody());
            }
        };
        // Wrapping order matters: the empty view sits inside the header wrapper, so the header
        // stays visible when there are no messages.
        mdataEmptyAdapter = new EmptyWrapper(commonAdapter);
        mdataEmptyAdapter.setEmptyView(R.layout.nomessage1);
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mdataEmptyAdapter);
        mHeadView = View.inflate(getContext(), R.layout.messageheader, null);
        mheadTitle = mHeadView.findViewById(R.id.ltatitle);
        mrefreshLayout = mHeadView.findViewById(R.id.refreshlayout);
        // The header's refresh row starts hidden; getMessages and onError hide it again.
        mrefreshLayout.setVisibility(View.GONE);
        mheadTitle.setText(getString(R.string.message1));
        mheadTitle.setCompoundDrawables(null, null, null, null);
        mHeaderAndFooterWrapper.addHeaderView(mHeadView);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper, getContext());
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // Once getMessages has seen the total reached, further load-more calls return
                // without a request.
                if (mLoadMoreWrapper.isLoadFinished()) {
                    return;
                }
                // Example: with a total of 25 and a page size of 10, page 0 yields 10 rows, then 1
                // yields 20, then 2 yields 25, and at that point getMessages marks loading
                // finished.
                if (messages.size() < summessageDTO.getTotalElements()) {
                    page++;
                    refreshData();
                }
            }
        });
        mmessageList.setAdapter(mLoadMoreWrapper);
        mmessageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // The header's on-screen rectangle decides the toolbar title. While its top is
                // below the screen edge, the header is still showing, so the toolbar title is
                // hidden to avoid showing the text twice.
                Rect rect = new Rect();
                mHeadView.getGlobalVisibleRect(rect);
                Log.d("rect", "onScrolled: " + rect);

                // show the toolbar title once the header has scrolled out of view
                if (rect.top > 0) {
                    mtitle.setVisibility(View.INVISIBLE);
                    mtitle.setText(mheadTitle.getText());
                } else {
                    mtitle.setVisibility(View.VISIBLE);
                    mtitle.setText(mheadTitle.getText());
                }
            }

        });

        // set a DrawerListener
        mdrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            // filter() hides the activity's tab bar when the drawer opens, and closing the drawer
            // restores it.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                ((MainActivity) getActivity()).setTabBar(View.VISIBLE);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        initAdapter();
        // Message types load only when the network is up; otherwise the type grid stays empty.
        if (NetworkUtil.isNetOk()) {
            mPresenter.getTypes(this);
        }
        registerBroadcast();
    }

    /**
     * Listens for the push action so that a new message reloads the list, as in onResume.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.galmeto.firstcampro.newlta.ali_push");
        // The overload with flags exists from API 26, and RECEIVER_EXPORTED lets broadcasts from
        // outside the app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * Builds both filter grids in three columns. The device list always begins with a synthetic
     * "all" entry with id 0, followed by the application's device list when there is one.
     */
    public void initAdapter() {
        devices.clear();
        LtaDto ltaDto = new LtaDto();
        ltaDto.setName(getString(R.string.all));
        ltaDto.setId(0);
        devices.add(ltaDto);
        if (LTAUovApplication.mltas != null) {
            this.devices.addAll(LTAUovApplication.mltas);
        }

        mtype.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mdevices.setLayoutManager(new GridLayoutManager(getContext(), 3));
        typeAdapter = new CommonAdapter<TypeVo>(getContext(), R.layout.message_filter_item, conditiontypes) {

            @Override
            protected void convert(ViewHolder viewHolder, TypeVo item, int position) {
                viewHolder.setText(R.id.name, conditiontypes.get(position).getValue());

                if (mselecttypes.contains(conditiontypes.get(position).getKey())) {
                    viewHolder.getConvertView().setSelected(true);
                    viewHolder.setVisible(R.id.select, true);
                } else {
                    viewHolder.getConvertView().setSelected(false);
                    viewHolder.setVisible(R.id.select, false);
                }
            }

        };

        // A tap toggles the type key in or out of the selection, then redraws the grid so the
        // check marks follow.
        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mselecttypes.contains(conditiontypes.get(position).getKey())) {
                    mselecttypes.remove(conditiontypes.get(position).getKey());
                } else {
                    mselecttypes.add(conditiontypes.get(position).getKey());
                }
                typeAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mtype.setAdapter(typeAdapter);


        deviceAdapter = new CommonAdapter<LtaDto>(getContext(), R.layout.message_filter_item, devices) {

            @Override
            protected void convert(ViewHolder viewHolder, LtaDto item, int position) {
                viewHolder.setText(R.id.name, devices.get(position).getName());
                if (selectltas.contains(devices.get(position).getId())) {
                    viewHolder.getConvertView().setSelected(true);
                    viewHolder.setVisible(R.id.select, true);
                } else {
                    viewHolder.getConvertView().setSelected(false);
                    viewHolder.setVisible(R.id.select, false);
                }
            }

        };

        deviceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // position 0 is the "all" entry
                if (position == 0) {
                    // Tapping "all" when it is already selected clears every selection. Otherwise
                    // the selection is replaced with every device id.
                    if (selectltas.contains(devices.get(position).getId())) {
                        selectltas.clear();
                    } else {
                        selectltas.clear();
                        // The loop also adds id 0, so the "all" entry shows as selected.
                        for (int i = 0; i < devices.size(); i++) {
                            selectltas.add(devices.get(i).getId());
                        }

                    }
                } else {
                    // Deselecting any single device also drops id 0, so "all" no longer shows as
                    // selected once one device is removed.
                    if (selectltas.contains(devices.get(position).getId())) {
                        selectltas.remove(devices.get(position).getId());
                        for (int i = 0; i < selectltas.size(); i++) {
                            if (selectltas.get(i) == 0) {
                                selectltas.remove(i);
                                break;
                            }
                        }
                    } else {
                        selectltas.add(devices.get(position).getId());
                    }

                }
                deviceAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mdevices.setAdapter(deviceAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message;
    }


    /**
     * Applies the drawer filters by reloading from page 0 with the current selections, then closes
     * the drawer.
     */
    @OnClick(R.id.submit)
    public void confirm() {
        page = 0;

        refreshData();
        mdrawerLayout.closeDrawer(Gravity.END);
    }

    @OnClick(R.id.delete)
    public void delete(View view) {
        Intent intent = new Intent(getActivity(), DeleteMessageActivity.class);
        intent.putExtra("messages", (Serializable) messages);
        intent.putExtra("page", page);
        intent.putExtra("summessageDTO", summessageDTO);
        startActivity(intent);
    }

    @OnClick(R.id.filter)
    public void filter(View view) {
        mdrawerLayout.openDrawer(Gravity.END);
        ((MainActivity) getActivity()).setTabBar(View.GONE);

    }

    private void initSwipeFresh() {
        // A pull resets to page 0 and clears the load-finished flag so that paging can start over.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                page = 0;
                mLoadMoreWrapper.setLoadFinished(false);
                refreshData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 0;
        mselecttypes.clear();
        selectltas.clear();
        refreshData();
        typeAdapter.notifyDataSetChanged();
        deviceAdapter.notifyDataSetChanged();
    }


    /**
     * The load-finished flag is cleared before every fetch; getMessages sets it again if the total
     * has been reached.
     */
    public void refreshData() {
        mLoadMoreWrapper.setLoadFinished(false);
        getData();
    }

    public void getData() {
        // When offline, the refresh spinner is stopped, since no reply will arrive to stop it.
        if (!NetworkUtil.isNetOk()) {
            showToast(getString(R.string.netWorkError));
            swipeRefreshLayout.finishRefresh();
            return;
        }
        // Both selection lists go as arrays; when they are empty, the request carries no filter
        // values.
        mPresenter.getMessages(this, selectltas.toArray(), mselecttypes.toArray(), page, pageSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        mrefreshLayout.setVisibility(View.GONE);
        swipeRefreshLayout.finishRefresh();
    }

    @Override
    public void getMessages(MessageDTO messageDTO) {
        swipeRefreshLayout.finishRefresh();
        ShortcutBadger.applyCount(LTAUovApplication.getInstance(), 0);
        ((MainActivity) getActivity()).getNewMessage(0);
        mrefreshLayout.setVisibility(View.GONE);
        this.summessageDTO = messageDTO;
        if (page == 0) {
            messages.clear();
        }
        messages.addAll(messageDTO.getContent());
        // Loading is marked finished when the loaded count reaches or passes the reported total.
        if (messages.size() >= messageDTO.getTotalElements()) {
            mLoadMoreWrapper.setLoadFinished(true);
        }
        // An empty result shows the no-data layout and disables delete. Filtering stays enabled
        // only if the application holds at least one device.
        if (messages.size() == 0) {
            mnodataLayout.setVisibility(View.VISIBLE);
            mdelete.setEnabled(false);
            if (LTAUovApplication.mltas != null && LTAUovApplication.mltas.size() != 0) {
                mfilter.setEnabled(true);
            } else {
                mfilter.setEnabled(false);
            }
        } else {
            mnodataLayout.setVisibility(View.GONE);
            mdelete.setEnabled(true);
        }
        // The outermost wrapper is notified so that the header, empty view and loading row are
        // laid out again too.
        mLoadMoreWrapper.notifyDataSetChanged();

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void getTypes(List<TypeVo> types) {
        conditiontypes.clear();
        conditiontypes.addAll(types);
        typeAdapter.notifyDataSetChanged();
    }


    private class aliyunReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A matching push broadcast reruns onResume, so filters are reset and page 0 is
            // reloaded.
            if (intent.getAction().equals("com.galmeto.firstcampro.newlta.ali_push")) {
                onResume();
            }
        }
    }
}
