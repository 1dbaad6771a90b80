/*
 * Binds DeleteMessageActivity's views by id and routes clicks on the all-select button, the delete
 * button and the confirm header to allSelect, delete and confirmHeader. The constructor fills the
 * activity's fields and keeps the three clickable views so that unbind can detach their listeners.
 * unbind clears everything once, and calling it again throws.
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

public class DeleteMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeleteMessageActivity target;

  private View allSelectView;

  private View deleteView;

  private View confirmHeaderView;

  public DeleteMessageActivity_ViewBinding(DeleteMessageActivity target) {
    // With no source view given, lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteMessageActivity_ViewBinding(final DeleteMessageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the quoted text names the field or method in
    // that error.
    target.mltalist = Utils.findRequiredViewAsType(source, R.id.ltaList, "field 'mltalist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allselect, "field 'mallselect' and method 'allSelect'");
    target.mallselect = Utils.castView(view, R.id.allselect, "field 'mallselect'", ImageButton.class);
    allSelectView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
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
    target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.confirmheader, "field 'mconfirmheader' and method 'confirmHeader'");
    target.mconfirmheader = Utils.castView(view, R.id.confirmheader, "field 'mconfirmheader'", TextView.class);
    confirmHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmHeader(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteMessageActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mltalist = null;
    target.mallselect = null;
    target.mselecttext = null;
    target.mdelete = null;
    target.mback = null;
    target.mconfirmheader = null;

    // Listeners are removed so the views stop holding callbacks into the activity.
    allSelectView.setOnClickListener(null);
    allSelectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    confirmHeaderView.setOnClickListener(null);
    confirmHeaderView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
