/*
 * Stand-in for com.chanven.lib.cptr.PtrDefaultHandler of Chanven's CommonPullToRefresh (not served
 * by the Maven registry). Ultra-ptr's PtrDefaultHandler does the work (can the content be pulled
 * down); this class only hands the refresh on with the chanven frame type that callers override.
 */
package com.chanven.lib.cptr;

public abstract class PtrDefaultHandler extends in.srain.cube.views.ptr.PtrDefaultHandler {

    public abstract void onRefreshBegin(PtrFrameLayout frame);

    @Override
    public final void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        onRefreshBegin((PtrFrameLayout) frame);
    }
}
