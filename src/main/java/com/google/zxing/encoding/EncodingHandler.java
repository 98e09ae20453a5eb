package com.google.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (black modules on white) with zxing's encoder.
 */
public final class EncodingHandler {

    private EncodingHandler() {
    }

    /**
     * A square QR code of widthAndHeight pixels holding str as UTF-8.
     */
    public static Bitmap createQRCode(String str, int widthAndHeight) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
        return toBitmap(matrix);
    }

    /**
     * A QR code of widthPix x heightPix pixels holding content as UTF-8, with logoBm (if not null)
     * drawn in the middle at a fifth of the code's size. The code uses the highest error
     * correction, so it still reads with the logo over it. Null when content cannot be encoded.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            Bitmap bitmap = toBitmap(matrix);
            if (logoBm != null) {
                addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Draws logo centred on code, scaled to fit a fifth of the code's smaller side.
     */
    private static void addLogo(Bitmap code, Bitmap logo) {
        int codeWidth = code.getWidth();
        int codeHeight = code.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (codeWidth == 0 || codeHeight == 0 || logoWidth == 0 || logoHeight == 0) {
            return;
        }
        float scale = Math.min(codeWidth, codeHeight) / 5f / Math.max(logoWidth, logoHeight);
        int drawWidth = Math.round(logoWidth * scale);
        int drawHeight = Math.round(logoHeight * scale);
        int left = (codeWidth - drawWidth) / 2;
        int top = (codeHeight - drawHeight) / 2;
        new Canvas(code).drawBitmap(logo, null, new Rect(left, top, left + drawWidth, top + drawHeight), null);
    }
}
