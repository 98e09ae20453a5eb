/*
 * Stand-in for com.contrarywind.listener.OnItemSelectedListener of contrarywind's WheelView (not
 * served by the Maven registry): told the index the wheel settled on.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
