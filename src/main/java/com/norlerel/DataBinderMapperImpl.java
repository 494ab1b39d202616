/*
 * Maps layout keys and view tags to binding objects, and integer ids to name strings, for the
 * androidx data binding library. A static block turns each of 71 layout keys into a local number
 * from 1 to 71. getDataBinder switches on that number, checks the root view's tag against the
 * layout's expected string, and constructs the matching binding class with the given component and
 * view. getLayoutId maps a tag string back to a layout key through InnerLayoutIdLookup, and
 * convertBrIdToString maps an integer id to its name through InnerBrLookup. All lookup tables are
 * static.
 */
package com.norlerel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;

import app.databinding.ChildFormBinding;
import app.databinding.AppSettingsBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.ProfileBinding;
import app.databinding.FragmentSupportBinding;
import app.databinding.AppDetailBinding2;
import app.databinding.VideoRowBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.SimpleItemBinding;
import app.databinding.UserItemBinding;
import app.databinding.AppDetailBinding4;
import app.databinding.SimpleRowBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.DynamicRowsBinding;
import app.databinding.HomeBinding;
import app.databinding.AppItemBinding;
import app.databinding.FrameRecyclerBinding;
import app.databinding.UpdateSectionBinding;
import app.databinding.MediaSectionBinding;
import app.databinding.AppActionBinding;
import app.databinding.ShopBarListBinding;
import app.databinding.AppListBinding;
import app.databinding.TabPagerContentBinding;
import app.databinding.AppSummaryBinding;
import app.databinding.ShopBookmarkBinding;
import app.databinding.VideoAppDetailBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.AppInfoBinding;
import app.databinding.CategoryListBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.GridCategoryBinding;
import app.databinding.TextListBinding;
import app.databinding.BannerItemBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.AboutHeaderBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.ContentDetailBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.SimpleItemBinding2;
import app.databinding.TagListBinding;
import app.databinding.CommentFormBinding;
import app.databinding.BannerBinding;
import app.databinding.ContentTypeBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.HomeBinding2;
import app.databinding.CategoryItemBinding3;
import app.databinding.DatePickerBinding;
import app.databinding.ShotItemBinding;
import app.databinding.SelectFavoriteBottomSheetBinding;
import app.databinding.LoginFormBinding;
import app.databinding.ViewPagerTabsBinding;
import app.databinding.ProgressImageBinding;
import app.databinding.AvatarListBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.UpdateBinding;
import app.databinding.CategorySearchBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.MoreAppsBinding;
import app.databinding.ToolbarLottieBinding;
import app.databinding.UpdateDialogBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SplashBinding;
import app.databinding.ScrollImageBinding;
import app.databinding.SingleRowBinding;
import app.databinding.BannerSliderBinding;
import app.databinding.LinearRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance fields, so every instance reads the same static tables and behaves
 * identically. The local numbers in the constants below are used only inside this class. Callers
 * pass layout keys, tags or ids, and receive bindings, layout keys or names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because getDataBinder treats 0 as the missing-key
   * result of INTERNAL_LAYOUA_IDS.get. A layout given the number 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPAYMENT = 2;

  private static final int LAYOUT_APPCATEGORYFRAGMENT = 3;

  private static final int LAYOUT_BOOKMARKAPPSFRAGMENT = 4;

  private static final int LAYOUT_BOOKMARKVIDEOFRAGMENT = 5;

  private static final int LAYOUT_CATEGORYLISTITEMFRAGMENT = 6;

  private static final int LAYOUT_COMMENTFRAGMENT = 7;

  private static final int LAYOUT_CONTENTDETAILFRAGMENT = 8;

  private static final int LAYOUT_DIALIMAGEPRESENTER = 9;

  private static final int LAYOUT_DIALLOGINTOMOTHERSECTION = 10;

  private static final int LAYOUT_DIALUPDATE = 11;

  private static final int LAYOUT_DIALUPDATELIST = 12;

  private static final int LAYOUT_FRAGMENTABOUTTOOP = 13;

  private static final int LAYOUT_FRAGMENTADDBABY = 14;

  private static final int LAYOUT_FRAGMENTADDCASH = 15;

  private static final int LAYOUT_FRAGMENTAPPDETAIL = 16;

  private static final int LAYOUT_FRAGMENTAPPLIST = 17;

  private static final int LAYOUT_FRAGMENTCATEGORY = 18;

  private static final int LAYOUT_FRAGMENTCATEGORYAPPS = 19;

  private static final int LAYOUT_FRAGMENTCATEGORYVIDEOS = 20;

  private static final int LAYOUT_FRAGMENTCHILDREN = 21;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 22;

  private static final int LAYOUT_FRAGMENTGETMOBILE = 23;

  private static final int LAYOUT_FRAGMENTGIFT = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTMYAPP = 26;

  private static final int LAYOUT_FRAGMENTPARENTSEARCH = 27;

  private static final int LAYOUT_FRAGMENTPROFILE = 28;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 29;

  private static final int LAYOUT_FRAGMENTSETTING = 30;

  private static final int LAYOUT_FRAGMENTSUPPORT = 31;

  private static final int LAYOUT_FRAGMENTTOOPMASTERS = 32;

  private static final int LAYOUT_FRAGMENTTOOPSUGGESTION = 33;

  private static final int LAYOUT_FRAGMENTVIDEO = 34;

  private static final int LAYOUT_GAMECATFRAGMENT = 35;

  private static final int LAYOUT_INMEDIAITEMS = 36;

  private static final int LAYOUT_INSTALLEDAPPSFRAGMENT = 37;

  private static final int LAYOUT_ITEMAPPHORIZONALLIST = 38;

  private static final int LAYOUT_ITEMAVATARPROFILE = 39;

  private static final int LAYOUT_ITEMBANNERHOME = 40;

  private static final int LAYOUT_ITEMCATFAVBABY = 41;

  private static final int LAYOUT_ITEMCATEGORYCHILD = 42;

  private static final int LAYOUT_ITEMCATEGORYLIST = 43;

  private static final int LAYOUT_ITEMFIRSTINNERBANNER = 44;

  private static final int LAYOUT_ITEMGRIDCATEGORY = 45;

  private static final int LAYOUT_ITEMIMAGESHOT = 46;

  private static final int LAYOUT_ITEMIMAGESLIDER = 47;

  private static final int LAYOUT_ITEMMYBABY = 48;

  private static final int LAYOUT_ITEMROWAPPLIST = 49;

  /**
   * 50 is the last number in the first dispatch group: (50 - 1) / 50 = 0, so the first inner
   * switch of getDataBinder handles it.
   */
  private static final int LAYOUT_ITEMSEARCHRESULT = 50;

  /**
   * 51 opens the second dispatch group: (51 - 1) / 50 = 1. If a layout's number moves across this
   * boundary, its case must move to the other inner switch, or getDataBinder falls through to null
   * for it.
   */
  private static final int LAYOUT_ITEMSLIDERHOME = 51;

  private static final int LAYOUT_ITEMUPDATEAPP = 52;

  private static final int LAYOUT_ITEMUSERFORFAVORITE = 53;

  private static final int LAYOUT_ITEMVERTICALAPP = 54;

  private static final int LAYOUT_ITEMVERTICALINSTALLEDAPP = 55;

  private static final int LAYOUT_ITEMVERTICALVIDEOHORIZONALLIST = 56;

  private static final int LAYOUT_ITEMVIDEOHORIZONALLIST = 57;

  private static final int LAYOUT_LISTCATEGORY = 58;

  private static final int LAYOUT_NAVHEADERMAIN = 59;

  private static final int LAYOUT_NEEDUPDATEFRAGMENT = 60;

  private static final int LAYOUT_RATEDIALOG = 61;

  private static final int LAYOUT_SELECTCATEGORYBOTTOMSHEET = 62;

  private static final int LAYOUT_SELECTDATEBOTTOMSHEET = 63;

  private static final int LAYOUT_SELECTFAVORITEBOTTOMSHEET = 64;

  private static final int LAYOUT_SELECTIMAGEAVATARBOTTOMSHEET = 65;

  private static final int LAYOUT_SETCODEFRAGMENT = 66;

  private static final int LAYOUT_SHOPEDAPPSFRAGMENT = 67;

  private static final int LAYOUT_SHOPEDVIDEOFRAGMENT = 68;

  private static final int LAYOUT_SPLASHFRAGMENT = 69;

  private static final int LAYOUT_VIDEODETAILFRAGMENT = 70;

  /**
   * 71 is the highest number, matching the 71 puts and the initial capacity of INTERNAL_LAYOUA_IDS
   * and InnerLayoutIdLookup.sKeys. Adding a layout takes a new constant here, a put in the static
   * block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIDEOROWSFRAGMENT = 71;

  /**
   * Keyed by layout keys from R.layout, with the local numbers 1 to 71 as values.
   * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads that 0 as a
   * layout this mapper does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUA_IDS = new SparseIntArray(71);

  static {
    // The order of puts does not matter because SparseIntArray keeps its keys sorted and finds
    // them by binary search. If two puts used the same layout key, the later value would replace
    // the earlier one, and the first constant would no longer be reachable.
    INTERNAL_LAYOUA_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUA_IDS.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.app_category_fragment, LAYOUT_APPCATEGORYFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.bookmark_apps_fragment, LAYOUT_BOOKMARKAPPSFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.bookmark_video_fragment, LAYOUT_BOOKMARKVIDEOFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.category_list_item_fragment, LAYOUT_CATEGORYLISTITEMFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.comment_fragment, LAYOUT_COMMENTFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.content_detail_fragment, LAYOUT_CONTENTDETAILFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.dial_image_presenter, LAYOUT_DIALIMAGEPRESENTER);
    INTERNAL_LAYOUA_IDS.put(R.layout.dial_login_to_mother_section, LAYOUT_DIALLOGINTOMOTHERSECTION);
    INTERNAL_LAYOUA_IDS.put(R.layout.dial_update, LAYOUT_DIALUPDATE);
    INTERNAL_LAYOUA_IDS.put(R.layout.dial_update_list, LAYOUT_DIALUPDATELIST);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_about_toop, LAYOUT_FRAGMENTABOUTTOOP);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_add_baby, LAYOUT_FRAGMENTADDBABY);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_add_cash, LAYOUT_FRAGMENTADDCASH);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_app_detail, LAYOUT_FRAGMENTAPPDETAIL);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_category_apps, LAYOUT_FRAGMENTCATEGORYAPPS);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_category_videos, LAYOUT_FRAGMENTCATEGORYVIDEOS);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_children, LAYOUT_FRAGMENTCHILDREN);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_get_mobile, LAYOUT_FRAGMENTGETMOBILE);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_my_app, LAYOUT_FRAGMENTMYAPP);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_parent_search, LAYOUT_FRAGMENTPARENTSEARCH);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_toop_masters, LAYOUT_FRAGMENTTOOPMASTERS);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_toop_suggestion, LAYOUT_FRAGMENTTOOPSUGGESTION);
    INTERNAL_LAYOUA_IDS.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUA_IDS.put(R.layout.game_cat_fragment, LAYOUT_GAMECATFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.in_media_items, LAYOUT_INMEDIAITEMS);
    INTERNAL_LAYOUA_IDS.put(R.layout.installed_apps_fragment, LAYOUT_INSTALLEDAPPSFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_app_horizonal_list, LAYOUT_ITEMAPPHORIZONALLIST);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_avatar_profile, LAYOUT_ITEMAVATARPROFILE);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_banner_home, LAYOUT_ITEMBANNERHOME);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_cat_fav_baby, LAYOUT_ITEMCATFAVBABY);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_category_child, LAYOUT_ITEMCATEGORYCHILD);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_first_inner_banner, LAYOUT_ITEMFIRSTINNERBANNER);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_grid_category, LAYOUT_ITEMGRIDCATEGORY);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_image_shot, LAYOUT_ITEMIMAGESHOT);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_my_baby, LAYOUT_ITEMMYBABY);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_row_app_list, LAYOUT_ITEMROWAPPLIST);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_slider_home, LAYOUT_ITEMSLIDERHOME);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_update_app, LAYOUT_ITEMUPDATEAPP);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_user_for_favorite, LAYOUT_ITEMUSERFORFAVORITE);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_vertical_app, LAYOUT_ITEMVERTICALAPP);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_vertical_installed_app, LAYOUT_ITEMVERTICALINSTALLEDAPP);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_vertical_video_horizonal_list, LAYOUT_ITEMVERTICALVIDEOHORIZONALLIST);
    INTERNAL_LAYOUA_IDS.put(R.layout.item_video_horizonal_list, LAYOUT_ITEMVIDEOHORIZONALLIST);
    INTERNAL_LAYOUA_IDS.put(R.layout.list_category, LAYOUT_LISTCATEGORY);
    INTERNAL_LAYOUA_IDS.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUA_IDS.put(R.layout.need_update_fragment, LAYOUT_NEEDUPDATEFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUA_IDS.put(R.layout.select_category_bottom_sheet, LAYOUT_SELECTCATEGORYBOTTOMSHEET);
    INTERNAL_LAYOUA_IDS.put(R.layout.select_date_bottom_sheet, LAYOUT_SELECTDATEBOTTOMSHEET);
    INTERNAL_LAYOUA_IDS.put(R.layout.select_favorite_bottom_sheet, LAYOUT_SELECTFAVORITEBOTTOMSHEET);
    INTERNAL_LAYOUA_IDS.put(R.layout.select_image_avatar_bottom_sheet, LAYOUT_SELECTIMAGEAVATARBOTTOMSHEET);
    INTERNAL_LAYOUA_IDS.put(R.layout.set_code_fragment, LAYOUT_SETCODEFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.shoped_apps_fragment, LAYOUT_SHOPEDAPPSFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.shoped_video_fragment, LAYOUT_SHOPEDVIDEOFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.video_detail_fragment, LAYOUT_VIDEODETAILFRAGMENT);
    INTERNAL_LAYOUA_IDS.put(R.layout.video_rows_fragment, LAYOUT_VIDEOROWSFRAGMENT);
  }

  /**
   * Resolves the binding for a single root view in three steps: the layout key becomes a local
   * number, the number selects a group and then a case, and the case checks the view's tag before
   * constructing the binding from the component and view passed in. Returns null when this mapper
   * does not know the layout key. Throws when the layout is known but the tag is missing or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.splash_fragment yields 69, and a layout key that the static block never
    // put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUA_IDS.get(layoutId);
    // Only layouts of this mapper go further. Unmapped keys skip straight to the final return null
    // without reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared in each case by calling String.equals on the
      // expected literal. A tag of any type other than String therefore fails the comparison and
      // reaches the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException. This is separate from the
      // IllegalArgumentException thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      switch((localizedLayoutId-1) / 50) {
        // Group 0 covers local numbers 1 through 50: for 50, (50 - 1) / 50 = 0, while 51 gives a
        // quotient of 1 and goes to the next group instead. The inner switch then picks the exact
        // layout.
        case 0: {
          switch(localizedLayoutId) {
            // Every case has the same shape: an exact match of the tag string returns a newly
            // constructed binding, and any other tag throws. Trace: number 1 with tag
            // "layout/activity_main_0" returns a new MainActivityBinding2. Number 1 with tag
            // "layout/activity_payment_0" throws here and does not try the other cases.
            case LAYOUT_ACTIVITYMAIN: {
              if("layout/activity_main_0".equals(tag)) {
                return new MainActivityBinding2(component, view);
              }
              // The message names the expected layout and includes the received tag, so a log
              // shows which tag the view actually carried.
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPAYMENT: {
              if("layout/activity_payment_0".equals(tag)) {
                // The case alone decides which binding class is returned; nothing derives it from
                // the layout name. Here activity_payment yields a FrameContainerBinding.
                return new FrameContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            }
            case LAYOUT_APPCATEGORYFRAGMENT: {
              if("layout/app_category_fragment_0".equals(tag)) {
                return new LinearRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for app_category_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKMARKAPPSFRAGMENT: {
              if("layout/bookmark_apps_fragment_0".equals(tag)) {
                return new AppListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bookmark_apps_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKMARKVIDEOFRAGMENT: {
              if("layout/bookmark_video_fragment_0".equals(tag)) {
                return new ToolbarListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for bookmark_video_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_CATEGORYLISTITEMFRAGMENT: {
              if("layout/category_list_item_fragment_0".equals(tag)) {
                return new TextListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for category_list_item_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_COMMENTFRAGMENT: {
              if("layout/comment_fragment_0".equals(tag)) {
                return new RecyclerListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for comment_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_CONTENTDETAILFRAGMENT: {
              if("layout/content_detail_fragment_0".equals(tag)) {
                return new ContentDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for content_detail_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_DIALIMAGEPRESENTER: {
              if("layout/dial_image_presenter_0".equals(tag)) {
                return new ImagePagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dial_image_presenter is invalid. Received: " + tag);
            }
            case LAYOUT_DIALLOGINTOMOTHERSECTION: {
              if("layout/dial_login_to_mother_section_0".equals(tag)) {
                return new LoginFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dial_login_to_mother_section is invalid. Received: " + tag);
            }
            case LAYOUT_DIALUPDATE: {
              if("layout/dial_update_0".equals(tag)) {
                return new UpdateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dial_update is invalid. Received: " + tag);
            }
            case LAYOUT_DIALUPDATELIST: {
              if("layout/dial_update_list_0".equals(tag)) {
                return new UpdateDialogBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dial_update_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTABOUTTOOP: {
              if("layout/fragment_about_toop_0".equals(tag)) {
                return new ScrollImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_about_toop is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDBABY: {
              if("layout/fragment_add_baby_0".equals(tag)) {
                return new ChildFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_baby is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDCASH: {
              if("layout/fragment_add_cash_0".equals(tag)) {
                return new ProfileBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_cash is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAPPDETAIL: {
              if("layout/fragment_app_detail_0".equals(tag)) {
                // The case decides the concrete type, so callers that cast the returned
                // ViewDataBinding must cast to AppDetailBinding4 for this layout.
                return new AppDetailBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_detail is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAPPLIST: {
              if("layout/fragment_app_list_0".equals(tag)) {
                return new DynamicRowsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCATEGORY: {
              if("layout/fragment_category_0".equals(tag)) {
                return new TabPagerContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCATEGORYAPPS: {
              if("layout/fragment_category_apps_0".equals(tag)) {
                return new UpdateSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_category_apps is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCATEGORYVIDEOS: {
              if("layout/fragment_category_videos_0".equals(tag)) {
                return new ShopBookmarkBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_category_videos is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHILDREN: {
              if("layout/fragment_children_0".equals(tag)) {
                return new CategoryListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_children is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEDITPROFILE: {
              if("layout/fragment_edit_profile_0".equals(tag)) {
                return new ProfileEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGETMOBILE: {
              if("layout/fragment_get_mobile_0".equals(tag)) {
                return new PhoneVerificationBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_get_mobile is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGIFT: {
              if("layout/fragment_gift_0".equals(tag)) {
                return new SimpleItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOME: {
              if("layout/fragment_home_0".equals(tag)) {
                return new HomeBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMYAPP: {
              if("layout/fragment_my_app_0".equals(tag)) {
                return new ViewPagerTabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_app is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPARENTSEARCH: {
              if("layout/fragment_parent_search_0".equals(tag)) {
                return new CategorySearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_parent_search is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPROFILE: {
              if("layout/fragment_profile_0".equals(tag)) {
                return new ProfileFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSEARCHRESULT: {
              if("layout/fragment_search_result_0".equals(tag)) {
                return new SingleRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSETTING: {
              if("layout/fragment_setting_0".equals(tag)) {
                return new AppSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSUPPORT: {
              if("layout/fragment_support_0".equals(tag)) {
                return new FragmentSupportBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTOOPMASTERS: {
              if("layout/fragment_toop_masters_0".equals(tag)) {
                return new SimpleItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_toop_masters is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTOOPSUGGESTION: {
              if("layout/fragment_toop_suggestion_0".equals(tag)) {
                return new SimpleRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_toop_suggestion is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTVIDEO: {
              if("layout/fragment_video_0".equals(tag)) {
                return new HomeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
            }
            case LAYOUT_GAMECATFRAGMENT: {
              if("layout/game_cat_fragment_0".equals(tag)) {
                return new FrameRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for game_cat_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_INMEDIAITEMS: {
              if("layout/in_media_items_0".equals(tag)) {
                return new MediaSectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for in_media_items is invalid. Received: " + tag);
            }
            case LAYOUT_INSTALLEDAPPSFRAGMENT: {
              if("layout/installed_apps_fragment_0".equals(tag)) {
                return new ShopBarListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for installed_apps_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMAPPHORIZONALLIST: {
              if("layout/item_app_horizonal_list_0".equals(tag)) {
                return new VideoAppDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_app_horizonal_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMAVATARPROFILE: {
              if("layout/item_avatar_profile_0".equals(tag)) {
                return new AvatarItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_avatar_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMBANNERHOME: {
              if("layout/item_banner_home_0".equals(tag)) {
                return new BannerItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_banner_home is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCATFAVBABY: {
              if("layout/item_cat_fav_baby_0".equals(tag)) {
                return new CategoryItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_cat_fav_baby is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCATEGORYCHILD: {
              if("layout/item_category_child_0".equals(tag)) {
                return new CategoryItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_category_child is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCATEGORYLIST: {
              if("layout/item_category_list_0".equals(tag)) {
                return new TagListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMFIRSTINNERBANNER: {
              if("layout/item_first_inner_banner_0".equals(tag)) {
                return new BannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_first_inner_banner is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMGRIDCATEGORY: {
              if("layout/item_grid_category_0".equals(tag)) {
                return new CategoryItemBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for item_grid_category is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMIMAGESHOT: {
              if("layout/item_image_shot_0".equals(tag)) {
                return new ShotItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_image_shot is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMIMAGESLIDER: {
              if("layout/item_image_slider_0".equals(tag)) {
                return new ProgressImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMYBABY: {
              if("layout/item_my_baby_0".equals(tag)) {
                return new ProfileItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_my_baby is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMROWAPPLIST: {
              if("layout/item_row_app_list_0".equals(tag)) {
                return new MoreAppsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_row_app_list is invalid. Received: " + tag);
            }
            // Last case of group 0, for number 50. It stays in this inner switch because (50 - 1)
            // / 50 = 0.
            case LAYOUT_ITEMSEARCHRESULT: {
              if("layout/item_search_result_0".equals(tag)) {
                return new SearchResultBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
            }
          }
          // Reached only when no inner case matches the number. Control then leaves both switches
          // and the method returns null rather than throwing.
          break;
        }
        // Group 1 takes quotients of 1, which means local numbers 51 through 100; only 51 to 71
        // have cases. For 71, (71 - 1) / 50 = 1. A number above 100 gives a quotient with no outer
        // case and falls through to return null.
        case 1: {
          switch(localizedLayoutId) {
            // Trace: R.layout.item_slider_home maps to 51, and (51 - 1) / 50 = 1 selects this
            // group. A tag of "layout/item_slider_home_0" then returns a new BannerSliderBinding.
            case LAYOUT_ITEMSLIDERHOME: {
              if("layout/item_slider_home_0".equals(tag)) {
                return new BannerSliderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_slider_home is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMUPDATEAPP: {
              if("layout/item_update_app_0".equals(tag)) {
                return new AppDetailBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_update_app is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMUSERFORFAVORITE: {
              if("layout/item_user_for_favorite_0".equals(tag)) {
                return new UserItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_user_for_favorite is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVERTICALAPP: {
              if("layout/item_vertical_app_0".equals(tag)) {
                return new AppItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vertical_app is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVERTICALINSTALLEDAPP: {
              if("layout/item_vertical_installed_app_0".equals(tag)) {
                return new AppActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vertical_installed_app is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVERTICALVIDEOHORIZONALLIST: {
              if("layout/item_vertical_video_horizonal_list_0".equals(tag)) {
                return new AppSummaryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vertical_video_horizonal_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMVIDEOHORIZONALLIST: {
              if("layout/item_video_horizonal_list_0".equals(tag)) {
                return new AppInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_video_horizonal_list is invalid. Received: " + tag);
            }
            case LAYOUT_LISTCATEGORY: {
              if("layout/list_category_0".equals(tag)) {
                return new GridCategoryBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for list_category is invalid. Received: " + tag);
            }
            case LAYOUT_NAVHEADERMAIN: {
              if("layout/nav_header_main_0".equals(tag)) {
                return new AboutHeaderBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
            }
            case LAYOUT_NEEDUPDATEFRAGMENT: {
              if("layout/need_update_fragment_0".equals(tag)) {
                return new RecyclerScreenBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for need_update_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_RATEDIALOG: {
              if("layout/rate_dialog_0".equals(tag)) {
                return new CommentFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTCATEGORYBOTTOMSHEET: {
              if("layout/select_category_bottom_sheet_0".equals(tag)) {
                return new ContentTypeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for select_category_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTDATEBOTTOMSHEET: {
              if("layout/select_date_bottom_sheet_0".equals(tag)) {
                return new DatePickerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for select_date_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTFAVORITEBOTTOMSHEET: {
              if("layout/select_favorite_bottom_sheet_0".equals(tag)) {
                // Tag check and construction work as in every other case. A tag from a different
                // layout, such as "layout/select_date_bottom_sheet_0", throws here even though
                // that tag is valid for its own case.
                return new SelectFavoriteBottomSheetBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for select_favorite_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_SELECTIMAGEAVATARBOTTOMSHEET: {
              if("layout/select_image_avatar_bottom_sheet_0".equals(tag)) {
                return new AvatarListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for select_image_avatar_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_SETCODEFRAGMENT: {
              if("layout/set_code_fragment_0".equals(tag)) {
                return new VerifyCodeBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for set_code_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_SHOPEDAPPSFRAGMENT: {
              if("layout/shoped_apps_fragment_0".equals(tag)) {
                return new EmptyStateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for shoped_apps_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_SHOPEDVIDEOFRAGMENT: {
              if("layout/shoped_video_fragment_0".equals(tag)) {
                return new ToolbarLottieBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for shoped_video_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_SPLASHFRAGMENT: {
              if("layout/splash_fragment_0".equals(tag)) {
                return new SplashBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEODETAILFRAGMENT: {
              if("layout/video_detail_fragment_0".equals(tag)) {
                return new VideoDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for video_detail_fragment is invalid. Received: " + tag);
            }
            // Number 71, the highest local number. (71 - 1) / 50 = 1, so it belongs in this group.
            case LAYOUT_VIDEOROWSFRAGMENT: {
              if("layout/video_rows_fragment_0".equals(tag)) {
                return new VideoRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for video_rows_fragment is invalid. Received: " + tag);
            }
          }
          // As in group 0, an unmatched number leaves the switches here and ends at return null.
          break;
        }
      }
    }
    // Shared exit for unknown layout keys and for numbers without a case. Callers must handle null
    // here, which differs from the exceptions thrown for tag problems on known layouts.
    return null;
  }

  /**
   * Variant that receives an array of root views instead of one. It returns null before any lookup
   * when the array is null or empty. For a layout this mapper knows, it requires the first view to
   * carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. A result of 0 means the layout key is unknown, and
    // no tag is read.
    int localizedLayoutId = INTERNAL_LAYOUA_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/splash_fragment_0" gives
   * R.layout.splash_fragment. The match is exact and case-sensitive because HashMap compares keys
   * with String.hashCode and equals.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag that is not in the table, including a null tag, which
    // HashMap accepts as a key. Mapping null to 0 keeps the int return from unboxing null, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for an integer id in InnerBrLookup. SparseArray.get returns null for an id
   * that was never put, so unknown ids give null rather than an exception. Id 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list and a new base-adapters mapper on every call; nothing is cached, so each
   * call returns a separate list with the same content. The capacity of 1 matches the single
   * element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps integer ids to their name strings and is read by convertBrIdToString. As a nested static
   * class, it is initialized only on first access to sKeys, so its table is filled on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the 13 puts below, so the backing storage need not grow while the
     * initializer runs.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Key 0 is put directly with the literal "_all"; the other keys come from constants. If a
      // constant equalled a key already put, SparseArray.put would overwrite that entry, and the
      // table would hold one name fewer.
      sKeys.put(0, "_all");
      sKeys.put(BR.appAction, "appAction");
      sKeys.put(BR.bookmarkState, "bookmarkState");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.downloadStatusMessage, "downloadStatusMessage");
      sKeys.put(BR.mDownloadPercent, "mDownloadPercent");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.onDownloading, "onDownloading");
      sKeys.put(BR.onPending, "onPending");
      sKeys.put(BR.permissions, "permissions");
      sKeys.put(BR.progress, "progress");
      sKeys.put(BR.value, "value");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps tag strings to layout keys, the inverse of the tag literals tested in getDataBinder. Like
   * InnerBrLookup, it is initialized on first access, which happens from getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 71 gives a table of 128 buckets with a resize threshold of 96 at the
     * default load factor of 0.75. The 71 entries therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each tag string here must match, character for character, the literal its layout's case
      // tests in getDataBinder. If the two differ, getLayoutId gives 0 for a tag that
      // getDataBinder accepts, or the reverse. Keys are strings, so a repeated tag would keep only
      // the layout key from its later put.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/app_category_fragment_0", R.layout.app_category_fragment);
      sKeys.put("layout/bookmark_apps_fragment_0", R.layout.bookmark_apps_fragment);
      sKeys.put("layout/bookmark_video_fragment_0", R.layout.bookmark_video_fragment);
      sKeys.put("layout/category_list_item_fragment_0", R.layout.category_list_item_fragment);
      sKeys.put("layout/comment_fragment_0", R.layout.comment_fragment);
      sKeys.put("layout/content_detail_fragment_0", R.layout.content_detail_fragment);
      sKeys.put("layout/dial_image_presenter_0", R.layout.dial_image_presenter);
      sKeys.put("layout/dial_login_to_mother_section_0", R.layout.dial_login_to_mother_section);
      sKeys.put("layout/dial_update_0", R.layout.dial_update);
      sKeys.put("layout/dial_update_list_0", R.layout.dial_update_list);
      sKeys.put("layout/fragment_about_toop_0", R.layout.fragment_about_toop);
      sKeys.put("layout/fragment_add_baby_0", R.layout.fragment_add_baby);
      sKeys.put("layout/fragment_add_cash_0", R.layout.fragment_add_cash);
      sKeys.put("layout/fragment_app_detail_0", R.layout.fragment_app_detail);
      sKeys.put("layout/fragment_app_list_0", R.layout.fragment_app_list);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_apps_0", R.layout.fragment_category_apps);
      sKeys.put("layout/fragment_category_videos_0", R.layout.fragment_category_videos);
      sKeys.put("layout/fragment_children_0", R.layout.fragment_children);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_get_mobile_0", R.layout.fragment_get_mobile);
      sKeys.put("layout/fragment_gift_0", R.layout.fragment_gift);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_app_0", R.layout.fragment_my_app);
      sKeys.put("layout/fragment_parent_search_0", R.layout.fragment_parent_search);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_toop_masters_0", R.layout.fragment_toop_masters);
      sKeys.put("layout/fragment_toop_suggestion_0", R.layout.fragment_toop_suggestion);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/game_cat_fragment_0", R.layout.game_cat_fragment);
      sKeys.put("layout/in_media_items_0", R.layout.in_media_items);
      sKeys.put("layout/installed_apps_fragment_0", R.layout.installed_apps_fragment);
      sKeys.put("layout/item_app_horizonal_list_0", R.layout.item_app_horizonal_list);
      sKeys.put("layout/item_avatar_profile_0", R.layout.item_avatar_profile);
      sKeys.put("layout/item_banner_home_0", R.layout.item_banner_home);
      sKeys.put("layout/item_cat_fav_baby_0", R.layout.item_cat_fav_baby);
      sKeys.put("layout/item_category_child_0", R.layout.item_category_child);
      sKeys.put("layout/item_category_list_0", R.layout.item_category_list);
      sKeys.put("layout/item_first_inner_banner_0", R.layout.item_first_inner_banner);
      sKeys.put("layout/item_grid_category_0", R.layout.item_grid_category);
      sKeys.put("layout/item_image_shot_0", R.layout.item_image_shot);
      sKeys.put("layout/item_image_slider_0", R.layout.item_image_slider);
      sKeys.put("layout/item_my_baby_0", R.layout.item_my_baby);
      sKeys.put("layout/item_row_app_list_0", R.layout.item_row_app_list);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_slider_home_0", R.layout.item_slider_home);
      sKeys.put("layout/item_update_app_0", R.layout.item_update_app);
      sKeys.put("layout/item_user_for_favorite_0", R.layout.item_user_for_favorite);
      sKeys.put("layout/item_vertical_app_0", R.layout.item_vertical_app);
      sKeys.put("layout/item_vertical_installed_app_0", R.layout.item_vertical_installed_app);
      sKeys.put("layout/item_vertical_video_horizonal_list_0", R.layout.item_vertical_video_horizonal_list);
      sKeys.put("layout/item_video_horizonal_list_0", R.layout.item_video_horizonal_list);
      sKeys.put("layout/list_category_0", R.layout.list_category);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/need_update_fragment_0", R.layout.need_update_fragment);
      sKeys.put("layout/rate_dialog_0", R.layout.rate_dialog);
      sKeys.put("layout/select_category_bottom_sheet_0", R.layout.select_category_bottom_sheet);
      sKeys.put("layout/select_date_bottom_sheet_0", R.layout.select_date_bottom_sheet);
      sKeys.put("layout/select_favorite_bottom_sheet_0", R.layout.select_favorite_bottom_sheet);
      sKeys.put("layout/select_image_avatar_bottom_sheet_0", R.layout.select_image_avatar_bottom_sheet);
      sKeys.put("layout/set_code_fragment_0", R.layout.set_code_fragment);
      sKeys.put("layout/shoped_apps_fragment_0", R.layout.shoped_apps_fragment);
      sKeys.put("layout/shoped_video_fragment_0", R.layout.shoped_video_fragment);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/video_detail_fragment_0", R.layout.video_detail_fragment);
      sKeys.put("layout/video_rows_fragment_0", R.layout.video_rows_fragment);
    }
  }
}
