/*
 * Routes a view click to a shared Listener, passing a fixed source id so one listener can tell
 * which bound view fired.
 */
package com.brarelia.goods.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener; final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId ) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        // The id was fixed at construction; the clicked view is passed along too.
        this.mListener._internalCallbackOnClick(this.mSourceId , view);
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
