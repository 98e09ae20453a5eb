/*
 * Turns a string's digest under a named algorithm into lowercase hex.
 */
package com.dorriza.base.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Hash {
    /**
     * Each byte gives two characters, high nibble first; toUByte maps negative bytes into 0..255,
     * so -1 becomes 255 and is written as ff.
     */
    fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        var j = 0
        var v : Int
        for(element in bytes){
            v = element.toUByte().toInt()
            hexChars[j++] = hexArray[v ushr 4]
            hexChars[j++] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }
    /**
     * An unknown algorithm yields an empty array, which bytesToHex turns into an empty string.
     */
    fun messageDigest(msg: String, algorithm: String): ByteArray {
        try {
            val digest = MessageDigest.getInstance(algorithm)
            digest.update(msg.toByteArray())
            return digest.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ByteArray(0)
    }

    private val hexArray = "0123456789abcdef".toCharArray()
}
