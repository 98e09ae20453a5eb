/*
 * Holds shared strings: an extra key for the phone and a signing key.
 */
package com.dorriza.login.common

object Constants {
  object extra{
    val phoneKey = "phone"
  }
  val signingKey: String = "YOUR_SIGNING_KEY"
}
