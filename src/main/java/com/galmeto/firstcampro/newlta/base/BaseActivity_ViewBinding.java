/*
 * Fills BaseActivity's title field from the inflated views and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. The lookup is optional, so a layout
 * without tv_header_title leaves mTitle null instead of throwing.
 */
package com.galmeto.firstcampro.newlta.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.R;

/**
 * The binding of BaseActivity. The title is optional; the back button's click comes from
 * android:onClick="back" in the layout.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // The first unbind nulls target, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
