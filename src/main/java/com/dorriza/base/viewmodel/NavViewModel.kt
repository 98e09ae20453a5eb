/*
 * Plain ViewModel that holds one NavigationBar for as long as the model lives.
 */
package com.dorriza.base.viewmodel

import androidx.lifecycle.ViewModel

class NavViewModel : ViewModel() {
     val navBar = NavigationBar()
 }
