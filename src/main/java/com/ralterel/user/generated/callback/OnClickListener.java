/*
 * Binds a fixed position to a click: each instance stores a listener and an index, and onClick
 * forwards both, with the clicked view, to onItemClick.
 */
package com.ralterel.user.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final OnClickListener.Listener mListener;
    public final int mPosition;

    public OnClickListener(OnClickListener.Listener listener, int position) {
        this.mListener = listener;
        this.mPosition = position;
    }

    @Override
    public void onClick(android.view.View view) {
        this.mListener.onItemClick(this.mPosition, view);
    }

    public interface Listener {
        void onItemClick(int position, android.view.View view);
    }
}
