/*
 * Decodes a QR code from a bitmap in one static call, trying HybridBinarizer first and
 * GlobalHistogramBinarizer second on the same luminance source, and returns null when both
 * attempts throw.
 */
package com.google.zxing.decoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class DecodeImage {

    /**
     * 扫描二维码图片的方法
     */
    public static Result handleQRCodeFormBitmap(Bitmap bitmap) {
        // 首先，要将Bitmap转化为LuminanceSource
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码
        // TRY_HARDER trades speed for a more thorough search, which suits one-off decoding of a
        // still image.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);

        RGBLuminanceSource source = new RGBLuminanceSource(bitmap);

        // 将LuminanceSource转为二进制位图
        BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        Result result;
        try {
            // 开始解码
            result = reader.decode(bBitmap, hints);
        } catch (Exception e) {
            // Any exception from the first attempt, not only a not-found result, triggers the
            // second binarizer.
            e.printStackTrace();
            // 将LuminanceSource转为二进制位图 用GlobalHistogramBinarizer算法实现
            BinaryBitmap bBitmap2 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            try {
                // 开始解码
                result = reader.decode(bBitmap2, hints);
            } catch (Exception e2) {
                e2.printStackTrace();
                // Null is the only failure signal; callers must check it, since the stack traces
                // are just printed.
                result = null;
            }
        }

        return result;
    }
}
