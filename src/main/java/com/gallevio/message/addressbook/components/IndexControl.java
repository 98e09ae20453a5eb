/*
 * Links a LetterIndexView to an ExpandableListView. The constructor registers a listener on the
 * letter strip. Each touched letter is shown in a title view and looked up in a map from letter to
 * group position, and the list then jumps to that group. The title is hidden again when the touch
 * ends.
 */
package com.gallevio.message.addressbook.components;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallevio.message.R;

import java.util.Map;

public class IndexControl {
    public final ExpandableListView listView;
    public final TextView titleView;
    public final Map<String, Integer> indexMap;

    public IndexControl(ExpandableListView listView, LetterIndexView letterView, TextView titleView, Map<String, Integer> indexMap) {
        this.listView = listView;
        this.titleView = titleView;
        this.indexMap = indexMap;

        // The listener is an inner class, so it reads listView, titleView and indexMap from this
        // instance; only this constructor can create it.
        letterView.setOnTouchingLetterChangedListener(new LetterChangedListener());
    }

    public class LetterChangedListener implements LetterIndexView.OnTouchingLetterChangedListener {

        private LetterChangedListener() {
        }

        @Override
        public void onLetterChanged(String letter) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(letter);
            // -1 scrolls to the top, -2 means the letter has no group
            int position = -2;

            // The "热" entry scrolls to the first item rather than to a group.
            if ("热".equals(letter)) {
                position = -1;
            } else if (indexMap.containsKey(letter)) {
                // A mapped letter, for example "C" mapped to 4, selects group 4 and switches the
                // title to the accent color.
                position = indexMap.get(letter);
                titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.colorAccent));
            }

            // A letter missing from the map keeps -2 and stops here, so the title still shows it
            // but the list does not move.
            if (position < -1) {
                return;
            }

            if (position == -1) {
                listView.setSelectionFromTop(0, 0);
            } else {
                listView.setSelectedGroup(position);

            }


        }

        @Override
        public void onCancel() {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

}
