/*
 * Session header marker whose value is "save".
 */
package com.dorriza.base.network.api

object SAVE : SessionHead(value = "save")
