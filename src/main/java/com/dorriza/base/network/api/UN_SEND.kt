/*
 * Session header marker whose value is "un_send".
 */
package com.dorriza.base.network.api

object UN_SEND : SessionHead(value ="un_send")
