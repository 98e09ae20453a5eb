/*
 * String extension that turns the text into an OssMake returning it verbatim.
 */
@file:JvmName("OssMakeKt")

package com.dorriza.base.ossPicTran

fun String.ossMark(): OssMake {
    return OssMake.mark(this);
}
