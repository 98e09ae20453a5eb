/*
 * Extension functions that hash strings or byte arrays with MD5 into 32 lowercase hex characters
 * and convert strings to and from Base64 with Android's DEFAULT flags. A salt is appended to the
 * text before hashing, and doubleMd5 hashes the hex string again.
 */
package com.dorriza.base.utils

import android.util.Base64
import java.security.MessageDigest

private val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

@JvmOverloads
fun String.md5(salt: String = ""): String = (this + salt).toByteArray().md5()

fun String.doubleMd5(): String = this.md5().md5()

fun ByteArray.md5(): String = try {
    val digest = MessageDigest.getInstance("MD5")
    digest.update(this)
    val md = digest.digest()

    val str = CharArray(2 * 16)
    var k = 0
    for (i in 0..15) {
        val byte0 = md[i].toInt()
        // The high nibble comes first, then the low one, so each of the 16 digest bytes gives two
        // characters; -1 gives "ff".
        str[k++] = hexDigits[byte0 ushr 4 and 0xf]
        str[k++] = hexDigits[byte0 and 0xf]
    }
    String(str)
} catch (e: Exception) {
    // Any failure returns an empty string.
    e.printStackTrace()
    ""
}

fun String.base64Encoder(): String = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)

fun String.base64Decoder() = String(Base64.decode(this, Base64.DEFAULT))
