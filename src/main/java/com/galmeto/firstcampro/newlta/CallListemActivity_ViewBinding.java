/*
 * ButterKnife binding for CallListemActivity that finds the required RecyclerView in the window's
 * decor view and clears the field again on unbind.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class CallListemActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallListemActivity target;

  @UiThread
  public CallListemActivity_ViewBinding(CallListemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallListemActivity_ViewBinding(CallListemActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mlist = Utils.findRequiredViewAsType(source, R.id.list, "field 'mlist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CallListemActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlist = null;

    super.unbind();
  }
}
