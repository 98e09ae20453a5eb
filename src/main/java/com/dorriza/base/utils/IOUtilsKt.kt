package com.dorriza.base.utils

import java.io.InputStream

/**
 * The nullable receiver is passed straight to IOUtils.readString.
 */
fun InputStream?.readText():String= IOUtils.readString(this)
