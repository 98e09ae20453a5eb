/*
 * Turns an Android view click into a Listener callback that also gets the position fixed at
 * construction, so one Listener can serve many views and tell them apart.
 */
package cn.gallevio.lsk.organization.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mPosition;

    public OnClickListener(Listener listener, int position) {
        this.mListener = listener;
        this.mPosition = position;
    }


    @Override
    public void onClick(View view) {
        mListener.onItemClick(mPosition, view);
    }

    public interface Listener {
        void onItemClick(int position, View view);
    }
}
