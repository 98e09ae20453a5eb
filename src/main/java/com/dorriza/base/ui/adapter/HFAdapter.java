package com.dorriza.base.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.adapter.simple.RecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecycleAdapter with header views above the items and footer views below them. Headers and
 * footers are plain views shown as they are; item positions passed to getLayoutId, getItem and
 * onBindData are indexes into the data, without the headers.
 */
public abstract class HFAdapter<T> extends RecycleAdapter<T> {

    /**
     * View types of headers and footers; item view types are layout ids, which are positive.
     */
    private static final int TYPE_HEADER = -1000;
    private static final int TYPE_FOOTER = -2000;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public void addHeader(View header) {
        if (!headers.contains(header)) {
            headers.add(header);
            notifyDataSetChanged();
        }
    }

    public void addFooter(View footer) {
        if (!footers.contains(footer)) {
            footers.add(footer);
            notifyDataSetChanged();
        }
    }

    public void removeFooter(View footer) {
        if (footers.remove(footer)) {
            notifyDataSetChanged();
        }
    }

    /**
     * The first header, or null when none was added.
     */
    @Override
    public View getHeaderView() {
        return headers.isEmpty() ? null : headers.get(0);
    }

    @Override
    public int getItemCount() {
        return headers.size() + super.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int index = position - headers.size();
        int dataCount = super.getItemCount();
        if (index >= dataCount) {
            return TYPE_FOOTER - (index - dataCount);
        }
        return getLayoutId(index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_FOOTER) {
            return new ViewHolder(detach(footers.get(TYPE_FOOTER - viewType)));
        }
        if (viewType <= TYPE_HEADER) {
            return new ViewHolder(detach(headers.get(TYPE_HEADER - viewType)));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int index = position - headers.size();
        if (index < 0 || index >= super.getItemCount()) {
            return;
        }
        bindItem(holder, index);
    }
}
