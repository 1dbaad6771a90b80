/*
 * Binds MessageFragment's annotated view fields by resource id, and routes clicks on submit,
 * delete and filter to confirm, delete and filter. Each click goes through a debouncing listener,
 * which drops a second click arriving right after the first. The constructor runs once per bound
 * view tree, and unbind reverses it by nulling the fields and detaching the listeners.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Holds the delete view so unbind can remove its click listener.
   */
  private View view7f08008b;

  /**
   * Holds the submit view so unbind can remove its click listener.
   */
  private View view7f08015d;

  /**
   * Holds the filter view so unbind can remove its click listener.
   */
  private View view7f0800a9;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the given type. The description string names the field in
    // the failure message.
    target.mmessageList = Utils.findRequiredViewAsType(source, R.id.messageList, "field 'mmessageList'", RecyclerView.class);
    target.mnodataLayout = Utils.findRequiredViewAsType(source, R.id.nodatalayout, "field 'mnodataLayout'", ConstraintLayout.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mtitle'", TextView.class);
    target.mtype = Utils.findRequiredViewAsType(source, R.id.type, "field 'mtype'", RecyclerView.class);
    target.mdevices = Utils.findRequiredViewAsType(source, R.id.devices, "field 'mdevices'", RecyclerView.class);
    target.mdrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mdrawerLayout'", DrawerLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Submit, delete and filter are looked up once, then cast into their fields and given click
    // listeners from the same view.
    view = Utils.findRequiredView(source, R.id.submit, "field 'msubmit' and method 'confirm'");
    target.msubmit = Utils.castView(view, R.id.submit, "field 'msubmit'", Button.class);
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'mdelete' and method 'delete'");
    target.mdelete = Utils.castView(view, R.id.delete, "field 'mdelete'", ImageButton.class);
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "field 'mfilter' and method 'filter'");
    target.mfilter = Utils.castView(view, R.id.filter, "field 'mfilter'", ImageButton.class);
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call fails instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mmessageList = null;
    target.mnodataLayout = null;
    target.mtitle = null;
    target.mtype = null;
    target.mdevices = null;
    target.mdrawerLayout = null;
    target.swipeRefreshLayout = null;
    target.msubmit = null;
    target.mdelete = null;
    target.mfilter = null;

    // Listeners are detached so the views no longer hold references back to the fragment.
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
  }
}
