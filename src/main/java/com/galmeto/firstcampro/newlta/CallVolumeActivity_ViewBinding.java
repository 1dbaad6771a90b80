/*
 * Attaches the activity's slider field to the seekBar view found under a root view, and detaches
 * it again on unbind.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.SeekBar;

import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class CallVolumeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CallVolumeActivity target;

  public CallVolumeActivity_ViewBinding(CallVolumeActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CallVolumeActivity_ViewBinding(CallVolumeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mseekbar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mseekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    CallVolumeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mseekbar = null;

    super.unbind();
  }
}
