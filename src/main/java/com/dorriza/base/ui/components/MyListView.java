/*
 * A plain ListView with the three standard constructors, so it can be created in code and inflated
 * from XML layouts, with or without a default style attribute.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The scrolling list of view_list, inside the pull-to-refresh frame.
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
