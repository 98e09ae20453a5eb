/*
 * Adds md5, sha1 and sha256 string properties that return lowercase hex, for example 32 characters
 * for MD5.
 */
@file:JvmName("HashKt")

package com.dorriza.base.utils

val String.md5:String get() = Hash.bytesToHex(Hash.messageDigest(this, "MD5"))
val String.sha1:String get() = Hash.bytesToHex(Hash.messageDigest(this, "SHA-1"))
val String.sha256:String get() = Hash.bytesToHex(Hash.messageDigest(this, "SHA-256"))
