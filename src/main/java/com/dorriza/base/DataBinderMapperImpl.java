/*
 * Maps this module's layout resource ids to their binding classes and back. A layout id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then
 * checked against the one string that layout must carry before the matching binding is built.
 * getLayoutId runs the other way, from tag string to layout id, and convertBrIdToString turns a
 * property id into its name; both read tables held in nested classes. collectDependencies adds one
 * more mapper, from the androidx baseAdapters library.
 */
package com.dorriza.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorriza.base.databinding.ActivityBaseMainBindingImpl;
import com.dorriza.base.databinding.ActivityBaseViewpagerBindingImpl;
import com.dorriza.base.databinding.ActivityImageViewerBindingImpl;
import com.dorriza.base.databinding.DialogConfirmationBindingImpl;
import com.dorriza.base.databinding.HoverRecyclerFragmentBindingImpl;
import com.dorriza.base.databinding.LayoutBaseBindingImpl;
import com.dorriza.base.databinding.LayoutBaseWebBindingImpl;
import com.dorriza.base.databinding.MainTabBindingImpl;
import com.dorriza.base.databinding.ViewEmptyNormalBindingImpl;
import com.dorriza.base.databinding.ViewExpandableBindingImpl;
import com.dorriza.base.databinding.ViewItemEmptyBindingImpl;
import com.dorriza.base.databinding.ViewItemViewerItemBindingImpl;
import com.dorriza.base.databinding.ViewListBindingImpl;
import com.dorriza.base.databinding.ViewNetworkErrorBindingImpl;
import com.dorriza.base.databinding.ViewRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers exactly fifteen layouts. Each one needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder and a tag in InnerLayoutIdLookup, or it is only partly supported.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0 must
     * stay free to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYBASEMAIN = 1;

    private static final int LAYOUT_ACTIVITYBASEVIEWPAGER = 2;

    private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 3;

    private static final int LAYOUT_DIALOGCONFIRMATION = 4;

    private static final int LAYOUT_HOVERRECYCLERFRAGMENT = 5;

    private static final int LAYOUT_LAYOUTBASE = 6;

    private static final int LAYOUT_LAYOUTBASEWEB = 7;

    private static final int LAYOUT_MAINTAB = 8;

    private static final int LAYOUT_VIEWEMPTYNORMAL = 9;

    private static final int LAYOUT_VIEWEXPANDABLE = 10;

    private static final int LAYOUT_VIEWITEMEMPTY = 11;

    private static final int LAYOUT_VIEWITEMVIEWERITEM = 12;

    private static final int LAYOUT_VIEWLIST = 13;

    private static final int LAYOUT_VIEWNETWORKERROR = 14;

    private static final int LAYOUT_VIEWRECYCLER = 15;

    /**
     * Keyed by R.layout id, with the local number as value. The capacity of 15 matches the number
     * of entries put in below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Runs once, when the class is loaded, so the table is full before any getDataBinder call
        // reads it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_main, LAYOUT_ACTIVITYBASEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_viewpager, LAYOUT_ACTIVITYBASEVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hover_recycler_fragment, LAYOUT_HOVERRECYCLERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_web, LAYOUT_LAYOUTBASEWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab, LAYOUT_MAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_normal, LAYOUT_VIEWEMPTYNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable, LAYOUT_VIEWEXPANDABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_empty, LAYOUT_VIEWITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_viewer_item, LAYOUT_VIEWITEMVIEWERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list, LAYOUT_VIEWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
    }

    /**
     * Builds the binding for a single root view. It returns null for layouts outside this module,
     * throws when the tag is missing, and throws IllegalArgumentException when the tag is not the
     * expected one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Unknown layout ids come back as 0 from SparseIntArray and skip straight to the final
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag names the layout the view was inflated from. It is what tells a
            // matching view apart from a view of another layout given under this id.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Worked case: R.layout.view_list maps to 13. A tag of "layout/view_list_0" yields a
            // ViewListBindingImpl, while a tag of "layout/view_list_1" reaches the throw in that
            // case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYBASEMAIN: {
                    // Calls equals on the literal rather than on the tag, so a tag of any type is
                    // compared without a cast. A non-String tag simply fails the match.
                    if ("layout/activity_base_main_0".equals(tag)) {
                        return new ActivityBaseMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASEVIEWPAGER: {
                    if ("layout/activity_base_viewpager_0".equals(tag)) {
                        return new ActivityBaseViewpagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_viewpager is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEVIEWER: {
                    if ("layout/activity_image_viewer_0".equals(tag)) {
                        return new ActivityImageViewerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONFIRMATION: {
                    if ("layout/dialog_confirmation_0".equals(tag)) {
                        return new DialogConfirmationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
                }
                case  LAYOUT_HOVERRECYCLERFRAGMENT: {
                    if ("layout/hover_recycler_fragment_0".equals(tag)) {
                        return new HoverRecyclerFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hover_recycler_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBASE: {
                    if ("layout/layout_base_0".equals(tag)) {
                        return new LayoutBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBASEWEB: {
                    if ("layout/layout_base_web_0".equals(tag)) {
                        return new LayoutBaseWebBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_base_web is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINTAB: {
                    if ("layout/main_tab_0".equals(tag)) {
                        return new MainTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEMPTYNORMAL: {
                    if ("layout/view_empty_normal_0".equals(tag)) {
                        return new ViewEmptyNormalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWEXPANDABLE: {
                    if ("layout/view_expandable_0".equals(tag)) {
                        return new ViewExpandableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_expandable is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMEMPTY: {
                    if ("layout/view_item_empty_0".equals(tag)) {
                        return new ViewItemEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWITEMVIEWERITEM: {
                    if ("layout/view_item_viewer_item_0".equals(tag)) {
                        return new ViewItemViewerItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_viewer_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLIST: {
                    if ("layout/view_list_0".equals(tag)) {
                        return new ViewListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNETWORKERROR: {
                    if ("layout/view_network_error_0".equals(tag)) {
                        return new ViewNetworkErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWRECYCLER: {
                    if ("layout/view_recycler_0".equals(tag)) {
                        return new ViewRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the lookup. Every known id either returns a
        // binding or throws before this line.
        return null;
    }

    /**
     * Multi-root form. It checks the inputs the same way as the single-view form, but returns null
     * in every case that does not throw, so none of these fifteen layouts is bound through it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index or
        // null-pointer error.
        if(views == null || views.length == 0) {
            return null;
        }
        // A known layout whose first view has no tag throws, just like the single-view form. A
        // tagged view or an unknown layout falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root tag back into its R.layout id. It returns 0 for a null tag and for any tag not
     * listed; for example "layout/main_tab_0" gives R.layout.main_tab, but "layout/main_tab_1"
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key, but the early return keeps null mapped to 0 explicitly.
        if (tag == null) {
            return 0;
        }
        // The Integer is unboxed only after the null check, so a missing key cannot raise a
        // null-pointer error.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks the id up in InnerBrLookup, whose numbering is its own. SparseArray.get yields null
     * for an id outside 0 to 11, so 12 returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists further mappers to consult beside this one. Here that is a single baseAdapters mapper,
     * hence the initial capacity of 1.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Creates a new instance on each call, so the list is not shared between callers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class. The JVM runs its static block only on first use, so the table is filled
     * the first time convertBrIdToString is called.
     */
    private static class InnerBrLookup {
        /**
         * Twelve entries, ids 0 to 11, matching the capacity passed here.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            // Id 0 is named "_all", the same name BR gives its 0.
            sKeys.put(0, "_all");
            sKeys.put(1, "background");
            sKeys.put(2, "item");
            sKeys.put(3, "leftIcon");
            sKeys.put(4, "message");
            sKeys.put(5, "rightIcon");
            sKeys.put(6, "rightText");
            sKeys.put(7, "showHeader");
            sKeys.put(8, "showLeft");
            sKeys.put(9, "showRight");
            sKeys.put(10, "title");
            sKeys.put(11, "vm");
        }
    }

    /**
     * Holder for the tag-to-layout table. It is loaded lazily on the first getLayoutId call with a
     * non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are exactly the tag strings that getDataBinder compares against. Changing a tag in
         * one place but not the other breaks one direction of the mapping.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // Every tag ends in "_0", the same suffix getDataBinder requires for each layout.
            sKeys.put("layout/activity_base_main_0", R.layout.activity_base_main);
            sKeys.put("layout/activity_base_viewpager_0", R.layout.activity_base_viewpager);
            sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
            sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
            sKeys.put("layout/hover_recycler_fragment_0", R.layout.hover_recycler_fragment);
            sKeys.put("layout/layout_base_0", R.layout.layout_base);
            sKeys.put("layout/layout_base_web_0", R.layout.layout_base_web);
            sKeys.put("layout/main_tab_0", R.layout.main_tab);
            sKeys.put("layout/view_empty_normal_0", R.layout.view_empty_normal);
            sKeys.put("layout/view_expandable_0", R.layout.view_expandable);
            sKeys.put("layout/view_item_empty_0", R.layout.view_item_empty);
            sKeys.put("layout/view_item_viewer_item_0", R.layout.view_item_viewer_item);
            sKeys.put("layout/view_list_0", R.layout.view_list);
            sKeys.put("layout/view_network_error_0", R.layout.view_network_error);
            sKeys.put("layout/view_recycler_0", R.layout.view_recycler);
        }
    }
}
