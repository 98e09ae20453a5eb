/*
 * Top-level route path string constant, inlined wherever it is used.
 */
package cn.gallevio.lsk.weblib

const val webRoute = "/store/web"
