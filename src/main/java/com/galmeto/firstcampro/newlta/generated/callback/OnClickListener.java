/*
 * Forwards each click on a view to a shared Listener, tagged with the fixed source id given at
 * construction so one listener can tell many click sources apart.
 */
package com.galmeto.firstcampro.newlta.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view passes through unchanged, and the listener chooses its action by
        // mSourceId.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callbacks from ViewDataBinding
    public interface Listener {

        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

}
