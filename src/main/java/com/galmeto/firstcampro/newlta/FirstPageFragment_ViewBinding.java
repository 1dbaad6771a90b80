/*
 * Connects FirstPageFragment to its layout. The constructor looks up required views by id, assigns
 * them to the fragment's fields, and attaches debouncing click listeners that call chooseSort,
 * addLta and deleteLta. The clickable views are kept in fields so that unbind can detach their
 * listeners. unbind also nulls the fragment's view fields and may run only once.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FirstPageFragment_ViewBinding implements Unbinder {
  private FirstPageFragment target;

  private View mtitleView;

  private View addView;

  private View deleteView;

  @UiThread
  public FirstPageFragment_ViewBinding(final FirstPageFragment target, View source) {
    this.target = target;

    View view;
    target.mltaDeviceList = Utils.findRequiredViewAsType(source, R.id.ltalist, "field 'mltaDeviceList'", RecyclerView.class);
    // One view backs both a field and a click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_header_title, "field 'mtitle' and method 'chooseSort'");
    target.mtitle = Utils.castView(view, R.id.tv_header_title, "field 'mtitle'", TextView.class);
    mtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSort(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.nodevicelayout = Utils.findRequiredViewAsType(source, R.id.nodevice, "field 'nodevicelayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'addLta'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLta(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'deleteLta'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteLta(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstPageFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mltaDeviceList = null;
    target.mtitle = null;
    target.swipeRefreshLayout = null;
    target.nodevicelayout = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners, which capture target.
    mtitleView.setOnClickListener(null);
    mtitleView = null;
    addView.setOnClickListener(null);
    addView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
