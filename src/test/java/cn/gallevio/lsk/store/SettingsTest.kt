/*
 * Drives the settings screen and the feedback form against a backend server started fresh for each
 * test. The test for the settings screen taps two entries and checks which screen each one starts.
 * The feedback tests log in, type the content and submit it. One of them picks two generated PNG
 * files through a media store provider registered under the real MediaStore authority. That test
 * then checks that the server stored both pictures and that the feedback carries their addresses.
 * The other test checks that blank content sends nothing and keeps the form open.
 */
package cn.gallevio.lsk.store

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cn.gallevio.lsk.store.ui.setting.AboutActivity
import cn.gallevio.lsk.store.ui.setting.SettingActivity
import cn.gallevio.lsk.store.ui.setting.feedBack.FeedBackActivity
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    private lateinit var server: BackendServer
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        // Each test starts its own server with one account, so feedbacks and request counts hold
        // only that test's traffic.
        server = BackendServer().start()
        server.addUser("13900139000", "store123", "STORE01")
    }

    @After
    fun stopServer() = server.closeWhenQuiet()

    /**
     * Finds every view on the window whose text contains the string and clicks the first one; if
     * none matches, first() throws and the test fails.
     */
    private fun Activity.clickText(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first().performClick()

    /** The next screen started (routes are resolved off the main thread first). */
    private fun Activity.nextScreen(): String {
        // Waits because routes resolve off the main thread, so the start is not recorded the
        // moment the click returns.
        idleUntil { shadowOf(this).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so a second call after another
        // click sees the screen that click started.
        return shadowOf(this).nextStartedActivity.component!!.className
    }

    @Test
    fun settingsOpenFeedbackAndAboutByTheirRoutes() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // After each click the screen is popped, so the second assertion checks the About route
        // and not the earlier one.
        setting.clickText("问题反馈")
        assertEquals(FeedBackActivity::class.java.name, setting.nextScreen())
        setting.clickText("关于我们")
        assertEquals(AboutActivity::class.java.name, setting.nextScreen())
    }

    @Test
    fun feedbackWithPicturesUploadsThemAndSendsTheirAddresses() {
        logIn("13900139000", "store123")
        // Registered under MediaStore.AUTHORITY so the upload's inserts, queries and reads reach
        // MediaStoreOnDevice.
        Robolectric.setupContentProvider(MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        // Two 4×4 files in different colours, so their bytes differ and each upload can be told
        // apart.
        val pictures = listOf(Color.RED, Color.BLUE).mapIndexed { i, color -> png("picked$i.png", color) }

        val feed = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        feed.findViewById<EditText>(R.id.content).setText("预约页面打不开")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        feed.findViewById<View>(R.id.select).performClick()
        // The select button starts the picker for a result; its intent is reused so the result
        // matches the request.
        val pick = shadowOf(feed).nextStartedActivityForResult
        // A ClipData with two items is how a multi-select picker returns its choices.
        val picked = ClipData.newRawUri("", Uri.fromFile(pictures[0])).apply { addItem(ClipData.Item(Uri.fromFile(pictures[1]))) }
        shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        feed.findViewById<TextView>(R.id.submit).performClick()

        idleUntil { server.feedbacks().isNotEmpty() }
        val feedback = server.feedbacks().single()
        assertEquals("预约页面打不开", feedback.get("content").asString)
        // Resolves each address in the feedback to the bytes the server stored; an unknown address
        // maps to null.
        val stored = feedback.getAsJsonArray("images").map { server.objectAt(it.asString) }
        assertEquals(2, stored.size)
        // Compares bytes without depending on order, so either picture may be uploaded first.
        assertTrue(pictures.all { file -> stored.any { it != null && it.contentEquals(file.readBytes()) } })
        // The form closes only after the feedback has been sent.
        idleUntil { feed.isFinishing }
    }

    @Test
    fun emptyFeedbackIsRefused() {
        logIn("13900139000", "store123")
        val feed = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // Counted after the screen is set up, so requests made on opening it are not counted.
        val requests = server.requestCount()
        // Spaces only, so a check for emptiness alone would let this through; the refusal shows
        // that blank content counts as empty.
        feed.findViewById<EditText>(R.id.content).setText("   ")
        feed.findViewById<TextView>(R.id.submit).performClick()

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        // Runs any posted work first, so a request sent later would still raise the count.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(requests, server.requestCount())
        assertFalse(feed.isFinishing)
    }

    private fun png(name: String, color: Color): File {
        // A solid 4×4 RGB image; fillRect covers every pixel, so the PNG holds one colour.
        val image = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB)
        image.graphics.apply { this.color = color; fillRect(0, 0, 4, 4) }
        return File(app.cacheDir, name).also { ImageIO.write(image, "png", it) }
    }

    /**
     * The device's media store as the upload uses it: a picture is added by its path, found by it
     * and read back as a stream (no file descriptors: closing one needs java.io opened to
     * Robolectric on this JVM, so thumbnails are not shown).
     */
    class MediaStoreOnDevice : ContentProvider() {
        /**
         * The position of a path in this list, plus one, is its row id.
         */
        private val paths = ArrayList<String>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val path = values!!.getAsString(MediaStore.MediaColumns.DATA)
            paths += path
            // The returned id is the new size of the list, so the first insert gets id 1 and the
            // second id 2.
            return ContentUris.withAppendedId(uri, paths.size.toLong()).also {
                // Opening the returned URI through the resolver streams the file at that path.
                shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { FileInputStream(path) }
            }
        }

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)).apply {
                // Matches only on the first selection argument, as an exact path; the ids i+1
                // agree with those given by insert.
                paths.forEachIndexed { i, path -> if (args?.firstOrNull() == path) addRow(arrayOf(i + 1L, path)) }
            }

        /**
         * Guesses the MIME type from the file extension, for example image/png for picked0.png.
         */
        override fun getType(uri: Uri): String? = URLConnection.guessContentTypeFromName(path(uri))

        /**
         * Nothing is ever updated or deleted; both calls report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        /**
         * Turns an id back into a list index; an id that insert never returned throws.
         */
        private fun path(uri: Uri) = paths[ContentUris.parseId(uri).toInt() - 1]
    }
}
