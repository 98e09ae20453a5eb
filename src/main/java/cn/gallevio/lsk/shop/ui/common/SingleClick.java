/*
 * Keeps one selected position in an ObservableInt that starts at NONE unless a start index is
 * given. Clicks are forwarded to a single listener, and each forwarded click records its position.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.view.View;

import androidx.databinding.ObservableInt;

public class SingleClick {

    public static final int NONE = -1;

    private OnClickListener listener;

    private ObservableInt index = new ObservableInt(NONE);

    public SingleClick() {
    }


    public SingleClick(int index) {
        this.index.set(index);
    }

    public SingleClick onClickListener(OnClickListener listener) {
        this.listener = listener;
        // A preset index is replayed to a newly set listener with a null view, so a start position
        // given to the constructor reaches the listener at once.
        if (index.get() != NONE) {
            listener.onClick(null, index.get());
        }
        return this;
    }


    public void onClick(View view, int position) {
        // Clicks are dropped while no listener is set, and index stays unchanged. The listener
        // runs before index updates, so getIndex still returns the previous position inside the
        // callback.
        if (listener != null) {
            listener.onClick(view, position);
            index.set(position);
        }
    }

    public ObservableInt getIndex() {
        return index;
    }

    public interface OnClickListener {
        void onClick(View view, int position);
    }
}
