/*
 * Session header marker whose value is "delete".
 */
package com.dorriza.base.network.api

object DELETE : SessionHead(value = "delete")
