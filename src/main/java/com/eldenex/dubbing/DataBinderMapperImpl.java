/*
 * Turns an inflated root view into its generated binding object for 78 layouts of this app module.
 * A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * number from 1 to 78. The single-view getDataBinder then switches on that number, checks the root
 * view's tag against the one exact string expected for that layout, and constructs the matching
 * binding class. Layouts the table does not know produce null here, and collectDependencies
 * returns the library mappers that cover them. The table is filled in the static initializer, so
 * it is complete before any method of the class can run.
 */
package com.eldenex.dubbing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.dubbing.binding.PocketTitleLayoutBindingImpl;
import app.dubbing.binding.DubberDetailBindingImpl;
import app.dubbing.binding.DubbingParamsDialogBinding;
import app.dubbing.binding.MainBindingImpl;
import app.dubbing.binding.PermissionBindingImpl;
import app.dubbing.binding.CopyItemBindingImpl;
import app.dubbing.binding.EmotionCoverBinding;
import app.dubbing.binding.TaskItemBindingImpl;
import app.dubbing.binding.RecommendDialogBinding;
import app.dubbing.binding.CategoryTabBinding;
import app.dubbing.binding.DubbingToolsBinding;
import app.dubbing.binding.EmotionCoverItemBinding;
import app.dubbing.binding.SoundSettingsDialogBinding;
import app.dubbing.binding.MaterialFragmentBinding;
import app.dubbing.binding.MenuItemBinding;
import app.dubbing.binding.ExtractFragmentBinding;
import app.dubbing.binding.BgmFragmentBinding;
import app.dubbing.binding.DubberItemBinding;
import app.dubbing.binding.DubbingContentBinding;
import app.dubbing.binding.PicItemBinding;
import app.dubbing.binding.PromotionTemplateRecyclerItemBinding;
import app.dubbing.binding.DubberVideoBinding;
import app.dubbing.binding.BgmListBinding;
import app.dubbing.binding.DubberGridItemBinding;
import app.dubbing.binding.ToolMenuItemBinding;
import app.dubbing.binding.MaterialTypeFragmentBinding;
import app.dubbing.binding.SettingActivityBinding;
import app.dubbing.binding.VideoListFragmentBinding;
import app.dubbing.binding.BgmListRecyclerItemBinding;
import app.dubbing.binding.DubberLinearListFragmentBindingImpl;
import app.dubbing.binding.HomeFragmentBinding;
import app.dubbing.binding.Md5ModifyActivityBinding;
import app.dubbing.binding.SettingMenuItemBinding;
import app.dubbing.binding.DubberVideoItemBinding;
import app.dubbing.binding.BoughtDubberBinding;
import app.dubbing.binding.DubberListBinding;
import app.dubbing.binding.CourseWebBinding;
import app.dubbing.binding.MemberActivityBinding;
import app.dubbing.binding.DialogBinding;
import app.dubbing.binding.VideoCardBinding;
import app.dubbing.binding.DubberDetailsBinding;
import app.dubbing.binding.DubberListRecyclerItemBinding;
import app.dubbing.binding.IncludeDubbingContentBinding;
import app.dubbing.binding.MineFragmentBinding;
import app.dubbing.binding.ShowPrivacyDialogBinding;
import app.dubbing.binding.MemberPackagePriceBinding;
import app.dubbing.binding.CopywritingVideoBinding;
import app.dubbing.binding.MemberPackageItemBinding;
import app.dubbing.binding.TitleBarBindingImpl;
import app.dubbing.binding.MaterialLinkBindingImpl;
import app.dubbing.binding.ShowPrivacyOutDialogBinding;
import app.dubbing.binding.VipPackageRecyclerViewBinding;
import app.dubbing.binding.CopywritingListRecyclerItemBinding;
import app.dubbing.binding.DubberTagsRecyclerViewBinding;
import app.dubbing.binding.LinkPasteDialogBinding;
import app.dubbing.binding.MoreVideosRecyclerItemBinding;
import app.dubbing.binding.ShowSetDubbingNameDialogBinding;
import app.dubbing.binding.VipPaymentDialogBinding;
import app.dubbing.binding.DialogParamsRecyclerItemBinding;
import app.dubbing.binding.DubbingDownloadRecyclerViewBinding;
import app.dubbing.binding.DialogContentBinding;
import app.dubbing.binding.RecordFragmentBinding;
import app.dubbing.binding.SplashActivityBinding;
import app.dubbing.binding.DialogConfirmBinding;
import app.dubbing.binding.DialogRecommendDubberItemBindingImpl;
import app.dubbing.binding.DubbingEditBindingImpl;
import app.dubbing.binding.LoginActivityBinding;
import app.dubbing.binding.RecordListBinding;
import app.dubbing.binding.CategoryTabsBinding;
import app.dubbing.binding.CategoryTabsAltBinding;
import app.dubbing.binding.DubberTabsBinding;
import app.dubbing.binding.DubbingFragmentBinding;
import app.dubbing.binding.LogoutPopupBinding;
import app.dubbing.binding.NoWatermarkActivityBinding;
import app.dubbing.binding.TemplateFragmentBinding;
import app.dubbing.binding.VoiceRecognitionFragmentBinding;
import app.dubbing.binding.DubberCategoryRecyclerItemBinding;
import app.dubbing.binding.ConfirmDialogBinding;

/**
 * Binding class names often differ from their layout names: about_activity produces
 * PocketTitleLayoutBindingImpl and vip_retention_dialog produces DialogConfirmBinding. The switch
 * in getDataBinder is therefore the only reliable place to see which class a layout produces.
 * Across the 78 cases, no class is returned by two different layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run without gaps from 1 to 78, in alphabetical order of the layout names.
   * 0 is never assigned, which matters because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats anything not above 0 as a layout it does not handle. A new
   * layout needs a constant here, a put in the static block and a case in the switch. If the put
   * or the case is missing, getDataBinder returns null for that layout instead of a binding.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_APPPRAISEDIALOG = 2;

  private static final int LAYOUT_BGMACTIVITY = 3;

  private static final int LAYOUT_BGMLISTFRAGMENT = 4;

  private static final int LAYOUT_BGMLISTRECYCLERITEM = 5;

  private static final int LAYOUT_BOUGHTDUBBERACTIVITY = 6;

  private static final int LAYOUT_BOUGHTDUBBERDIALOG = 7;

  private static final int LAYOUT_COPYWRITINGDETAILACTIVITY = 8;

  private static final int LAYOUT_COPYWRITINGLISTRECYCLERITEM = 9;

  private static final int LAYOUT_DIALOGPARAMSRECYCLERITEM = 10;

  private static final int LAYOUT_DIALOGRECOMMENDDUBBERRECYCLERITEM = 11;

  private static final int LAYOUT_DUBBERACTIVITY = 12;

  private static final int LAYOUT_DUBBERCATEGORYRECYCLERITEM = 13;

  private static final int LAYOUT_DUBBERDETAILACTIVITY = 14;

  private static final int LAYOUT_DUBBEREMOTIONFLATRECYCLERITEM = 15;

  private static final int LAYOUT_DUBBEREMOTIONRECYCLERITEM = 16;

  private static final int LAYOUT_DUBBERFLATRECYCLERITEM = 17;

  private static final int LAYOUT_DUBBERGRIDLISTRECYCLERITEM = 18;

  private static final int LAYOUT_DUBBERLINEARLISTFRAGMENT = 19;

  private static final int LAYOUT_DUBBERLISTFRAGMENT = 20;

  private static final int LAYOUT_DUBBERLISTRECYCLERITEM = 21;

  private static final int LAYOUT_DUBBERPACKAGERECYCLERITEM = 22;

  private static final int LAYOUT_DUBBERTAGSRECYCLERVIEW = 23;

  private static final int LAYOUT_DUBBINGDOWNLOADRECYCLERVIEW = 24;

  private static final int LAYOUT_DUBBINGEDITACTIVITY = 25;

  private static final int LAYOUT_DUBBINGFRAGMENT = 26;

  private static final int LAYOUT_DUBBINGPARAMSDIALOG = 27;

  private static final int LAYOUT_DUBBINGRECORDRECYCLERITEM = 28;

  private static final int LAYOUT_DUBBINGSETUPDIALOG = 29;

  private static final int LAYOUT_DUBBINGSYNTHESISACTIVITY = 30;

  private static final int LAYOUT_DUBBINGTOOLSRECYCLERITEM = 31;

  private static final int LAYOUT_HOMEFRAGMENT = 32;

  private static final int LAYOUT_HTMLACTIVITY = 33;

  private static final int LAYOUT_INCLUDEDUBBINGCONTENT = 34;

  private static final int LAYOUT_INCLUDEPOCKETTITLE = 35;

  private static final int LAYOUT_LINKPASTEDIALOG = 36;

  private static final int LAYOUT_LOADINGDIALOG = 37;

  private static final int LAYOUT_LOGINACTIVITY = 38;

  private static final int LAYOUT_LOGOUTPOPUP = 39;

  private static final int LAYOUT_MAINACTIVITY = 40;

  private static final int LAYOUT_MAINRECOMMENDDIALOG = 41;

  private static final int LAYOUT_MATERIALACTIVITY = 42;

  private static final int LAYOUT_MATERIALPICRECYCLERITEM = 43;

  private static final int LAYOUT_MATERIALTYPEFRAGMENT = 44;

  private static final int LAYOUT_MD5MODIFYACTIVITY = 45;

  private static final int LAYOUT_MEMBERACTIVITY = 46;

  private static final int LAYOUT_MINEFRAGMENT = 47;

  private static final int LAYOUT_MOREVIDEOSACTIVITY = 48;

  private static final int LAYOUT_MOREVIDEOSRECYCLERITEM = 49;

  private static final int LAYOUT_MYCOPYWRITINGACTIVITY = 50;

  private static final int LAYOUT_MYDUBBINGACTIVITY = 51;

  private static final int LAYOUT_NOWATERMARKACTIVITY = 52;

  private static final int LAYOUT_PERMISSIONMANAGERACTIVITY = 53;

  private static final int LAYOUT_POPULARFRAGMENT = 54;

  private static final int LAYOUT_PROFILEMENUITEM = 55;

  private static final int LAYOUT_PROMOTIONTEMPLATERECYCLERITEM = 56;

  private static final int LAYOUT_SETTINGACTIVITY = 57;

  private static final int LAYOUT_SETTINGRECYCLERVIEW = 58;

  private static final int LAYOUT_SHOWPAYDUBBINGTIPSDIALOG = 59;

  private static final int LAYOUT_SHOWPRIVACYDIALOG = 60;

  private static final int LAYOUT_SHOWPRIVACYOUTDIALOG = 61;

  private static final int LAYOUT_SHOWSETDUBBINGNAMEDIALOG = 62;

  private static final int LAYOUT_SPLASHACTIVITY = 63;

  private static final int LAYOUT_TEMPLATEACTIVITY = 64;

  private static final int LAYOUT_TEMPLATEFRAGMENT = 65;

  private static final int LAYOUT_TEXTLISTRECYCLERITEM = 66;

  private static final int LAYOUT_TOOLSFRAGMENT = 67;

  private static final int LAYOUT_TXTEXTRACTACTIVITY = 68;

  private static final int LAYOUT_VIDEOACTIVITY = 69;

  private static final int LAYOUT_VIDEOLISTFRAGMENT = 70;

  private static final int LAYOUT_VIDEOLISTRECYCLERITEM = 71;

  private static final int LAYOUT_VIDEOPLAYRECYCLERITEM = 72;

  private static final int LAYOUT_VIPPACKAGEFLATRECYCLERITEM = 73;

  private static final int LAYOUT_VIPPACKAGERECYCLERVIEW = 74;

  private static final int LAYOUT_VIPPAYMENTDIALOG = 75;

  private static final int LAYOUT_VIPRETENTIONDIALOG = 76;

  private static final int LAYOUT_VOICERECOGNITIONACTIVITY = 77;

  /**
   * Highest local number; it equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so
   * the table can hold every entry without resizing.
   */
  private static final int LAYOUT_VOICERECOGNITIONFRAGMENT = 78;

  /**
   * Keys are R.layout resource ids, which are large and not consecutive. The SparseIntArray maps
   * them to the compact local numbers that the switch in getDataBinder tests. Example:
   * R.layout.home_fragment maps to 32, while any id that was never put here reads back as 0. A new
   * entry only has an effect if its value also has a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once at class initialisation, before either getDataBinder overload can read the table.
    // Each put pairs one layout resource with the constant named after it. Putting the same layout
    // twice would keep only the last value, because SparseIntArray.put replaces an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_praise_dialog, LAYOUT_APPPRAISEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgm_activity, LAYOUT_BGMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgm_list_fragment, LAYOUT_BGMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgm_list_recycler_item, LAYOUT_BGMLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bought_dubber_activity, LAYOUT_BOUGHTDUBBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bought_dubber_dialog, LAYOUT_BOUGHTDUBBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copywriting_detail_activity, LAYOUT_COPYWRITINGDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copywriting_list_recycler_item, LAYOUT_COPYWRITINGLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_params_recycler_item, LAYOUT_DIALOGPARAMSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_dubber_recycler_item, LAYOUT_DIALOGRECOMMENDDUBBERRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_activity, LAYOUT_DUBBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_category_recycler_item, LAYOUT_DUBBERCATEGORYRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_detail_activity, LAYOUT_DUBBERDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_emotion_flat_recycler_item, LAYOUT_DUBBEREMOTIONFLATRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_emotion_recycler_item, LAYOUT_DUBBEREMOTIONRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_flat_recycler_item, LAYOUT_DUBBERFLATRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_grid_list_recycler_item, LAYOUT_DUBBERGRIDLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_linear_list_fragment, LAYOUT_DUBBERLINEARLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_list_fragment, LAYOUT_DUBBERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_list_recycler_item, LAYOUT_DUBBERLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_package_recycler_item, LAYOUT_DUBBERPACKAGERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubber_tags_recycler_view, LAYOUT_DUBBERTAGSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_download_recycler_view, LAYOUT_DUBBINGDOWNLOADRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_edit_activity, LAYOUT_DUBBINGEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_fragment, LAYOUT_DUBBINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_params_dialog, LAYOUT_DUBBINGPARAMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_record_recycler_item, LAYOUT_DUBBINGRECORDRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_setup_dialog, LAYOUT_DUBBINGSETUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_synthesis_activity, LAYOUT_DUBBINGSYNTHESISACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dubbing_tools_recycler_item, LAYOUT_DUBBINGTOOLSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_activity, LAYOUT_HTMLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dubbing_content, LAYOUT_INCLUDEDUBBINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pocket_title, LAYOUT_INCLUDEPOCKETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_paste_dialog, LAYOUT_LINKPASTEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_popup, LAYOUT_LOGOUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_recommend_dialog, LAYOUT_MAINRECOMMENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_activity, LAYOUT_MATERIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_pic_recycler_item, LAYOUT_MATERIALPICRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_type_fragment, LAYOUT_MATERIALTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.md5_modify_activity, LAYOUT_MD5MODIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_activity, LAYOUT_MEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_videos_activity, LAYOUT_MOREVIDEOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_videos_recycler_item, LAYOUT_MOREVIDEOSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_copywriting_activity, LAYOUT_MYCOPYWRITINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dubbing_activity, LAYOUT_MYDUBBINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_watermark_activity, LAYOUT_NOWATERMARKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_manager_activity, LAYOUT_PERMISSIONMANAGERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_fragment, LAYOUT_POPULARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_menu_item, LAYOUT_PROFILEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_template_recycler_item, LAYOUT_PROMOTIONTEMPLATERECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_recycler_view, LAYOUT_SETTINGRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_pay_dubbing_tips_dialog, LAYOUT_SHOWPAYDUBBINGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_dialog, LAYOUT_SHOWPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_privacy_out_dialog, LAYOUT_SHOWPRIVACYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_set_dubbing_name_dialog, LAYOUT_SHOWSETDUBBINGNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_activity, LAYOUT_TEMPLATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment, LAYOUT_TEMPLATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_list_recycler_item, LAYOUT_TEXTLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_fragment, LAYOUT_TOOLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.txt_extract_activity, LAYOUT_TXTEXTRACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_activity, LAYOUT_VIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_fragment, LAYOUT_VIDEOLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_recycler_item, LAYOUT_VIDEOLISTRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_play_recycler_item, LAYOUT_VIDEOPLAYRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_package_flat_recycler_item, LAYOUT_VIPPACKAGEFLATRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_package_recycler_view, LAYOUT_VIPPACKAGERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_payment_dialog, LAYOUT_VIPPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_retention_dialog, LAYOUT_VIPRETENTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_activity, LAYOUT_VOICERECOGNITIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_recognition_fragment, LAYOUT_VOICERECOGNITIONFRAGMENT);
  }

  /**
   * Lists the mappers of the library modules whose layouts this one does not cover: the androidx
   * base adapters, com.drake.brv and com.norbevex.basal. A layout from one of those modules gets 0
   * from INTERNAL_LAYOUT_ID_LOOKUP, so it is not handled here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. New mapper instances are created on
    // each call; this class caches none of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.norbevex.basal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for one root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, the root view's tag decides the outcome. A null
   * tag throws RuntimeException, a tag equal to the expected string builds the binding, and any
   * other tag throws IllegalArgumentException. Example: R.layout.home_fragment looks up to 32, and
   * a view tagged "layout/home_fragment_0" gets a new HomeFragmentBinding. Every successful call
   * constructs a new binding; none is reused.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids this module does not own come back as 0 and fail the next test. In that case the view is
    // never touched, so even a null view just produces null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. For a known layout, a null view
      // fails with NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal, not on the tag. A tag that is not a String, or a
      // String naming another layout, is therefore just unequal and reaches the throw, without a
      // ClassCastException. The switch has no default: a number put in the table without a
      // matching case falls out of the switch and returns null.
      switch(localizedLayoutId) {
        // about_activity is bound by PocketTitleLayoutBindingImpl, while include_pocket_title
        // further down gets TitleBarBindingImpl. The two title classes are not interchangeable, so
        // keep each with its own layout.
        case  LAYOUT_ABOUTACTIVITY: {
          if ("layout/about_activity_0".equals(tag)) {
            return new PocketTitleLayoutBindingImpl(component, view);
          }
          // The message carries the layout name and the tag received. For a view tagged
          // "layout/about_activity_1" it reads "The tag for about_activity is invalid. Received:
          // layout/about_activity_1". Only the exact "_0" string passes.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        // app_praise_dialog uses ConfirmDialogBinding. vip_retention_dialog near the end uses
        // DialogConfirmBinding, a different class with the same words reversed.
        case  LAYOUT_APPPRAISEDIALOG: {
          if ("layout/app_praise_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_praise_dialog is invalid. Received: " + tag);
        }
        // The three bgm layouts each have their own class. bgm_activity gets BgmFragmentBinding,
        // bgm_list_fragment gets BgmListBinding, and bgm_list_recycler_item gets
        // BgmListRecyclerItemBinding.
        case  LAYOUT_BGMACTIVITY: {
          if ("layout/bgm_activity_0".equals(tag)) {
            return new BgmFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bgm_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BGMLISTFRAGMENT: {
          if ("layout/bgm_list_fragment_0".equals(tag)) {
            return new BgmListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bgm_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BGMLISTRECYCLERITEM: {
          if ("layout/bgm_list_recycler_item_0".equals(tag)) {
            return new BgmListRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bgm_list_recycler_item is invalid. Received: " + tag);
        }
        // bought_dubber_activity and bought_dubber_dialog share a prefix but produce unrelated
        // classes: BoughtDubberBinding here and DubberDetailsBinding in the next case.
        case  LAYOUT_BOUGHTDUBBERACTIVITY: {
          if ("layout/bought_dubber_activity_0".equals(tag)) {
            return new BoughtDubberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bought_dubber_activity is invalid. Received: " + tag);
        }
        // DubberDetailsBinding differs by one letter from DubberDetailBindingImpl, which
        // dubber_detail_activity produces. Swapping the two would hand a screen the binding of
        // another layout.
        case  LAYOUT_BOUGHTDUBBERDIALOG: {
          if ("layout/bought_dubber_dialog_0".equals(tag)) {
            return new DubberDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bought_dubber_dialog is invalid. Received: " + tag);
        }
        // copywriting_detail_activity produces CopywritingVideoBinding, while the list item layout
        // in the next case keeps the matching name CopywritingListRecyclerItemBinding.
        case  LAYOUT_COPYWRITINGDETAILACTIVITY: {
          if ("layout/copywriting_detail_activity_0".equals(tag)) {
            return new CopywritingVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for copywriting_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYWRITINGLISTRECYCLERITEM: {
          if ("layout/copywriting_list_recycler_item_0".equals(tag)) {
            return new CopywritingListRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for copywriting_list_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARAMSRECYCLERITEM: {
          if ("layout/dialog_params_recycler_item_0".equals(tag)) {
            return new DialogParamsRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_params_recycler_item is invalid. Received: " + tag);
        }
        // The recommend dialog's item layout produces DialogRecommendDubberItemBindingImpl,
        // whereas the dialog itself, main_recommend_dialog, produces RecommendDialogBinding.
        case  LAYOUT_DIALOGRECOMMENDDUBBERRECYCLERITEM: {
          if ("layout/dialog_recommend_dubber_recycler_item_0".equals(tag)) {
            return new DialogRecommendDubberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_dubber_recycler_item is invalid. Received: " + tag);
        }
        // dubber_activity produces DubberTabsBinding, a tab container class, not one named after
        // the activity layout.
        case  LAYOUT_DUBBERACTIVITY: {
          if ("layout/dubber_activity_0".equals(tag)) {
            return new DubberTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBERCATEGORYRECYCLERITEM: {
          if ("layout/dubber_category_recycler_item_0".equals(tag)) {
            return new DubberCategoryRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_category_recycler_item is invalid. Received: " + tag);
        }
        // Pairs with bought_dubber_dialog above: this layout needs DubberDetailBindingImpl, not
        // DubberDetailsBinding.
        case  LAYOUT_DUBBERDETAILACTIVITY: {
          if ("layout/dubber_detail_activity_0".equals(tag)) {
            return new DubberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_detail_activity is invalid. Received: " + tag);
        }
        // The flat emotion item produces EmotionCoverBinding, and the plain emotion item in the
        // next case produces EmotionCoverItemBinding. The class with Item in its name is not the
        // flat one.
        case  LAYOUT_DUBBEREMOTIONFLATRECYCLERITEM: {
          if ("layout/dubber_emotion_flat_recycler_item_0".equals(tag)) {
            return new EmotionCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_emotion_flat_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBEREMOTIONRECYCLERITEM: {
          if ("layout/dubber_emotion_recycler_item_0".equals(tag)) {
            return new EmotionCoverItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_emotion_recycler_item is invalid. Received: " + tag);
        }
        // dubber_flat_recycler_item produces DubberItemBinding, and dubber_grid_list_recycler_item
        // in the next case produces DubberGridItemBinding.
        case  LAYOUT_DUBBERFLATRECYCLERITEM: {
          if ("layout/dubber_flat_recycler_item_0".equals(tag)) {
            return new DubberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_flat_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBERGRIDLISTRECYCLERITEM: {
          if ("layout/dubber_grid_list_recycler_item_0".equals(tag)) {
            return new DubberGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_grid_list_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBERLINEARLISTFRAGMENT: {
          if ("layout/dubber_linear_list_fragment_0".equals(tag)) {
            return new DubberLinearListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_linear_list_fragment is invalid. Received: " + tag);
        }
        // Three dubber list layouts have separate classes. dubber_linear_list_fragment gets
        // DubberLinearListFragmentBindingImpl, this layout gets DubberListBinding, and the
        // recycler item gets DubberListRecyclerItemBinding.
        case  LAYOUT_DUBBERLISTFRAGMENT: {
          if ("layout/dubber_list_fragment_0".equals(tag)) {
            return new DubberListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBERLISTRECYCLERITEM: {
          if ("layout/dubber_list_recycler_item_0".equals(tag)) {
            return new DubberListRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_list_recycler_item is invalid. Received: " + tag);
        }
        // Both package item layouts use Member class names. This one produces
        // MemberPackageItemBinding, while vip_package_flat_recycler_item produces
        // MemberPackagePriceBinding.
        case  LAYOUT_DUBBERPACKAGERECYCLERITEM: {
          if ("layout/dubber_package_recycler_item_0".equals(tag)) {
            return new MemberPackageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_package_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBERTAGSRECYCLERVIEW: {
          if ("layout/dubber_tags_recycler_view_0".equals(tag)) {
            return new DubberTagsRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubber_tags_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBINGDOWNLOADRECYCLERVIEW: {
          if ("layout/dubbing_download_recycler_view_0".equals(tag)) {
            return new DubbingDownloadRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_download_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBINGEDITACTIVITY: {
          if ("layout/dubbing_edit_activity_0".equals(tag)) {
            // dubbing_edit_activity is bound by DubbingEditBindingImpl. dubber_detail_activity is
            // bound separately by DubberDetailBindingImpl.
            return new DubbingEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBINGFRAGMENT: {
          if ("layout/dubbing_fragment_0".equals(tag)) {
            return new DubbingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DUBBINGPARAMSDIALOG: {
          if ("layout/dubbing_params_dialog_0".equals(tag)) {
            return new DubbingParamsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_params_dialog is invalid. Received: " + tag);
        }
        // dubbing_record_recycler_item produces TaskItemBindingImpl, so code that inflates a
        // record row receives a TaskItem binding.
        case  LAYOUT_DUBBINGRECORDRECYCLERITEM: {
          if ("layout/dubbing_record_recycler_item_0".equals(tag)) {
            return new TaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_record_recycler_item is invalid. Received: " + tag);
        }
        // dubbing_setup_dialog produces SoundSettingsDialogBinding, while the other dubbing
        // dialog, dubbing_params_dialog, keeps the matching DubbingParamsDialogBinding.
        case  LAYOUT_DUBBINGSETUPDIALOG: {
          if ("layout/dubbing_setup_dialog_0".equals(tag)) {
            return new SoundSettingsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_setup_dialog is invalid. Received: " + tag);
        }
        // dubbing_synthesis_activity produces DubbingContentBinding. That class is distinct from
        // IncludeDubbingContentBinding, which include_dubbing_content produces.
        case  LAYOUT_DUBBINGSYNTHESISACTIVITY: {
          if ("layout/dubbing_synthesis_activity_0".equals(tag)) {
            return new DubbingContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_synthesis_activity is invalid. Received: " + tag);
        }
        // dubbing_tools_recycler_item produces ToolMenuItemBinding. It is one of three menu item
        // classes, alongside MenuItemBinding for profile_menu_item and SettingMenuItemBinding for
        // setting_recycler_view.
        case  LAYOUT_DUBBINGTOOLSRECYCLERITEM: {
          if ("layout/dubbing_tools_recycler_item_0".equals(tag)) {
            return new ToolMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dubbing_tools_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // html_activity produces CourseWebBinding.
        case  LAYOUT_HTMLACTIVITY: {
          if ("layout/html_activity_0".equals(tag)) {
            return new CourseWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for html_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDUBBINGCONTENT: {
          if ("layout/include_dubbing_content_0".equals(tag)) {
            return new IncludeDubbingContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_dubbing_content is invalid. Received: " + tag);
        }
        // include_pocket_title produces TitleBarBindingImpl; compare about_activity, which
        // produces PocketTitleLayoutBindingImpl.
        case  LAYOUT_INCLUDEPOCKETTITLE: {
          if ("layout/include_pocket_title_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pocket_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKPASTEDIALOG: {
          if ("layout/link_paste_dialog_0".equals(tag)) {
            return new LinkPasteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for link_paste_dialog is invalid. Received: " + tag);
        }
        // loading_dialog produces DialogContentBinding. Four dialog classes here have
        // near-identical names: ConfirmDialogBinding for app_praise_dialog, DialogBinding for
        // show_pay_dubbing_tips_dialog, DialogContentBinding here, and DialogConfirmBinding for
        // vip_retention_dialog.
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new DialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTPOPUP: {
          if ("layout/logout_popup_0".equals(tag)) {
            return new LogoutPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_popup is invalid. Received: " + tag);
        }
        // main_activity produces MainBindingImpl, one of the classes carrying the Impl suffix.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINRECOMMENDDIALOG: {
          if ("layout/main_recommend_dialog_0".equals(tag)) {
            return new RecommendDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_recommend_dialog is invalid. Received: " + tag);
        }
        // material_activity produces MaterialFragmentBinding, and material_type_fragment produces
        // MaterialTypeFragmentBinding. The Fragment word in the first class does not match its
        // activity layout.
        case  LAYOUT_MATERIALACTIVITY: {
          if ("layout/material_activity_0".equals(tag)) {
            return new MaterialFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALPICRECYCLERITEM: {
          if ("layout/material_pic_recycler_item_0".equals(tag)) {
            return new PicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_pic_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALTYPEFRAGMENT: {
          if ("layout/material_type_fragment_0".equals(tag)) {
            return new MaterialTypeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for material_type_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MD5MODIFYACTIVITY: {
          if ("layout/md5_modify_activity_0".equals(tag)) {
            return new Md5ModifyActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for md5_modify_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITY: {
          if ("layout/member_activity_0".equals(tag)) {
            return new MemberActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for member_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        // more_videos_activity produces MaterialLinkBindingImpl, while its recycler item in the
        // next case keeps the matching name MoreVideosRecyclerItemBinding.
        case  LAYOUT_MOREVIDEOSACTIVITY: {
          if ("layout/more_videos_activity_0".equals(tag)) {
            return new MaterialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_videos_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREVIDEOSRECYCLERITEM: {
          if ("layout/more_videos_recycler_item_0".equals(tag)) {
            return new MoreVideosRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_videos_recycler_item is invalid. Received: " + tag);
        }
        // The two Record classes belong to different screens: my_copywriting_activity produces
        // RecordFragmentBinding, and my_dubbing_activity in the next case produces
        // RecordListBinding.
        case  LAYOUT_MYCOPYWRITINGACTIVITY: {
          if ("layout/my_copywriting_activity_0".equals(tag)) {
            return new RecordFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_copywriting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDUBBINGACTIVITY: {
          if ("layout/my_dubbing_activity_0".equals(tag)) {
            return new RecordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_dubbing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOWATERMARKACTIVITY: {
          if ("layout/no_watermark_activity_0".equals(tag)) {
            return new NoWatermarkActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_watermark_activity is invalid. Received: " + tag);
        }
        // permission_manager_activity produces PermissionBindingImpl.
        case  LAYOUT_PERMISSIONMANAGERACTIVITY: {
          if ("layout/permission_manager_activity_0".equals(tag)) {
            return new PermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_manager_activity is invalid. Received: " + tag);
        }
        // Three layouts produce category tab classes. popular_fragment gets CategoryTabBinding,
        // template_activity gets CategoryTabsBinding, and voice_recognition_activity gets
        // CategoryTabsAltBinding.
        case  LAYOUT_POPULARFRAGMENT: {
          if ("layout/popular_fragment_0".equals(tag)) {
            return new CategoryTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popular_fragment is invalid. Received: " + tag);
        }
        // profile_menu_item produces MenuItemBinding, the shortest of the three menu item class
        // names.
        case  LAYOUT_PROFILEMENUITEM: {
          if ("layout/profile_menu_item_0".equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONTEMPLATERECYCLERITEM: {
          if ("layout/promotion_template_recycler_item_0".equals(tag)) {
            return new PromotionTemplateRecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promotion_template_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        // setting_recycler_view produces SettingMenuItemBinding, not a class named after a
        // recycler view.
        case  LAYOUT_SETTINGRECYCLERVIEW: {
          if ("layout/setting_recycler_view_0".equals(tag)) {
            return new SettingMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_recycler_view is invalid. Received: " + tag);
        }
        // show_pay_dubbing_tips_dialog produces the plainly named DialogBinding.
        case  LAYOUT_SHOWPAYDUBBINGTIPSDIALOG: {
          if ("layout/show_pay_dubbing_tips_dialog_0".equals(tag)) {
            return new DialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_pay_dubbing_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRIVACYDIALOG: {
          if ("layout/show_privacy_dialog_0".equals(tag)) {
            return new ShowPrivacyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_privacy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRIVACYOUTDIALOG: {
          if ("layout/show_privacy_out_dialog_0".equals(tag)) {
            return new ShowPrivacyOutDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_privacy_out_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWSETDUBBINGNAMEDIALOG: {
          if ("layout/show_set_dubbing_name_dialog_0".equals(tag)) {
            return new ShowSetDubbingNameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for show_set_dubbing_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        // template_activity produces CategoryTabsBinding, the plural form. popular_fragment uses
        // the singular CategoryTabBinding, and template_fragment in the next case keeps
        // TemplateFragmentBinding.
        case  LAYOUT_TEMPLATEACTIVITY: {
          if ("layout/template_activity_0".equals(tag)) {
            return new CategoryTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMPLATEFRAGMENT: {
          if ("layout/template_fragment_0".equals(tag)) {
            return new TemplateFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for template_fragment is invalid. Received: " + tag);
        }
        // text_list_recycler_item produces CopyItemBindingImpl.
        case  LAYOUT_TEXTLISTRECYCLERITEM: {
          if ("layout/text_list_recycler_item_0".equals(tag)) {
            return new CopyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_list_recycler_item is invalid. Received: " + tag);
        }
        // tools_fragment produces DubbingToolsBinding, while its item layout,
        // dubbing_tools_recycler_item, produces ToolMenuItemBinding.
        case  LAYOUT_TOOLSFRAGMENT: {
          if ("layout/tools_fragment_0".equals(tag)) {
            return new DubbingToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tools_fragment is invalid. Received: " + tag);
        }
        // txt_extract_activity produces ExtractFragmentBinding, another activity layout bound by a
        // Fragment-named class.
        case  LAYOUT_TXTEXTRACTACTIVITY: {
          if ("layout/txt_extract_activity_0".equals(tag)) {
            return new ExtractFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for txt_extract_activity is invalid. Received: " + tag);
        }
        // video_activity produces DubberVideoBinding, and video_list_recycler_item produces
        // DubberVideoItemBinding. video_list_fragment between them keeps VideoListFragmentBinding.
        case  LAYOUT_VIDEOACTIVITY: {
          if ("layout/video_activity_0".equals(tag)) {
            return new DubberVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTFRAGMENT: {
          if ("layout/video_list_fragment_0".equals(tag)) {
            return new VideoListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTRECYCLERITEM: {
          if ("layout/video_list_recycler_item_0".equals(tag)) {
            return new DubberVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_recycler_item is invalid. Received: " + tag);
        }
        // video_play_recycler_item produces VideoCardBinding.
        case  LAYOUT_VIDEOPLAYRECYCLERITEM: {
          if ("layout/video_play_recycler_item_0".equals(tag)) {
            return new VideoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_recycler_item is invalid. Received: " + tag);
        }
        // vip_package_flat_recycler_item produces MemberPackagePriceBinding, while
        // vip_package_recycler_view in the next case keeps VipPackageRecyclerViewBinding.
        case  LAYOUT_VIPPACKAGEFLATRECYCLERITEM: {
          if ("layout/vip_package_flat_recycler_item_0".equals(tag)) {
            return new MemberPackagePriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_package_flat_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPACKAGERECYCLERVIEW: {
          if ("layout/vip_package_recycler_view_0".equals(tag)) {
            return new VipPackageRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_package_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPPAYMENTDIALOG: {
          if ("layout/vip_payment_dialog_0".equals(tag)) {
            return new VipPaymentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_payment_dialog is invalid. Received: " + tag);
        }
        // vip_retention_dialog produces DialogConfirmBinding; app_praise_dialog uses the similarly
        // named ConfirmDialogBinding.
        case  LAYOUT_VIPRETENTIONDIALOG: {
          if ("layout/vip_retention_dialog_0".equals(tag)) {
            return new DialogConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_retention_dialog is invalid. Received: " + tag);
        }
        // voice_recognition_activity produces CategoryTabsAltBinding, the third category tab
        // class, while voice_recognition_fragment keeps its matching name.
        case  LAYOUT_VOICERECOGNITIONACTIVITY: {
          if ("layout/voice_recognition_activity_0".equals(tag)) {
            return new CategoryTabsAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_recognition_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VOICERECOGNITIONFRAGMENT: {
          if ("layout/voice_recognition_fragment_0".equals(tag)) {
            return new VoiceRecognitionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_recognition_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table or its local number has no case. Every handled
    // case either returns or throws before this line.
    return null;
  }

  /**
   * Multi-root overload. It validates the first view's tag for a known layout, but no branch
   * builds a binding, so every call that does not throw returns null. Example:
   * R.layout.home_fragment with a first view tagged "layout/home_fragment_0" returns null, while
   * the same call with an untagged first view throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup runs, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload: ids this module does not own give 0 and
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any further views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that does not throw, including known layouts whose first view has a
    // tag.
    return null;
  }

  // This mapper keeps no tag or BR name tables.
  @Override
  public int getLayoutId(String tag) {
    // Every tag, null included, gives 0, the same value INTERNAL_LAYOUT_ID_LOOKUP returns for an
    // id it lacks. The argument is never read, so a null tag cannot fail here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every local id, including 0 and negative values, gives null; this mapper supplies no name
    // for any BR id.
    return null;
  }
}
