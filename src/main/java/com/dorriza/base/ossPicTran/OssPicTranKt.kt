/*
 * Entry points that set the URL and style on the shared OssPicTran before chaining.
 */
@file:JvmName("OssPicTranKt")

package com.dorriza.base.ossPicTran

fun ossTran(sourceUrl:String,style: String = "image"): OssPicTran {
    val ossPicTran = OssPicTran
    ossPicTran.style = style
    ossPicTran.sourceUrl = sourceUrl
    return ossPicTran
}

fun ossStyle(sourceUrl: String,styleValue:String):String{
    // Uses the style "style" and turns the result into a string at once.
    return ossTran(sourceUrl,"style").make(SimpleMake(styleValue)).toString()
}
