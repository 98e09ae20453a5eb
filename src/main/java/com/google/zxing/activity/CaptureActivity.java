/*
 * Lets the user pick a picture, decodes it into a Bitmap and hands it to ImageRecognizeTask, which
 * reports back through onFinish or onRecognizeFailure. Control runs from onCreate to the picker,
 * then to onActivityResult, then to one of the two callbacks, and each callback closes the
 * activity.
 */
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.google.zxing.decoding.ImageRecognizeTask;

import java.io.InputStream;

/**
 * Scans a QR code from a picture the user picks (there is no camera preview here). The text goes
 * back with result code {@link #RESULT_CODE_QR_SCAN} under {@link #INTENT_EXTRA_KEY_QR_SCAN}.
 */
public class CaptureActivity extends AppCompatActivity implements ImageRecognizeTask.DecodeListener {

    public static final int RESULT_CODE_QR_SCAN = 161;
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
    public static final String EXTRA_TYPE = "type";
    /**
     * Request code for the picker; onActivityResult ignores results that carry any other code.
     */
    private static final int PICK_IMAGE = 1;

    public static void startActivityForResult(Activity activity, int type, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class).putExtra(EXTRA_TYPE, type), requestCode);
    }

    public static void startActivityForResult(Fragment fragment, int type, int requestCode) {
        // requireContext throws IllegalStateException if the fragment isn't attached, and the
        // result goes to the fragment's own onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CaptureActivity.class).putExtra(EXTRA_TYPE, type), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches the picker only on first creation, so a recreated activity keeps waiting for
        // the pending pick instead of opening a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        // A cancelled pick, missing data or an undecodable picture finishes without setResult, so
        // the caller sees the default RESULT_CANCELED.
        Bitmap bitmap = resultCode == RESULT_OK && data != null ? decode(data.getData()) : null;
        if (bitmap == null) {
            finish();
            return;
        }
        new ImageRecognizeTask(this).decodeFromBitmap(bitmap);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // Decodes at full size with no sampling. Any failure, such as an unreadable stream,
            // yields null, and try-with-resources closes the stream either way.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onRecognizeFailure(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFinish(Result result) {
        // The caller finds the decoded text under INTENT_EXTRA_KEY_QR_SCAN, with result code 161.
        setResult(RESULT_CODE_QR_SCAN, new Intent().putExtra(INTENT_EXTRA_KEY_QR_SCAN, result.getText()));
        finish();
    }
}
