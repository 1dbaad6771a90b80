/*
 * ButterKnife binding for AddDeviceActivity: the constructor finds the confirm, name, IMEI and
 * scan views and assigns them to the activity's fields, then routes clicks on the scan view to
 * chooseCamera; unbind clears the fields and that listener.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class AddDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddDeviceActivity target;

  private View view7f080123;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mconfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mconfirm'", Button.class);
    target.mname = Utils.findRequiredViewAsType(source, R.id.name, "field 'mname'", EditTextWithDel.class);
    target.mimei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'mimei'", EditTextWithDel.class);
    // The scan view is kept in a field so unbind can detach its click listener later;
    // ButterKnife's debouncing listener forwards each click to chooseCamera.
    view = Utils.findRequiredView(source, R.id.scan, "field 'mscan' and method 'chooseCamera'");
    target.mscan = Utils.castView(view, R.id.scan, "field 'mscan'", ImageButton.class);
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseCamera(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mconfirm = null;
    target.mname = null;
    target.mimei = null;
    target.mscan = null;

    view7f080123.setOnClickListener(null);
    view7f080123 = null;

    super.unbind();
  }
}
