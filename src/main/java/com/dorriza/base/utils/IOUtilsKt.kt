package com.dorriza.base.utils

import java.io.InputStream

/**
 * The nullable receiver is passed straight to IOUtils.toString.
 */
fun InputStream?.readText():String= IOUtils.toString(this)
