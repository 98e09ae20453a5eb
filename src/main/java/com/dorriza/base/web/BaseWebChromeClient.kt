/*
 * Connects WebView page events to Android UI held through soft references. JavaScript alerts and
 * geolocation prompts become blocking dialogs, and load progress drives an optional progress bar.
 * File selection spans calls: onShowFileChooser stores the page's callback and starts a chooser
 * through the fragment or activity, and a later imageResult call, given a File or Uri, answers
 * that stored callback. Subclasses handle non-image uploads by overriding fileChoose and returning
 * true.
 */
package com.dorriza.base.web

import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.lang.ref.SoftReference

/**
 * When only a fragment is passed, the activity defaults to a soft reference to that fragment's
 * activity, read once at construction.
 */
open class BaseWebChromeClient
(val fragment: SoftReference<Fragment>? = null, val activity: SoftReference<FragmentActivity>? = fragment?.get()?.activity?.let { SoftReference( it ) }, val progressBar: ProgressBar?) : WebChromeClient() {


    // Request code used for both chooser launches in onShowFileChooser.
    val FILE_CHOOSER_RESULT_CODE = 274

    //由于WebJs中拍照返回 上传文件回调
    private var updateCallback: ValueCallback<Array<Uri>>? = null


    // Returning true stops WebView from showing its own alert. The page waits until OK calls
    // confirm, and the dialog cannot be cancelled any other way.
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {

        activity?.get()?.let {
            val builder = AlertDialog.Builder( it )
            builder.setTitle( message )
            builder.setMessage( message )
            builder.setPositiveButton( android.R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        result.confirm()
                    }
                } )

            builder.setCancelable( false )
            builder.create().show()
        }

        return true
    }


    override fun onProgressChanged(view: WebView, newProgress: Int) {

        super.onProgressChanged( view, newProgress )

        //进度条
        progressBar?.run {
            // The bar is shown on the first progress event of a load and hidden again once
            // progress reaches 100.
            if (visibility == View.GONE) visibility = View.VISIBLE
            progress = newProgress
            if (newProgress >= 100) {
                // Clears blockNetworkImage when the load completes, so if it had been set, images
                // load only after the page itself has finished.
                view.settings.blockNetworkImage = false
                visibility = View.GONE
            }
        }
    }


    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        val host = activity?.get()
        // With no live activity, no prompt can be shown, so the origin is denied. The final false
        // in each invoke means the answer is not remembered.
        if (host == null) {
            callback.invoke( origin, false, false )
        } else {
            val builder = AlertDialog.Builder( host )
            builder.setTitle( origin )
            builder.setPositiveButton( android.R.string.ok,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        callback.invoke( origin, true, false )
                    }
                } )
            builder.setNegativeButton( android.R.string.cancel,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        callback.invoke( origin, false, false )
                    }
                } )

            builder.setCancelable( false )
            builder.create().show()
        }
        super.onGeolocationPermissionsShowPrompt( origin, callback )
    }

    override fun onShowFileChooser(webView: WebView, valueCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        // The callback is kept until imageResult delivers a result. It is the only link between
        // this call and the later activity result.
        updateCallback = valueCallback
        val intent = fileChooserParams.createIntent()
        val title = fileChooserParams.title
        val acceptType = intent.type
        // A non-null MIME type is first offered to fileChoose. If the subclass returns true, it
        // has taken over and must answer the stored callback itself.
        if (acceptType != null) {
            val isSuc = fileChoose( intent )
            if (isSuc) {
                return true
            }
        }
        if (acceptType != null && acceptType.contains( "image" )) {
            if (fragment != null) {
                fragment.get()?.startActivityForResult( Intent.createChooser( intent, title ), FILE_CHOOSER_RESULT_CODE )
            } else {
                activity?.get()?.startActivityForResult( Intent.createChooser( intent, title ), FILE_CHOOSER_RESULT_CODE )
            }
        } else {
            throw RuntimeException( "并未实现文件选择，请重写fileChoose方法，并设置其返回值为true" )
        }
        return true
    }

    open fun fileChoose(intent: Intent): Boolean {
        return false
    }

    // If the activity reference is empty, nothing is delivered and the page's callback is not
    // answered.
    fun imageResult(file: File) {
        activity?.get()?.let {
            imageResult( getImageContentUri( it, file ) )
        }
    }

    // A null result (the chooser was cancelled) answers the callback with null, so the page can
    // open the chooser again.
    fun imageResult(result: Uri?) {
        if (updateCallback != null) {
            updateCallback?.onReceiveValue( result?.let { arrayOf( it ) } )
        }

    }


    // Looks up the file in MediaStore by its absolute path. For example, a row with _ID 42 yields
    // EXTERNAL_CONTENT_URI/42.
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf( MediaStore.Images.Media._ID ),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf( filePath ), null )

        return when {
            cursor != null && cursor.moveToFirst() -> {
                val id = cursor.getInt( cursor.getColumnIndex( MediaStore.MediaColumns._ID ) )
                cursor.close()
                val baseUri = "" + id
                Uri.withAppendedPath( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, baseUri )
            }
            // If no row matches but the file exists, a new MediaStore row is inserted for the path
            // and its Uri is returned; insert itself may return null. Every branch closes the
            // cursor.
            imageFile.exists() -> {
                cursor?.close()
                val values = ContentValues()
                values.put( MediaStore.Images.Media.DATA, filePath )
                context.contentResolver.insert( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values )
            }
            else -> {
                cursor?.close()
                null
            }
        }
    }

}
