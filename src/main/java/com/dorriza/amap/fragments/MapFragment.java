/*
 * Hosts an AMap MapView in a fragment and lets subclasses customise it through protected hooks.
 * onCreateView inflates the layout, and initMapView finds the map and two holder frames. initView
 * then asks the top and bottom hooks for optional views. Next the map is created from saved state,
 * and its location layer and UI controls are set from hook return values. The pause, resume and
 * destroy callbacks are forwarded to the same stored MapView.
 */
package com.dorriza.amap.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dorriza.amap.R;

/**
 * 地图页面
 */
public class MapFragment extends Fragment {

    /**
     * Set in onCreateView; the lifecycle overrides and getMapView dereference it, so they rely on
     * the view having been created first.
     */
    private MapView mMapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_map, container, false);
        initMapView(v, savedInstanceState);


        return v;
    }


    private void initMapView(View root, Bundle savedInstanceState) {

        mMapView = (MapView) root.findViewById(R.id.mapview);

        FrameLayout flTopHolder = root.findViewById(R.id.flTop);
        FrameLayout flBottomHolder = root.findViewById(R.id.flBottom);

        initView(flTopHolder, flBottomHolder);

        // Creates the map from saved state before initLocationButton reads mapView.getMap() to
        // apply location and UI settings.
        mMapView.onCreate(savedInstanceState);

        initLocationButton(mMapView);
    }

    private void initLocationButton(MapView mapView) {

        MyLocationStyle myLocationStyle = new MyLocationStyle();

        int customButton = getCustomLocationButtonDrawable();

        // Resource id 0 is the default return and never names a resource, so the SDK's default
        // location icon is kept unless a subclass supplies a drawable.
        if (customButton != 0) {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(customButton));
        }

        myLocationStyle.myLocationType(locationType());


        AMap aMap = mapView.getMap();
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        // The location layer follows showLocationButton, while the on-screen locate button follows
        // showCurrentLocationButton, so the two can be set independently.
        aMap.setMyLocationEnabled(showLocationButton());
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(showCurrentLocationButton());//是否显示定位按钮
        uiSettings.setZoomControlsEnabled(showZoomButton());//缩放按钮是否显示
        uiSettings.setZoomPosition(zoomButtonPosition());//缩放按钮位置

        // Runs last so a subclass can override any setting made above.
        otherMapUiSetting(uiSettings);
    }

    protected int getCustomLocationButtonDrawable() {

        return 0;
    }


    protected int zoomButtonPosition() {

        return 2;
    }

    protected boolean showZoomButton() {

        return true;
    }


    protected boolean showCurrentLocationButton() {

        return true;
    }

    protected boolean showLocationButton() {

        return true;
    }

    /**
     * 定位展示模式
     */
    protected int locationType() {

        return 1;
    }

    protected void otherMapUiSetting(UiSettings uiSettings) {

    }

    protected View onCreateTopView(ViewGroup viewGroup) {

        return null;
    }

    protected View onCreateBottomView(ViewGroup viewGroup) {

        return null;
    }

    private void initView(FrameLayout flTop, FrameLayout flBottom) {

        View topView = onCreateTopView(flTop);

        // A holder becomes visible only when its hook returns a view; otherwise its visibility is
        // left as the layout defines it.
        if (topView != null) {

            flTop.setVisibility(View.VISIBLE);
            flTop.addView(topView);
        }

        View bottomView = onCreateBottomView(flBottom);

        if (bottomView != null) {
            flBottom.setVisibility(View.VISIBLE);
            flBottom.addView(bottomView);
        }
    }

    /**
     * 增加mark
     */
    protected void addMarker() {

        MarkerOptions markerOptions=new MarkerOptions();



    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    public MapView getMapView() {

        return mMapView;
    }
}
