/*
 * Resolves Android layout resource ids and root-view tags to the generated binding classes for 37
 * data-bound layouts. Two tables drive it. A SparseIntArray built at class load turns each
 * R.layout id into a small local number, and that number selects a switch case in getDataBinder. A
 * lazily built HashMap in InnerLayoutIdLookup turns a tag string such as "layout/fragment_home_0"
 * back into its R.layout id for getLayoutId. getDataBinder checks that the view's tag matches the
 * expected string before constructing a binding, returns null for layout ids it does not know, and
 * collectDependencies hands the data binding runtime one further mapper to consult.
 */
package com.drarotia.thirtytwenty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarotia.thirtytwenty.databinding.ActivityAboutBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityContentBlackBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityContentWhiteBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityCountryAllListBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityGradienterBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityHometownListBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityMainBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityOpinionBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityPanoramaListBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityPayVipBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityPlayerBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityPoiPanoramaBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityPoiViewBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityPrivacyPolicyBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityReportBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityScenicWebviewBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivitySearchAddressBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivitySearchStreetBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityShareBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivitySplashBindingImpl;
import com.drarotia.thirtytwenty.databinding.ActivityWebBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentCompassBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentGpsSpeedBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentGradienterBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentHomeBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentHometownScenicBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentImageBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentLiveListBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentMagneticBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentMeBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentRadar2BindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentRadarBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentScenicListBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentScenicTabBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentSearchAddressBindingImpl;
import com.drarotia.thirtytwenty.databinding.FragmentWorldBindingImpl;
import com.drarotia.thirtytwenty.databinding.NavHeaderMainBindingImpl;
import com.qyjkejigosi.aoweisiweimap.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 37 layouts appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Changing one without the others leaves getDataBinder returning null or
 * throwing for that layout, or getLayoutId returning 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 37 with no gaps and none is 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder treats 0 as a layout it does not handle. Two constants
   * with the same value would not compile as switch case labels.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCONTENTBLACK = 2;

  private static final int LAYOUT_ACTIVITYCONTENTWHITE = 3;

  private static final int LAYOUT_ACTIVITYCOUNTRYALLLIST = 4;

  private static final int LAYOUT_ACTIVITYGRADIENTER = 5;

  private static final int LAYOUT_ACTIVITYHOMETOWNLIST = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYOPINION = 8;

  private static final int LAYOUT_ACTIVITYPANORAMALIST = 9;

  private static final int LAYOUT_ACTIVITYPAYVIP = 10;

  private static final int LAYOUT_ACTIVITYPLAYER = 11;

  private static final int LAYOUT_ACTIVITYPOIPANORAMA = 12;

  private static final int LAYOUT_ACTIVITYPOIVIEW = 13;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 14;

  private static final int LAYOUT_ACTIVITYREPORT = 15;

  private static final int LAYOUT_ACTIVITYSCENICWEBVIEW = 16;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 17;

  private static final int LAYOUT_ACTIVITYSEARCHSTREET = 18;

  private static final int LAYOUT_ACTIVITYSHARE = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_FRAGMENTCOMPASS = 22;

  private static final int LAYOUT_FRAGMENTGPSSPEED = 23;

  private static final int LAYOUT_FRAGMENTGRADIENTER = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTHOMETOWNSCENIC = 26;

  private static final int LAYOUT_FRAGMENTIMAGE = 27;

  private static final int LAYOUT_FRAGMENTLIVELIST = 28;

  private static final int LAYOUT_FRAGMENTMAGNETIC = 29;

  private static final int LAYOUT_FRAGMENTME = 30;

  private static final int LAYOUT_FRAGMENTRADAR = 31;

  private static final int LAYOUT_FRAGMENTRADAR2 = 32;

  private static final int LAYOUT_FRAGMENTSCENICLIST = 33;

  private static final int LAYOUT_FRAGMENTSCENICTAB = 34;

  private static final int LAYOUT_FRAGMENTSEARCHADDRESS = 35;

  private static final int LAYOUT_FRAGMENTWORLD = 36;

  /**
   * This is the last and highest number, 37, which is also the initial capacity given to both
   * lookup tables; a new layout would take 38.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 37;

  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 37. It is filled once in
   * the static block below and only read afterwards, so the switch in getDataBinder can use the
   * small constants declared in this class as its labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs a layout's resource id with the constant of the same layout, e.g.
    // R.layout.fragment_home maps to 25. SparseIntArray.put overwrites on a repeated key, so if
    // two layouts shared a resource id only the later pairing would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_black, LAYOUT_ACTIVITYCONTENTBLACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_white, LAYOUT_ACTIVITYCONTENTWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_all_list, LAYOUT_ACTIVITYCOUNTRYALLLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gradienter, LAYOUT_ACTIVITYGRADIENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hometown_list, LAYOUT_ACTIVITYHOMETOWNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opinion, LAYOUT_ACTIVITYOPINION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panorama_list, LAYOUT_ACTIVITYPANORAMALIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_vip, LAYOUT_ACTIVITYPAYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_panorama, LAYOUT_ACTIVITYPOIPANORAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi_view, LAYOUT_ACTIVITYPOIVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_webview, LAYOUT_ACTIVITYSCENICWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_street, LAYOUT_ACTIVITYSEARCHSTREET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gps_speed, LAYOUT_FRAGMENTGPSSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gradienter, LAYOUT_FRAGMENTGRADIENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hometown_scenic, LAYOUT_FRAGMENTHOMETOWNSCENIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magnetic, LAYOUT_FRAGMENTMAGNETIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar2, LAYOUT_FRAGMENTRADAR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenic_list, LAYOUT_FRAGMENTSCENICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenic_tab, LAYOUT_FRAGMENTSCENICTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_address, LAYOUT_FRAGMENTSEARCHADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world, LAYOUT_FRAGMENTWORLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime also consults the mappers listed here alongside this one. The list
    // holds only the androidx base adapters mapper, so the capacity of 1 matches.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block yields 0 here, so the tag is never read and the method
    // goes straight to returning null, which signals that this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose view carries no tag fails
      // with RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string "layout/<name>_0" that
      // InnerLayoutIdLookup also records for that layout. The literal's equals is called, so a tag
      // that is not a String simply fails the match. A match constructs a new binding over the
      // given view and component, and any other tag throws IllegalArgumentException naming the
      // layout and the received tag. Every case returns or throws, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // For example, R.layout.activity_about resolves to 1 and enters this case. A view tagged
          // "layout/activity_about_0" yields an ActivityAboutBindingImpl, but a view tagged
          // "layout/activity_main_0" throws, because each case accepts only its own tag.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTBLACK: {
          if ("layout/activity_content_black_0".equals(tag)) {
            return new ActivityContentBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENTWHITE: {
          if ("layout/activity_content_white_0".equals(tag)) {
            return new ActivityContentWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYALLLIST: {
          if ("layout/activity_country_all_list_0".equals(tag)) {
            return new ActivityCountryAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRADIENTER: {
          if ("layout/activity_gradienter_0".equals(tag)) {
            return new ActivityGradienterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gradienter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETOWNLIST: {
          if ("layout/activity_hometown_list_0".equals(tag)) {
            return new ActivityHometownListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hometown_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // The comparison is exact, so a tag differing only in letter case or in the trailing
          // number is rejected with IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPINION: {
          if ("layout/activity_opinion_0".equals(tag)) {
            return new ActivityOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPANORAMALIST: {
          if ("layout/activity_panorama_list_0".equals(tag)) {
            return new ActivityPanoramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_panorama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYVIP: {
          if ("layout/activity_pay_vip_0".equals(tag)) {
            return new ActivityPayVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOIPANORAMA: {
          if ("layout/activity_poi_panorama_0".equals(tag)) {
            return new ActivityPoiPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_panorama is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOIVIEW: {
          if ("layout/activity_poi_view_0".equals(tag)) {
            return new ActivityPoiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENICWEBVIEW: {
          if ("layout/activity_scenic_webview_0".equals(tag)) {
            return new ActivityScenicWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTREET: {
          if ("layout/activity_search_street_0".equals(tag)) {
            return new ActivitySearchStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_street is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPSSPEED: {
          if ("layout/fragment_gps_speed_0".equals(tag)) {
            return new FragmentGpsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gps_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADIENTER: {
          if ("layout/fragment_gradienter_0".equals(tag)) {
            return new FragmentGradienterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gradienter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOWNSCENIC: {
          if ("layout/fragment_hometown_scenic_0".equals(tag)) {
            return new FragmentHometownScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hometown_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if ("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGNETIC: {
          if ("layout/fragment_magnetic_0".equals(tag)) {
            return new FragmentMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magnetic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        // fragment_radar and fragment_radar2 are separate layouts with their own numbers (31 and
        // 32), tags and binding classes. The exact match keeps "layout/fragment_radar_0" from
        // being accepted here.
        case  LAYOUT_FRAGMENTRADAR2: {
          if ("layout/fragment_radar2_0".equals(tag)) {
            return new FragmentRadar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENICLIST: {
          if ("layout/fragment_scenic_list_0".equals(tag)) {
            return new FragmentScenicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENICTAB: {
          if ("layout/fragment_scenic_tab_0".equals(tag)) {
            return new FragmentScenicTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scenic_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHADDRESS: {
          if ("layout/fragment_search_address_0".equals(tag)) {
            return new FragmentSearchAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLD: {
          if ("layout/fragment_world_0".equals(tag)) {
            return new FragmentWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world is invalid. Received: " + tag);
        }
        // Last case. No default is needed because the table only yields 1 to 37, or 0, and 0 never
        // enters the switch.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, so callers get null
    // rather than an exception.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it neither throws nor causes
    // that holder class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built on
    // the first non-null lookup. It is the inverse of the tag checks in getDataBinder:
    // "layout/fragment_world_0" gives R.layout.fragment_world, which getDataBinder maps to 36.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which becomes 0 here. Returning the Integer directly
    // would throw NullPointerException on auto-unboxing.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, and it maps to "_all". Any other id returns null from
    // SparseArray.get instead of throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, which also guards the views[0] read
    // below.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, so a known layout whose first view is untagged
      // throws RuntimeException, as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view control always
      // reaches the final return null; none of the 37 layouts produces a binding through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class initialized on first access from convertBrIdToString. Its one entry matches its
   * initial capacity of 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class initialized on first access from getLayoutId, so the map is never built if that
   * method is never called with a non-null tag. Its keys must equal the string literals tested in
   * getDataBinder, and its values the keys of INTERNAL_LAYOUT_ID_LOOKUP, so that a tag can go
   * through getLayoutId and then getDataBinder to a binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each tag is "layout/", then the layout's resource name, then "_0". HashMap.put keeps the
      // last value for a repeated key, so a duplicated tag would silently resolve to whichever
      // layout was put later.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_content_black_0", R.layout.activity_content_black);
      sKeys.put("layout/activity_content_white_0", R.layout.activity_content_white);
      sKeys.put("layout/activity_country_all_list_0", R.layout.activity_country_all_list);
      sKeys.put("layout/activity_gradienter_0", R.layout.activity_gradienter);
      sKeys.put("layout/activity_hometown_list_0", R.layout.activity_hometown_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_opinion_0", R.layout.activity_opinion);
      sKeys.put("layout/activity_panorama_list_0", R.layout.activity_panorama_list);
      sKeys.put("layout/activity_pay_vip_0", R.layout.activity_pay_vip);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_poi_panorama_0", R.layout.activity_poi_panorama);
      sKeys.put("layout/activity_poi_view_0", R.layout.activity_poi_view);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_scenic_webview_0", R.layout.activity_scenic_webview);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_search_street_0", R.layout.activity_search_street);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_gps_speed_0", R.layout.fragment_gps_speed);
      sKeys.put("layout/fragment_gradienter_0", R.layout.fragment_gradienter);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hometown_scenic_0", R.layout.fragment_hometown_scenic);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_magnetic_0", R.layout.fragment_magnetic);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_radar2_0", R.layout.fragment_radar2);
      sKeys.put("layout/fragment_scenic_list_0", R.layout.fragment_scenic_list);
      sKeys.put("layout/fragment_scenic_tab_0", R.layout.fragment_scenic_tab);
      sKeys.put("layout/fragment_search_address_0", R.layout.fragment_search_address);
      sKeys.put("layout/fragment_world_0", R.layout.fragment_world);
      // This is the last of the 37 entries, matching the constant NAVHEADERMAIN (37) and the last
      // switch case.
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    }
  }
}
