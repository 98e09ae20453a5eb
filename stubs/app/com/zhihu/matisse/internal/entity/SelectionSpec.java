/*
 * Stand-in for com.zhihu.matisse.internal.entity.SelectionSpec of Zhihu's Matisse image picker
 * (not served by the Maven registry): the options of the current pick, one for the process, as
 * Matisse keeps them. Besides Matisse's options it keeps the application context of the pick, with
 * which Matisse.obtainPathResult asks the content provider for file paths.
 */
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {

    private static SelectionSpec sInstance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = MimeType.ofImage();
    public boolean countable;
    public int maxSelectable = 1;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;
    public int themeId;
    public Context context;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return sInstance;
    }

    /**
     * A new pick starts from the defaults.
     */
    public static SelectionSpec getCleanInstance() {
        sInstance = new SelectionSpec();
        return sInstance;
    }
}
