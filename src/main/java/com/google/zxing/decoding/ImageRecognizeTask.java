/*
 * Decodes a QR code from an image on a background thread and reports the outcome to a listener on
 * the main thread. A caller builds the task with a listener, then calls decodeFromPath or
 * decodeFromBitmap, both of which end in execute. doInBackground decodes with a HybridBinarizer.
 * onPostExecute maps a null result to onRecognizeFailure and any other result to onFinish.
 */
package com.google.zxing.decoding;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.Utils.BitmapUtils;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

/**
 * 从图片文件中识别二维码的异步任务
 */
public class ImageRecognizeTask extends AsyncTask<Bitmap, Void, Result> {

    public interface DecodeListener{

        void onRecognizeFailure(String msg);

        void onFinish(Result result);//完成回调
    }

    /**
     * Held weakly so a pending task does not keep the listener alive; if it has been collected,
     * onPostExecute drops the result.
     */
    private WeakReference<DecodeListener> listenerRef;

    public ImageRecognizeTask(DecodeListener listener){

        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    protected void onPostExecute(Result result) {

        DecodeListener listener = listenerRef.get();

        if(listener == null){

            return ;
        }

        if(result == null){

            listener.onRecognizeFailure("无法识别图片二维码，请重新识别");

            return ;
        }

        listener.onFinish(result);
    }

    @Override
    protected Result doInBackground(Bitmap... bitmaps) {

        // Only the first bitmap passed to execute is decoded.
        return decodeBitmap(bitmaps[0]);
    }

    /**
     *  根据传入的图片路径，解析成Bitmap，然后进行识别
     */
    public void decodeFromPath(String path){

        // Passes 640 and 480 as size arguments to the loader before decoding.
        Bitmap bitmap = BitmapUtils.decodeFromPath(path,640,480);

        decodeFromBitmap(bitmap);
    }

    /**
     * 处理bitmap
     */
    public void decodeFromBitmap(Bitmap bitmap){

        // An AsyncTask instance can be executed only once, so each task decodes a single image and
        // a second call throws.
        execute(bitmap);
    }

    /**
     * 对传入的bitmap进行二维码解析，失败时返回null
     */
    private Result decodeBitmap(Bitmap bitmap) {

        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();

        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); //设置二维码内容的编码

        RGBLuminanceSource source = new RGBLuminanceSource(bitmap);

        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        QRCodeReader reader = new QRCodeReader();

        try {
            Result result = reader.decode(binaryBitmap, hints);
            return result;
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        // Reached when decoding throws one of the three caught checked exceptions; runtime
        // exceptions are not caught here.
        return null;
    }
}
