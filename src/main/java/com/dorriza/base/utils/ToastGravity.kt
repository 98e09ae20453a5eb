package com.dorriza.base.utils

import android.view.Gravity

/**
 * Where a toast shows: the gravity and offsets handed to Toast.setGravity. Top, Bottom, Left,
 * Right and Canter each fix the gravity and take the offsets.
 */
abstract class ToastGravity {
    var gravity: Int = Gravity.NO_GRAVITY
    abstract var xOffset: Int
    abstract var yOffset: Int
}
