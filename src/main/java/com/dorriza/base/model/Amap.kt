package com.dorriza.base.model

/**
 * A place the H5 page asks to navigate to (its amap call): coordinates and the name shown in the
 * map app.
 */
class Amap {
    var lat: Double = 0.0
    var lng: Double = 0.0
    var targetName: String = ""
}
