/*
 * Crop shapes that loadImage maps to Glide's CircleCrop or RoundedCorners.
 */
package com.dorriza.base.ui.bindingAdapter

enum class Shape {
    CIRCLE,
    FILLET
}
