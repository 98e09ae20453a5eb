/*
 * Relays lifecycle events to a wrapped XLiveData.XObserver: only ON_DESTROY leads to a call, to
 * its destroy(), and the onAny pass is skipped.
 */
package com.dorriza.base.livedata;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class XLiveData_XObserver_LifecycleAdapter implements GeneratedAdapter {

    final XLiveData.XObserver mReceiver;

    XLiveData_XObserver_LifecycleAdapter(XLiveData.XObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, destroy runs only if approveCall("destroy", 1) agrees;
            // without a logger it always runs.
            if (!hasLogger || logger.approveCall("destroy", 1)) {
                mReceiver.destroy();
            }
        }
    }
}
