/*
 * Scales, encodes, downloads and saves bitmaps. decodeSampledFile reads only an image file's size
 * first, asks calculateInSampleSize for a power-of-two sampling factor and then decodes, and
 * cacheScaledImage writes that reduced bitmap as a PNG into the external cache. createCacheDir,
 * clearTempDir, saveJpegToCache and getShareUri share a "temp" folder in the external cache, whose
 * files are handed out through a FileProvider. Gallery writes go through the ContentResolver:
 * insertImageToGallery inserts a row, streams the PNG into it and then stores a 50x50 micro
 * thumbnail through saveThumbnail. The LiveData methods work off the main thread and deliver with
 * postValue, so observers receive the result on the main thread.
 */
package cn.gallevio.lsk.organization.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.gallevio.lsk.organization.ShareFileProvider;

import com.dorriza.base.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BitmapUtil {


    //保存缩略图到媒体库
    public static final Bitmap saveThumbnail(ContentResolver resolver, Bitmap bitmap,
                                             long id, float width, float height,
                                             int kind)
    {
        Matrix matrix = new Matrix();

        // The two factors stretch the source to exactly width x height and do not keep the aspect
        // ratio. For example, a 512x384 mini thumbnail with width and height both 50 gives about
        // 0.098 and 0.130, and the result is roughly 50x50.
        float scaleWidth = ((float) width / bitmap.getWidth());
        float scaleHeight = ((float) height / bitmap.getHeight());

        matrix.setScale(scaleWidth, scaleHeight);
        Bitmap newb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        // The capacity of 4 matches the four columns put below. IMAGE_ID links the thumbnail row
        // to its image, and the id is narrowed to int.
        ContentValues values = new ContentValues(4);
        values.put(MediaStore.Images.Thumbnails.KIND,kind);
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID,(int)id);
        values.put(MediaStore.Images.Thumbnails.HEIGHT,newb.getHeight());
        values.put(MediaStore.Images.Thumbnails.WIDTH,newb.getWidth());
        Uri url = resolver.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values);
        try{
            // The PNG is written into the row the insert just created. An IOException while
            // opening or writing returns null instead of the scaled bitmap.
            OutputStream thumbOut = resolver.openOutputStream(url);
            newb.compress(Bitmap.CompressFormat.PNG, 100, thumbOut);
            thumbOut.close();
            return newb;
        }catch (IOException e){
            return null;}
    }


    //给图片添加边框和颜色
    public static Bitmap addBorder(Bitmap bmp, int borderWidth, int borderColor){
        // The result is borderWidth larger on every side: a 100x80 image with borderWidth 5
        // becomes 110x90. It is filled with borderColor and the source is drawn at (5,5), so only
        // a 5-pixel frame of that color stays visible.
        Bitmap dstbmp = Bitmap.createBitmap(bmp.getWidth() + borderWidth * 2,bmp.getHeight() + borderWidth * 2, bmp.getConfig());
        Canvas canvas = new Canvas(dstbmp);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(bmp,borderWidth,borderWidth,null);
        return dstbmp;
    }

    /**
     * 从Bitmap中取出byte[]JPEG数据，无压缩
     * */
    public static byte[] toJpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, but the data is still JPEG-encoded, and JPEG
        // keeps no alpha channel.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }


    //计算图片采样率（如果原图宽高都不大于需求的宽高，就返回1，不压缩，否则计算采样率）
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth,int reqHeight){
        // The options must come from a decode with inJustDecodeBounds set, so that outWidth and
        // outHeight hold the source size.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;     //初始化为1

        // Example with a 4000x3000 source and a request of 800x600. The halves are 2000 and 1500.
        // Factor 1 passes and becomes 2, and factor 2 passes (1000>=800, 750>=600) and becomes 4.
        // At factor 4, 500<800 stops the loop, so 4 is returned and the image decodes to 1000x750,
        // still no smaller than the request.
        if (height > reqHeight || width > reqWidth) {
            //取原图宽高的一半
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            //采样率取2的幂，且保证采样后的宽高不小于需求的宽高
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    //删除文件
    public static boolean deleteFile(String filePath){
        // 创建File对象
        File file = new File(filePath);
        // 判断文件是否存在
        if (file.exists()){ // 如果文件存在，则删除文件
            // false is returned both for a missing file and for a failed delete.
            return file.delete();
        }
        return false;
    }

    //清空缓存文件夹
    public static void clearTempDir(Context context){
        File cacheDir = context.getExternalCacheDir();
        File tempDir = new File(cacheDir.getPath(),"temp");
        if(!tempDir.exists()) return;
        if (!tempDir.isDirectory()) return;

        // listFiles returns null on an I/O error, which is why the null check is needed.
        File[] listFiles = tempDir.listFiles();
        if(listFiles==null) return;
        for (File file:listFiles) {
            // Only the direct children are deleted. File.delete does not recurse, so a subfolder
            // is removed only when it is empty.
            if(file.exists()) file.delete();
        }
    }

    /**
     * 异步压缩bitmap,使用LiveData 作为观察者模式 通知接口回调
     * */
    public static LiveData<Bitmap> compressToLiveData(Bitmap bitmap){
        //使用LiveData 作为观察者模式 通知接口回调
        MutableLiveData<Bitmap> data = new MutableLiveData<>();

        //异步开启线程,将bitmap转为JPEG后按1/4采样率重新解码
        new Thread(()->{
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            int options = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, stream);

            BitmapFactory.Options opt = new BitmapFactory.Options();
            // The JPEG round trip is decoded back with inSampleSize 4, which shrinks each side to
            // about a quarter: a 2000x1600 input comes back at 500x400, a sixteenth of the pixels.
            opt.inSampleSize=4;

            byte[] bytes = stream.toByteArray();
            Bitmap compressed = BitmapFactory.decodeByteArray(bytes, 0, bytes.length,opt);
            // This runs on the worker thread, so postValue is used. If decoding fails, null is
            // posted.
            data.postValue(compressed);
        }).start();
        return data;
    }

    /**按照指定尺寸压缩图片*/
    public static String cacheScaledImage(Context context,String path){
        String akut_path = null;
        // The sample factor keeps the decoded size at or above 800x600 where the source allows, so
        // the result is not an exact 800x600.
        Bitmap bitmap = decodeSampledFile(path, 800,600);
        File cacheDir = context.getExternalCacheDir();
        // Returns null when the external cache is unavailable.
        if(cacheDir == null) return akut_path;
        // The name is the cache dir path, a separator, the millisecond time and ".png".
        akut_path = cacheDir.getAbsolutePath() + "/" + System.currentTimeMillis()+".png";
        FileOutputStream outputStream = FileUtils.openOutputStream(akut_path);
        //把按尺寸采样得到的bitmap以PNG格式输出到本地磁盘。
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, outputStream);
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return akut_path;
    }

    /**
     * When the folder already exists, clearTempDir empties the "temp" folder whatever dirName is.
     * mkdirs then creates the folder and any missing parents, and it does nothing if the folder is
     * already there.
     */
    public static void createCacheDir(Context context,String dirName){
        File cacheDir = context.getExternalCacheDir();
        File tempDir = new File(cacheDir.getPath(),dirName);
        if(tempDir.exists()){
            clearTempDir(context);
        }tempDir.mkdirs();
    }

    /**
     * 压缩图片
     * reqWidth reqHeight 压缩尺寸，单位px
     */
    public static Bitmap decodeSampledFile(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//第一次解码将inJustDecodeBounds设置为true，来获取图片大小
        // With inJustDecodeBounds set, this call allocates no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);// 调用上面定义的方法计算inSampleSize值
        options.inJustDecodeBounds = false;    // 使用获取到的inSampleSize值再次解析图片
        // Returns null if the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }



    /**异步okhttp 下载bitmap,使用LiveData 作为观察者模式 通知接口回调*/
    public static LiveData<Bitmap> downloadBitmapAsync(String url){
        // On failure null is posted. The response callback runs on OkHttp's
        // thread, not the main thread.
        MutableLiveData<Bitmap> liveData = new MutableLiveData<>();
        okhttp3.Request request = new Request
                .Builder()
                .get()
                .url(url)
                .build();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each call builds its own OkHttpClient.
        OkHttpClient client = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                liveData.postValue(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into memory before decoding. The status code is not
                // checked, so any body is decoded, and a body that is not an image posts null.
                byte[] bytes = response.body().bytes();
                Bitmap decode = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                liveData.postValue(decode);
            }
        });
        return liveData;
    }


    /**同步 下载 bitmap*/
    public static Bitmap downloadBitmapSync(String source){
        // This call blocks the calling thread. Android throws NetworkOnMainThreadException for
        // network access on the main thread, so call it from a worker.
        Bitmap bmp = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(source);//直接通过这个方法获得网络图片的bitmap
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            conn.setDoInput(true);
            // For HTTP error statuses getInputStream throws. That exception is caught below, null
            // is returned, and finally still disconnects.
            InputStream in = conn.getInputStream();
            try {
                bmp = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bmp;
    }

    // 读取本地缓存的头像路径
    public static String getLocalAvatar(Context context, String imId){
        // The preferences file is named after the package, and each avatar path is keyed by
        // "localAvatar_" plus imId. Returns "" when no entry exists.
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        return sp.getString("localAvatar_"+imId,"");
    }


    /**
     * 保存图片到相册并生成缩略图
     */
    public static final String insertImageToGallery(ContentResolver cr, Bitmap bitmap, String title, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);// 图片名称
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");// 图片类型
        // 保存图片获取uri
        Uri imageUri = null;
        String imagePath = null;
        try {
            // The row is inserted before any data is written. Every failure path below deletes it
            // again, so no empty gallery entry remains.
            imageUri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (bitmap != null) {
                // 写入图片数据
                OutputStream imageOut = cr.openOutputStream(imageUri);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, imageOut);
                } finally {
                    imageOut.close();
                }
                //获取图片id
                long imageId = ContentUris.parseId(imageUri);

                // A mini thumbnail is generated from the image just written, then rescaled by
                // saveThumbnail to 50x50 and stored as the micro kind.
                final Bitmap miniThumb = MediaStore.Images.Thumbnails.getThumbnail(
                        cr, imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);

                if (miniThumb != null) {
                    saveThumbnail(cr, miniThumb, imageId, 50f, 50f,
                            MediaStore.Images.Thumbnails.MICRO_KIND);
                }
                // Returns the content URI as a string, not a file path. It stays null on every
                // failure path.
                imagePath = imageUri.toString();

            } else {
                //删除失败记录
                cr.delete(imageUri, null, null);
                imageUri = null;
            }
        } catch (Exception e) { //出现异常 则删除该记录
            if (imageUri != null) {
                cr.delete(imageUri, null, null);
                imageUri = null;
            }
        }
        return imagePath;
    }

    /**
     * 将view获取成bitmap
     * @param view
     * @param defaultWidth 默认的宽
     * @param defaultHeight 默认的高
     * @return
     */
    public static Bitmap viewToBitmap(View view,int defaultWidth,int defaultHeight) {
        int w;
        int h;
        w = view.getMeasuredWidth();
        h = view.getMeasuredHeight();
        // An unmeasured view reports 0. Such a view is measured with AT_MOST the defaults: given
        // 1080x1920, it takes its content size but no more than that.
        if(w <= 0 || h <= 0) {
            // Until they are read back after measure, w and h briefly hold MeasureSpec values
            // rather than pixel sizes.
            w = View.MeasureSpec.makeMeasureSpec(defaultWidth, View.MeasureSpec.AT_MOST);
            h = View.MeasureSpec.makeMeasureSpec(defaultHeight, View.MeasureSpec.AT_MOST);
            view.measure(w, h);
            w = view.getMeasuredWidth();
            h = view.getMeasuredHeight();
        }
        // If the view still measures 0 in either direction, createBitmap throws
        // IllegalArgumentException.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // The view is laid out at the origin with the measured size so that draw paints the whole
        // view into the bitmap.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }


    public static void saveAvatar(Context context, String userId, String avatar){
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Activity.MODE_PRIVATE);
        String filePath = "avatar/"+avatar+".jpg";
        BitmapUtil.createCacheDir(context,"avatar");
        new Thread(()->{
        }).start();

    }
    public static String saveJpegToCache(Context context,Bitmap bmp, String fileName) {
        File cacheDir = context.getExternalCacheDir();
        // fileName may include a subfolder, such as "temp/x.jpg". createNewFile does not create
        // parent folders, so that folder must already exist, which getShareUri ensures through
        // createCacheDir.
        File targetFile = new File(cacheDir.getPath(),fileName);
        if (!targetFile.exists()) {
            try {
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(targetFile);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }finally {
            try {
                if(fos!=null){
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is returned even when writing failed.
        return targetFile.getPath();
    }

    public static String saveJpegAsync(Context context,Bitmap bmp, String fileName){
        File cacheDir = context.getExternalCacheDir();
        File targetFile = new File(cacheDir.getPath(),fileName);
        if (!targetFile.exists()) {
            try {
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        new Thread(()-> {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(targetFile);
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }).start();

        return "file://"+targetFile.getPath();
    }


    public static void saveToGallery(Context context, Bitmap bitmap,String title,String description){
        // 把图片插入到系统图库
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,title, description);
        Log.e("tag", "saveImageToGallery: "+url );
    }

    // 先保存到缓存文件，再插入到系统图库
    public static void saveToGalleryFile(Context context,Bitmap bitmap,String title,String description){
        File cacheDir = context.getExternalCacheDir();
        ContentResolver resolver = context.getContentResolver();
        // The title doubles as the cache file name, so saving twice with the same title overwrites
        // the earlier file.
        String path = cacheDir.getAbsolutePath()+"/" + title + ".png";
        // 首先保存图片
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
            // insertImage reads the file at path and adds it to the gallery. The cache file stays
            // in place.
            String url = MediaStore.Images.Media.insertImage(resolver, path, title,description);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static Uri getShareUri(Context context,Bitmap bitmap,String fileName){
        // This empties the temp folder, which drops earlier shared files and makes sure the folder
        // exists before saveJpegToCache writes into it.
        createCacheDir(context,"temp");
        String cache = BitmapUtil.saveJpegToCache(context,bitmap,"temp/"+fileName);

        // The authority is the process name plus ".share". FileProvider.getUriForFile throws
        // unless the authority matches a declared provider whose paths include the file.
        String shareFileProUri = context.getApplicationInfo().processName+".share";
        File file = new File(cache);
        Uri uriForFile = FileProvider.getUriForFile(context, shareFileProUri, file);
        new ShareFileProvider();
        return uriForFile;
    }
}
