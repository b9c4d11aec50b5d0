/*
 * Picks and builds the Android data binding object for each of the app's layouts, given a layout
 * resource id and the inflated root view, or an array of root views. The static layoutIds table
 * first turns the resource id into a dense local index from 1 to 99. A switch on that index then
 * compares the root view's tag with the expected "layout/<name>_0" string before it constructs the
 * matching ViewDataBinding subclass. A known layout whose tag is missing or different raises an
 * exception, while an id absent from the table yields null. getLayoutId does the reverse step,
 * turning such a tag back into a resource id through a map that is built lazily.
 * collectDependencies hands the runtime three further mappers.
 */
package com.lanviza.global;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProductDetailBindingImpl;
import app.binding.CategoryListBindingImpl;
import app.binding.ThreeLabelBindingImpl;
import app.binding.RefreshListBindingImpl;
import app.binding.SingleLabelBindingImpl;
import app.binding.ProductVariantBindingImpl;
import app.binding.CartItemQuantityBinding;
import app.binding.ProductListBindingImpl;
import app.binding.SearchPageBindingImpl;
import app.binding.UserProfileBindingImpl;
import app.binding.ListRefreshBindingImpl;
import app.binding.PlanetPageBindingImpl;
import app.binding.ProfileHeaderBindingImpl;
import app.binding.ImageBindingImpl;
import app.binding.SwitchSettingBindingImpl;
import app.binding.AddressEditBinding;
import app.binding.RefreshListBindingImpl2;
import app.binding.WebViewBindingImpl;
import app.binding.ListTextBindingImpl;
import app.binding.TabPagerBindingImpl;
import app.binding.ProfileBindingImpl;
import app.binding.InputFieldBindingImpl;
import app.binding.ProductDetailBinding2;
import app.binding.ContainerBinding;
import app.binding.OrderDetailBindingImpl;
import app.binding.FormInputBindingImpl;
import app.binding.StatsBindingImpl;
import app.binding.RefreshListBindingImpl3;
import app.binding.ProfileHeaderBindingImpl2;
import app.binding.InfoRowBindingImpl;
import app.binding.SearchBarBindingImpl;
import app.binding.CheckoutBindingImpl;
import app.binding.RefreshListBinding4;
import app.binding.TripleTextLayoutBinding;
import app.binding.ButtonImageActionBinding;
import app.binding.AddressDetailBinding;
import app.binding.SixTextBinding;
import app.binding.DoubleTextMergeBinding;
import app.binding.DualLinearBinding;
import app.binding.ButtonTextLayoutBinding;
import app.binding.PlanetPageBinding2;
import app.binding.SummaryRowBinding;
import app.binding.CartBinding;
import app.binding.EmptyContainerBinding;
import app.binding.ItemRowBinding;
import app.binding.RadioBinding;
import app.binding.ImageTextBinding;
import app.binding.ListPageBinding;
import app.binding.ProductDetailFragmentBinding;
import app.binding.LineTextBinding;
import app.binding.RecyclerCardBinding;
import app.binding.CartItemBinding;
import app.binding.VariantPanelBinding;
import app.binding.RecyclerTextBinding;
import app.binding.AvatarItemBinding;
import app.binding.SearchBarBinding3;
import app.binding.InputFormBinding;
import app.binding.StatsBinding2;
import app.binding.TabsBinding;
import app.binding.PagerBinding;
import app.binding.LabelImageBinding;
import app.binding.ListBinding;
import app.binding.LoadingBinding;
import app.binding.ProfileBinding2;
import app.binding.ToolbarContentBindingImpl;
import app.binding.TextPairBindingImpl;
import app.binding.InputFormBindingImpl;
import app.binding.ImageOnlyBindingImpl;
import app.binding.OrderItemBindingImpl;
import app.binding.ActionCardBindingImpl;
import app.binding.ListPageBindingImpl;
import app.binding.SearchPageBindingImpl2;
import app.binding.ButtonRecyclerBinding;
import app.binding.UserSettingsBinding;
import app.binding.ImageLabelBinding;
import app.binding.TwoTextBinding;
import app.binding.OrderDetailBinding4;
import app.binding.ErrorListBinding2;
import app.binding.SearchListBinding;
import app.binding.InputBinding;
import app.binding.TabPagerBinding2;
import app.binding.CollectionBinding;
import app.binding.ImageLabelItemBinding;
import app.binding.SettingsPanelBinding;
import app.binding.ToolbarPagerBinding;
import app.binding.UserSettingsBinding2;
import app.binding.EditTextBinding;
import app.binding.LoginFormBinding;
import app.binding.ProfileHeaderBinding4;
import app.binding.ProductItemBinding;
import app.binding.TitleTextBinding;
import app.binding.TabLayoutBinding;
import app.binding.SkipButtonBindingImpl;
import app.binding.AddressFormBindingImpl;
import app.binding.CollectionBindingImpl;
import app.binding.ProfileBindingImpl2;
import app.binding.TitleBindingImpl;
import app.binding.ProductQuantityBindingImpl;
import app.binding.TabContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state; the only data are the two static tables, filled once during class
 * initialization and afterwards only read by the methods here. Any instance therefore answers
 * exactly like any other, and creating new instances costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 99 without gaps, in the alphabetical order of the layout names.
   * Zero is never assigned because SparseIntArray.get returns 0 for a key that was never put, and
   * getDataBinder relies on that 0 to recognise a layout id none of these constants stands for.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYCART = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 4;

  private static final int LAYOUT_ACTIVITYCHECKOUTRESULT = 5;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 6;

  private static final int LAYOUT_ACTIVITYCOUPON = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFOLLOWORFOLLOWERS = 9;

  private static final int LAYOUT_ACTIVITYLINKE = 10;

  private static final int LAYOUT_ACTIVITYLOCKIMAGE = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMESSAGE = 14;

  private static final int LAYOUT_ACTIVITYNEWPOST = 15;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 16;

  private static final int LAYOUT_ACTIVITYORDER = 17;

  private static final int LAYOUT_ACTIVITYORDERLIST = 18;

  private static final int LAYOUT_ACTIVITYPLANRTDETAILS = 19;

  private static final int LAYOUT_ACTIVITYPRODUCT = 20;

  private static final int LAYOUT_ACTIVITYRESETPWD = 21;

  private static final int LAYOUT_ACTIVITYRESETPWDRESULT = 22;

  private static final int LAYOUT_ACTIVITYSEARCHKEYWORDS = 23;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 27;

  private static final int LAYOUT_ACTIVITYUSER = 28;

  private static final int LAYOUT_ACTIVITYWEB = 29;

  /**
   * Dialog layouts take indices 30 to 43 and go through exactly the same single-root path as the
   * activity layouts before them; nothing in the lookup depends on how the layout is later shown.
   */
  private static final int LAYOUT_DIALOGBIO = 30;

  private static final int LAYOUT_DIALOGDELCOMMENT = 31;

  private static final int LAYOUT_DIALOGDELMSG = 32;

  private static final int LAYOUT_DIALOGDETAILREPORT = 33;

  private static final int LAYOUT_DIALOGFOLLOW = 34;

  private static final int LAYOUT_DIALOGIMAGESAVE = 35;

  private static final int LAYOUT_DIALOGLIST = 36;

  private static final int LAYOUT_DIALOGNICKNAME = 37;

  private static final int LAYOUT_DIALOGREPLY = 38;

  private static final int LAYOUT_DIALOGREPORT = 39;

  private static final int LAYOUT_DIALOGSAVE = 40;

  private static final int LAYOUT_DIALOGSELECTTOP = 41;

  private static final int LAYOUT_DIALOGSHARE = 42;

  private static final int LAYOUT_DIALOGTITLEDIALOG = 43;

  private static final int LAYOUT_ERRORVIEW = 44;

  private static final int LAYOUT_FRAGMENTCART = 45;

  private static final int LAYOUT_FRAGMENTCATEGORY = 46;

  private static final int LAYOUT_FRAGMENTCATEGORYCENTER = 47;

  private static final int LAYOUT_FRAGMENTLOGIN = 48;

  private static final int LAYOUT_FRAGMENTME = 49;

  /**
   * Index 50 is the last one handled by the first block of getDataBinder: (50 - 1) / 50 is 49 /
   * 50, which integer division truncates to 0.
   */
  private static final int LAYOUT_FRAGMENTPLANET = 50;

  /**
   * Index 51 opens the second block: (51 - 1) / 50 is exactly 1, so fragment_register and every
   * layout after it are matched inside case 1 of the outer switch.
   */
  private static final int LAYOUT_FRAGMENTREGISTER = 51;

  private static final int LAYOUT_FRAGMENTSHOP = 52;

  private static final int LAYOUT_FRAGMENTSHOPCOLLECTION = 53;

  private static final int LAYOUT_FRAGMENTTITLELIST = 54;

  private static final int LAYOUT_FRAGMENTUSER = 55;

  private static final int LAYOUT_FRAGMENTUSEROTHER = 56;

  /**
   * Item layouts occupy indices 57 to 80, all of them in block 1 and all built from a single root
   * view.
   */
  private static final int LAYOUT_ITEMADDRESS = 57;

  private static final int LAYOUT_ITEMADDRESSBLOCK = 58;

  private static final int LAYOUT_ITEMCARTPRODUCT = 59;

  private static final int LAYOUT_ITEMCATEGORYBANNER = 60;

  private static final int LAYOUT_ITEMCATEGORYCOLLECTION = 61;

  private static final int LAYOUT_ITEMCOLLECTIONCARDCELL = 62;

  private static final int LAYOUT_ITEMCOLLECTIONCARDGRIDCELL = 63;

  private static final int LAYOUT_ITEMCOMMENT = 64;

  private static final int LAYOUT_ITEMDETAILSMSG = 65;

  private static final int LAYOUT_ITEMDIALOGLIST = 66;

  private static final int LAYOUT_ITEMFOLLOW = 67;

  private static final int LAYOUT_ITEMFOLLOWER = 68;

  private static final int LAYOUT_ITEMLIKES = 69;

  private static final int LAYOUT_ITEMMSGTOMSG = 70;

  private static final int LAYOUT_ITEMNOTIFICATIONS = 71;

  private static final int LAYOUT_ITEMORDERLIST = 72;

  private static final int LAYOUT_ITEMORDERLISTCELL = 73;

  private static final int LAYOUT_ITEMORDERPRODUCT = 74;

  private static final int LAYOUT_ITEMSELECTTOP = 75;

  private static final int LAYOUT_ITEMSHARE = 76;

  private static final int LAYOUT_ITEMSHOPCOLLECTIONPRODUCT = 77;

  private static final int LAYOUT_ITEMSHOPSEARCHKEYWORDS = 78;

  private static final int LAYOUT_ITEMSHOPPINGBAGPRODUCT = 79;

  private static final int LAYOUT_ITMENEWPOST = 80;

  /**
   * Index 81 is the last single-root layout before the run 82 to 94; layout_address_line_input is
   * constructed from one View and has no case in the View[] overload.
   */
  private static final int LAYOUT_LAYOUTADDRESSLINEINPUT = 81;

  /**
   * Indices 82 through 94, thirteen layouts, are the only ones the View[] overload of
   * getDataBinder recognises. In the single-View overload their root is wrapped in a one-element
   * array, so the same array-taking constructors serve both paths.
   */
  private static final int LAYOUT_LAYOUTCHECKOUTADDRESS = 82;

  private static final int LAYOUT_LAYOUTCHECKOUTCOUPON = 83;

  private static final int LAYOUT_LAYOUTCHECKOUTOPTION = 84;

  private static final int LAYOUT_LAYOUTCOLLECTIONCARD = 85;

  private static final int LAYOUT_LAYOUTCOLLECTIONGRIDCARD = 86;

  private static final int LAYOUT_LAYOUTEMPTY = 87;

  private static final int LAYOUT_LAYOUTORDERPRODUCT = 88;

  private static final int LAYOUT_LAYOUTORDERSTATUS = 89;

  private static final int LAYOUT_LAYOUTPRODUCTDESC = 90;

  private static final int LAYOUT_LAYOUTPRODUCTQUANTITY = 91;

  private static final int LAYOUT_LAYOUTPRODUCTQUANTITYSINGLE = 92;

  private static final int LAYOUT_LAYOUTSETTINGITEM = 93;

  private static final int LAYOUT_LAYOUTSHOPPINGBAG = 94;

  /**
   * From index 95 on, the layouts are single-root again; the View[] overload has no case for them
   * and returns null after its tag check.
   */
  private static final int LAYOUT_LAYOUTTOOLBARSEARCH = 95;

  private static final int LAYOUT_LAYOUTTOOLBARTITLE = 96;

  private static final int LAYOUT_POSTESSENCE = 97;

  private static final int LAYOUT_POSTORDINARY = 98;

  /**
   * 99 is the highest index and equals the number of constants, which is also the initial capacity
   * given to layoutIds and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWUPPOST = 99;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The static block
   * below fills the table once; both getDataBinder overloads read it, and any id that was never
   * put reads back as 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(99);

  // Maps layout resource ids to the local indices used in the switches below.
  static {
    // Each put pairs one R.layout id with its constant, so the switch statements never handle raw
    // resource ids. Adding a layout needs a new constant, a put here, a case in getDataBinder and
    // a tag entry in InnerLayoutIdLookup. Without the put, the layout is treated as unknown and
    // yields null. Without the case, a correctly tagged view still ends in null. Without the tag
    // entry, getLayoutId returns 0 for it.
    layoutIds.put(com.lanviza.global.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    layoutIds.put(com.lanviza.global.R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    layoutIds.put(com.lanviza.global.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    layoutIds.put(com.lanviza.global.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    layoutIds.put(com.lanviza.global.R.layout.activity_checkout_result, LAYOUT_ACTIVITYCHECKOUTRESULT);
    layoutIds.put(com.lanviza.global.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    layoutIds.put(com.lanviza.global.R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    layoutIds.put(com.lanviza.global.R.layout.activity_editprofile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIds.put(com.lanviza.global.R.layout.activity_followorfollowers, LAYOUT_ACTIVITYFOLLOWORFOLLOWERS);
    layoutIds.put(com.lanviza.global.R.layout.activity_linke, LAYOUT_ACTIVITYLINKE);
    layoutIds.put(com.lanviza.global.R.layout.activity_lockimage, LAYOUT_ACTIVITYLOCKIMAGE);
    layoutIds.put(com.lanviza.global.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(com.lanviza.global.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(com.lanviza.global.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutIds.put(com.lanviza.global.R.layout.activity_new_post, LAYOUT_ACTIVITYNEWPOST);
    layoutIds.put(com.lanviza.global.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    layoutIds.put(com.lanviza.global.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    layoutIds.put(com.lanviza.global.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    layoutIds.put(com.lanviza.global.R.layout.activity_planrt_details, LAYOUT_ACTIVITYPLANRTDETAILS);
    layoutIds.put(com.lanviza.global.R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    layoutIds.put(com.lanviza.global.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    layoutIds.put(com.lanviza.global.R.layout.activity_reset_pwd_result, LAYOUT_ACTIVITYRESETPWDRESULT);
    layoutIds.put(com.lanviza.global.R.layout.activity_search_keywords, LAYOUT_ACTIVITYSEARCHKEYWORDS);
    layoutIds.put(com.lanviza.global.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    layoutIds.put(com.lanviza.global.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(com.lanviza.global.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(com.lanviza.global.R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    layoutIds.put(com.lanviza.global.R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    layoutIds.put(com.lanviza.global.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(com.lanviza.global.R.layout.dialog_bio, LAYOUT_DIALOGBIO);
    layoutIds.put(com.lanviza.global.R.layout.dialog_del_comment, LAYOUT_DIALOGDELCOMMENT);
    layoutIds.put(com.lanviza.global.R.layout.dialog_del_msg, LAYOUT_DIALOGDELMSG);
    layoutIds.put(com.lanviza.global.R.layout.dialog_detailreport, LAYOUT_DIALOGDETAILREPORT);
    layoutIds.put(com.lanviza.global.R.layout.dialog_follow, LAYOUT_DIALOGFOLLOW);
    layoutIds.put(com.lanviza.global.R.layout.dialog_image_save, LAYOUT_DIALOGIMAGESAVE);
    layoutIds.put(com.lanviza.global.R.layout.dialog_list, LAYOUT_DIALOGLIST);
    layoutIds.put(com.lanviza.global.R.layout.dialog_nickname, LAYOUT_DIALOGNICKNAME);
    layoutIds.put(com.lanviza.global.R.layout.dialog_reply, LAYOUT_DIALOGREPLY);
    layoutIds.put(com.lanviza.global.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    layoutIds.put(com.lanviza.global.R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    layoutIds.put(com.lanviza.global.R.layout.dialog_select_top, LAYOUT_DIALOGSELECTTOP);
    layoutIds.put(com.lanviza.global.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIds.put(com.lanviza.global.R.layout.dialog_titledialog, LAYOUT_DIALOGTITLEDIALOG);
    layoutIds.put(com.lanviza.global.R.layout.error_view, LAYOUT_ERRORVIEW);
    layoutIds.put(com.lanviza.global.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    layoutIds.put(com.lanviza.global.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    layoutIds.put(com.lanviza.global.R.layout.fragment_category_center, LAYOUT_FRAGMENTCATEGORYCENTER);
    layoutIds.put(com.lanviza.global.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(com.lanviza.global.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    layoutIds.put(com.lanviza.global.R.layout.fragment_planet, LAYOUT_FRAGMENTPLANET);
    layoutIds.put(com.lanviza.global.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    layoutIds.put(com.lanviza.global.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    layoutIds.put(com.lanviza.global.R.layout.fragment_shop_collection, LAYOUT_FRAGMENTSHOPCOLLECTION);
    layoutIds.put(com.lanviza.global.R.layout.fragment_titlelist, LAYOUT_FRAGMENTTITLELIST);
    layoutIds.put(com.lanviza.global.R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    layoutIds.put(com.lanviza.global.R.layout.fragment_user_other, LAYOUT_FRAGMENTUSEROTHER);
    layoutIds.put(com.lanviza.global.R.layout.item_address, LAYOUT_ITEMADDRESS);
    layoutIds.put(com.lanviza.global.R.layout.item_address_block, LAYOUT_ITEMADDRESSBLOCK);
    layoutIds.put(com.lanviza.global.R.layout.item_cart_product, LAYOUT_ITEMCARTPRODUCT);
    layoutIds.put(com.lanviza.global.R.layout.item_category_banner, LAYOUT_ITEMCATEGORYBANNER);
    layoutIds.put(com.lanviza.global.R.layout.item_category_collection, LAYOUT_ITEMCATEGORYCOLLECTION);
    layoutIds.put(com.lanviza.global.R.layout.item_collection_card_cell, LAYOUT_ITEMCOLLECTIONCARDCELL);
    layoutIds.put(com.lanviza.global.R.layout.item_collection_card_grid_cell, LAYOUT_ITEMCOLLECTIONCARDGRIDCELL);
    layoutIds.put(com.lanviza.global.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    layoutIds.put(com.lanviza.global.R.layout.item_details_msg, LAYOUT_ITEMDETAILSMSG);
    layoutIds.put(com.lanviza.global.R.layout.item_dialog_list, LAYOUT_ITEMDIALOGLIST);
    layoutIds.put(com.lanviza.global.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    layoutIds.put(com.lanviza.global.R.layout.item_follower, LAYOUT_ITEMFOLLOWER);
    layoutIds.put(com.lanviza.global.R.layout.item_likes, LAYOUT_ITEMLIKES);
    layoutIds.put(com.lanviza.global.R.layout.item_msgtomsg, LAYOUT_ITEMMSGTOMSG);
    layoutIds.put(com.lanviza.global.R.layout.item_notifications, LAYOUT_ITEMNOTIFICATIONS);
    layoutIds.put(com.lanviza.global.R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    layoutIds.put(com.lanviza.global.R.layout.item_order_list_cell, LAYOUT_ITEMORDERLISTCELL);
    layoutIds.put(com.lanviza.global.R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    layoutIds.put(com.lanviza.global.R.layout.item_select_top, LAYOUT_ITEMSELECTTOP);
    layoutIds.put(com.lanviza.global.R.layout.item_share, LAYOUT_ITEMSHARE);
    layoutIds.put(com.lanviza.global.R.layout.item_shop_collection_product, LAYOUT_ITEMSHOPCOLLECTIONPRODUCT);
    layoutIds.put(com.lanviza.global.R.layout.item_shop_search_keywords, LAYOUT_ITEMSHOPSEARCHKEYWORDS);
    layoutIds.put(com.lanviza.global.R.layout.item_shopping_bag_product, LAYOUT_ITEMSHOPPINGBAGPRODUCT);
    // The resource name itme_new_post is used exactly as it stands; the constant, the tag string
    // in getDataBinder and the key in InnerLayoutIdLookup all spell it the same way, and the tag
    // comparison only succeeds while they keep doing so.
    layoutIds.put(com.lanviza.global.R.layout.itme_new_post, LAYOUT_ITMENEWPOST);
    layoutIds.put(com.lanviza.global.R.layout.layout_address_line_input, LAYOUT_LAYOUTADDRESSLINEINPUT);
    layoutIds.put(com.lanviza.global.R.layout.layout_checkout_address, LAYOUT_LAYOUTCHECKOUTADDRESS);
    layoutIds.put(com.lanviza.global.R.layout.layout_checkout_coupon, LAYOUT_LAYOUTCHECKOUTCOUPON);
    layoutIds.put(com.lanviza.global.R.layout.layout_checkout_option, LAYOUT_LAYOUTCHECKOUTOPTION);
    layoutIds.put(com.lanviza.global.R.layout.layout_collection_card, LAYOUT_LAYOUTCOLLECTIONCARD);
    layoutIds.put(com.lanviza.global.R.layout.layout_collection_grid_card, LAYOUT_LAYOUTCOLLECTIONGRIDCARD);
    layoutIds.put(com.lanviza.global.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    layoutIds.put(com.lanviza.global.R.layout.layout_order_product, LAYOUT_LAYOUTORDERPRODUCT);
    layoutIds.put(com.lanviza.global.R.layout.layout_order_status, LAYOUT_LAYOUTORDERSTATUS);
    layoutIds.put(com.lanviza.global.R.layout.layout_product_desc, LAYOUT_LAYOUTPRODUCTDESC);
    layoutIds.put(com.lanviza.global.R.layout.layout_product_quantity, LAYOUT_LAYOUTPRODUCTQUANTITY);
    layoutIds.put(com.lanviza.global.R.layout.layout_product_quantity_single, LAYOUT_LAYOUTPRODUCTQUANTITYSINGLE);
    layoutIds.put(com.lanviza.global.R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
    layoutIds.put(com.lanviza.global.R.layout.layout_shopping_bag, LAYOUT_LAYOUTSHOPPINGBAG);
    layoutIds.put(com.lanviza.global.R.layout.layout_toolbar_search, LAYOUT_LAYOUTTOOLBARSEARCH);
    layoutIds.put(com.lanviza.global.R.layout.layout_toolbar_title, LAYOUT_LAYOUTTOOLBARTITLE);
    layoutIds.put(com.lanviza.global.R.layout.post_essence, LAYOUT_POSTESSENCE);
    layoutIds.put(com.lanviza.global.R.layout.post_ordinary, LAYOUT_POSTORDINARY);
    // Last put; after this block each of the values 1 through 99 appears exactly once in
    // layoutIds, one per constant.
    layoutIds.put(com.lanviza.global.R.layout.view_uppost, LAYOUT_VIEWUPPOST);
  }

  /**
   * Returns further mappers for the data binding runtime to consult alongside this one. The
   * initial capacity of 3 matches the three adds below, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Added first is the mapper of the data binding library's base adapters, then two mappers from
    // other packages of the program. Every call constructs new instances, so two calls never
    // return the same objects, and the list order is the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanviza.library.DataBinderMapperImpl());
    result.add(new me.telvevo.adapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a layout inflated to a single root view. It returns null when layoutId
   * is not in layoutIds. It throws when the layout is known but the root tag is missing or does
   * not match. Otherwise it returns a newly constructed binding; nothing is cached, so each call
   * builds a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_shop maps to 52, while an id that no put registered gives 0
    // and skips straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value lies between 1 and 99, so a positive result is the test for "layout
    // found"; 0 is the only other value get can return here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so roots of unrelated layouts need no tag
      // at all. view must be non-null, because getTag is called on it; component is passed on to
      // the constructors without any check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is a hard error here, not a miss: the caller gets a
        // RuntimeException instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 indices.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds indices 1 to 50. Traced: LAYOUT_ACTIVITYADDRESS is 1, so (1 - 1) / 50 = 0;
        // LAYOUT_ERRORVIEW is 44, so 43 / 50 = 0; LAYOUT_FRAGMENTPLANET is 50, so 49 / 50 = 0
        // because integer division drops the fraction.
        case 0: {
          // The inner switch has a case for every index from 1 to 50, and each case either returns
          // or throws, so no case falls through into the next one.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYADDRESS: {
              // The literal is the receiver of equals, so a tag that is not a String, or a String
              // with other text, simply compares false instead of failing a cast. The match is
              // exact and case-sensitive and includes the layout/ prefix and the trailing _0.
              if ("layout/activity_address_0".equals(tag)) {
                return new ProductListBindingImpl(component, view);
              }
              // The message names the expected layout and echoes the tag actually found, so a root
              // inflated from another layout shows up by its own tag in the exception text.
              throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDRESSEDIT: {
              if ("layout/activity_address_edit_0".equals(tag)) {
                return new AddressEditBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCART: {
              if ("layout/activity_cart_0".equals(tag)) {
                return new ContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHECKOUT: {
              if ("layout/activity_checkout_0".equals(tag)) {
                return new CheckoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHECKOUTRESULT: {
              if ("layout/activity_checkout_result_0".equals(tag)) {
                return new ButtonTextLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_checkout_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECTION: {
              if ("layout/activity_collection_0".equals(tag)) {
                return new ListPageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOUPON: {
              if ("layout/activity_coupon_0".equals(tag)) {
                return new SearchBarBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITPROFILE: {
              if ("layout/activity_editprofile_0".equals(tag)) {
                return new ProfileBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_editprofile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOWORFOLLOWERS: {
              if ("layout/activity_followorfollowers_0".equals(tag)) {
                return new ListPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_followorfollowers is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLINKE: {
              if ("layout/activity_linke_0".equals(tag)) {
                return new ErrorListBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_linke is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOCKIMAGE: {
              if ("layout/activity_lockimage_0".equals(tag)) {
                return new ToolbarPagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_lockimage is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new TabLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new TabContainerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
              if ("layout/activity_message_0".equals(tag)) {
                return new ProductDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWPOST: {
              if ("layout/activity_new_post_0".equals(tag)) {
                return new SearchPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_post is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNOTIFICATIONS: {
              if ("layout/activity_notifications_0".equals(tag)) {
                return new RefreshListBindingImpl2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDER: {
              if ("layout/activity_order_0".equals(tag)) {
                return new OrderDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERLIST: {
              if ("layout/activity_order_list_0".equals(tag)) {
                return new RefreshListBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLANRTDETAILS: {
              if ("layout/activity_planrt_details_0".equals(tag)) {
                return new PlanetPageBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_planrt_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCT: {
              if ("layout/activity_product_0".equals(tag)) {
                return new ProductDetailFragmentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESETPWD: {
              if ("layout/activity_reset_pwd_0".equals(tag)) {
                return new InputFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESETPWDRESULT: {
              if ("layout/activity_reset_pwd_result_0".equals(tag)) {
                return new ToolbarContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_reset_pwd_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHKEYWORDS: {
              if ("layout/activity_search_keywords_0".equals(tag)) {
                return new SearchPageBindingImpl2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_search_keywords is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCHRESULT: {
              if ("layout/activity_search_result_0".equals(tag)) {
                return new SearchListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new UserSettingsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            // activity_splash is index 26, still block 0: (26 - 1) / 50 = 0. As in every case, the
            // tag check comes before construction, so no binding object exists when the exception
            // is thrown.
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new SkipButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOPICDETAILS: {
              if ("layout/activity_topic_details_0".equals(tag)) {
                return new CategoryListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSER: {
              if ("layout/activity_user_0".equals(tag)) {
                return new UserProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEB: {
              if ("layout/activity_web_0".equals(tag)) {
                return new WebViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // Index 30, the first dialog layout. The rule is the same as for activities: an exact
            // tag match returns a new binding, and anything else throws IllegalArgumentException.
            case  LAYOUT_DIALOGBIO: {
              if ("layout/dialog_bio_0".equals(tag)) {
                return new FormInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_bio is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELCOMMENT: {
              if ("layout/dialog_del_comment_0".equals(tag)) {
                return new TripleTextLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_del_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELMSG: {
              if ("layout/dialog_del_msg_0".equals(tag)) {
                return new SummaryRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_del_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDETAILREPORT: {
              if ("layout/dialog_detailreport_0".equals(tag)) {
                return new LineTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_detailreport is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFOLLOW: {
              if ("layout/dialog_follow_0".equals(tag)) {
                return new StatsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGIMAGESAVE: {
              if ("layout/dialog_image_save_0".equals(tag)) {
                return new TextPairBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_image_save is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLIST: {
              if ("layout/dialog_list_0".equals(tag)) {
                return new ButtonRecyclerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNICKNAME: {
              if ("layout/dialog_nickname_0".equals(tag)) {
                return new InputBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREPLY: {
              if ("layout/dialog_reply_0".equals(tag)) {
                return new EditTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_reply is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREPORT: {
              if ("layout/dialog_report_0".equals(tag)) {
                return new AddressFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSAVE: {
              if ("layout/dialog_save_0".equals(tag)) {
                return new ThreeLabelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTTOP: {
              if ("layout/dialog_select_top_0".equals(tag)) {
                return new ListRefreshBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_top is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSHARE: {
              if ("layout/dialog_share_0".equals(tag)) {
                return new ListTextBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTITLEDIALOG: {
              if ("layout/dialog_titledialog_0".equals(tag)) {
                return new StatsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_titledialog is invalid. Received: " + tag);
            }
            // error_view sits alphabetically between the dialog and fragment groups at index 44,
            // which is why it lies in block 0 even though its name has none of the group prefixes.
            case  LAYOUT_ERRORVIEW: {
              if ("layout/error_view_0".equals(tag)) {
                return new ButtonImageActionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
            }
            // Fragment layouts start at index 45. The first six of them, 45 to 50, fall into block
            // 0 and the remaining six, 51 to 56, into block 1, so this group is split across the
            // two inner switches.
            case  LAYOUT_FRAGMENTCART: {
              if ("layout/fragment_cart_0".equals(tag)) {
                return new CartBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCATEGORY: {
              if ("layout/fragment_category_0".equals(tag)) {
                return new RecyclerCardBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCATEGORYCENTER: {
              if ("layout/fragment_category_center_0".equals(tag)) {
                return new TabsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_category_center is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGIN: {
              if ("layout/fragment_login_0".equals(tag)) {
                return new InputFormBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTME: {
              if ("layout/fragment_me_0".equals(tag)) {
                return new UserSettingsBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPLANET: {
              if ("layout/fragment_planet_0".equals(tag)) {
                return new TabPagerBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_planet is invalid. Received: " + tag);
            }
          }
          // This break only leads on to return null when the index has no case in this block; with
          // the values the static block stores, every index from 1 to 50 has one.
          break;
        }
        // Block 1 holds indices 51 to 99, which is 49 layouts. For LAYOUT_VIEWUPPOST, 99, the
        // block is (99 - 1) / 50 = 98 / 50 = 1. An index of 100 would still land here, while 101
        // would give 2 and match no case of the outer switch.
        case 1: {
          // Again every index from 51 through 99 has its own case, and each one returns or throws.
          switch(localizedLayoutId) {
            // fragment_register is index 51, the first case of block 1; the tag check and the
            // exception message follow the same pattern as in block 0.
            case  LAYOUT_FRAGMENTREGISTER: {
              if ("layout/fragment_register_0".equals(tag)) {
                return new LoginFormBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHOP: {
              if ("layout/fragment_shop_0".equals(tag)) {
                return new CollectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHOPCOLLECTION: {
              if ("layout/fragment_shop_collection_0".equals(tag)) {
                return new RefreshListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_shop_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTITLELIST: {
              if ("layout/fragment_titlelist_0".equals(tag)) {
                return new PlanetPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_titlelist is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSER: {
              if ("layout/fragment_user_0".equals(tag)) {
                return new TabPagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSEROTHER: {
              if ("layout/fragment_user_other_0".equals(tag)) {
                return new RefreshListBindingImpl3(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_user_other is invalid. Received: " + tag);
            }
            // Item layouts, indices 57 to 80, are built the same way. Each call constructs a new
            // binding, so a layout inflated many times gets a separate instance for every
            // inflation.
            case  LAYOUT_ITEMADDRESS: {
              if ("layout/item_address_0".equals(tag)) {
                return new AddressDetailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDRESSBLOCK: {
              if ("layout/item_address_block_0".equals(tag)) {
                return new EmptyContainerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_address_block is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCARTPRODUCT: {
              if ("layout/item_cart_product_0".equals(tag)) {
                return new CartItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_cart_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYBANNER: {
              if ("layout/item_category_banner_0".equals(tag)) {
                return new PagerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_category_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCATEGORYCOLLECTION: {
              if ("layout/item_category_collection_0".equals(tag)) {
                return new ImageOnlyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_category_collection is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLECTIONCARDCELL: {
              if ("layout/item_collection_card_cell_0".equals(tag)) {
                return new ImageLabelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_collection_card_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLECTIONCARDGRIDCELL: {
              if ("layout/item_collection_card_grid_cell_0".equals(tag)) {
                return new CollectionBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_collection_card_grid_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOMMENT: {
              if ("layout/item_comment_0".equals(tag)) {
                return new ProfileHeaderBinding4(component, view);
              }
              throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDETAILSMSG: {
              if ("layout/item_details_msg_0".equals(tag)) {
                return new ProfileBindingImpl2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_details_msg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIALOGLIST: {
              if ("layout/item_dialog_list_0".equals(tag)) {
                return new SingleLabelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_dialog_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFOLLOW: {
              if ("layout/item_follow_0".equals(tag)) {
                return new ProfileHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFOLLOWER: {
              if ("layout/item_follower_0".equals(tag)) {
                return new ProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_follower is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIKES: {
              if ("layout/item_likes_0".equals(tag)) {
                return new ProfileHeaderBindingImpl2(component, view);
              }
              throw new IllegalArgumentException("The tag for item_likes is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMSGTOMSG: {
              if ("layout/item_msgtomsg_0".equals(tag)) {
                return new SixTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_msgtomsg is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTIFICATIONS: {
              if ("layout/item_notifications_0".equals(tag)) {
                return new ItemRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERLIST: {
              if ("layout/item_order_list_0".equals(tag)) {
                return new VariantPanelBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERLISTCELL: {
              if ("layout/item_order_list_cell_0".equals(tag)) {
                return new LabelImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_order_list_cell is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERPRODUCT: {
              if ("layout/item_order_product_0".equals(tag)) {
                return new OrderItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSELECTTOP: {
              if ("layout/item_select_top_0".equals(tag)) {
                return new TwoTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_select_top is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHARE: {
              if ("layout/item_share_0".equals(tag)) {
                return new ImageLabelItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHOPCOLLECTIONPRODUCT: {
              if ("layout/item_shop_collection_product_0".equals(tag)) {
                return new ProductItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for item_shop_collection_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHOPSEARCHKEYWORDS: {
              if ("layout/item_shop_search_keywords_0".equals(tag)) {
                return new TitleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_shop_search_keywords is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHOPPINGBAGPRODUCT: {
              if ("layout/item_shopping_bag_product_0".equals(tag)) {
                return new ProductVariantBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_shopping_bag_product is invalid. Received: " + tag);
            }
            case  LAYOUT_ITMENEWPOST: {
              if ("layout/itme_new_post_0".equals(tag)) {
                return new ImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for itme_new_post is invalid. Received: " + tag);
            }
            // Index 81 uses the plain single-View constructor, unlike the thirteen cases that
            // follow it.
            case  LAYOUT_LAYOUTADDRESSLINEINPUT: {
              if ("layout/layout_address_line_input_0".equals(tag)) {
                return new InputFieldBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_address_line_input is invalid. Received: " + tag);
            }
            // From here to LAYOUT_LAYOUTSHOPPINGBAG the binding constructors take a View array.
            // The lone root is wrapped in new View[]{view}, so these classes receive the same
            // argument shape whichever overload the caller used.
            case  LAYOUT_LAYOUTCHECKOUTADDRESS: {
              if ("layout/layout_checkout_address_0".equals(tag)) {
                // Traced: a root tagged "layout/layout_checkout_address_0" with layoutId
                // R.layout.layout_checkout_address gives index 82 and block (82 - 1) / 50 = 1. The
                // result is an InfoRowBindingImpl over a one-element array holding that root.
                return new InfoRowBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_checkout_address is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHECKOUTCOUPON: {
              if ("layout/layout_checkout_coupon_0".equals(tag)) {
                return new DoubleTextMergeBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_checkout_coupon is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCHECKOUTOPTION: {
              if ("layout/layout_checkout_option_0".equals(tag)) {
                return new RadioBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_checkout_option is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCOLLECTIONCARD: {
              if ("layout/layout_collection_card_0".equals(tag)) {
                return new RecyclerTextBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_collection_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCOLLECTIONGRIDCARD: {
              if ("layout/layout_collection_grid_card_0".equals(tag)) {
                return new ListBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_collection_grid_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEMPTY: {
              if ("layout/layout_empty_0".equals(tag)) {
                return new ActionCardBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTORDERPRODUCT: {
              if ("layout/layout_order_product_0".equals(tag)) {
                return new OrderDetailBinding4(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_order_product is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTORDERSTATUS: {
              if ("layout/layout_order_status_0".equals(tag)) {
                return new SettingsPanelBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_order_status is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPRODUCTDESC: {
              if ("layout/layout_product_desc_0".equals(tag)) {
                return new TitleTextBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_product_desc is invalid. Received: " + tag);
            }
            // layout_product_quantity, index 91, is constructed here from a wrapped single root
            // and in the View[] overload from the caller's array; it is the same class and tag in
            // both places.
            case  LAYOUT_LAYOUTPRODUCTQUANTITY: {
              if ("layout/layout_product_quantity_0".equals(tag)) {
                return new ProductQuantityBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_product_quantity is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPRODUCTQUANTITYSINGLE: {
              if ("layout/layout_product_quantity_single_0".equals(tag)) {
                return new CartItemQuantityBinding(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_product_quantity_single is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGITEM: {
              if ("layout/layout_setting_item_0".equals(tag)) {
                return new SwitchSettingBindingImpl(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
            }
            // LAYOUT_LAYOUTSHOPPINGBAG, index 94, is the last layout whose binding is built from
            // an array.
            case  LAYOUT_LAYOUTSHOPPINGBAG: {
              if ("layout/layout_shopping_bag_0".equals(tag)) {
                return new ProductDetailBinding2(component, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for layout_shopping_bag is invalid. Received: " + tag);
            }
            // From index 95 the bindings take the single View directly again, and the View[]
            // overload has no case for them.
            case  LAYOUT_LAYOUTTOOLBARSEARCH: {
              if ("layout/layout_toolbar_search_0".equals(tag)) {
                return new SearchBarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_toolbar_search is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTOOLBARTITLE: {
              if ("layout/layout_toolbar_title_0".equals(tag)) {
                return new DualLinearBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_toolbar_title is invalid. Received: " + tag);
            }
            // The post layouts, indices 97 and 98, and view_uppost at 99 close block 1; all three
            // are built from a single root view.
            case  LAYOUT_POSTESSENCE: {
              if ("layout/post_essence_0".equals(tag)) {
                return new ImageTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for post_essence is invalid. Received: " + tag);
            }
            case  LAYOUT_POSTORDINARY: {
              if ("layout/post_ordinary_0".equals(tag)) {
                return new AvatarItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for post_ordinary is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWUPPOST: {
              if ("layout/view_uppost_0".equals(tag)) {
                return new LoadingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_uppost is invalid. Received: " + tag);
            }
          }
          // As in block 0, this break only leads to return null when no case in 51 to 99 matched
          // the index.
          break;
        }
      }
    }
    // Reached when the index is 0, meaning layoutId is not in layoutIds, or when no case matches.
    // The caller gets null in both cases, never an exception.
    return null;
  }

  /**
   * Resolves a binding from an array of root views. Only the thirteen layouts with indices 82 to
   * 94 have cases here; the tag rule is the same as in the single-view overload, but there is no
   * split into blocks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as in the single-view overload; an id that was never registered gives
    // 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked. The tags of views[1] onward are not read here,
      // and the whole array is handed to the constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The tag check runs for every known layout before the switch. A single-root layout such
        // as activity_main, index 13, therefore throws here if views[0] is untagged. With a proper
        // tag it passes this check, matches no case below and ends in null.
        throw new RuntimeException("view must have a tag");
      }
      // The thirteen cases 82 to 94 are matched directly on the index. Any other positive index
      // leaves the switch without a match.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCHECKOUTADDRESS: {
          if ("layout/layout_checkout_address_0".equals(tag)) {
            // views is passed on as given; this method makes no copy, and the array's length
            // beyond the first element is not checked.
            return new InfoRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_address is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTCOUPON: {
          if ("layout/layout_checkout_coupon_0".equals(tag)) {
            return new DoubleTextMergeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTOPTION: {
          if ("layout/layout_checkout_option_0".equals(tag)) {
            return new RadioBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONCARD: {
          if ("layout/layout_collection_card_0".equals(tag)) {
            return new RecyclerTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_collection_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOLLECTIONGRIDCARD: {
          if ("layout/layout_collection_grid_card_0".equals(tag)) {
            return new ListBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_collection_grid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new ActionCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERPRODUCT: {
          if ("layout/layout_order_product_0".equals(tag)) {
            return new OrderDetailBinding4(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERSTATUS: {
          if ("layout/layout_order_status_0".equals(tag)) {
            return new SettingsPanelBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTDESC: {
          if ("layout/layout_product_desc_0".equals(tag)) {
            return new TitleTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_product_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTQUANTITY: {
          if ("layout/layout_product_quantity_0".equals(tag)) {
            return new ProductQuantityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_product_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRODUCTQUANTITYSINGLE: {
          if ("layout/layout_product_quantity_single_0".equals(tag)) {
            return new CartItemQuantityBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_product_quantity_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGITEM: {
          if ("layout/layout_setting_item_0".equals(tag)) {
            return new SwitchSettingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOPPINGBAG: {
          if ("layout/layout_shopping_bag_0".equals(tag)) {
            return new ProductDetailBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_shopping_bag is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts outside 82 to 94 whose first view
    // carried a tag.
    return null;
  }

  // No BR name table is kept in this tree, so variable ids are not turned back into names.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, with 0 and negative values included, and performs no lookup
    // of any kind.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id: "layout/dialog_share_0" yields
   * R.layout.dialog_share. The tag must match a key exactly, including the layout/ prefix and the
   * _0 suffix. "dialog_share" alone, or "layout/dialog_share_1", returns 0, the same value as for
   * any other unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag gives 0 without triggering initialization
    // of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so a null from the map is turned
    // into 0 first. A found value is the R.layout id, ready to be passed to getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, only on the first access from
   * getLayoutId with a non-null tag, not when DataBinderMapperImpl itself is loaded. Class
   * initialization runs once under the JVM's initialization lock, so concurrent first callers all
   * see the fully built map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the getDataBinder cases compare against, and values are
     * R.layout ids, the same ids that key layoutIds. A tag therefore resolves here to a resource
     * id that getDataBinder maps back to the case accepting that same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // R here is the same package's R class that the static block above names with its full
      // qualifier. Entries follow the order of the LAYOUT_ constants, which keeps the three lists
      // easy to compare line by line.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_checkout_result_0", R.layout.activity_checkout_result);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_editprofile_0", R.layout.activity_editprofile);
      sKeys.put("layout/activity_followorfollowers_0", R.layout.activity_followorfollowers);
      sKeys.put("layout/activity_linke_0", R.layout.activity_linke);
      sKeys.put("layout/activity_lockimage_0", R.layout.activity_lockimage);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_new_post_0", R.layout.activity_new_post);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_planrt_details_0", R.layout.activity_planrt_details);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_reset_pwd_result_0", R.layout.activity_reset_pwd_result);
      sKeys.put("layout/activity_search_keywords_0", R.layout.activity_search_keywords);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_topic_details_0", R.layout.activity_topic_details);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_bio_0", R.layout.dialog_bio);
      sKeys.put("layout/dialog_del_comment_0", R.layout.dialog_del_comment);
      sKeys.put("layout/dialog_del_msg_0", R.layout.dialog_del_msg);
      sKeys.put("layout/dialog_detailreport_0", R.layout.dialog_detailreport);
      sKeys.put("layout/dialog_follow_0", R.layout.dialog_follow);
      sKeys.put("layout/dialog_image_save_0", R.layout.dialog_image_save);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_nickname_0", R.layout.dialog_nickname);
      sKeys.put("layout/dialog_reply_0", R.layout.dialog_reply);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_save_0", R.layout.dialog_save);
      sKeys.put("layout/dialog_select_top_0", R.layout.dialog_select_top);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_titledialog_0", R.layout.dialog_titledialog);
      sKeys.put("layout/error_view_0", R.layout.error_view);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_center_0", R.layout.fragment_category_center);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_planet_0", R.layout.fragment_planet);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_collection_0", R.layout.fragment_shop_collection);
      sKeys.put("layout/fragment_titlelist_0", R.layout.fragment_titlelist);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_other_0", R.layout.fragment_user_other);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_address_block_0", R.layout.item_address_block);
      sKeys.put("layout/item_cart_product_0", R.layout.item_cart_product);
      sKeys.put("layout/item_category_banner_0", R.layout.item_category_banner);
      sKeys.put("layout/item_category_collection_0", R.layout.item_category_collection);
      sKeys.put("layout/item_collection_card_cell_0", R.layout.item_collection_card_cell);
      sKeys.put("layout/item_collection_card_grid_cell_0", R.layout.item_collection_card_grid_cell);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_details_msg_0", R.layout.item_details_msg);
      sKeys.put("layout/item_dialog_list_0", R.layout.item_dialog_list);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_follower_0", R.layout.item_follower);
      sKeys.put("layout/item_likes_0", R.layout.item_likes);
      sKeys.put("layout/item_msgtomsg_0", R.layout.item_msgtomsg);
      sKeys.put("layout/item_notifications_0", R.layout.item_notifications);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_order_list_cell_0", R.layout.item_order_list_cell);
      sKeys.put("layout/item_order_product_0", R.layout.item_order_product);
      sKeys.put("layout/item_select_top_0", R.layout.item_select_top);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_shop_collection_product_0", R.layout.item_shop_collection_product);
      sKeys.put("layout/item_shop_search_keywords_0", R.layout.item_shop_search_keywords);
      sKeys.put("layout/item_shopping_bag_product_0", R.layout.item_shopping_bag_product);
      sKeys.put("layout/itme_new_post_0", R.layout.itme_new_post);
      sKeys.put("layout/layout_address_line_input_0", R.layout.layout_address_line_input);
      sKeys.put("layout/layout_checkout_address_0", R.layout.layout_checkout_address);
      sKeys.put("layout/layout_checkout_coupon_0", R.layout.layout_checkout_coupon);
      sKeys.put("layout/layout_checkout_option_0", R.layout.layout_checkout_option);
      sKeys.put("layout/layout_collection_card_0", R.layout.layout_collection_card);
      sKeys.put("layout/layout_collection_grid_card_0", R.layout.layout_collection_grid_card);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_order_product_0", R.layout.layout_order_product);
      sKeys.put("layout/layout_order_status_0", R.layout.layout_order_status);
      sKeys.put("layout/layout_product_desc_0", R.layout.layout_product_desc);
      sKeys.put("layout/layout_product_quantity_0", R.layout.layout_product_quantity);
      sKeys.put("layout/layout_product_quantity_single_0", R.layout.layout_product_quantity_single);
      sKeys.put("layout/layout_setting_item_0", R.layout.layout_setting_item);
      sKeys.put("layout/layout_shopping_bag_0", R.layout.layout_shopping_bag);
      sKeys.put("layout/layout_toolbar_search_0", R.layout.layout_toolbar_search);
      sKeys.put("layout/layout_toolbar_title_0", R.layout.layout_toolbar_title);
      sKeys.put("layout/post_essence_0", R.layout.post_essence);
      sKeys.put("layout/post_ordinary_0", R.layout.post_ordinary);
      // This is the last of 99 entries, one per LAYOUT_ constant, so every tag that getDataBinder
      // accepts has a reverse mapping here.
      sKeys.put("layout/view_uppost_0", R.layout.view_uppost);
    }
  }
}
