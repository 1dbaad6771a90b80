/*
 * Concrete wifi action sheet binding. The constructor maps three views (the root container, a text
 * view and the item container), creates a click callback with id 1 and marks everything dirty.
 * mDirtyFlags records pending work: bit 0x1 means the handler changed and bit 0x2 means a full
 * rebind. setHandler and invalidateAll set these bits and request a rebind, and executeBindings
 * later takes and clears them under the lock. The text view's listener is attached only on a full
 * rebind, and it reads mHandler at click time, so a new handler needs no re-attachment.
 */
package com.galmeto.firstcampro.newlta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galmeto.firstcampro.newlta.R;
import com.galmeto.firstcampro.newlta.generated.callback.OnClickListener;

public class WifiDialogActionSheetLayoutBindingImpl extends WifiDialogActionSheetLayoutBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the item container has an entry in this map, at index 2. The constructor reads
        // indices 0 and 1 as the root LinearLayout and the TextView.
        sViewsWithIds.put(R.id.ll_action_sheet_item_container, 2);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public WifiDialogActionSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 3 matches the bindings array indices 0 to 2 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WifiDialogActionSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-rebind bit 0x2 replaces any other pending
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value the field
            // holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the handler. Any other id makes this return false, telling the caller
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR marks the handler as changed while keeping any full-rebind bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running at the same
            // time re-dirties them for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;

        // Only a full rebind (0x2) attaches the listener. A handler-only change (0x1) needs
        // nothing here, because the callback reads mHandler on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read into a local once, so the null check and the call use the same
        // reference even if setHandler runs in between. A null handler makes the click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
