/*
 * Adapts Android's click callback to a shared Listener, passing along the view id fixed at
 * construction so one listener can tell which bound view was clicked.
 */
package com.dorriza.login.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View v) {
        listener.onViewClicked(viewId, v);
    }

    public interface Listener {
        void onViewClicked(int viewId, android.view.View v);
    }
}
