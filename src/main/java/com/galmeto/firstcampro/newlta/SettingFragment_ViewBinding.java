/*
 * Binds SettingFragment's views from a root view and wires four clickable rows to its handlers. It
 * implements Unbinder directly because it has no base binding. selectdevice and networksetting
 * serve as both fields and click targets, while alarmreceivelayout and devicesetting are click
 * targets only. Each clickable view is kept in its own field so unbind can drop its listener.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    private View view7f080136;

    private View view7f0800ef;

    private View view7f08004d;

    private View view7f080090;

    /**
     * The caller must supply the root view. Unlike the activity bindings, there is no constructor
     * that reads a window's decor view.
     */
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageButton.class);
        // One lookup serves both the field and the click handler, and a missing id throws with
        // both named in the message.
        view = Utils.findRequiredView(source, R.id.selectdevice, "field 'mselectdevice' and method 'gotoSelectDevice'");
        target.mselectdevice = Utils.castView(view, R.id.selectdevice, "field 'mselectdevice'", TextView.class);
        view7f080136 = view;
        // The debouncing listener forwards each accepted click to the fragment's handler. target
        // is final so the anonymous listener can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoSelectDevice(p0);
            }
        });
        target.mdevicename = Utils.findRequiredViewAsType(source, R.id.devicename, "field 'mdevicename'", TextView.class);
        target.mphone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'mphone1'", TextView.class);
        target.mphone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'mphone2'", TextView.class);
        target.mphone3 = Utils.findRequiredViewAsType(source, R.id.phone3, "field 'mphone3'", TextView.class);
        target.mphone4 = Utils.findRequiredViewAsType(source, R.id.phone4, "field 'mphone4'", TextView.class);
        target.mphone5 = Utils.findRequiredViewAsType(source, R.id.phone5, "field 'mphone5'", TextView.class);
        // mline is plain View, so it needs no cast after the required lookup.
        target.mline = Utils.findRequiredView(source, R.id.line, "field 'mline'");
        view = Utils.findRequiredView(source, R.id.networksetting, "field 'mnetworksettinglayout' and method 'networkSetting'");
        target.mnetworksettinglayout = Utils.castView(view, R.id.networksetting, "field 'mnetworksettinglayout'", RelativeLayout.class);
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.networkSetting(p0);
            }
        });
        // This view is bound only for its click. No fragment field holds it, so unbind only clears
        // the reference kept here.
        view = Utils.findRequiredView(source, R.id.alarmreceivelayout, "method 'alarmReceive'");
        view7f08004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alarmReceive(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.devicesetting, "method 'deviceSetting'");
        view7f080090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deviceSetting(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so a second unbind throws instead of repeating.
        this.target = null;

        target.mback = null;
        target.mselectdevice = null;
        target.mdevicename = null;
        target.mphone1 = null;
        target.mphone2 = null;
        target.mphone3 = null;
        target.mphone4 = null;
        target.mphone5 = null;
        target.mline = null;
        target.mnetworksettinglayout = null;

        // Listeners are removed from all four views so they no longer reference the fragment
        // through the anonymous listeners.
        view7f080136.setOnClickListener(null);
        view7f080136 = null;
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
        view7f08004d.setOnClickListener(null);
        view7f08004d = null;
        view7f080090.setOnClickListener(null);
        view7f080090 = null;
    }
}
