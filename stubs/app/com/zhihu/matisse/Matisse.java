/*
 * Stand-in for com.zhihu.matisse.Matisse of Zhihu's Matisse image picker (not served by the Maven
 * registry): the entry point of a pick. Instead of Matisse's own gallery screen the pick opens the
 * system picker (see SelectionCreator.forResult); obtainResult / obtainPathResult read what it
 * hands back, at most maxSelectable items.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, @Nullable Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    /**
     * The result comes back to the activity's onActivityResult.
     */
    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    /**
     * The result comes back to the fragment's onActivityResult.
     */
    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /**
     * Uris of the picked items: the clip data when several were picked, else the data uri; an
     * empty list when data is null. Capped at the maxSelectable of the last pick.
     */
    public static List<Uri> obtainResult(@Nullable Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        int max = SelectionCreator.maxSelected;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * Paths of the picked items, in the order of obtainResult: the file path for a file uri or a
     * media item the provider gives one for, else the content uri as a string.
     */
    public static List<String> obtainPathResult(@Nullable Intent data) {
        List<String> paths = new ArrayList<>();
        Context context = SelectionCreator.context;
        for (Uri uri : obtainResult(data)) {
            paths.add(toPath(context, uri));
        }
        return paths;
    }

    private static String toPath(@Nullable Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        if (context != null && "content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    String path = column < 0 ? null : cursor.getString(column);
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                // A provider without a file path column: the uri itself is the path.
            }
        }
        return uri.toString();
    }

    /**
     * Starts a pick of the given types.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    @Nullable
    Activity getActivity() {
        return mContext.get();
    }

    @Nullable
    Fragment getFragment() {
        return mFragment.get();
    }
}
