/*
 * Shows the messages handed over by the caller as a selectable list, lets the user pick some or
 * all of them, and sends the picked ids to the presenter for deletion. initView seeds the list,
 * the page index and the totals from the intent, then builds the RecyclerView adapter chain.
 * Reaching the end of the list asks for the next page of 10 through getData, and the presenter
 * answers through getMessages. Each MessageVo keeps its own isselect flag, and mselectmessages
 * holds the same selection as id strings; every change to either goes through setSelectMessage,
 * which redraws the counter, the buttons and the rows. After deleteSuccess the selection is
 * dropped and page 0 is reloaded.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmeto.firstcampro.newlta.IView.IMessageView;
import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.recyclerview.CommonAdapter;
import com.galmeto.firstcampro.newlta.recyclerview.base.ViewHolder;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.EmptyWrapper;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.galmeto.firstcampro.newlta.recyclerview.wrapper.LoadMoreWrapper;
import com.galmeto.firstcampro.newlta.vo.MessageDTO;
import com.galmeto.firstcampro.newlta.vo.MessageVo;
import com.galmeto.firstcampro.newlta.vo.TypeVo;

import java.util.ArrayList;
import java.util.List;

public class DeleteMessageActivity extends BaseMvpActivity<APIPresenter> implements IMessageView {
	@BindView(R.id.ltaList)
	RecyclerView mltalist;
	private CommonAdapter adapter;
	@BindView(R.id.allselect)
	ImageButton mallselect;
	@BindView(R.id.selectedtext)
	TextView mselecttext;
	@BindView(R.id.delete)
	Button mdelete;
	/**
	 * Zero-based page index; initView replaces it with the caller's "page" extra, so load-more
	 * continues from where the caller stopped.
	 */
	private int page = 0;
	/**
	 * This same list object is handed to CommonAdapter, so changes to it show in the rows once the
	 * wrapper is notified.
	 */
	private List<MessageVo> messages = new ArrayList<>();
	private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
	private LoadMoreWrapper mLoadMoreWrapper;
	private EmptyWrapper mdataEmptyAdapter;
	/**
	 * Ids are kept as getId() + "" strings, so remove() matches by string equality.
	 */
	private List<String> mselectmessages = new ArrayList<>();
	@BindView(R.id.back)
	ImageButton mback;
	@BindView(R.id.confirmheader)
	TextView mconfirmheader;
	private MessageDTO summessageDTO;

	@Override
	public int getLayoutId() {
		return R.layout.activity_delete_message;
	}


	@Override
	public void getMessages(MessageDTO summessageDTO) {
		// Kept so load-more can compare the loaded count with getTotalElements.
		this.summessageDTO = summessageDTO;
		// Page 0 means a fresh load that replaces the list; any later page appends to it.
		if (page == 0) {
			messages.clear();
		}
		messages.addAll(summessageDTO.getContent());
		// Example: total 25 with pages of 10 gives 10, 20, 25 rows; at 25 >= 25 load-more is
		// switched off.
		if (messages.size() >= summessageDTO.getTotalElements()) {
			mLoadMoreWrapper.setLoadFinished(true);
		}
		setSelectMessage();
	}

	public void setSelectMessage() {
		mselecttext.setText(getString(R.string.selectitem, mselectmessages.size() + ""));
		// The selectitem1 text is used when exactly one row is picked; for other counts selectitem
		// from the line above stays.
		if (mselectmessages.size() == 1) {
			mselecttext.setText(getString(R.string.selectitem1, mselectmessages.size() + ""));
		}
		// Comparing sizes treats the list as fully picked when the counts match; an empty list
		// never counts as fully picked.
		if (messages.size() == mselectmessages.size() && messages.size() != 0) {
			mallselect.setSelected(true);
		} else {
			mallselect.setSelected(false);
		}
		mdelete.setEnabled(mselectmessages.size() != 0);
		mselecttext.setVisibility(mselectmessages.size() == 0 ? View.GONE : View.VISIBLE);
		// Notifies the outermost wrapper, the adapter the RecyclerView holds, so the check marks
		// redraw.
		mLoadMoreWrapper.notifyDataSetChanged();
	}

	@Override
	public void deleteSuccess() {
		mselectmessages.clear();
		// Going back to page 0 makes getMessages replace the list, and clearing load-finished lets
		// paging start again.
		page = 0;
		mLoadMoreWrapper.setLoadFinished(false);
		getData();
	}

	@Override
	public void getTypes(List<TypeVo> typeVos) {

	}

	@OnClick(R.id.delete)
	public void delete(View v) {
		// Sends the picked ids as an Object[] of strings.
		mPresenter.deleteMessages(this, mselectmessages.toArray());
	}

	@OnClick(R.id.allselect)
	public void allSelect(View v) {
		// The button's selected state decides the toggle, so it must agree with the rows;
		// setSelectMessage keeps it that way.
		if (mallselect.isSelected()) {
			mselectmessages.clear();
			mallselect.setSelected(false);
			for (int k = 0; k < messages.size(); k++) {
				messages.get(k).setIsselect(false);
			}
		} else {
			// Cleared first so rows that were already picked are not added twice.
			mselectmessages.clear();
			for (int k = 0; k < messages.size(); k++) {
				mselectmessages.add(messages.get(k).getId() + "");
				messages.get(k).setIsselect(true);
			}
			mallselect.setSelected(true);
		}
		setSelectMessage();
	}

	@OnClick(R.id.confirmheader)
	public void confirmHeader(View v) {
		back(v);
	}

	@Override
	public void initView() {
		mback.setVisibility(View.GONE);
		mconfirmheader.setVisibility(View.VISIBLE);
		mPresenter = new APIPresenter();
		mPresenter.attachView(this);
		// Unchecked cast: the "messages" extra must be a serializable List of MessageVo, since
		// addAll on a null list throws.
		messages.addAll((List<MessageVo>) getIntent().getSerializableExtra("messages"));
		page = getIntent().getIntExtra("page", 0);
		summessageDTO = (MessageDTO) getIntent().getSerializableExtra("summessageDTO");
		mltalist.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new CommonAdapter(getContext(),
				R.layout.message_item_select, messages) {
			@Override
			protected void convert(ViewHolder holder, Object o,final int position) {
				holder.setText(R.id.time, messages.get(position).getCreateTimeClient());
				holder.setText(R.id.title, messages.get(position).getMsgTitle());
				holder.setText(R.id.content, messages.get(position).getMsgBody());

				ImageButton select = holder.getConvertView().findViewById(R.id.select);
				LinearLayout itemlayout = holder.getConvertView().findViewById(R.id.itemlayout);
				select.setSelected(messages.get(position).isIsselect());
				itemlayout.setSelected(messages.get(position).isIsselect());
				// The row and its check button toggle the same way, so tapping either one keeps
				// the flag and mselectmessages in step.
				holder.setOnClickListener(R.id.itemlayout, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (messages.get(position).isIsselect()) {
							mselectmessages.remove(messages.get(position).getId() + "");
							messages.get(position).setIsselect(false);
						} else {
							mselectmessages.add(messages.get(position).getId() + "");
							messages.get(position).setIsselect(true);
						}
						setSelectMessage();
					}
				});
				holder.setOnClickListener(R.id.select, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (messages.get(position).isIsselect()) {
							mselectmessages.remove(messages.get(position).getId() + "");
							messages.get(position).setIsselect(false);
						} else {
							mselectmessages.add(messages.get(position).getId() + "");
							messages.get(position).setIsselect(true);
						}
						setSelectMessage();
					}
				});

				// The first row gets the top line, the last row gets linebottom, and middle rows
				// get linebottom1; a list of one row takes the first-row branch.
				if (position == 0) {
					holder.setVisible(R.id.linetop, true);
					holder.setVisible(R.id.linebottom, false);
					holder.setVisible(R.id.linebottom1, true);
				} else if (position == messages.size() - 1) {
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
		// Wrap order is adapter, then empty view, then header/footer, then load-more; only the
		// outermost wrapper is set on the RecyclerView.
		mdataEmptyAdapter = new EmptyWrapper<>(adapter);
		mdataEmptyAdapter.setEmptyView(R.layout.nomessage1);
		mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mdataEmptyAdapter);
		mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper, getContext());
		mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
		// Starting state comes from the intent data; for example, 10 loaded rows of 25 leaves
		// load-more on.
		if (messages.size() < summessageDTO.getTotalElements()) {
			mLoadMoreWrapper.setLoadFinished(false);
		} else {
			mLoadMoreWrapper.setLoadFinished(true);
		}
		mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Stops a new request once the last page has arrived.
				if (mLoadMoreWrapper.isLoadFinished()) {
					return;
				}
				if (messages.size() < summessageDTO.getTotalElements()) {
					page++;
					refreshData();
				}
			}
		});
		mltalist.setAdapter(mLoadMoreWrapper);
	}

	public void refreshData() {
		getData();
	}

	public void getData() {
		// Requests page number `page` with a page size of 10, passing two empty Integer arrays.
		mPresenter.getMessages(this, new Integer[]{}, new Integer[]{}, page, 10);
	}
}
