/*
 * Bottom action sheet shown as a DialogFragment. The nested Builder packs item labels and enable
 * flags into the arguments Bundle and hands the click and dismiss listeners straight to the
 * instance. On view creation the arguments are read back, one tappable row is inflated per label,
 * and the window is pinned to the bottom with a slide animation and no title. Tapping a row
 * dismisses the sheet, then reports that row's index.
 */
package com.galmeto.firstcampro.newlta.widge;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galmeto.firstcampro.newlta.R;
import com.galmeto.firstcampro.newlta.databinding.WifiDialogActionSheetLayoutBinding;
import com.galmeto.firstcampro.newlta.util.DensityUtil;

public class ActionSheetDialog extends DialogFragment {

	private WifiDialogActionSheetLayoutBinding binding;
	private String[] items;
	private boolean[] enableOptions;
	private OnClickListener onClickListener;
	private DialogInterface.OnDismissListener onDismissListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.wifi_dialog_action_sheet_layout, container, false);
		// Must run before initItems, which reads the items and enableOptions fields this fills.
		bindDataFromArgs(getArguments());
		initItems();
		bindEventHandler();
		WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
		attributes.gravity = Gravity.BOTTOM;
		attributes.windowAnimations = R.style.DialogBottomToTopAnim;
		getDialog().getWindow().setAttributes(attributes);
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return binding.getRoot();
	}

	/**
	 * Expects the Bundle built by Builder.build; these keys must match the ones written there.
	 */
	private void bindDataFromArgs(Bundle arguments) {
		items = arguments.getStringArray("ITEMS");
		enableOptions = arguments.getBooleanArray("ENABLE_OPTIONS");
	}

	private void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if(onDismissListener != null) {
			onDismissListener.onDismiss(dialog);
		}
	}

	private void initItems() {
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				View view = LayoutInflater.from(getContext()).inflate(R.layout.wifi_dialog_action_sheet_item_layout, null);
				TextView tvItem = view.findViewById(R.id.tv_item);
				tvItem.setText(items[i]);

				// Picks a background by position so the rows look like one group. A single item
				// gets the single shape; with three items, index 0 gets top, 1 gets middle and 2
				// gets bottom.
				if(i == 0) {
					if(i == items.length - 1) {
						tvItem.setBackgroundResource(R.drawable.wifi_dialog_action_sheet_single_bg);
					} else {
						tvItem.setBackgroundResource(R.drawable.wifi_dialog_action_sheet_top_bg);
					}
				} else if(i == items.length - 1) {
					tvItem.setBackgroundResource(R.drawable.wifi_dialog_action_sheet_bottom_bg);
				} else {
					tvItem.setBackgroundResource(R.drawable.wifi_dialog_action_sheet_middle_bg);
				}

				// The stored index is what the click handler reads back and passes to onItemClick.
				tvItem.setTag(i);
				tvItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int tag = (int) (v.getTag());
						dismiss();
						if (onClickListener != null) {
							onClickListener.onItemClick(tag);
						}
					}
				});
				binding.llActionSheetItemContainer.addView(view);
			}

			// Flags match rows by index, and a flag beyond the last row finds no child and is
			// skipped. Only a row whose inflated root is a RelativeLayout has its first child
			// marked selected or not.
			if(enableOptions != null && enableOptions.length > 0) {
				for (int i = 0; i < enableOptions.length; i++) {
					View childAt = binding.llActionSheetItemContainer.getChildAt(i);
					if(childAt != null ) {
						if (childAt instanceof RelativeLayout) {
							RelativeLayout layout = (RelativeLayout) childAt;
							View firstChild = layout.getChildAt(0);
							firstChild.setSelected(enableOptions[i]);
						}
					}
				}
			}
		}
	}

	private void bindEventHandler() {
		// Dismisses the sheet from any view in the layout bound to this handler, without calling
		// onItemClick.
		binding.setHandler(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background means only the rows' own backgrounds are drawn.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on each resume, so the window width follows the current screen width while the
		// height wraps the rows.
		int width = DensityUtil.getScreenWidth();
		getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	private void setOnClickListener(OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	/**
	 * Uses a fixed tag shared by every sheet shown this way, and returns the same instance for
	 * chaining.
	 */
	public ActionSheetDialog show(FragmentManager manager) {
		super.show(manager, "ActionSheetDialog");
		return this;
	}

	public interface OnClickListener {
		void onItemClick(int position);
	}

	public static class Builder {

		private String[] items;
		private boolean[] enableOptions;
		private OnClickListener onClickListener;
		private Context context;
		private DialogInterface.OnDismissListener onDismissListener;

		public Builder(Context context) {
			// Keeps the application context, so the builder holds no reference to the caller's own
			// context.
			this.context = context.getApplicationContext();
		}

		public Builder setItem(String[] items) {
			this.items = items;
			return this;
		}

		public Builder setEnableOptions(boolean[] enableOptions) {
			this.enableOptions = enableOptions;
			return this;
		}

		public Builder setOnClickListener(OnClickListener onClickListener) {
			this.onClickListener = onClickListener;
			return this;
		}

		public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
			this.onDismissListener = onDismissListener;
			return this;
		}

		/**
		 * Listeners go onto the instance directly, while items and flags travel in the arguments;
		 * being cancelable, a back press also dismisses the sheet.
		 */
		public ActionSheetDialog build() {
			Bundle arguments = new Bundle();
			arguments.putStringArray("ITEMS", items);
			arguments.putBooleanArray("ENABLE_OPTIONS", enableOptions);
			ActionSheetDialog dialog = new ActionSheetDialog();
			dialog.setCancelable(true);
			dialog.setOnClickListener(onClickListener);
			dialog.setOnDismissListener(onDismissListener);
			dialog.setArguments(arguments);
			return dialog;
		}
	}
}
