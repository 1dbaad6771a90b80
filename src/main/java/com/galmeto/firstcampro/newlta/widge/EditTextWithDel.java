/*
 * Keeps a clear icon in the right compound drawable slot and recomputes it after every text or
 * focus change. Releasing a touch over that icon empties the field. The left, top and bottom
 * drawables are passed through unchanged. Only the (Context, AttributeSet) constructor is
 * declared.
 */
package com.galmeto.firstcampro.newlta.widge;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.galmeto.firstcampro.newlta.R;

/**
 * An EditText that shows drawable/clear_select on the right while it has text and focus; tapping
 * the icon empties the field.
 */
public class EditTextWithDel extends EditText {
    private Drawable mClearDrawable;

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = context.getDrawable(R.drawable.clear_select);
        // Bounds are needed because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws with the drawable's current bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Sets the starting state: text from the layout without focus shows no icon.
        updateClearIcon();
    }

    private void updateClearIcon() {
        // TextView 的构造函数里也会回调 onTextChanged，那时图标还没创建
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Slot 2 is the right side; the other three are passed back as they were, so their
        // drawables are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is showing, so taps are only tested while it is
        // visible.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 点在右侧清除图标范围内
            if (event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
                // Emptying the text calls onTextChanged, which hides the icon again.
                setText("");
            }
        }
        // The event is still passed on, so the usual focus and cursor handling runs after the
        // clear.
        return super.onTouchEvent(event);
    }
}
