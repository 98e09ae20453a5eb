/*
 * Route path strings for the merchant store, home and take screens.
 */
package cn.gallevio.lsk.shop

const val store = "/merchants/store"
const val storeHome = "/merchants/home"
const val take = "/merchants/take"
