/*
 * Data-binding holder for the wifi action sheet layout. It exposes the item container view and a
 * handler click-listener variable, and provides static inflate and bind factories. Each factory
 * either passes the default binding component or takes an explicit one. Every factory casts the
 * result of ViewDataBinding's inflateInternal or bind to this type, so the layout resource must be
 * generated for this binding class. Subclasses implement setHandler.
 */
package com.galmeto.firstcampro.newlta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galmeto.firstcampro.newlta.R;

/**
 * Binding for the wifi action sheet dialog layout.
 */
public abstract class WifiDialogActionSheetLayoutBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mHandler;

    /**
     * Assigned once in the constructor from the views the subclass has already mapped out of the
     * layout.
     */
    public final LinearLayout llActionSheetItemContainer;

    protected WifiDialogActionSheetLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llActionSheetItemContainer) {
        super(bindingComponent, root, localFieldCount);
        this.llActionSheetItemContainer = llActionSheetItemContainer;
    }

    /**
     * Returns the value of the <code>handler</code> variable.
     * @return The value of the <code>handler</code> variable.
     */
    public View.OnClickListener getHandler() {
        // Returns null until setHandler has been called, because the field has no initial value.
        return mHandler;
    }

    public static WifiDialogActionSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Supplies the process-wide default binding component to the four-argument overload, which
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiDialogActionSheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // If the layout resource were not mapped to this binding class, this cast would fail with
        // a ClassCastException.
        return (WifiDialogActionSheetLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.wifi_dialog_action_sheet_layout, root, attachToRoot, component);
    }

    public static WifiDialogActionSheetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiDialogActionSheetLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root view.
        return (WifiDialogActionSheetLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.wifi_dialog_action_sheet_layout, null, false, component);
    }

    public static WifiDialogActionSheetLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiDialogActionSheetLayoutBinding bind(View view, Object component) {
        // Binds to a view that has already been inflated from this layout, instead of inflating a
        // new one.
        return (WifiDialogActionSheetLayoutBinding) bind(component, view, R.layout.wifi_dialog_action_sheet_layout);
    }

    /**
     * Sets the value to the handler variable.
     * @param handler The value of <code>handler</code> variable to set.
     */
    public abstract void setHandler(View.OnClickListener handler);
}
