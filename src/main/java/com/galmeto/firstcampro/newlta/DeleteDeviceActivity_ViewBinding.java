/*
 * Binds the delete screen's list, all-select button, count label and delete button to the
 * activity, and sends taps on all-select and delete to allSelect and delete. Those two views are
 * also held here so that unbind can remove their listeners before it clears the activity's fields.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class DeleteDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeleteDeviceActivity target;

  private View allSelectView;

  private View deleteView;

  public DeleteDeviceActivity_ViewBinding(DeleteDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteDeviceActivity_ViewBinding(final DeleteDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mltalist = Utils.findRequiredViewAsType(source, R.id.ltaList, "field 'mltalist'", RecyclerView.class);
    // allselect is both a field and a click target, so it is looked up once and cast to
    // ImageButton; a missing or wrongly typed view throws here.
    view = Utils.findRequiredView(source, R.id.allselect, "field 'mallselect' and method 'allSelect'");
    target.mallselect = Utils.castView(view, R.id.allselect, "field 'mallselect'", ImageButton.class);
    allSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelect(p0);
      }
    });
    target.mselecttext = Utils.findRequiredViewAsType(source, R.id.selectedtext, "field 'mselecttext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mdelete' and method 'delete'");
    target.mdelete = Utils.castView(view, R.id.delete, "field 'mdelete'", Button.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteDeviceActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mltalist = null;
    target.mallselect = null;
    target.mselecttext = null;
    target.mdelete = null;

    // The listeners are removed so a later tap cannot call into an unbound activity.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}
