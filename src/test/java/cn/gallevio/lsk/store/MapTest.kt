/*
 * Hosts MapFragment in a bare FragmentActivity and checks the AMap settings its view sets up, with
 * no map drawn. commitNow makes the fragment create its view and mapView at once, so the map can
 * be read straight after.
 */
package cn.gallevio.lsk.store

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorriza.amap.R
import com.dorriza.amap.fragments.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The map itself is drawn natively on a device; here the fragment's set-up of AMap is checked. */
@RunWith(RobolectricTestRunner::class)
class MapTest : AppTest() {

    @Test
    fun theMapFragmentTurnsOnLocationAndZoomControls() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val map = fragment.mapView.map
        assertTrue(map.isMyLocationEnabled)
        assertTrue(map.uiSettings.isMyLocationButtonEnabled)
        assertTrue(map.uiSettings.isZoomControlsEnabled)
        // The fragment sets zoom position 2, asserted as it stands.
        assertEquals(2, map.uiSettings.zoomPosition)
        // The top bar is hidden in this set-up.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.flTop).visibility)
    }
}
