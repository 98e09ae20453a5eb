/*
 * Stand-in for com.contrarywind.adapter.WheelAdapter of contrarywind's WheelView (not served by the
 * Maven registry): the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
