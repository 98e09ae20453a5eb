/*
 * Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy of Zhihu's Matisse image picker
 * (not served by the Maven registry): where a photo taken in the picker is stored (a public or
 * private directory, shared through the FileProvider of this authority).
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
