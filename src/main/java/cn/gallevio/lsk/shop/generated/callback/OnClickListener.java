/*
 * Adapts Android's View.OnClickListener to a Listener callback that also gets a fixed source id,
 * so one Listener can tell apart clicks coming from several views.
 */
package cn.gallevio.lsk.shop.generated.callback;

@SuppressWarnings("unchecked")
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
