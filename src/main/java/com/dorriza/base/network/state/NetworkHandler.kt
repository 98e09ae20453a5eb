/*
 * Holds the ConnectivityManager obtained in init. init must run first, since reading the lateinit
 * manager earlier throws UninitializedPropertyAccessException.
 */
package com.dorriza.base.network.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.os.Build

object NetworkHandler {

    private lateinit var manager: ConnectivityManager

    fun getManager(): ConnectivityManager {
        return manager
    }

    fun init(context: Context) {
        setManager(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // registerDefaultNetworkCallback exists only from API 24, so older devices skip the
        // registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.getManager().registerDefaultNetworkCallback(object : NetworkCallback() {

            })
        }
    }

    fun checkMetered() {
        getManager().isActiveNetworkMetered
    }

    fun setManager(manager: ConnectivityManager) {
        this.manager = manager
    }

}
