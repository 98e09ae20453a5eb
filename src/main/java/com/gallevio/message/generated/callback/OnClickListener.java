/*
 * Adapts View.OnClickListener to a Listener callback and forwards each click with the source id
 * fixed at construction, so one Listener can tell many views apart by that id.
 */
package com.gallevio.message.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void handleClick(int sourceId, View view);
    }
}
