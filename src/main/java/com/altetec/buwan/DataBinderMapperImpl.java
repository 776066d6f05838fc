/*
 * Maps inflated layouts to their binding classes for the data-binding runtime, which reaches it
 * through the root mapper in androidx.databinding. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout
 * resource id into a dense local number from 1 to 38, and the switch in getDataBinder picks the
 * case by that number. The root view's tag must equal the expected "layout/<name>_0" string before
 * the binding is built. getLayoutId runs the same path backwards from tag to resource id, and
 * convertBrIdToString names BR ids. The lookup tables are static and filled once, so they must be
 * edited together with the constants and the switch.
 */
package com.altetec.buwan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.altetec.buwan.databinding.ActivityBuyVipBindingImpl;
import com.altetec.buwan.databinding.ActivityGlobalSettingBindingImpl;
import com.altetec.buwan.databinding.ActivityGuideBindingImpl;
import com.altetec.buwan.databinding.ActivityLockExitChargeBindingImpl;
import com.altetec.buwan.databinding.ActivityLockRecordBindingImpl;
import com.altetec.buwan.databinding.ActivityMainBindingImpl;
import com.altetec.buwan.databinding.ActivityRegularModeBindingImpl;
import com.altetec.buwan.databinding.ActivitySetBgmBindingImpl;
import com.altetec.buwan.databinding.ActivitySetSkinBindingImpl;
import com.altetec.buwan.databinding.ActivityStrictModeBindingImpl;
import com.altetec.buwan.databinding.ActivitySuperviseModeBindingImpl;
import com.altetec.buwan.databinding.DialogCheckPermissionBindingImpl;
import com.altetec.buwan.databinding.DialogCheckWhiteListAppBindingImpl;
import com.altetec.buwan.databinding.DialogLockCatchPhoneBindingImpl;
import com.altetec.buwan.databinding.DialogLockPwdBindingImpl;
import com.altetec.buwan.databinding.DialogLockSettingBindingImpl;
import com.altetec.buwan.databinding.DialogSetLockTimeBindingImpl;
import com.altetec.buwan.databinding.DialogVipBuyBindingImpl;
import com.altetec.buwan.databinding.FragmentHomeBindingImpl;
import com.altetec.buwan.databinding.FragmentMineBindingImpl;
import com.altetec.buwan.databinding.FragmentStatisticsBindingImpl;
import com.altetec.buwan.databinding.IncludeBgmBindingImpl;
import com.altetec.buwan.databinding.IncludeBrightnessBindingImpl;
import com.altetec.buwan.databinding.IncludeExitBindingImpl;
import com.altetec.buwan.databinding.IncludeItemCheckPermissionBindingImpl;
import com.altetec.buwan.databinding.IncludeMineItemBindingImpl;
import com.altetec.buwan.databinding.IncludeSkinBindingImpl;
import com.altetec.buwan.databinding.IncludeWhiteAppBindingImpl;
import com.altetec.buwan.databinding.InflateOneKeyLockBindingImpl;
import com.altetec.buwan.databinding.ItemBannerGuideBindingImpl;
import com.altetec.buwan.databinding.ItemCheckWhiteListAppBindingImpl;
import com.altetec.buwan.databinding.ItemLockBgmBindingImpl;
import com.altetec.buwan.databinding.ItemLockRecordBindingImpl;
import com.altetec.buwan.databinding.ItemLockSettingBindingImpl;
import com.altetec.buwan.databinding.ItemLockSkinBindingImpl;
import com.altetec.buwan.databinding.ItemVipBindingImpl;
import com.altetec.buwan.databinding.ItemWhiteListAppBindingImpl;
import com.altetec.buwan.databinding.WindowLockBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables, so one instance can serve
 * all lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 38 with no gaps. They must stay positive because the lookup
   * returns 0 for an unknown resource id.
   */
  private static final int LAYOUT_ACTIVITYBUYVIP = 1;

  /**
   * Renumbering is harmless as long as the put lines and the cases use these constants and never
   * raw numbers.
   */
  private static final int LAYOUT_ACTIVITYGLOBALSETTING = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYLOCKEXITCHARGE = 4;

  private static final int LAYOUT_ACTIVITYLOCKRECORD = 5;

  /**
   * The numbers follow the alphabetical order of the layout names, with the activity layouts
   * first.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREGULARMODE = 7;

  private static final int LAYOUT_ACTIVITYSETBGM = 8;

  private static final int LAYOUT_ACTIVITYSETSKIN = 9;

  private static final int LAYOUT_ACTIVITYSTRICTMODE = 10;

  private static final int LAYOUT_ACTIVITYSUPERVISEMODE = 11;

  /**
   * Dialog layouts take 12 to 18.
   */
  private static final int LAYOUT_DIALOGCHECKPERMISSION = 12;

  private static final int LAYOUT_DIALOGCHECKWHITELISTAPP = 13;

  private static final int LAYOUT_DIALOGLOCKCATCHPHONE = 14;

  private static final int LAYOUT_DIALOGLOCKPWD = 15;

  private static final int LAYOUT_DIALOGLOCKSETTING = 16;

  private static final int LAYOUT_DIALOGSETLOCKTIME = 17;

  private static final int LAYOUT_DIALOGVIPBUY = 18;

  /**
   * Fragment layouts take 19 to 21, and the include layouts take 22 to 28.
   */
  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 21;

  private static final int LAYOUT_INCLUDEBGM = 22;

  private static final int LAYOUT_INCLUDEBRIGHTNESS = 23;

  private static final int LAYOUT_INCLUDEEXIT = 24;

  private static final int LAYOUT_INCLUDEITEMCHECKPERMISSION = 25;

  private static final int LAYOUT_INCLUDEMINEITEM = 26;

  private static final int LAYOUT_INCLUDESKIN = 27;

  private static final int LAYOUT_INCLUDEWHITEAPP = 28;

  private static final int LAYOUT_INFLATEONEKEYLOCK = 29;

  /**
   * Item layouts take 30 to 37, and window_lock closes the range at 38.
   */
  private static final int LAYOUT_ITEMBANNERGUIDE = 30;

  private static final int LAYOUT_ITEMCHECKWHITELISTAPP = 31;

  private static final int LAYOUT_ITEMLOCKBGM = 32;

  private static final int LAYOUT_ITEMLOCKRECORD = 33;

  private static final int LAYOUT_ITEMLOCKSETTING = 34;

  private static final int LAYOUT_ITEMLOCKSKIN = 35;

  private static final int LAYOUT_ITEMVIP = 36;

  private static final int LAYOUT_ITEMWHITELISTAPP = 37;

  private static final int LAYOUT_WINDOWLOCK = 38;

  /**
   * Keyed by R.layout id and valued by local number. The initial capacity of 38 fits every entry,
   * so the table never grows while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Filled once when the class loads. A layout added without a put here falls through
    // getDataBinder to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_global_setting, LAYOUT_ACTIVITYGLOBALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_lock_exit_charge, LAYOUT_ACTIVITYLOCKEXITCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_lock_record, LAYOUT_ACTIVITYLOCKRECORD);
    // Each put pairs a resource id with its local number. If two layouts shared a number, the
    // second would land in the first one's case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_regular_mode, LAYOUT_ACTIVITYREGULARMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_set_bgm, LAYOUT_ACTIVITYSETBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_set_skin, LAYOUT_ACTIVITYSETSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_strict_mode, LAYOUT_ACTIVITYSTRICTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.activity_supervise_mode, LAYOUT_ACTIVITYSUPERVISEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.dialog_check_permission, LAYOUT_DIALOGCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.dialog_check_white_list_app, LAYOUT_DIALOGCHECKWHITELISTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.dialog_lock_catch_phone, LAYOUT_DIALOGLOCKCATCHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.dialog_lock_pwd, LAYOUT_DIALOGLOCKPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.dialog_lock_setting, LAYOUT_DIALOGLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.dialog_set_lock_time, LAYOUT_DIALOGSETLOCKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.dialog_vip_buy, LAYOUT_DIALOGVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.include_bgm, LAYOUT_INCLUDEBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.include_brightness, LAYOUT_INCLUDEBRIGHTNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.include_exit, LAYOUT_INCLUDEEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.include_item_check_permission, LAYOUT_INCLUDEITEMCHECKPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.include_mine_item, LAYOUT_INCLUDEMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.include_skin, LAYOUT_INCLUDESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.include_white_app, LAYOUT_INCLUDEWHITEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.inflate_one_key_lock, LAYOUT_INFLATEONEKEYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_banner_guide, LAYOUT_ITEMBANNERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_check_white_list_app, LAYOUT_ITEMCHECKWHITELISTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_lock_bgm, LAYOUT_ITEMLOCKBGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_lock_record, LAYOUT_ITEMLOCKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_lock_setting, LAYOUT_ITEMLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_lock_skin, LAYOUT_ITEMLOCKSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.item_white_list_app, LAYOUT_ITEMWHITELISTAPP);
    // Last of the 38 entries; the count has to match both the constants and InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altetec.buwan.R.layout.window_lock, LAYOUT_WINDOWLOCK);
  }

  /**
   * Returns null for layouts this mapper does not know, which lets the merged mapper try its other
   * mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home maps to 19 and selects the fragment_home case, while an
    // id from another module maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the string the layout carries for binding, and each case below
      // compares it literally.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here instead of returning null, so the error
        // is not mistaken for an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // The cases use the local constants; R.layout ids appear only in the lookup tables.
      switch(localizedLayoutId) {
        // Every case follows one pattern: an exact equals on the tag, then the matching
        // BindingImpl built from the given component and view.
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new ActivityBuyVipBindingImpl(component, view);
          }
          // A mismatched tag, such as one belonging to another layout inflated under this id,
          // throws with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALSETTING: {
          if ("layout/activity_global_setting_0".equals(tag)) {
            return new ActivityGlobalSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            // A view tagged "layout/activity_main_0" but passed with the activity_guide id lands
            // here and throws, since each case checks only its own tag.
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKEXITCHARGE: {
          if ("layout/activity_lock_exit_charge_0".equals(tag)) {
            return new ActivityLockExitChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_exit_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKRECORD: {
          if ("layout/activity_lock_record_0".equals(tag)) {
            return new ActivityLockRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_record is invalid. Received: " + tag);
        }
        // activity_main accepts only the _0 tag; a tag with any other suffix falls to the throw
        // below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGULARMODE: {
          if ("layout/activity_regular_mode_0".equals(tag)) {
            return new ActivityRegularModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regular_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETBGM: {
          if ("layout/activity_set_bgm_0".equals(tag)) {
            return new ActivitySetBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETSKIN: {
          if ("layout/activity_set_skin_0".equals(tag)) {
            return new ActivitySetSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRICTMODE: {
          if ("layout/activity_strict_mode_0".equals(tag)) {
            return new ActivityStrictModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strict_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPERVISEMODE: {
          if ("layout/activity_supervise_mode_0".equals(tag)) {
            return new ActivitySuperviseModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supervise_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKPERMISSION: {
          if ("layout/dialog_check_permission_0".equals(tag)) {
            return new DialogCheckPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKWHITELISTAPP: {
          if ("layout/dialog_check_white_list_app_0".equals(tag)) {
            // DataBindingComponent declares no members, so the component passed through carries
            // nothing adapter-specific.
            return new DialogCheckWhiteListAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_white_list_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCKCATCHPHONE: {
          if ("layout/dialog_lock_catch_phone_0".equals(tag)) {
            return new DialogLockCatchPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_catch_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCKPWD: {
          if ("layout/dialog_lock_pwd_0".equals(tag)) {
            return new DialogLockPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCKSETTING: {
          if ("layout/dialog_lock_setting_0".equals(tag)) {
            return new DialogLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETLOCKTIME: {
          if ("layout/dialog_set_lock_time_0".equals(tag)) {
            return new DialogSetLockTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_lock_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBUY: {
          if ("layout/dialog_vip_buy_0".equals(tag)) {
            return new DialogVipBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBGM: {
          if ("layout/include_bgm_0".equals(tag)) {
            return new IncludeBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBRIGHTNESS: {
          if ("layout/include_brightness_0".equals(tag)) {
            return new IncludeBrightnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_brightness is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEXIT: {
          if ("layout/include_exit_0".equals(tag)) {
            return new IncludeExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMCHECKPERMISSION: {
          if ("layout/include_item_check_permission_0".equals(tag)) {
            return new IncludeItemCheckPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_check_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEITEM: {
          if ("layout/include_mine_item_0".equals(tag)) {
            return new IncludeMineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESKIN: {
          if ("layout/include_skin_0".equals(tag)) {
            return new IncludeSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_skin is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWHITEAPP: {
          if ("layout/include_white_app_0".equals(tag)) {
            return new IncludeWhiteAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_white_app is invalid. Received: " + tag);
        }
        // Number 29 sits between the include and item groups because inflate_ sorts before item_.
        case  LAYOUT_INFLATEONEKEYLOCK: {
          if ("layout/inflate_one_key_lock_0".equals(tag)) {
            return new InflateOneKeyLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_one_key_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERGUIDE: {
          if ("layout/item_banner_guide_0".equals(tag)) {
            return new ItemBannerGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKWHITELISTAPP: {
          if ("layout/item_check_white_list_app_0".equals(tag)) {
            return new ItemCheckWhiteListAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_white_list_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKBGM: {
          if ("layout/item_lock_bgm_0".equals(tag)) {
            return new ItemLockBgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_bgm is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKRECORD: {
          if ("layout/item_lock_record_0".equals(tag)) {
            // Item layouts are bound once per inflated row, so the tag check runs on every row's
            // root.
            return new ItemLockRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKSETTING: {
          if ("layout/item_lock_setting_0".equals(tag)) {
            return new ItemLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKSKIN: {
          if ("layout/item_lock_skin_0".equals(tag)) {
            return new ItemLockSkinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_skin is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_vip gives 36, the tag "layout/item_vip_0" matches, and an
        // ItemVipBindingImpl is returned.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWHITELISTAPP: {
          if ("layout/item_white_list_app_0".equals(tag)) {
            return new ItemWhiteListAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_white_list_app is invalid. Received: " + tag);
        }
        // This is the last case. There is no default branch, so a positive number missing from the
        // switch drops to the final return null.
        case  LAYOUT_WINDOWLOCK: {
          if ("layout/window_lock_0".equals(tag)) {
            return new WindowLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for window_lock is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids; null signals that this mapper has no binding.
    return null;
  }

  /**
   * Variant for layouts whose root is a merge that inflates several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No views means there is nothing to bind, so the result is null instead of an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path; unknown ids skip straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty because none of the 38 layouts is bound from several roots, so after
      // the tag check the result is always null.
      switch(localizedLayoutId) {
      }
    }
    // Also reached for every known layout, through the empty switch.
    return null;
  }

  /**
   * Inverse lookup from a root tag to its R.layout id. "layout/item_vip_0" gives
   * R.layout.item_vip, while "layout/item_vip_1" or any other unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A view that carries no tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 12 gives "item" and 20 gives "statisticsVm"; an id with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The base-adapters mapper is listed so the merged mapper also registers the library's own
   * bindings alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so the JVM builds this table only when convertBrIdToString is first used,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 26 matches the entries below, one per BR field.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Keys and names must mirror BR exactly; a renamed name here would report the wrong
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "bgm");
      sKeys.put(2, "checkItem");
      sKeys.put(3, "checkedId");
      sKeys.put(4, "checkedItem");
      sKeys.put(5, "delMode");
      sKeys.put(6, "desc");
      sKeys.put(7, "drawable");
      sKeys.put(8, "editMode");
      sKeys.put(9, "friday");
      sKeys.put(10, "input");
      sKeys.put(11, "isContact");
      sKeys.put(12, "item");
      // There is no entry for 13, so convertBrIdToString(13) returns null.
      sKeys.put(14, "monday");
      sKeys.put(17, "page");
      sKeys.put(18, "saturday");
      sKeys.put(19, "skin");
      sKeys.put(20, "statisticsVm");
      sKeys.put(21, "sunday");
      sKeys.put(22, "thursday");
      sKeys.put(23, "title");
      sKeys.put(24, "top");
      sKeys.put(25, "tuesday");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "vm");
      sKeys.put(29, "wednesday");
    }
  }

  /**
   * Also a lazily loaded holder, first touched by getLayoutId. It mirrors
   * INTERNAL_LAYOUT_ID_LOOKUP from the tag side.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 38 rounds up to a 64-slot table with a threshold of 48, so the 38
     * tags fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Tags have the form layout/<name>_0, the same strings getDataBinder compares against.
      sKeys.put("layout/activity_buy_vip_0", com.altetec.buwan.R.layout.activity_buy_vip);
      sKeys.put("layout/activity_global_setting_0", com.altetec.buwan.R.layout.activity_global_setting);
      sKeys.put("layout/activity_guide_0", com.altetec.buwan.R.layout.activity_guide);
      sKeys.put("layout/activity_lock_exit_charge_0", com.altetec.buwan.R.layout.activity_lock_exit_charge);
      sKeys.put("layout/activity_lock_record_0", com.altetec.buwan.R.layout.activity_lock_record);
      sKeys.put("layout/activity_main_0", com.altetec.buwan.R.layout.activity_main);
      sKeys.put("layout/activity_regular_mode_0", com.altetec.buwan.R.layout.activity_regular_mode);
      sKeys.put("layout/activity_set_bgm_0", com.altetec.buwan.R.layout.activity_set_bgm);
      sKeys.put("layout/activity_set_skin_0", com.altetec.buwan.R.layout.activity_set_skin);
      sKeys.put("layout/activity_strict_mode_0", com.altetec.buwan.R.layout.activity_strict_mode);
      sKeys.put("layout/activity_supervise_mode_0", com.altetec.buwan.R.layout.activity_supervise_mode);
      sKeys.put("layout/dialog_check_permission_0", com.altetec.buwan.R.layout.dialog_check_permission);
      sKeys.put("layout/dialog_check_white_list_app_0", com.altetec.buwan.R.layout.dialog_check_white_list_app);
      sKeys.put("layout/dialog_lock_catch_phone_0", com.altetec.buwan.R.layout.dialog_lock_catch_phone);
      sKeys.put("layout/dialog_lock_pwd_0", com.altetec.buwan.R.layout.dialog_lock_pwd);
      sKeys.put("layout/dialog_lock_setting_0", com.altetec.buwan.R.layout.dialog_lock_setting);
      sKeys.put("layout/dialog_set_lock_time_0", com.altetec.buwan.R.layout.dialog_set_lock_time);
      sKeys.put("layout/dialog_vip_buy_0", com.altetec.buwan.R.layout.dialog_vip_buy);
      sKeys.put("layout/fragment_home_0", com.altetec.buwan.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.altetec.buwan.R.layout.fragment_mine);
      sKeys.put("layout/fragment_statistics_0", com.altetec.buwan.R.layout.fragment_statistics);
      sKeys.put("layout/include_bgm_0", com.altetec.buwan.R.layout.include_bgm);
      sKeys.put("layout/include_brightness_0", com.altetec.buwan.R.layout.include_brightness);
      sKeys.put("layout/include_exit_0", com.altetec.buwan.R.layout.include_exit);
      sKeys.put("layout/include_item_check_permission_0", com.altetec.buwan.R.layout.include_item_check_permission);
      sKeys.put("layout/include_mine_item_0", com.altetec.buwan.R.layout.include_mine_item);
      sKeys.put("layout/include_skin_0", com.altetec.buwan.R.layout.include_skin);
      sKeys.put("layout/include_white_app_0", com.altetec.buwan.R.layout.include_white_app);
      sKeys.put("layout/inflate_one_key_lock_0", com.altetec.buwan.R.layout.inflate_one_key_lock);
      sKeys.put("layout/item_banner_guide_0", com.altetec.buwan.R.layout.item_banner_guide);
      sKeys.put("layout/item_check_white_list_app_0", com.altetec.buwan.R.layout.item_check_white_list_app);
      sKeys.put("layout/item_lock_bgm_0", com.altetec.buwan.R.layout.item_lock_bgm);
      sKeys.put("layout/item_lock_record_0", com.altetec.buwan.R.layout.item_lock_record);
      sKeys.put("layout/item_lock_setting_0", com.altetec.buwan.R.layout.item_lock_setting);
      sKeys.put("layout/item_lock_skin_0", com.altetec.buwan.R.layout.item_lock_skin);
      sKeys.put("layout/item_vip_0", com.altetec.buwan.R.layout.item_vip);
      sKeys.put("layout/item_white_list_app_0", com.altetec.buwan.R.layout.item_white_list_app);
      // Last entry. With 38 tags for 38 layouts, every layout the switch handles can also be found
      // by its tag.
      sKeys.put("layout/window_lock_0", com.altetec.buwan.R.layout.window_lock);
    }
  }
}
