/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups that go with it. getDataBinder first translates the resource id into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one string expected for that layout before constructing that layout's binding class.
 * getLayoutId goes the other way, from such a tag string to the resource id, using
 * InnerLayoutIdLookup, and convertBrIdToString names the small variable ids held in InnerBrLookup.
 * The tag strings in the switch and in InnerLayoutIdLookup must stay identical, or a tag
 * recognised by one lookup is rejected by the other.
 */
package co.jp.melnevel.likamanstoreapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jp.melnevel.likamanstoreapp.databinding.ActivityMainBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.DialogLoadingBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.DialogPopupBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentHomeBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentImgBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentListBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentLoginBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentProductDetailBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentProfileBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentSmartCampaignBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentSportDetailBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentSportMenuBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentStampBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.FragmentWebviewBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemArea2BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemAreaBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemCouponBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemLinkBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemLocationBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemNewBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemNotificationBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ItemStampBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAccumulatedBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.LayoutStampAchievedBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.LayoutStampTimeoutBindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp10BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp3BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp4BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp5BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp6BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp7BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp8BindingImpl;
import co.jp.melnevel.likamanstoreapp.databinding.ViewStamp9BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; it only reads three static tables that are filled once when their
 * classes initialise and are never modified by any method here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 33 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as not one of these layouts; a new layout needs a new,
   * unused positive constant.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGLOADING = 2;

  private static final int LAYOUT_DIALOGPOPUP = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTIMG = 5;

  private static final int LAYOUT_FRAGMENTLIST = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 8;

  private static final int LAYOUT_FRAGMENTPROFILE = 9;

  private static final int LAYOUT_FRAGMENTSMARTCAMPAIGN = 10;

  private static final int LAYOUT_FRAGMENTSPORTDETAIL = 11;

  private static final int LAYOUT_FRAGMENTSPORTMENU = 12;

  private static final int LAYOUT_FRAGMENTSTAMP = 13;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 14;

  private static final int LAYOUT_ITEMAREA = 15;

  private static final int LAYOUT_ITEMAREA2 = 16;

  private static final int LAYOUT_ITEMCOUPON = 17;

  private static final int LAYOUT_ITEMLINK = 18;

  private static final int LAYOUT_ITEMLOCATION = 19;

  private static final int LAYOUT_ITEMNEW = 20;

  private static final int LAYOUT_ITEMNOTIFICATION = 21;

  private static final int LAYOUT_ITEMSTAMP = 22;

  private static final int LAYOUT_LAYOUTSTAMPACCUMULATED = 23;

  private static final int LAYOUT_LAYOUTSTAMPACHIEVED = 24;

  private static final int LAYOUT_LAYOUTSTAMPTIMEOUT = 25;

  /**
   * Numbering follows the alphabetical order of layout names, so view_stamp_10 gets 26 and sits
   * before view_stamp_3 at 27; the stamp number in a name does not predict its local id.
   */
  private static final int LAYOUT_VIEWSTAMP10 = 26;

  private static final int LAYOUT_VIEWSTAMP3 = 27;

  private static final int LAYOUT_VIEWSTAMP4 = 28;

  private static final int LAYOUT_VIEWSTAMP5 = 29;

  private static final int LAYOUT_VIEWSTAMP6 = 30;

  private static final int LAYOUT_VIEWSTAMP7 = 31;

  private static final int LAYOUT_VIEWSTAMP8 = 32;

  private static final int LAYOUT_VIEWSTAMP9 = 33;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; 33 is only the starting
   * capacity and matches the 33 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs one resource id with one local constant; if two resources shared an id, the
    // later put would overwrite the earlier one, and a layout left out here is never bound by
    // getDataBinder even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_img, LAYOUT_FRAGMENTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_campaign, LAYOUT_FRAGMENTSMARTCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_detail, LAYOUT_FRAGMENTSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_menu, LAYOUT_FRAGMENTSPORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stamp, LAYOUT_FRAGMENTSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area2, LAYOUT_ITEMAREA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link, LAYOUT_ITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new, LAYOUT_ITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stamp, LAYOUT_ITEMSTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stamp_accumulated, LAYOUT_LAYOUTSTAMPACCUMULATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stamp_achieved, LAYOUT_LAYOUTSTAMPACHIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stamp_timeout, LAYOUT_LAYOUTSTAMPTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_10, LAYOUT_VIEWSTAMP10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_3, LAYOUT_VIEWSTAMP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_4, LAYOUT_VIEWSTAMP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_5, LAYOUT_VIEWSTAMP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_6, LAYOUT_VIEWSTAMP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_7, LAYOUT_VIEWSTAMP7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_8, LAYOUT_VIEWSTAMP8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stamp_9, LAYOUT_VIEWSTAMP9);
  }

  /**
   * Entry point for a single root view: layoutId selects the expected tag and binding class, and
   * view supplies the tag and is passed into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, such as a layout this class does not know, get yields 0, the
    // test below fails and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so unknown layouts are never checked for a
      // tag; for a known layout, a missing tag is a hard RuntimeException rather than a null
      // result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one literal of the form layout/<name>_0; because the
      // literal's equals is used, a tag that is not a String, or a String with any other text,
      // never matches.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: layoutId R.layout.activity_main maps to 1, the tag layout/activity_main_0
          // matches, and a new ActivityMainBindingImpl is built over this view with the given
          // component.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws IllegalArgumentException quoting the received
          // tag, so a root view inflated from a different layout is reported instead of being
          // bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOPUP: {
          if ("layout/dialog_popup_0".equals(tag)) {
            return new DialogPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMG: {
          if ("layout/fragment_img_0".equals(tag)) {
            return new FragmentImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_img is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTCAMPAIGN: {
          if ("layout/fragment_smart_campaign_0".equals(tag)) {
            return new FragmentSmartCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTDETAIL: {
          if ("layout/fragment_sport_detail_0".equals(tag)) {
            return new FragmentSportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTMENU: {
          if ("layout/fragment_sport_menu_0".equals(tag)) {
            return new FragmentSportMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMP: {
          if ("layout/fragment_stamp_0".equals(tag)) {
            return new FragmentStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // item_area and item_area2 are separate layouts with separate constants, 15 and 16, and
        // separate binding classes; their tags differ only by the 2 before the _0 suffix.
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new ItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA2: {
          if ("layout/item_area2_0".equals(tag)) {
            return new ItemArea2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINK: {
          if ("layout/item_link_0".equals(tag)) {
            return new ItemLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEW: {
          if ("layout/item_new_0".equals(tag)) {
            return new ItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAMP: {
          if ("layout/item_stamp_0".equals(tag)) {
            return new ItemStampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stamp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTAMPACCUMULATED: {
          if ("layout/layout_stamp_accumulated_0".equals(tag)) {
            return new LayoutStampAccumulatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stamp_accumulated is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTAMPACHIEVED: {
          if ("layout/layout_stamp_achieved_0".equals(tag)) {
            return new LayoutStampAchievedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stamp_achieved is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTAMPTIMEOUT: {
          if ("layout/layout_stamp_timeout_0".equals(tag)) {
            return new LayoutStampTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stamp_timeout is invalid. Received: " + tag);
        }
        // Reached for local id 26; the cases keep the same alphabetical numbering, so
        // view_stamp_10 is handled before view_stamp_3.
        case  LAYOUT_VIEWSTAMP10: {
          if ("layout/view_stamp_10_0".equals(tag)) {
            return new ViewStamp10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_10 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAMP3: {
          if ("layout/view_stamp_3_0".equals(tag)) {
            return new ViewStamp3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAMP4: {
          if ("layout/view_stamp_4_0".equals(tag)) {
            return new ViewStamp4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAMP5: {
          if ("layout/view_stamp_5_0".equals(tag)) {
            return new ViewStamp5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAMP6: {
          if ("layout/view_stamp_6_0".equals(tag)) {
            return new ViewStamp6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAMP7: {
          if ("layout/view_stamp_7_0".equals(tag)) {
            return new ViewStamp7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_7 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAMP8: {
          if ("layout/view_stamp_8_0".equals(tag)) {
            return new ViewStamp8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_8 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTAMP9: {
          if ("layout/view_stamp_9_0".equals(tag)) {
            return new ViewStamp9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stamp_9 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known id either returns from its case or throws.
    return null;
  }

  /**
   * Handles a layout given as several root views; of these, only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot fail with an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the remaining entries are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw: no branch here builds a binding, so a known
    // layout with a tagged first view still yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in InnerLayoutIdLookup; for example, layout/item_coupon_0 yields
    // R.layout.item_coupon, while layout/item_coupon_1 is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, otherwise an unknown tag would throw
    // NullPointerException when converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No range check is done here; valid ids are 0 to 3, so for instance 2 gives item, and any
    // other id, negative or above 3, gives null because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, and its single element is a freshly created mapper, so
    // callers never share an instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class has the same simple name,
    // DataBinderMapperImpl, as the class it instantiates.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class, so the table is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids put below; SparseArray keeps its int keys sorted and finds
     * them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 carries the name _all, separate from the three named variables at ids 1 to 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "item");
      sKeys.put(3, "productViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key here is exactly the literal a case
   * accepts, mapped to the same resource id INTERNAL_LAYOUT_ID_LOOKUP starts from. Adding a layout
   * means adding its constant, its table entry, its switch case and its key here, all spelled the
   * same way.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 33 matches the number of layouts; after the static block runs, the map is only
     * read.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_popup_0", R.layout.dialog_popup);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_img_0", R.layout.fragment_img);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_smart_campaign_0", R.layout.fragment_smart_campaign);
      sKeys.put("layout/fragment_sport_detail_0", R.layout.fragment_sport_detail);
      sKeys.put("layout/fragment_sport_menu_0", R.layout.fragment_sport_menu);
      sKeys.put("layout/fragment_stamp_0", R.layout.fragment_stamp);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_area_0", R.layout.item_area);
      sKeys.put("layout/item_area2_0", R.layout.item_area2);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_link_0", R.layout.item_link);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/item_new_0", R.layout.item_new);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_stamp_0", R.layout.item_stamp);
      sKeys.put("layout/layout_stamp_accumulated_0", R.layout.layout_stamp_accumulated);
      sKeys.put("layout/layout_stamp_achieved_0", R.layout.layout_stamp_achieved);
      sKeys.put("layout/layout_stamp_timeout_0", R.layout.layout_stamp_timeout);
      sKeys.put("layout/view_stamp_10_0", R.layout.view_stamp_10);
      sKeys.put("layout/view_stamp_3_0", R.layout.view_stamp_3);
      sKeys.put("layout/view_stamp_4_0", R.layout.view_stamp_4);
      sKeys.put("layout/view_stamp_5_0", R.layout.view_stamp_5);
      sKeys.put("layout/view_stamp_6_0", R.layout.view_stamp_6);
      sKeys.put("layout/view_stamp_7_0", R.layout.view_stamp_7);
      sKeys.put("layout/view_stamp_8_0", R.layout.view_stamp_8);
      // All 33 keys end in _0, matching the suffix every switch case expects.
      sKeys.put("layout/view_stamp_9_0", R.layout.view_stamp_9);
    }
  }
}
