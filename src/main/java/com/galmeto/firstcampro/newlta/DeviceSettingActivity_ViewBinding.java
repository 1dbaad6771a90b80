/*
 * Binds DeviceSettingActivity's submit button as a field and wires the seven setting rows to the
 * activity's handler methods through debounced click listeners. The rows are looked up only to
 * attach listeners, so they are kept in this binding and not in the activity. unbind clears the
 * field, then detaches each listener, and it may run only once.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class DeviceSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeviceSettingActivity target;

  private View renameView;

  private View heardBeatTimeView;

  private View alarmModelView;

  private View callListemView;

  private View callVolumeView;

  private View setClockView;

  private View changePwdView;

  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    // With no source view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // msubmit is bound only as a field here; no click listener is attached to it in this class.
    target.msubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'msubmit'", Button.class);
    // The text "method 'rename'" names the handler in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.rename, "method 'rename'");
    renameView = view;
    // Debouncing ignores repeat taps until the current click is handled, so a row opens its editor
    // only once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rename(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heardbeattime, "method 'heardBeatTime'");
    heardBeatTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heardBeatTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarmmodel, "method 'alarmModel'");
    alarmModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alarmModel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calllisten, "method 'callListem'");
    callListemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callListem(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callvolume, "method 'callVolume'");
    callVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callVolume(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setclock, "method 'setClock'");
    setClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changpwd, "method 'changePwd'");
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceSettingActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msubmit = null;

    // Each row's listener is removed and its reference dropped, so the views no longer call into
    // the activity.
    renameView.setOnClickListener(null);
    renameView = null;
    heardBeatTimeView.setOnClickListener(null);
    heardBeatTimeView = null;
    alarmModelView.setOnClickListener(null);
    alarmModelView = null;
    callListemView.setOnClickListener(null);
    callListemView = null;
    callVolumeView.setOnClickListener(null);
    callVolumeView = null;
    setClockView.setOnClickListener(null);
    setClockView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;

    // The base binding is cleared after this class's own fields.
    super.unbind();
  }
}
