/*
 * Context extensions that turn a Matisse picker result into copies of the picked images in a
 * "temp" folder under the external cache directory, and return the copies' paths. obtainPathResult
 * calls ensureTempDir before copyUriFile, because copyUriFile creates files inside that folder but
 * never creates the folder itself. clearTempDir empties the same folder. Every helper throws if
 * externalCacheDir is null.
 */
package com.dorriza.uploadoss

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dorriza.base.utils.ImageUtils
import com.zhihu.matisse.Matisse

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

fun Context.clearTempDir(){
    var dir:File = File(externalCacheDir!!.path,"temp");
    if(dir.exists()&&dir.isDirectory){
            // Only direct children are removed; File.delete returns false, without throwing, for a
            // subdirectory that still has content.
            dir.listFiles()?.forEach {
            if(it.exists()){
                it.delete();
            }
        }
    }
}
fun Context.ensureTempDir(){
    val dir:File = File(externalCacheDir!!.path,"temp");
    if(dir.exists()){
        return;
    }
    dir.mkdirs();
}
fun Fragment.getImage(resultCode: Int, data: Intent?):List<String>{
    return requireContext().obtainPathResult(resultCode, data)
}
fun FragmentActivity.getImage(resultCode: Int, data: Intent?):List<String>{
    return obtainPathResult(resultCode, data);
}

/**
 * Returns an empty list unless the result is RESULT_OK and holds paths. Otherwise it returns one
 * copy path per picked path, in the same order. Picks sharing a file name, such as two a.jpg files
 * from different folders, both map to temp/a.jpg.
 */
fun Context.obtainPathResult(resultCode: Int, data: Intent?): List<String> {
    if(resultCode == Activity.RESULT_OK){

        val list = Matisse.obtainPathResult(data);
        if(list.isEmpty()){
            return emptyList();
        }
        ensureTempDir();
        return list.map {
            var file = File(it);
            // The path becomes a content Uri because copyUriFile reads its source through the
            // ContentResolver.
            var uri:Uri = ImageUtils.getImageContentUri(this,it);
            copyUriFile(uri,file.name)
        };
    }
    return emptyList()
}

/**
 * Copies the content behind [uri] into the temp cache directory under [filename]
 * and returns the path of the copy.
 */
fun Context.copyUriFile(uri:Uri,filename:String):String{
        var tempPath = externalCacheDir!!.path+"/temp";
        var file = File(tempPath, filename);
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e:IOException) {
                e.printStackTrace()
            }
        }

        var out:FileOutputStream? = null
        var input: InputStream? = null
        try {
            // FileOutputStream truncates an existing file, so a copy left by an earlier pick is
            // overwritten.
            out =  FileOutputStream(file);
            input = contentResolver.openInputStream(uri);
            val bytes =  ByteArray(1024);
            var length: Int=0;
            // The file is read in 1024-byte chunks until read returns -1. For example, a 2500-byte
            // image is written as 1024, 1024 and 452 bytes.
            while (true) {
                length = input!!.read(bytes);
                if (!(length > 0)) break
                out?.write(bytes,0,length);
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace();
        }finally {
            try {
                input?.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
            try {
                out?.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
        }
        // The path is returned even if copying stopped on FileNotFoundException.
        return file.path;
}
