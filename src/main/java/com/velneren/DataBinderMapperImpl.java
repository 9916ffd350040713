/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding runtime asks of a mapper. A call to the single-view
 * getDataBinder first maps the resource id to a dense local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * must carry, and constructs the binding class for that layout. getLayoutId runs the other way,
 * from a tag string back to a resource id, while convertBrIdToString turns a binding variable id
 * into its name; both read lazily built static tables. collectDependencies hands back one further
 * mapper from the base adapters library. All tables are filled once during class initialization
 * and only read afterwards.
 */
package com.velneren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velneren.databinding.ActivityBaseBindingImpl;
import com.velneren.databinding.ActivityBookmarksBindingImpl;
import com.velneren.databinding.ActivityBookmarkslistBindingImpl;
import com.velneren.databinding.ActivityContactusBindingImpl;
import com.velneren.databinding.ActivityForgotBindingImpl;
import com.velneren.databinding.ActivityGalleryItemBindingImpl;
import com.velneren.databinding.ActivityLauncherBindingImpl;
import com.velneren.databinding.ActivityLoginBindingImpl;
import com.velneren.databinding.ActivityMainBindingImpl;
import com.velneren.databinding.ActivityMenupreferenceBindingImpl;
import com.velneren.databinding.ActivityNewsItemBindingImpl;
import com.velneren.databinding.ActivityNotificationsBindingImpl;
import com.velneren.databinding.ActivityNotificationsListBindingImpl;
import com.velneren.databinding.ActivityNotificationssItemBindingImpl;
import com.velneren.databinding.ActivityRegisterBindingImpl;
import com.velneren.databinding.ActivitySlidersItemBindingImpl;
import com.velneren.databinding.ActivityTabspagerBindingImpl;
import com.velneren.databinding.ActivityTookigaItemBindingImpl;
import com.velneren.databinding.ActivityWebviewBindingImpl;
import com.velneren.databinding.ActivityYoutubeBindingImpl;
import com.velneren.databinding.AdapterBannerBindingImpl;
import com.velneren.databinding.AdapterBookmarkslistBindingImpl;
import com.velneren.databinding.AdapterDistrictBindingImpl;
import com.velneren.databinding.AdapterDistrictHeaderBindingImpl;
import com.velneren.databinding.AdapterGalleryBindingImpl;
import com.velneren.databinding.AdapterHomeBindingImpl;
import com.velneren.databinding.AdapterHomeHeaderBindingImpl;
import com.velneren.databinding.AdapterMenubmlistBindingImpl;
import com.velneren.databinding.AdapterNotificationsListBindingImpl;
import com.velneren.databinding.AdapterNotificationsListtestBindingImpl;
import com.velneren.databinding.AdapterTookiBindingImpl;
import com.velneren.databinding.AdapterTookigaBindingImpl;
import com.velneren.databinding.AdapterUserrolesBindingImpl;
import com.velneren.databinding.AdapterVideogalleryBindingImpl;
import com.velneren.databinding.FragmentBannerBindingImpl;
import com.velneren.databinding.FragmentDistrictBindingImpl;
import com.velneren.databinding.FragmentDropdownBindingImpl;
import com.velneren.databinding.FragmentGalleryBindingImpl;
import com.velneren.databinding.FragmentHomeBindingImpl;
import com.velneren.databinding.FragmentNewsitemBindingImpl;
import com.velneren.databinding.FragmentSlideritemBindingImpl;
import com.velneren.databinding.FragmentTookigaBindingImpl;
import com.velneren.databinding.FragmentTookigaitemBindingImpl;
import com.velneren.databinding.FragmentVideogalleryBindingImpl;
import com.velneren.databinding.LayoutAdcardBindingImpl;
import com.velneren.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three lookup tables that must agree entry for entry: resource id to local constant, local
 * constant to switch case, and tag string to resource id. Adding a layout means adding it to all
 * three, or one of the lookups silently returns 0 or null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run densely from 1 to 46 and skip 0 on purpose, because SparseIntArray.get
   * returns 0 for a missing key; the "> 0" test in getDataBinder relies on no real layout ever
   * mapping to 0.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARKS = 2;

  private static final int LAYOUT_ACTIVITYBOOKMARKSLIST = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYFORGOT = 5;

  private static final int LAYOUT_ACTIVITYGALLERYITEM = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMENUPREFERENCE = 10;

  private static final int LAYOUT_ACTIVITYNEWSITEM = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSLIST = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSSITEM = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYSLIDERSITEM = 16;

  private static final int LAYOUT_ACTIVITYTABSPAGER = 17;

  private static final int LAYOUT_ACTIVITYTOOKIGAITEM = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 20;

  private static final int LAYOUT_ADAPTERBANNER = 21;

  private static final int LAYOUT_ADAPTERBOOKMARKSLIST = 22;

  private static final int LAYOUT_ADAPTERDISTRICT = 23;

  private static final int LAYOUT_ADAPTERDISTRICTHEADER = 24;

  private static final int LAYOUT_ADAPTERGALLERY = 25;

  private static final int LAYOUT_ADAPTERHOME = 26;

  private static final int LAYOUT_ADAPTERHOMEHEADER = 27;

  private static final int LAYOUT_ADAPTERMENUBMLIST = 28;

  private static final int LAYOUT_ADAPTERNOTIFICATIONSLIST = 29;

  private static final int LAYOUT_ADAPTERNOTIFICATIONSLISTTEST = 30;

  private static final int LAYOUT_ADAPTERTOOKI = 31;

  private static final int LAYOUT_ADAPTERTOOKIGA = 32;

  private static final int LAYOUT_ADAPTERUSERROLES = 33;

  private static final int LAYOUT_ADAPTERVIDEOGALLERY = 34;

  private static final int LAYOUT_FRAGMENTBANNER = 35;

  private static final int LAYOUT_FRAGMENTDISTRICT = 36;

  private static final int LAYOUT_FRAGMENTDROPDOWN = 37;

  private static final int LAYOUT_FRAGMENTGALLERY = 38;

  private static final int LAYOUT_FRAGMENTHOME = 39;

  private static final int LAYOUT_FRAGMENTNEWSITEM = 40;

  private static final int LAYOUT_FRAGMENTSLIDERITEM = 41;

  private static final int LAYOUT_FRAGMENTTOOKIGA = 42;

  private static final int LAYOUT_FRAGMENTTOOKIGAITEM = 43;

  private static final int LAYOUT_FRAGMENTVIDEOGALLERY = 44;

  private static final int LAYOUT_LAYOUTADCARD = 45;

  private static final int LAYOUT_TOOLBAR = 46;

  /**
   * Keys are R.layout resource ids, which are large and not sequential, so a sparse array maps
   * them onto the small switch-friendly constants. It is sized for the 46 puts in the static block
   * that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once when the class is initialized, and the JVM's class-init locking makes the finished
    // table visible to every thread without further synchronization. A layout left out here makes
    // getDataBinder return null for it even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_bookmarks, LAYOUT_ACTIVITYBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_bookmarkslist, LAYOUT_ACTIVITYBOOKMARKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_contactus, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_gallery_item, LAYOUT_ACTIVITYGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_menupreference, LAYOUT_ACTIVITYMENUPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_news_item, LAYOUT_ACTIVITYNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_notifications_list, LAYOUT_ACTIVITYNOTIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_notificationss_item, LAYOUT_ACTIVITYNOTIFICATIONSSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_sliders_item, LAYOUT_ACTIVITYSLIDERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_tabspager, LAYOUT_ACTIVITYTABSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_tookiga_item, LAYOUT_ACTIVITYTOOKIGAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_banner, LAYOUT_ADAPTERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_bookmarkslist, LAYOUT_ADAPTERBOOKMARKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_district, LAYOUT_ADAPTERDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_district_header, LAYOUT_ADAPTERDISTRICTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_gallery, LAYOUT_ADAPTERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_home, LAYOUT_ADAPTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_home_header, LAYOUT_ADAPTERHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_menubmlist, LAYOUT_ADAPTERMENUBMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_notifications_list, LAYOUT_ADAPTERNOTIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_notifications_listtest, LAYOUT_ADAPTERNOTIFICATIONSLISTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_tooki, LAYOUT_ADAPTERTOOKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_tookiga, LAYOUT_ADAPTERTOOKIGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_userroles, LAYOUT_ADAPTERUSERROLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.adapter_videogallery, LAYOUT_ADAPTERVIDEOGALLERY);
    // Entries stay in the same order as the constants, activity, adapter, fragment and then the
    // two plain layouts, which makes a missing or misnumbered pair easier to spot by eye.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_district, LAYOUT_FRAGMENTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_dropdown, LAYOUT_FRAGMENTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_newsitem, LAYOUT_FRAGMENTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_slideritem, LAYOUT_FRAGMENTSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_tookiga, LAYOUT_FRAGMENTTOOKIGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_tookigaitem, LAYOUT_FRAGMENTTOOKIGAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.fragment_videogallery, LAYOUT_FRAGMENTVIDEOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.layout_adcard, LAYOUT_LAYOUTADCARD);
    // The last entry uses constant 46, which is also the capacity passed to the array above; a
    // 47th layout would still work, since SparseIntArray grows on put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velneren.R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Single-root case: returns a new binding for a layout this mapper knows. It returns null for an
   * unknown layout id and throws when the view's tag is missing or does not belong to the
   * requested layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields the sparse array's default of 0 rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table proceed, so a layout from another module drops straight to the
    // final null without the view being examined at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id check, so views of unrelated layouts are never required
      // to carry a tag.
      final Object tag = view.getTag();
      // For a known layout a null tag is treated as a hard error, not as "not mine", because the
      // layout id already claims this view belongs here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, and all 46 constants have a case, so control never
      // leaves the switch normally; the trailing null is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The literal sits on the left of equals, so a tag of another type, such as an Integer,
          // simply compares false and reaches the throw below rather than failing with a cast
          // error.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // Example: a view inflated from activity_login carries "layout/activity_login_0"; if it
          // is passed with the activity_base id, case 1 compares against "layout/activity_base_0",
          // fails, and this message reports the received login tag.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKS: {
          if ("layout/activity_bookmarks_0".equals(tag)) {
            return new ActivityBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARKSLIST: {
          if ("layout/activity_bookmarkslist_0".equals(tag)) {
            return new ActivityBookmarkslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmarkslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contactus_0".equals(tag)) {
            return new ActivityContactusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contactus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOT: {
          if ("layout/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYITEM: {
          if ("layout/activity_gallery_item_0".equals(tag)) {
            return new ActivityGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // Trace of a match: R.layout.activity_login maps to 8, so the switch lands here, and a
        // root tagged "layout/activity_login_0" yields an ActivityLoginBindingImpl built from the
        // component and view.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUPREFERENCE: {
          if ("layout/activity_menupreference_0".equals(tag)) {
            return new ActivityMenupreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menupreference is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSITEM: {
          if ("layout/activity_news_item_0".equals(tag)) {
            return new ActivityNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSLIST: {
          if ("layout/activity_notifications_list_0".equals(tag)) {
            return new ActivityNotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSSITEM: {
          if ("layout/activity_notificationss_item_0".equals(tag)) {
            return new ActivityNotificationssItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notificationss_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDERSITEM: {
          if ("layout/activity_sliders_item_0".equals(tag)) {
            return new ActivitySlidersItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sliders_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABSPAGER: {
          if ("layout/activity_tabspager_0".equals(tag)) {
            return new ActivityTabspagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabspager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOKIGAITEM: {
          if ("layout/activity_tookiga_item_0".equals(tag)) {
            return new ActivityTookigaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tookiga_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        // The adapter layouts, constants 21 to 34, follow the same pattern; each binding class is
        // constructed only after its exact tag has matched.
        case  LAYOUT_ADAPTERBANNER: {
          if ("layout/adapter_banner_0".equals(tag)) {
            return new AdapterBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBOOKMARKSLIST: {
          if ("layout/adapter_bookmarkslist_0".equals(tag)) {
            return new AdapterBookmarkslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bookmarkslist is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDISTRICT: {
          if ("layout/adapter_district_0".equals(tag)) {
            return new AdapterDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_district is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDISTRICTHEADER: {
          if ("layout/adapter_district_header_0".equals(tag)) {
            return new AdapterDistrictHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_district_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGALLERY: {
          if ("layout/adapter_gallery_0".equals(tag)) {
            return new AdapterGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOME: {
          if ("layout/adapter_home_0".equals(tag)) {
            return new AdapterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEHEADER: {
          if ("layout/adapter_home_header_0".equals(tag)) {
            return new AdapterHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENUBMLIST: {
          if ("layout/adapter_menubmlist_0".equals(tag)) {
            return new AdapterMenubmlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menubmlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONSLIST: {
          if ("layout/adapter_notifications_list_0".equals(tag)) {
            return new AdapterNotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notifications_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATIONSLISTTEST: {
          if ("layout/adapter_notifications_listtest_0".equals(tag)) {
            return new AdapterNotificationsListtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notifications_listtest is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTOOKI: {
          if ("layout/adapter_tooki_0".equals(tag)) {
            return new AdapterTookiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tooki is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTOOKIGA: {
          if ("layout/adapter_tookiga_0".equals(tag)) {
            return new AdapterTookigaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tookiga is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUSERROLES: {
          if ("layout/adapter_userroles_0".equals(tag)) {
            return new AdapterUserrolesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_userroles is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEOGALLERY: {
          if ("layout/adapter_videogallery_0".equals(tag)) {
            return new AdapterVideogalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_videogallery is invalid. Received: " + tag);
        }
        // Fragment layouts, constants 35 to 44; as in every case, a wrong tag throws instead of
        // falling through to the next case.
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICT: {
          if ("layout/fragment_district_0".equals(tag)) {
            return new FragmentDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDROPDOWN: {
          if ("layout/fragment_dropdown_0".equals(tag)) {
            return new FragmentDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSITEM: {
          if ("layout/fragment_newsitem_0".equals(tag)) {
            return new FragmentNewsitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newsitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDERITEM: {
          if ("layout/fragment_slideritem_0".equals(tag)) {
            return new FragmentSlideritemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slideritem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOKIGA: {
          if ("layout/fragment_tookiga_0".equals(tag)) {
            return new FragmentTookigaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tookiga is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOKIGAITEM: {
          if ("layout/fragment_tookigaitem_0".equals(tag)) {
            return new FragmentTookigaitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tookigaitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOGALLERY: {
          if ("layout/fragment_videogallery_0".equals(tag)) {
            return new FragmentVideogalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videogallery is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADCARD: {
          if ("layout/layout_adcard_0".equals(tag)) {
            return new LayoutAdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adcard is invalid. Received: " + tag);
        }
        // The final case, constant 46; its tag has no "layout/" subfolder beyond the prefix, just
        // "layout/toolbar_0", and it must match the string registered for toolbar in
        // InnerLayoutIdLookup.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null here means "layout not handled by this mapper", as distinct from the exceptions above,
    // which mean the layout is handled but the view does not fit it.
    return null;
  }

  /**
   * Multi-root variant, where a layout's content is a set of sibling views. The switch has no
   * cases, so for any of these layouts a tagged first view still leads to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so a null or empty array returns null instead of raising an index
    // exception at views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view version.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view is tagged falls out of the switch to the
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string such as "layout/toolbar_0" returns
   * R.layout.toolbar, which, passed back to getDataBinder, reaches the matching case.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched, so InnerLayoutIdLookup is not even
    // initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's static initializer, which fills the map
    // before get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer; testing it before unboxing avoids a NullPointerException
    // and yields 0 for unknown tags, matching the unknown-layout value used elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup, for example 16 to
   * "LoginViewModel" and 0 to "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 40 gives null
    // to the caller rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a new base adapters mapper; nothing is cached,
   * so callers that keep the result own it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the name table is built only when convertBrIdToString first touches sKeys,
   * through Java's lazy class initialization, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 41 covers the ids 0 through 40 put below, one name per id with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      // Ids are consecutive from 1 and pair with names in alphabetical order of the names, with
      // uppercase names first and the lowercase ones last.
      sKeys.put(1, "BannerViewModel");
      sKeys.put(2, "BaseModel");
      sKeys.put(3, "ContactUsViewModel");
      sKeys.put(4, "DistrictModel");
      sKeys.put(5, "DistrictViewModel");
      sKeys.put(6, "DropDownViewModel");
      sKeys.put(7, "ForgotViewModel");
      sKeys.put(8, "GalleryCnsts");
      sKeys.put(9, "GalleryItemModel");
      sKeys.put(10, "GalleryItemViewModel");
      sKeys.put(11, "GalleryPagerModel");
      sKeys.put(12, "GalleryViewModel");
      sKeys.put(13, "HomeModel");
      sKeys.put(14, "HomeViewModel");
      sKeys.put(15, "LaunchModel");
      sKeys.put(16, "LoginViewModel");
      sKeys.put(17, "MainViewModel");
      sKeys.put(18, "MenupreferenceModel");
      sKeys.put(19, "NewsItemModel");
      sKeys.put(20, "NewsItemViewModel");
      sKeys.put(21, "PDFWebViewModel");
      sKeys.put(22, "PhotoVideoWebViewModel");
      sKeys.put(23, "RegisterViewModel");
      sKeys.put(24, "SliderFragViewModel");
      sKeys.put(25, "SliderItemViewModel");
      sKeys.put(26, "SpinnerModel");
      sKeys.put(27, "TabsPagerModel");
      sKeys.put(28, "TookigaDeepItemModel");
      sKeys.put(29, "TookigaItemModel");
      sKeys.put(30, "TookigaItemViewModel");
      sKeys.put(31, "TookigaModel");
      sKeys.put(32, "TookigaViewModel");
      sKeys.put(33, "VideoGalleryCnsts");
      sKeys.put(34, "VideoGalleryItemViewModel");
      sKeys.put(35, "VideoGalleryPagerModel");
      sKeys.put(36, "VideoGalleryViewModel");
      sKeys.put(37, "WebViewModel");
      sKeys.put(38, "YouTubeModel");
      // Put out of numeric order, but a SparseArray keeps its keys sorted internally, so the
      // insertion order has no effect on lookups.
      sKeys.put(0, "_all");
      // The lowercase names sort after "_all", which is why ids 39 and 40 follow the 0 entry.
      sKeys.put(39, "bookmarksmodel");
      sKeys.put(40, "model");
    }
  }

  /**
   * Holder for the tag-to-resource map, likewise filled on first use, from getLayoutId. Each key
   * must equal, character for character, the literal the matching switch case compares the tag
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 46 rounds up to a 64-slot table with a resize threshold of 48 at the
     * default 0.75 load factor, so the 46 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // tables line up layout by layout.
      sKeys.put("layout/activity_base_0", com.velneren.R.layout.activity_base);
      sKeys.put("layout/activity_bookmarks_0", com.velneren.R.layout.activity_bookmarks);
      sKeys.put("layout/activity_bookmarkslist_0", com.velneren.R.layout.activity_bookmarkslist);
      sKeys.put("layout/activity_contactus_0", com.velneren.R.layout.activity_contactus);
      sKeys.put("layout/activity_forgot_0", com.velneren.R.layout.activity_forgot);
      sKeys.put("layout/activity_gallery_item_0", com.velneren.R.layout.activity_gallery_item);
      sKeys.put("layout/activity_launcher_0", com.velneren.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.velneren.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.velneren.R.layout.activity_main);
      sKeys.put("layout/activity_menupreference_0", com.velneren.R.layout.activity_menupreference);
      sKeys.put("layout/activity_news_item_0", com.velneren.R.layout.activity_news_item);
      sKeys.put("layout/activity_notifications_0", com.velneren.R.layout.activity_notifications);
      sKeys.put("layout/activity_notifications_list_0", com.velneren.R.layout.activity_notifications_list);
      sKeys.put("layout/activity_notificationss_item_0", com.velneren.R.layout.activity_notificationss_item);
      sKeys.put("layout/activity_register_0", com.velneren.R.layout.activity_register);
      sKeys.put("layout/activity_sliders_item_0", com.velneren.R.layout.activity_sliders_item);
      sKeys.put("layout/activity_tabspager_0", com.velneren.R.layout.activity_tabspager);
      sKeys.put("layout/activity_tookiga_item_0", com.velneren.R.layout.activity_tookiga_item);
      sKeys.put("layout/activity_webview_0", com.velneren.R.layout.activity_webview);
      sKeys.put("layout/activity_youtube_0", com.velneren.R.layout.activity_youtube);
      // A duplicated tag key here would keep only the later value, since HashMap.put replaces;
      // every key in this block is distinct.
      sKeys.put("layout/adapter_banner_0", com.velneren.R.layout.adapter_banner);
      sKeys.put("layout/adapter_bookmarkslist_0", com.velneren.R.layout.adapter_bookmarkslist);
      sKeys.put("layout/adapter_district_0", com.velneren.R.layout.adapter_district);
      sKeys.put("layout/adapter_district_header_0", com.velneren.R.layout.adapter_district_header);
      sKeys.put("layout/adapter_gallery_0", com.velneren.R.layout.adapter_gallery);
      sKeys.put("layout/adapter_home_0", com.velneren.R.layout.adapter_home);
      sKeys.put("layout/adapter_home_header_0", com.velneren.R.layout.adapter_home_header);
      sKeys.put("layout/adapter_menubmlist_0", com.velneren.R.layout.adapter_menubmlist);
      sKeys.put("layout/adapter_notifications_list_0", com.velneren.R.layout.adapter_notifications_list);
      sKeys.put("layout/adapter_notifications_listtest_0", com.velneren.R.layout.adapter_notifications_listtest);
      sKeys.put("layout/adapter_tooki_0", com.velneren.R.layout.adapter_tooki);
      sKeys.put("layout/adapter_tookiga_0", com.velneren.R.layout.adapter_tookiga);
      sKeys.put("layout/adapter_userroles_0", com.velneren.R.layout.adapter_userroles);
      sKeys.put("layout/adapter_videogallery_0", com.velneren.R.layout.adapter_videogallery);
      sKeys.put("layout/fragment_banner_0", com.velneren.R.layout.fragment_banner);
      sKeys.put("layout/fragment_district_0", com.velneren.R.layout.fragment_district);
      sKeys.put("layout/fragment_dropdown_0", com.velneren.R.layout.fragment_dropdown);
      sKeys.put("layout/fragment_gallery_0", com.velneren.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_home_0", com.velneren.R.layout.fragment_home);
      sKeys.put("layout/fragment_newsitem_0", com.velneren.R.layout.fragment_newsitem);
      sKeys.put("layout/fragment_slideritem_0", com.velneren.R.layout.fragment_slideritem);
      sKeys.put("layout/fragment_tookiga_0", com.velneren.R.layout.fragment_tookiga);
      sKeys.put("layout/fragment_tookigaitem_0", com.velneren.R.layout.fragment_tookigaitem);
      sKeys.put("layout/fragment_videogallery_0", com.velneren.R.layout.fragment_videogallery);
      sKeys.put("layout/layout_adcard_0", com.velneren.R.layout.layout_adcard);
      // Last of the 46 entries; a layout added to the switch but not here would still bind, yet
      // getLayoutId would report 0 for its tag.
      sKeys.put("layout/toolbar_0", com.velneren.R.layout.toolbar);
    }
  }
}
