/*
 * Maps Android layout resource ids to data binding objects by way of internal ids from 1 to 152.
 * getDataBinder looks the layout id up in layoutIds, reads the root view's tag, and passes both to
 * one of four switch methods chosen by the internal id in blocks of 50. Each case builds one
 * binding class only when the tag equals its exact string, and throws IllegalArgumentException
 * otherwise. LayoutTagMap maps the other way, from tag string to layout id, for getLayoutId.
 * Static initializers fill both maps, and collectDependencies lists two further mappers to use
 * alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.databinding.layouts.WalletBinding;
import app.ui.databinding.layouts.CommentDetailsReplyNullBinding;
import app.ui.databinding.layouts.CommentDetailsContentBinding;
import app.ui.databinding.layouts.DialogSafeCancelBinding;
import app.ui.databinding.layouts.ActivityVipBinding;
import app.ui.databinding.layouts.ToastLayoutBinding;
import app.ui.databinding.layouts.ViewCatalogBinding;
import app.ui.databinding.layouts.ComicImageBinding;
import app.ui.databinding.layouts.ActivitySplashBinding;
import app.ui.databinding.PayItemHost;
import app.ui.databinding.layouts.DialogLauncherClauseBinding;
import app.ui.databinding.layouts.VipV3Binding;
import app.ui.databinding.layouts.ShelfCollectionBinding;
import app.ui.databinding.layouts.ActivityComicDetailsBinding;
import app.ui.databinding.layouts.DialogPayBinding;
import app.ui.databinding.layouts.DialogVersionBinding;
import app.ui.databinding.TitleCloseBinding;
import app.ui.databinding.ConstraintFrameBinding;
import app.ui.databinding.ListItemBinding;
import app.ui.databinding.EditFormBinding;
import app.ui.databinding.HomeBinding;
import app.ui.databinding.CardItemBinding;
import app.ui.databinding.TitleBarBinding;
import app.ui.databinding.ToolbarBinding;
import app.ui.databinding.CardListItemBinding;
import app.ui.databinding.ListHeaderBinding;
import app.ui.databinding.EmptyStateBinding;
import app.ui.databinding.ItemFrameBinding;
import app.ui.databinding.WebPageBinding;
import app.ui.databinding.ReaderSettingsBinding;
import app.ui.databinding.layouts.BannerItemBinding;
import app.ui.databinding.layouts.ActivityMessageBinding;
import app.ui.databinding.layouts.FragmentMessageSystemBinding;
import app.ui.databinding.layouts.FragmentYouliaoBinding;
import app.ui.databinding.layouts.ShanyanThirdPartyBinding;
import app.ui.databinding.layouts.SignInBinding;
import app.ui.databinding.layouts.FragmentShelfHistoryBinding;
import app.ui.databinding.layouts.ActivitySearchBinding;
import app.ui.databinding.layouts.DialogAdGoldBinding;
import app.ui.databinding.NavBarBinding;
import app.ui.databinding.ListItemBinding2;
import app.ui.databinding.HomeTabsBinding;
import app.ui.databinding.EditProfileBinding;
import app.ui.databinding.DetailPageBinding;
import app.ui.databinding.BannerHeaderBinding;
import app.ui.databinding.CommentItemBinding;
import app.ui.databinding.ShelfPageBinding;
import app.ui.databinding.TwoLineBinding;
import app.ui.databinding.ReaderToolbarBinding;
import app.ui.databinding.ProfileHeaderBinding;
import app.ui.databinding.CardItemBinding2;
import app.ui.databinding.SettingsBinding;
import app.ui.databinding.TitledWebBinding;
import app.ui.databinding.FrameItemBinding;
import app.ui.databinding.ActivityBookDetailBindingImpl;
import app.ui.databinding.ItemBookInfoBindingImpl;
import app.ui.databinding.ItemSearchHistoryBindingImpl;
import app.ui.databinding.FragmentBookStoreBindingImpl;
import app.ui.databinding.ItemCategoryBookBindingImpl;
import app.ui.databinding.ActivityTabMainBindingImpl;
import app.ui.databinding.ItemSplashAdBindingImpl;
import app.ui.databinding.ItemNoticeBindingImpl;
import app.ui.databinding.layouts.ConstraintTextItemBinding;
import app.ui.databinding.RecyclerFrameBinding;
import app.ui.databinding.layouts.ActivityCategoryBinding;
import app.ui.databinding.layouts.TextOnlyBinding;
import app.ui.databinding.layouts.FrameImageTextBinding;
import app.ui.databinding.layouts.TextOnlyCardBinding;
import app.ui.databinding.layouts.CardContainerBinding;
import app.ui.databinding.layouts.ConstraintImageListBinding;
import app.ui.databinding.layouts.LinearFrameCardBinding;
import app.ui.databinding.TitleCardBinding;
import app.ui.databinding.RoundAvatarItemBinding;
import app.ui.databinding.ConstraintItemBinding2;
import app.ui.databinding.BookDetailPageBinding;
import app.ui.databinding.VideoPlayerBinding;
import app.ui.databinding.SettingsPageBinding;
import app.ui.databinding.FrameTextBinding;
import app.ui.databinding.TimeCoverItemBinding;
import app.ui.databinding.SingleImageBinding;
import app.ui.databinding.TagCardItemBinding;
import app.ui.databinding.TagCardListBinding;
import app.ui.databinding.SearchPageBinding2;
import app.ui.databinding.EditPanelBinding;
import app.ui.databinding.TitleBarBinding2;
import app.ui.databinding.RecyclerPanelBinding;
import app.ui.databinding.HomeBannerBinding;
import app.ui.databinding.BookDetailBinding;
import app.ui.databinding.TabBarBinding;
import app.ui.databinding.ComicReaderBinding;
import app.ui.databinding.BannerTagBinding;
import app.ui.databinding.CoverCardBinding;
import app.ui.databinding.ItemDetailBinding;
import app.ui.databinding.FrameTextBinding3;
import app.ui.databinding.ConstraintTextImageBinding;
import app.ui.databinding.ConstraintSearchBarBinding;
import app.ui.databinding.CloseFrameBinding;
import app.ui.databinding.TitleRatioBinding;
import app.ui.databinding.DoubleEditBinding;
import app.ui.databinding.LinearIconBinding;
import app.ui.databinding.ThreeTextBinding;
import app.ui.databinding.ImageTextItemBinding;
import app.ui.databinding.SingleTextBinding2;
import app.ui.databinding.HomeHeaderBinding;
import app.ui.databinding.MenuItemBinding;
import app.ui.databinding.BannerDetailBinding;
import app.ui.databinding.ListItemBinding3;
import app.ui.databinding.ToolbarItemBinding;
import app.ui.databinding.ShakeDialogBinding;
import app.ui.databinding.VerifyPanelBinding;
import app.ui.databinding.ChapterPresenter;
import app.ui.databinding.CancelListener;
import app.ui.databinding.PagerBinding;
import app.ui.databinding.CardHeaderBinding;
import app.ui.databinding.layouts.DialogTaskCompletedBinding2;
import app.ui.databinding.PlayerBinding;
import app.ui.databinding.VerifyTextBinding;
import app.ui.databinding.EditFormBinding3;
import app.ui.databinding.ConstraintPanelBinding;
import app.ui.databinding.RoundCoverBinding;
import app.ui.databinding.ImageLabelBinding;
import app.ui.databinding.ButtonBarBinding2;
import app.ui.databinding.HomeBinding2;
import app.ui.databinding.ThreeTextBinding2;
import app.ui.databinding.SingleTextViewBinding;
import app.ui.databinding.TabPagerBinding2;
import app.ui.databinding.TextOverlayBinding;
import app.ui.databinding.RecyclerLayoutBinding;
import app.ui.databinding.CardTextBinding;
import app.ui.databinding.TitleImageBinding;
import app.ui.databinding.ItemGuidelineBinding;
import app.ui.databinding.ItemTextBinding;
import app.ui.databinding.ButtonBarBinding3;
import app.ui.databinding.EditFormBinding5;
import app.ui.databinding.DetailPageBinding2;
import app.ui.databinding.DetailContentBinding;
import app.ui.databinding.FrameItemBinding2;
import app.ui.databinding.ConstraintRowBinding;
import app.ui.databinding.SpringLayoutBinding;
import app.ui.databinding.ButtonBarBinding4;
import app.ui.databinding.RelativeRowBinding;
import app.ui.databinding.RoundAvatarBinding;
import app.ui.databinding.TagCardBinding4;
import app.ui.databinding.SearchBarBinding3;
import app.ui.databinding.TextFrameBinding;
import app.ui.databinding.RatioRowBinding;
import app.ui.databinding.SwitchSettingBinding;
import app.ui.databinding.ItemCardBinding;
import app.ui.databinding.ItemTitleBinding;
import app.ui.databinding.SingleTextBinding3;
import app.ui.databinding.layouts.ActivityBookBinding;
import app.ui.databinding.layouts.DialogShareBinding;

import androidx.databinding.DataBindingComponent;
import app.core.util.text.TextBuilder;
import com.zendavik.comic.R;

/**
 * Extends the data binding library's DataBinderMapper, so the library asks it for binding objects
 * by layout id and for layout ids by tag. Three tables must stay in step: the LAYOUT_ constants,
 * the layoutIds entries that lead to them, and the tag literals in the switch cases, which
 * LayoutTagMap lists again. If a layout's entry changes in only one of them, getDataBinder returns
 * null or throws IllegalArgumentException for that layout instead of building its binding.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Internal ids run from 1 to 152 in steps of one, with no gaps, and none is 0. That matters
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an
   * unlisted layout. The dispatch in getDataBinder also relies on these exact values to pick a
   * switch method. Inserting a constant in the middle shifts every later id and can move a case
   * into a different block's method.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBOOK = 2;

  private static final int LAYOUT_ACTIVITYCATEGORY = 3;

  private static final int LAYOUT_ACTIVITYCOMICCOMMENTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYCOMICCOMMENTLIST = 5;

  private static final int LAYOUT_ACTIVITYCOMICDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCOMICLIST = 7;

  private static final int LAYOUT_ACTIVITYCOMICREAD = 8;

  private static final int LAYOUT_ACTIVITYDNSPLASH = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFREE = 11;

  private static final int LAYOUT_ACTIVITYGDTSPLASH = 12;

  private static final int LAYOUT_ACTIVITYINITSEXSET = 13;

  private static final int LAYOUT_ACTIVITYLOGINFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYLOGINSMS = 16;

  private static final int LAYOUT_ACTIVITYLOGINSMSVERIFY = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMESSAGE = 19;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 20;

  private static final int LAYOUT_ACTIVITYSAFE = 21;

  private static final int LAYOUT_ACTIVITYSAFEBINDMOBILE = 22;

  private static final int LAYOUT_ACTIVITYSAFECANCEL = 23;

  private static final int LAYOUT_ACTIVITYSAFECHANGEBINDMOBILE = 24;

  private static final int LAYOUT_ACTIVITYSAFECHANGEPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYSAFESETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSERVICE = 28;

  private static final int LAYOUT_ACTIVITYSETUP = 29;

  private static final int LAYOUT_ACTIVITYSETUPEDIT = 30;

  private static final int LAYOUT_ACTIVITYSHORTCUTGIFT = 31;

  private static final int LAYOUT_ACTIVITYSHORTCUTSPLASH = 32;

  private static final int LAYOUT_ACTIVITYSPECIALEVENT = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSPLASHTWOFORONE = 35;

  private static final int LAYOUT_ACTIVITYTEENAGER = 36;

  private static final int LAYOUT_ACTIVITYTEENAGERCLOSE = 37;

  private static final int LAYOUT_ACTIVITYTEENAGERPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYTEENAGERPASSWORDRECONFIRM = 39;

  private static final int LAYOUT_ACTIVITYTEST = 40;

  private static final int LAYOUT_ACTIVITYTEST2 = 41;

  private static final int LAYOUT_ACTIVITYVIP = 42;

  private static final int LAYOUT_ACTIVITYVIPV2 = 43;

  private static final int LAYOUT_ACTIVITYVIPV3 = 44;

  private static final int LAYOUT_ACTIVITYWALLET = 45;

  private static final int LAYOUT_ACTIVITYWALLETV2 = 46;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 47;

  private static final int LAYOUT_ACTIVITYWELFARE = 48;

  private static final int LAYOUT_BOTTOMNAVIGATION = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * handles it. The next id, 51, gives 50 / 50 = 1 and belongs to the second block.
   */
  private static final int LAYOUT_DIALOGADGOLD = 50;

  /**
   * 51 opens the second block, which internalGetViewDataBinding1 handles for ids 51 through 100.
   */
  private static final int LAYOUT_DIALOGAPPSTORE = 51;

  private static final int LAYOUT_DIALOGBUYCHAPTER = 52;

  private static final int LAYOUT_DIALOGBUYCHAPTERV2 = 53;

  private static final int LAYOUT_DIALOGBUYCHAPTERV3 = 54;

  private static final int LAYOUT_DIALOGBUYCHAPTERV4 = 55;

  private static final int LAYOUT_DIALOGEDITSEX = 56;

  private static final int LAYOUT_DIALOGGOLDCOINDOUBLED = 57;

  private static final int LAYOUT_DIALOGLAUNCHERCLAUSE = 58;

  private static final int LAYOUT_DIALOGLAUNCHERCLAUSEAGAIN = 59;

  private static final int LAYOUT_DIALOGLOGIN = 60;

  private static final int LAYOUT_DIALOGMAINAD = 61;

  private static final int LAYOUT_DIALOGMARK = 62;

  private static final int LAYOUT_DIALOGNEWUSER = 63;

  private static final int LAYOUT_DIALOGPAY = 64;

  private static final int LAYOUT_DIALOGSAFECANCEL = 65;

  private static final int LAYOUT_DIALOGSHARE = 66;

  private static final int LAYOUT_DIALOGSHORTCUT = 67;

  private static final int LAYOUT_DIALOGSIGNIN = 68;

  private static final int LAYOUT_DIALOGTASKCOMPLETED = 69;

  private static final int LAYOUT_DIALOGTASKCOMPLETED0 = 70;

  private static final int LAYOUT_DIALOGTEENAGER = 71;

  private static final int LAYOUT_DIALOGTIPS = 72;

  private static final int LAYOUT_DIALOGTIPSNEWEDITION = 73;

  private static final int LAYOUT_DIALOGUNLOCKCHAPTER = 74;

  private static final int LAYOUT_DIALOGVERSION = 75;

  private static final int LAYOUT_DIALOGVIDEOAD = 76;

  private static final int LAYOUT_DIALOGVIDEOAD2 = 77;

  private static final int LAYOUT_DIALOGVIDEOAD3 = 78;

  private static final int LAYOUT_DIALOGVIPSUCCESS = 79;

  private static final int LAYOUT_DIALOGWALLETTIPS = 80;

  private static final int LAYOUT_DIALOGWATCHADUNLOCKCHAPTER = 81;

  private static final int LAYOUT_FRAGMENTBOOKSTORE = 82;

  private static final int LAYOUT_FRAGMENTHOME = 83;

  private static final int LAYOUT_FRAGMENTHOMECATEGORY = 84;

  private static final int LAYOUT_FRAGMENTHOMEFREE = 85;

  private static final int LAYOUT_FRAGMENTHOMEHOT = 86;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 87;

  private static final int LAYOUT_FRAGMENTMESSAGEINTERACT = 88;

  private static final int LAYOUT_FRAGMENTMESSAGESYSTEM = 89;

  private static final int LAYOUT_FRAGMENTMY = 90;

  private static final int LAYOUT_FRAGMENTMYV2 = 91;

  private static final int LAYOUT_FRAGMENTSHELF = 92;

  private static final int LAYOUT_FRAGMENTSHELFCOLLECTION = 93;

  private static final int LAYOUT_FRAGMENTSHELFHISTORY = 94;

  private static final int LAYOUT_FRAGMENTWELFARE = 95;

  private static final int LAYOUT_FRAGMENTWELFAREDN = 96;

  private static final int LAYOUT_FRAGMENTWELFAREV2 = 97;

  private static final int LAYOUT_FRAGMENTWELFAREV3 = 98;

  private static final int LAYOUT_FRAGMENTYOULIAO = 99;

  /**
   * 100 closes the second block, because integer division gives (100 - 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_INCLUDEHOME = 100;

  /**
   * 101 opens the third block, because (101 - 1) / 50 = 2. internalGetViewDataBinding2 therefore
   * takes ids 101 through 150.
   */
  private static final int LAYOUT_ITEMCASHIERDESK = 101;

  private static final int LAYOUT_ITEMCOMICCOMMENTDETAILSCONTENT = 102;

  private static final int LAYOUT_ITEMCOMICCOMMENTDETAILSREPLY = 103;

  private static final int LAYOUT_ITEMCOMICCOMMENTDETAILSREPLYNULL = 104;

  private static final int LAYOUT_ITEMCOMICCOMMENTREPLY = 105;

  private static final int LAYOUT_ITEMCOMICDETAILSCATALOG = 106;

  private static final int LAYOUT_ITEMCOMICDETAILSCATALOGTAIL = 107;

  private static final int LAYOUT_ITEMCOMICDETAILSCOMMENT = 108;

  private static final int LAYOUT_ITEMCOMICIMAGE = 109;

  private static final int LAYOUT_ITEMCOMICLIST1 = 110;

  private static final int LAYOUT_ITEMCOMICLIST1V2 = 111;

  private static final int LAYOUT_ITEMCOMICLIST3 = 112;

  private static final int LAYOUT_ITEMDIALOGSHARE = 113;

  private static final int LAYOUT_ITEMHOMECATEGORYTAG = 114;

  private static final int LAYOUT_ITEMHOMERECOMMENDAD = 115;

  private static final int LAYOUT_ITEMHOMERECOMMENDBANNER = 116;

  private static final int LAYOUT_ITEMHOMERECOMMENDBOTTOM = 117;

  private static final int LAYOUT_ITEMHOMERECOMMENDCHILD1A = 118;

  private static final int LAYOUT_ITEMHOMERECOMMENDCHILD1B = 119;

  private static final int LAYOUT_ITEMHOMERECOMMENDCHILD2 = 120;

  private static final int LAYOUT_ITEMHOMERECOMMENDCHILD3 = 121;

  private static final int LAYOUT_ITEMHOMERECOMMENDLIST = 122;

  private static final int LAYOUT_ITEMHOMERECOMMENDLISTCARDSTACK = 123;

  private static final int LAYOUT_ITEMHOMERECOMMENDLISTRANKING = 124;

  private static final int LAYOUT_ITEMHOMERECOMMENDLISTRANKINGCHILD = 125;

  private static final int LAYOUT_ITEMMESSAGEINTERACT = 126;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 127;

  private static final int LAYOUT_ITEMMESSAGETAG = 128;

  private static final int LAYOUT_ITEMNAVIGATION = 129;

  private static final int LAYOUT_ITEMSEARCHCOMIC = 130;

  private static final int LAYOUT_ITEMSEARCHHOT = 131;

  private static final int LAYOUT_ITEMSHELFCOLLECTION = 132;

  private static final int LAYOUT_ITEMSHELFHISTORY = 133;

  private static final int LAYOUT_ITEMSIGNIN = 134;

  private static final int LAYOUT_ITEMSPEED = 135;

  private static final int LAYOUT_ITEMTASK = 136;

  private static final int LAYOUT_ITEMTEST = 137;

  private static final int LAYOUT_ITEMVIDEO = 138;

  private static final int LAYOUT_ITEMVIEWCATALOG = 139;

  private static final int LAYOUT_ITEMVIP = 140;

  private static final int LAYOUT_ITEMVIPCOMMENT = 141;

  private static final int LAYOUT_ITEMVIPV2 = 142;

  private static final int LAYOUT_ITEMVIPV3 = 143;

  private static final int LAYOUT_ITEMWALLET = 144;

  private static final int LAYOUT_LAYOUTSHANYAN = 145;

  private static final int LAYOUT_LAYOUTSHANYANTHIRDPARTY = 146;

  private static final int LAYOUT_LAYOUTTOAST = 147;

  private static final int LAYOUT_MPCONTROLLER = 148;

  private static final int LAYOUT_TOASTLOADDING = 149;

  /**
   * 150 is the last id of the third block, since 149 / 50 = 2.
   */
  private static final int LAYOUT_TOASTNOTIFICATION = 150;

  /**
   * 151 gives 150 / 50 = 3 and moves to internalGetViewDataBinding3, whose switch holds only this
   * id and 152.
   */
  private static final int LAYOUT_VIEWCATALOG = 151;

  /**
   * 152 is the highest id and equals the initial capacity given to both layoutIds and
   * layoutTagIds. A new id 153 would still compute 152 / 50 = 3, so its case would belong in
   * internalGetViewDataBinding3. Only an id of 201 or more would need a fifth method and a new
   * case in getDataBinder.
   */
  private static final int LAYOUT_VIEWVIPBT = 152;

  /**
   * Maps each layoutId accepted by getDataBinder to one of the internal id constants above. The capacity
   * matches the 152 entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(152);

  static {
    // Keys are R.layout resource ids and values are the internal ids above. A key that is never
    // put reads back as 0, which getDataBinder answers with null. A key put twice keeps only the
    // later value, and the earlier internal id then has no way in. A key's resource name need not
    // match the constant's name or the tag string. What ties them together is that LayoutTagMap
    // maps the case's tag to this same key.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Worked link: LayoutTagMap maps "layout/activity_book_0" to R.layout.frame_image_fallback.
    // This entry turns that id into 2, and case 2 in internalGetViewDataBinding0 accepts exactly
    // that tag and builds an ActivityBookBinding.
    layoutIds.put(R.layout.frame_image_fallback, LAYOUT_ACTIVITYBOOK);
    layoutIds.put(R.layout.base_frame, LAYOUT_ACTIVITYCATEGORY);
    layoutIds.put(R.layout.activity_comic_comment_details, LAYOUT_ACTIVITYCOMICCOMMENTDETAILS);
    layoutIds.put(R.layout.activity_comic_comment_list, LAYOUT_ACTIVITYCOMICCOMMENTLIST);
    layoutIds.put(R.layout.activity_comic_details, LAYOUT_ACTIVITYCOMICDETAILS);
    layoutIds.put(R.layout.space_list, LAYOUT_ACTIVITYCOMICLIST);
    layoutIds.put(R.layout.activity_comic_read, LAYOUT_ACTIVITYCOMICREAD);
    layoutIds.put(R.layout.activity_dn_splash, LAYOUT_ACTIVITYDNSPLASH);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_free, LAYOUT_ACTIVITYFREE);
    layoutIds.put(R.layout.activity_gdt_splash, LAYOUT_ACTIVITYGDTSPLASH);
    layoutIds.put(R.layout.activity_init_sex_set, LAYOUT_ACTIVITYINITSEXSET);
    layoutIds.put(R.layout.activity_login_forget_password, LAYOUT_ACTIVITYLOGINFORGETPASSWORD);
    layoutIds.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    // activity_base_edit leads to 16, and case 16 accepts only "layout/activity_login_sms_0". The
    // resource name and the tag share no words, so the pairing exists only through this entry and
    // its mirror in LayoutTagMap.
    layoutIds.put(R.layout.activity_base_edit, LAYOUT_ACTIVITYLOGINSMS);
    layoutIds.put(R.layout.activity_base_search, LAYOUT_ACTIVITYLOGINSMSVERIFY);
    layoutIds.put(R.layout.activity_main_tab, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutIds.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    layoutIds.put(R.layout.panel_layout, LAYOUT_ACTIVITYSAFE);
    layoutIds.put(R.layout.search_bar, LAYOUT_ACTIVITYSAFEBINDMOBILE);
    layoutIds.put(R.layout.activity_safe_cancel, LAYOUT_ACTIVITYSAFECANCEL);
    layoutIds.put(R.layout.activity_safe_change_bind_mobile, LAYOUT_ACTIVITYSAFECHANGEBINDMOBILE);
    layoutIds.put(R.layout.activity_safe_change_password, LAYOUT_ACTIVITYSAFECHANGEPASSWORD);
    layoutIds.put(R.layout.activity_safe_set_password, LAYOUT_ACTIVITYSAFESETPASSWORD);
    layoutIds.put(R.layout.search_page, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.simple_item, LAYOUT_ACTIVITYSERVICE);
    layoutIds.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    layoutIds.put(R.layout.activity_set_up_edit, LAYOUT_ACTIVITYSETUPEDIT);
    layoutIds.put(R.layout.group_item, LAYOUT_ACTIVITYSHORTCUTGIFT);
    layoutIds.put(R.layout.frame, LAYOUT_ACTIVITYSHORTCUTSPLASH);
    layoutIds.put(R.layout.activity_special_event, LAYOUT_ACTIVITYSPECIALEVENT);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_splash_two_for_one, LAYOUT_ACTIVITYSPLASHTWOFORONE);
    layoutIds.put(R.layout.activity_teenager, LAYOUT_ACTIVITYTEENAGER);
    layoutIds.put(R.layout.activity_teenager_close, LAYOUT_ACTIVITYTEENAGERCLOSE);
    layoutIds.put(R.layout.activity_teenager_password, LAYOUT_ACTIVITYTEENAGERPASSWORD);
    layoutIds.put(R.layout.activity_teenager_password_reconfirm, LAYOUT_ACTIVITYTEENAGERPASSWORDRECONFIRM);
    layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    layoutIds.put(R.layout.activity_test2, LAYOUT_ACTIVITYTEST2);
    layoutIds.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    layoutIds.put(R.layout.activity_vip_v2, LAYOUT_ACTIVITYVIPV2);
    // R.layout.comic_detail becomes 44. Since (44 - 1) / 50 = 0, it is handled in the first block,
    // where case 44 wants the tag "layout/activity_vip_v3_0" and builds a DetailPageBinding2.
    layoutIds.put(R.layout.comic_detail, LAYOUT_ACTIVITYVIPV3);
    layoutIds.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    layoutIds.put(R.layout.activity_wallet_v2, LAYOUT_ACTIVITYWALLETV2);
    layoutIds.put(R.layout.web_content, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    layoutIds.put(R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
    layoutIds.put(R.layout.dialog_ad_gold, LAYOUT_DIALOGADGOLD);
    layoutIds.put(R.layout.dialog_app_store, LAYOUT_DIALOGAPPSTORE);
    layoutIds.put(R.layout.dialog_buy_chapter, LAYOUT_DIALOGBUYCHAPTER);
    layoutIds.put(R.layout.dialog_buy_chapter_v2, LAYOUT_DIALOGBUYCHAPTERV2);
    layoutIds.put(R.layout.dialog_buy_chapter_v3, LAYOUT_DIALOGBUYCHAPTERV3);
    layoutIds.put(R.layout.dialog_buy_chapter_v4, LAYOUT_DIALOGBUYCHAPTERV4);
    layoutIds.put(R.layout.dialog_edit_sex, LAYOUT_DIALOGEDITSEX);
    layoutIds.put(R.layout.dialog_gold_coin_doubled, LAYOUT_DIALOGGOLDCOINDOUBLED);
    layoutIds.put(R.layout.dialog_launcher_clause, LAYOUT_DIALOGLAUNCHERCLAUSE);
    layoutIds.put(R.layout.dialog_launcher_clause_again, LAYOUT_DIALOGLAUNCHERCLAUSEAGAIN);
    layoutIds.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    layoutIds.put(R.layout.dialog_main_ad, LAYOUT_DIALOGMAINAD);
    layoutIds.put(R.layout.dialog_mark, LAYOUT_DIALOGMARK);
    layoutIds.put(R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    layoutIds.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    layoutIds.put(R.layout.dialog_safe_cancel, LAYOUT_DIALOGSAFECANCEL);
    layoutIds.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIds.put(R.layout.dialog_shortcut, LAYOUT_DIALOGSHORTCUT);
    layoutIds.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    layoutIds.put(R.layout.dialog_task_completed, LAYOUT_DIALOGTASKCOMPLETED);
    layoutIds.put(R.layout.dialog_task_completed_0, LAYOUT_DIALOGTASKCOMPLETED0);
    layoutIds.put(R.layout.dialog_teenager, LAYOUT_DIALOGTEENAGER);
    layoutIds.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    layoutIds.put(R.layout.dialog_tips_new_edition, LAYOUT_DIALOGTIPSNEWEDITION);
    layoutIds.put(R.layout.dialog_unlock_chapter, LAYOUT_DIALOGUNLOCKCHAPTER);
    layoutIds.put(R.layout.dialog_version, LAYOUT_DIALOGVERSION);
    layoutIds.put(R.layout.dialog_video_ad, LAYOUT_DIALOGVIDEOAD);
    layoutIds.put(R.layout.dialog_video_ad_2, LAYOUT_DIALOGVIDEOAD2);
    layoutIds.put(R.layout.dialog_video_ad_3, LAYOUT_DIALOGVIDEOAD3);
    layoutIds.put(R.layout.dialog_vip_success, LAYOUT_DIALOGVIPSUCCESS);
    layoutIds.put(R.layout.dialog_wallet_tips, LAYOUT_DIALOGWALLETTIPS);
    layoutIds.put(R.layout.dialog_watch_ad_unlock_chapter, LAYOUT_DIALOGWATCHADUNLOCKCHAPTER);
    // R.layout.web_page becomes 82. Since 81 / 50 = 1, internalGetViewDataBinding1 takes it, and
    // there only the tag "layout/fragment_book_store_0" yields a WebPageBinding.
    layoutIds.put(R.layout.web_page, LAYOUT_FRAGMENTBOOKSTORE);
    layoutIds.put(R.layout.tab_pager_base, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    layoutIds.put(R.layout.spring_recycler, LAYOUT_FRAGMENTHOMEFREE);
    layoutIds.put(R.layout.fragment_home_hot, LAYOUT_FRAGMENTHOMEHOT);
    layoutIds.put(R.layout.banner_home, LAYOUT_FRAGMENTHOMERECOMMEND);
    layoutIds.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTMESSAGEINTERACT);
    layoutIds.put(R.layout.base_list, LAYOUT_FRAGMENTMESSAGESYSTEM);
    layoutIds.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    layoutIds.put(R.layout.main_panel, LAYOUT_FRAGMENTMYV2);
    layoutIds.put(R.layout.fragment_shelf, LAYOUT_FRAGMENTSHELF);
    layoutIds.put(R.layout.fragment_shelf_collection, LAYOUT_FRAGMENTSHELFCOLLECTION);
    layoutIds.put(R.layout.fragment_history, LAYOUT_FRAGMENTSHELFHISTORY);
    layoutIds.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    layoutIds.put(R.layout.fragment_welfare_dn, LAYOUT_FRAGMENTWELFAREDN);
    layoutIds.put(R.layout.fragment_welfare_v2, LAYOUT_FRAGMENTWELFAREV2);
    layoutIds.put(R.layout.fragment_welfare_v3, LAYOUT_FRAGMENTWELFAREV3);
    layoutIds.put(R.layout.recycler_spring2, LAYOUT_FRAGMENTYOULIAO);
    layoutIds.put(R.layout.include_home, LAYOUT_INCLUDEHOME);
    layoutIds.put(R.layout.item_cashier_desk, LAYOUT_ITEMCASHIERDESK);
    layoutIds.put(R.layout.item_comic_comment_details_content, LAYOUT_ITEMCOMICCOMMENTDETAILSCONTENT);
    layoutIds.put(R.layout.item_comic_comment_details_reply, LAYOUT_ITEMCOMICCOMMENTDETAILSREPLY);
    layoutIds.put(R.layout.item_comic_comment_details_reply_null, LAYOUT_ITEMCOMICCOMMENTDETAILSREPLYNULL);
    layoutIds.put(R.layout.comic_comment_item, LAYOUT_ITEMCOMICCOMMENTREPLY);
    layoutIds.put(R.layout.chapter_row, LAYOUT_ITEMCOMICDETAILSCATALOG);
    layoutIds.put(R.layout.comic_chapter_footer, LAYOUT_ITEMCOMICDETAILSCATALOGTAIL);
    layoutIds.put(R.layout.item_comic_details_comment, LAYOUT_ITEMCOMICDETAILSCOMMENT);
    layoutIds.put(R.layout.comic_chapter_content, LAYOUT_ITEMCOMICIMAGE);
    // card_tag2 and card_tag, a few entries below, are different resource ids and lead to
    // different internal ids, 110 and 125. Each therefore reaches its own case and tag.
    layoutIds.put(R.layout.card_tag2, LAYOUT_ITEMCOMICLIST1);
    layoutIds.put(R.layout.item_comic_list_1_v2, LAYOUT_ITEMCOMICLIST1V2);
    layoutIds.put(R.layout.item_comic_list_3, LAYOUT_ITEMCOMICLIST3);
    layoutIds.put(R.layout.cover_linear, LAYOUT_ITEMDIALOGSHARE);
    layoutIds.put(R.layout.item_home_category_tag, LAYOUT_ITEMHOMECATEGORYTAG);
    layoutIds.put(R.layout.item_home_recommend_ad, LAYOUT_ITEMHOMERECOMMENDAD);
    layoutIds.put(R.layout.item_home_recommend_banner, LAYOUT_ITEMHOMERECOMMENDBANNER);
    layoutIds.put(R.layout.item_home_recommend_bottom, LAYOUT_ITEMHOMERECOMMENDBOTTOM);
    layoutIds.put(R.layout.item_home_recommend_child_1a, LAYOUT_ITEMHOMERECOMMENDCHILD1A);
    layoutIds.put(R.layout.item_home_recommend_child_1b, LAYOUT_ITEMHOMERECOMMENDCHILD1B);
    layoutIds.put(R.layout.item_home_recommend_child_2, LAYOUT_ITEMHOMERECOMMENDCHILD2);
    layoutIds.put(R.layout.item_home_recommend_child_3, LAYOUT_ITEMHOMERECOMMENDCHILD3);
    layoutIds.put(R.layout.item_home_recommend_list, LAYOUT_ITEMHOMERECOMMENDLIST);
    layoutIds.put(R.layout.item_home_recommend_list_card_stack, LAYOUT_ITEMHOMERECOMMENDLISTCARDSTACK);
    layoutIds.put(R.layout.item_home_recommend_list_ranking, LAYOUT_ITEMHOMERECOMMENDLISTRANKING);
    layoutIds.put(R.layout.card_tag, LAYOUT_ITEMHOMERECOMMENDLISTRANKINGCHILD);
    layoutIds.put(R.layout.avatar_item, LAYOUT_ITEMMESSAGEINTERACT);
    layoutIds.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    layoutIds.put(R.layout.item_message_tag, LAYOUT_ITEMMESSAGETAG);
    layoutIds.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    layoutIds.put(R.layout.item_search_comic, LAYOUT_ITEMSEARCHCOMIC);
    layoutIds.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    layoutIds.put(R.layout.item_shelf_collection, LAYOUT_ITEMSHELFCOLLECTION);
    layoutIds.put(R.layout.item_shelf_history, LAYOUT_ITEMSHELFHISTORY);
    layoutIds.put(R.layout.item_signin, LAYOUT_ITEMSIGNIN);
    layoutIds.put(R.layout.item_speed, LAYOUT_ITEMSPEED);
    layoutIds.put(R.layout.task_item, LAYOUT_ITEMTASK);
    layoutIds.put(R.layout.item_test, LAYOUT_ITEMTEST);
    layoutIds.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    layoutIds.put(R.layout.item_view_catalog, LAYOUT_ITEMVIEWCATALOG);
    layoutIds.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    layoutIds.put(R.layout.item_vip_comment, LAYOUT_ITEMVIPCOMMENT);
    layoutIds.put(R.layout.item_vip_v2, LAYOUT_ITEMVIPV2);
    layoutIds.put(R.layout.item_vip_v3, LAYOUT_ITEMVIPV3);
    // frame_text4 becomes 144, which falls in the third block (143 / 50 = 2). That case checks for
    // "layout/item_wallet_0" and builds a FrameItemBinding2.
    layoutIds.put(R.layout.frame_text4, LAYOUT_ITEMWALLET);
    layoutIds.put(R.layout.layout_shanyan, LAYOUT_LAYOUTSHANYAN);
    layoutIds.put(R.layout.layout_shanyan_third_party, LAYOUT_LAYOUTSHANYANTHIRDPARTY);
    layoutIds.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    layoutIds.put(R.layout.mp_controller, LAYOUT_MPCONTROLLER);
    layoutIds.put(R.layout.toast_loadding, LAYOUT_TOASTLOADDING);
    layoutIds.put(R.layout.toast_notification, LAYOUT_TOASTNOTIFICATION);
    layoutIds.put(R.layout.view_catalog, LAYOUT_VIEWCATALOG);
    // The last entry gives view_vip_bt the highest id, 152. It is dispatched to
    // internalGetViewDataBinding3 because 151 / 50 = 3.
    layoutIds.put(R.layout.view_vip_bt, LAYOUT_VIEWVIPBT);
  }

  /**
   * Handles internal ids 1 to 50. Each case calls equals on its own string literal with the tag as
   * argument, so a tag that is not a String, or a String that differs in any character, goes to
   * that case's throw. Each successful call constructs a new binding from the given component and
   * view, and nothing is cached here. getDataBinder has already rejected a null tag before
   * calling.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases match on the LAYOUT_ constants, not on resource ids; getDataBinder has already
    // translated one into the other through layoutIds.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Example: for id 1 the tag must be the String "layout/activity_about_0". A tag such as
        // "layout/activity_about_1" fails the equals and reaches the throw below, even though
        // layoutIds listed the layout.
        if ("layout/activity_about_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        // A wrong tag here means the view's tag does not match the layout it was looked up by.
        // Instead of returning null, the case throws, with a message built by TextBuilder.build
        // from this case's fixed text and the received tag object.
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_about is invalid. Received: ", tag));
      }
      // Case 2 is reached from R.layout.frame_image_fallback, not from a resource named after the
      // tag. Only the tag string decides whether ActivityBookBinding is built.
      case  LAYOUT_ACTIVITYBOOK: {
        if ("layout/activity_book_0".equals(tag)) {
          return new ActivityBookBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_book is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_category is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCOMICCOMMENTDETAILS: {
        if ("layout/activity_comic_comment_details_0".equals(tag)) {
          return new SearchPageBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_comic_comment_details is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCOMICCOMMENTLIST: {
        if ("layout/activity_comic_comment_list_0".equals(tag)) {
          return new BookDetailBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_comic_comment_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCOMICDETAILS: {
        if ("layout/activity_comic_details_0".equals(tag)) {
          return new ActivityComicDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_comic_details is invalid. Received: ", tag));
      }
      // Case 7 is reached for R.layout.space_list. The tag must still read
      // "layout/activity_comic_list_0" before a ChapterPresenter is constructed.
      case  LAYOUT_ACTIVITYCOMICLIST: {
        if ("layout/activity_comic_list_0".equals(tag)) {
          return new ChapterPresenter(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_comic_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCOMICREAD: {
        if ("layout/activity_comic_read_0".equals(tag)) {
          return new ComicReaderBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_comic_read is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYDNSPLASH: {
        if ("layout/activity_dn_splash_0".equals(tag)) {
          return new FrameItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_dn_splash is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new EditPanelBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_feedback is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYFREE: {
        if ("layout/activity_free_0".equals(tag)) {
          return new LinearFrameCardBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_free is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYGDTSPLASH: {
        if ("layout/activity_gdt_splash_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_gdt_splash is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYINITSEXSET: {
        if ("layout/activity_init_sex_set_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_init_sex_set is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYLOGINFORGETPASSWORD: {
        if ("layout/activity_login_forget_password_0".equals(tag)) {
          return new EditFormBinding3(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_login_forget_password is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYLOGINPASSWORD: {
        if ("layout/activity_login_password_0".equals(tag)) {
          return new EditFormBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_login_password is invalid. Received: ", tag));
      }
      // Case 16 is reached from R.layout.activity_base_edit and accepts only
      // "layout/activity_login_sms_0". It returns a ReaderSettingsBinding for that view.
      case  LAYOUT_ACTIVITYLOGINSMS: {
        if ("layout/activity_login_sms_0".equals(tag)) {
          return new ReaderSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_login_sms is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYLOGINSMSVERIFY: {
        if ("layout/activity_login_sms_verify_0".equals(tag)) {
          return new CancelListener(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_login_sms_verify is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_main is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_message is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new RoundAvatarBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_message_details is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSAFE: {
        if ("layout/activity_safe_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_safe is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSAFEBINDMOBILE: {
        if ("layout/activity_safe_bind_mobile_0".equals(tag)) {
          return new DoubleEditBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_safe_bind_mobile is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSAFECANCEL: {
        if ("layout/activity_safe_cancel_0".equals(tag)) {
          return new SearchBarBinding3(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_safe_cancel is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSAFECHANGEBINDMOBILE: {
        if ("layout/activity_safe_change_bind_mobile_0".equals(tag)) {
          return new EditFormBinding5(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_safe_change_bind_mobile is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSAFECHANGEPASSWORD: {
        if ("layout/activity_safe_change_password_0".equals(tag)) {
          return new PayItemHost(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_safe_change_password is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSAFESETPASSWORD: {
        if ("layout/activity_safe_set_password_0".equals(tag)) {
          return new ConstraintSearchBarBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_safe_set_password is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_search is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new RelativeRowBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_service is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSETUP: {
        if ("layout/activity_set_up_0".equals(tag)) {
          return new SwitchSettingBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_set_up is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSETUPEDIT: {
        if ("layout/activity_set_up_edit_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_set_up_edit is invalid. Received: ", tag));
      }
      // Case 31 comes from R.layout.group_item. Its tag "layout/activity_shortcut_gift_0" leads to
      // an ItemBookInfoBindingImpl, whose type name also differs from the tag.
      case  LAYOUT_ACTIVITYSHORTCUTGIFT: {
        if ("layout/activity_shortcut_gift_0".equals(tag)) {
          return new ItemBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_shortcut_gift is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSHORTCUTSPLASH: {
        if ("layout/activity_shortcut_splash_0".equals(tag)) {
          return new ConstraintFrameBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_shortcut_splash is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSPECIALEVENT: {
        if ("layout/activity_special_event_0".equals(tag)) {
          return new SpringLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_special_event is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_splash is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSPLASHTWOFORONE: {
        if ("layout/activity_splash_two_for_one_0".equals(tag)) {
          return new ItemSplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_splash_two_for_one is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYTEENAGER: {
        if ("layout/activity_teenager_0".equals(tag)) {
          return new TitleBarBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_teenager is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYTEENAGERCLOSE: {
        if ("layout/activity_teenager_close_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_teenager_close is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYTEENAGERPASSWORD: {
        if ("layout/activity_teenager_password_0".equals(tag)) {
          return new VerifyPanelBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_teenager_password is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYTEENAGERPASSWORDRECONFIRM: {
        if ("layout/activity_teenager_password_reconfirm_0".equals(tag)) {
          return new VerifyTextBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_teenager_password_reconfirm is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new BannerTagBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_test is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYTEST2: {
        if ("layout/activity_test2_0".equals(tag)) {
          return new TwoLineBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_test2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_vip is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYVIPV2: {
        if ("layout/activity_vip_v2_0".equals(tag)) {
          return new DetailContentBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_vip_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYVIPV3: {
        if ("layout/activity_vip_v3_0".equals(tag)) {
          return new DetailPageBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_vip_v3 is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new WalletBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_wallet is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYWALLETV2: {
        if ("layout/activity_wallet_v2_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_wallet_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new TitledWebBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_web_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYWELFARE: {
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ItemFrameBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for activity_welfare is invalid. Received: ", tag));
      }
      case  LAYOUT_BOTTOMNAVIGATION: {
        if ("layout/bottom_navigation_0".equals(tag)) {
          return new NavBarBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for bottom_navigation is invalid. Received: ", tag));
      }
      // This is the last case of the first block; id 50 still maps here because 49 / 50 = 0.
      case  LAYOUT_DIALOGADGOLD: {
        if ("layout/dialog_ad_gold_0".equals(tag)) {
          return new DialogAdGoldBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_ad_gold is invalid. Received: ", tag));
      }
    }
    // Reached only for an id outside 1 to 50, which the dispatch in getDataBinder never passes to this method.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same shape as the first block: one exact tag per case,
   * and an IllegalArgumentException for any other tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, reached from R.layout.dialog_app_store through id 51,
      // since (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGAPPSTORE: {
        if ("layout/dialog_app_store_0".equals(tag)) {
          return new RecyclerFrameBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_app_store is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGBUYCHAPTER: {
        if ("layout/dialog_buy_chapter_0".equals(tag)) {
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_buy_chapter is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGBUYCHAPTERV2: {
        if ("layout/dialog_buy_chapter_v2_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_buy_chapter_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGBUYCHAPTERV3: {
        if ("layout/dialog_buy_chapter_v3_0".equals(tag)) {
          return new ListItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_buy_chapter_v3 is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGBUYCHAPTERV4: {
        if ("layout/dialog_buy_chapter_v4_0".equals(tag)) {
          return new ConstraintRowBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_buy_chapter_v4 is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGEDITSEX: {
        if ("layout/dialog_edit_sex_0".equals(tag)) {
          return new ThreeTextBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_edit_sex is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGGOLDCOINDOUBLED: {
        if ("layout/dialog_gold_coin_doubled_0".equals(tag)) {
          return new ShakeDialogBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_gold_coin_doubled is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGLAUNCHERCLAUSE: {
        if ("layout/dialog_launcher_clause_0".equals(tag)) {
          return new DialogLauncherClauseBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_launcher_clause is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGLAUNCHERCLAUSEAGAIN: {
        if ("layout/dialog_launcher_clause_again_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_launcher_clause_again is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new SingleImageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_login is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGMAINAD: {
        if ("layout/dialog_main_ad_0".equals(tag)) {
          return new CloseFrameBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_main_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGMARK: {
        if ("layout/dialog_mark_0".equals(tag)) {
          return new TextFrameBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_mark is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGNEWUSER: {
        if ("layout/dialog_new_user_0".equals(tag)) {
          return new ConstraintTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_new_user is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_pay is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSAFECANCEL: {
        if ("layout/dialog_safe_cancel_0".equals(tag)) {
          return new DialogSafeCancelBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_safe_cancel is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_share is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSHORTCUT: {
        if ("layout/dialog_shortcut_0".equals(tag)) {
          return new CardHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_shortcut is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSIGNIN: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new ListHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_sign_in is invalid. Received: ", tag));
      }
      // Id 69 accepts only "layout/dialog_task_completed_0". Id 70 below expects
      // "layout/dialog_task_completed_0_0". The two tags share a prefix, but equals compares whole
      // strings, so each tag opens only its own case.
      case  LAYOUT_DIALOGTASKCOMPLETED: {
        if ("layout/dialog_task_completed_0".equals(tag)) {
          return new FrameTextBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_task_completed is invalid. Received: ", tag));
      }
      // Id 70 belongs to R.layout.dialog_task_completed_0. Its tag ends in two _0 parts because
      // every tag here ends with _0 after the layout's name, and this name already ends in _0.
      case  LAYOUT_DIALOGTASKCOMPLETED0: {
        if ("layout/dialog_task_completed_0_0".equals(tag)) {
          return new DialogTaskCompletedBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_task_completed_0 is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGTEENAGER: {
        if ("layout/dialog_teenager_0".equals(tag)) {
          return new FrameImageTextBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_teenager is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGTIPS: {
        if ("layout/dialog_tips_0".equals(tag)) {
          return new ButtonBarBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_tips is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGTIPSNEWEDITION: {
        if ("layout/dialog_tips_new_edition_0".equals(tag)) {
          return new ButtonBarBinding3(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_tips_new_edition is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGUNLOCKCHAPTER: {
        if ("layout/dialog_unlock_chapter_0".equals(tag)) {
          return new ItemGuidelineBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_unlock_chapter is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVERSION: {
        if ("layout/dialog_version_0".equals(tag)) {
          return new DialogVersionBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_version is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVIDEOAD: {
        if ("layout/dialog_video_ad_0".equals(tag)) {
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_video_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVIDEOAD2: {
        if ("layout/dialog_video_ad_2_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_video_ad_2 is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVIDEOAD3: {
        if ("layout/dialog_video_ad_3_0".equals(tag)) {
          return new ThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_video_ad_3 is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVIPSUCCESS: {
        if ("layout/dialog_vip_success_0".equals(tag)) {
          return new ConstraintImageListBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_vip_success is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGWALLETTIPS: {
        if ("layout/dialog_wallet_tips_0".equals(tag)) {
          return new TitleCloseBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_wallet_tips is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGWATCHADUNLOCKCHAPTER: {
        if ("layout/dialog_watch_ad_unlock_chapter_0".equals(tag)) {
          return new ButtonBarBinding4(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for dialog_watch_ad_unlock_chapter is invalid. Received: ", tag));
      }
      // Id 82 arrives from R.layout.web_page. With the tag "layout/fragment_book_store_0" it
      // returns a WebPageBinding; with any other tag it throws.
      case  LAYOUT_FRAGMENTBOOKSTORE: {
        if ("layout/fragment_book_store_0".equals(tag)) {
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_book_store is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new TabPagerBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_home is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHOMECATEGORY: {
        if ("layout/fragment_home_category_0".equals(tag)) {
          return new BookDetailPageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_home_category is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHOMEFREE: {
        if ("layout/fragment_home_free_0".equals(tag)) {
          return new ShelfPageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_home_free is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHOMEHOT: {
        if ("layout/fragment_home_hot_0".equals(tag)) {
          return new BannerDetailBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_home_hot is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTHOMERECOMMEND: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new HomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_home_recommend is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGEINTERACT: {
        if ("layout/fragment_message_interact_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_message_interact is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMESSAGESYSTEM: {
        if ("layout/fragment_message_system_0".equals(tag)) {
          return new FragmentMessageSystemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_message_system is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_my is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYV2: {
        if ("layout/fragment_my_v2_0".equals(tag)) {
          return new SettingsPageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_my_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSHELF: {
        if ("layout/fragment_shelf_0".equals(tag)) {
          return new ActivityTabMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_shelf is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSHELFCOLLECTION: {
        if ("layout/fragment_shelf_collection_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_shelf_collection is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSHELFHISTORY: {
        if ("layout/fragment_shelf_history_0".equals(tag)) {
          return new FragmentShelfHistoryBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_shelf_history is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new ItemDetailBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_welfare is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWELFAREDN: {
        if ("layout/fragment_welfare_dn_0".equals(tag)) {
          return new FragmentBookStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_welfare_dn is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWELFAREV2: {
        if ("layout/fragment_welfare_v2_0".equals(tag)) {
          return new DetailPageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_welfare_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTWELFAREV3: {
        if ("layout/fragment_welfare_v3_0".equals(tag)) {
          return new ActivityBookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_welfare_v3 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTYOULIAO: {
        if ("layout/fragment_youliao_0".equals(tag)) {
          return new FragmentYouliaoBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for fragment_youliao is invalid. Received: ", tag));
      }
      // Last case of the second block; (100 - 1) / 50 = 1 keeps id 100 here rather than in the
      // third block.
      case  LAYOUT_INCLUDEHOME: {
        if ("layout/include_home_0".equals(tag)) {
          return new ReaderToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for include_home is invalid. Received: ", tag));
      }
    }
    // Only an id outside 51 to 100 reaches this point, and the block arithmetic in getDataBinder
    // sends no such id to this method.
    return null;
  }

  /**
   * Handles internal ids 101 to 150. Unlike the other three switch methods it is public, so other
   * code can call it directly with any id. An id outside its range then gets null back, not an
   * exception.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the third block: id 101, reached from R.layout.item_cashier_desk, since 100
      // / 50 = 2.
      case  LAYOUT_ITEMCASHIERDESK: {
        if ("layout/item_cashier_desk_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_cashier_desk is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICCOMMENTDETAILSCONTENT: {
        if ("layout/item_comic_comment_details_content_0".equals(tag)) {
          return new CommentDetailsContentBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_comment_details_content is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICCOMMENTDETAILSREPLY: {
        if ("layout/item_comic_comment_details_reply_0".equals(tag)) {
          return new TimeCoverItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_comment_details_reply is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICCOMMENTDETAILSREPLYNULL: {
        if ("layout/item_comic_comment_details_reply_null_0".equals(tag)) {
          return new CommentDetailsReplyNullBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_comment_details_reply_null is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICCOMMENTREPLY: {
        if ("layout/item_comic_comment_reply_0".equals(tag)) {
          return new SingleTextViewBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_comment_reply is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICDETAILSCATALOG: {
        if ("layout/item_comic_details_catalog_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_details_catalog is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICDETAILSCATALOGTAIL: {
        if ("layout/item_comic_details_catalog_tail_0".equals(tag)) {
          return new CardContainerBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_details_catalog_tail is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICDETAILSCOMMENT: {
        if ("layout/item_comic_details_comment_0".equals(tag)) {
          return new RoundCoverBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_details_comment is invalid. Received: ", tag));
      }
      // Id 109 comes from R.layout.comic_chapter_content. The tag it requires,
      // "layout/item_comic_image_0", is the one LayoutTagMap maps back to that same resource.
      case  LAYOUT_ITEMCOMICIMAGE: {
        if ("layout/item_comic_image_0".equals(tag)) {
          return new ComicImageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_image is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICLIST1: {
        if ("layout/item_comic_list_1_0".equals(tag)) {
          return new TagCardListBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_list_1 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICLIST1V2: {
        if ("layout/item_comic_list_1_v2_0".equals(tag)) {
          return new TagCardItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_list_1_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMICLIST3: {
        if ("layout/item_comic_list_3_0".equals(tag)) {
          return new TitleRatioBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_comic_list_3 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGSHARE: {
        if ("layout/item_dialog_share_0".equals(tag)) {
          return new LinearIconBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_dialog_share is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMECATEGORYTAG: {
        if ("layout/item_home_category_tag_0".equals(tag)) {
          return new ConstraintItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_category_tag is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDAD: {
        if ("layout/item_home_recommend_ad_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_ad is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDBANNER: {
        if ("layout/item_home_recommend_banner_0".equals(tag)) {
          return new BannerItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDBOTTOM: {
        if ("layout/item_home_recommend_bottom_0".equals(tag)) {
          return new SingleTextBinding3(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_bottom is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDCHILD1A: {
        if ("layout/item_home_recommend_child_1a_0".equals(tag)) {
          return new TagCardBinding4(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_child_1a is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDCHILD1B: {
        if ("layout/item_home_recommend_child_1b_0".equals(tag)) {
          return new ItemCategoryBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_child_1b is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDCHILD2: {
        if ("layout/item_home_recommend_child_2_0".equals(tag)) {
          return new TitleImageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_child_2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDCHILD3: {
        if ("layout/item_home_recommend_child_3_0".equals(tag)) {
          return new RatioRowBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_child_3 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDLIST: {
        if ("layout/item_home_recommend_list_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDLISTCARDSTACK: {
        if ("layout/item_home_recommend_list_card_stack_0".equals(tag)) {
          return new BannerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_list_card_stack is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDLISTRANKING: {
        if ("layout/item_home_recommend_list_ranking_0".equals(tag)) {
          return new PagerBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_list_ranking is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMHOMERECOMMENDLISTRANKINGCHILD: {
        if ("layout/item_home_recommend_list_ranking_child_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_home_recommend_list_ranking_child is invalid. Received: ", tag));
      }
      // Id 126 is reached from R.layout.avatar_item, and case 126 wants
      // "layout/item_message_interact_0". Changing either the layoutIds key or this literal
      // without the matching LayoutTagMap entry breaks the round trip for this layout.
      case  LAYOUT_ITEMMESSAGEINTERACT: {
        if ("layout/item_message_interact_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_message_interact is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMESSAGESYSTEM: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new RoundAvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_message_system is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMESSAGETAG: {
        if ("layout/item_message_tag_0".equals(tag)) {
          return new TextOverlayBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_message_tag is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMNAVIGATION: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new ConstraintTextImageBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_navigation is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHCOMIC: {
        if ("layout/item_search_comic_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_search_comic is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new CardListItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_search_hot is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSHELFCOLLECTION: {
        if ("layout/item_shelf_collection_0".equals(tag)) {
          return new ShelfCollectionBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_shelf_collection is invalid. Received: ", tag));
      }
      // Id 133 builds an ItemNoticeBindingImpl for the tag "layout/item_shelf_history_0"; the
      // binding type is chosen by this case, not derived from the tag.
      case  LAYOUT_ITEMSHELFHISTORY: {
        if ("layout/item_shelf_history_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_shelf_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSIGNIN: {
        if ("layout/item_signin_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_signin is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSPEED: {
        if ("layout/item_speed_0".equals(tag)) {
          return new TextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_speed is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ToolbarItemBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_task is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new TextOnlyCardBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_test is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_video is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIEWCATALOG: {
        if ("layout/item_view_catalog_0".equals(tag)) {
          return new CoverCardBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_view_catalog is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_vip is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIPCOMMENT: {
        if ("layout/item_vip_comment_0".equals(tag)) {
          return new ProfileHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_vip_comment is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIPV2: {
        if ("layout/item_vip_v2_0".equals(tag)) {
          return new ConstraintPanelBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_vip_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIPV3: {
        if ("layout/item_vip_v3_0".equals(tag)) {
          return new VipV3Binding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_vip_v3 is invalid. Received: ", tag));
      }
      // Id 144 comes from R.layout.frame_text4. Its tag "layout/item_wallet_0" produces a
      // FrameItemBinding2.
      case  LAYOUT_ITEMWALLET: {
        if ("layout/item_wallet_0".equals(tag)) {
          return new FrameItemBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for item_wallet is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSHANYAN: {
        if ("layout/layout_shanyan_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for layout_shanyan is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTSHANYANTHIRDPARTY: {
        if ("layout/layout_shanyan_third_party_0".equals(tag)) {
          return new ShanyanThirdPartyBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for layout_shanyan_third_party is invalid. Received: ", tag));
      }
      case  LAYOUT_LAYOUTTOAST: {
        if ("layout/layout_toast_0".equals(tag)) {
          return new ToastLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for layout_toast is invalid. Received: ", tag));
      }
      case  LAYOUT_MPCONTROLLER: {
        if ("layout/mp_controller_0".equals(tag)) {
          return new PlayerBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for mp_controller is invalid. Received: ", tag));
      }
      case  LAYOUT_TOASTLOADDING: {
        if ("layout/toast_loadding_0".equals(tag)) {
          return new FrameTextBinding3(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for toast_loadding is invalid. Received: ", tag));
      }
      // Last case of the third block; id 150 gives 149 / 50 = 2.
      case  LAYOUT_TOASTNOTIFICATION: {
        if ("layout/toast_notification_0".equals(tag)) {
          return new TabBarBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for toast_notification is invalid. Received: ", tag));
      }
    }
    // Reached only for ids outside 101 to 150. getDataBinder never passes such an id here, but a
    // direct call to this public method can.
    return null;
  }

  /**
   * Handles the two ids above 150, 151 and 152, in the fourth block.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 gives 150 / 50 = 3, which is why this case lives here rather than with the other
      // ids above 100.
      case  LAYOUT_VIEWCATALOG: {
        if ("layout/view_catalog_0".equals(tag)) {
          return new ViewCatalogBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for view_catalog is invalid. Received: ", tag));
      }
      // Id 152 is the highest internal id, and this is the last case in all four switch methods.
      case  LAYOUT_VIEWVIPBT: {
        if ("layout/view_vip_bt_0".equals(tag)) {
          return new ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException(TextBuilder.build("The tag for view_vip_bt is invalid. Received: ", tag));
      }
    }
    // Any id other than 151 or 152 ends here with null.
    return null;
  }

  /**
   * Resolves one root view's binding in three steps: the layout id becomes an internal id through
   * layoutIds, the view's tag is read and must not be null, and the internal id picks a block
   * method. A layout not listed here returns null. A listed layout with no tag throws
   * RuntimeException, and one with the wrong tag throws IllegalArgumentException from its case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an unlisted layout id yields internalId
    // 0.
    int internalId = layoutIds.get(layoutId);
    // Only positive ids go on. Every constant is at least 1, so the 0 from a miss skips to the
    // final return null without reading the view's tag.
    if(internalId > 0) {
      // The tag is read once here and passed down; the block methods do not read the view's tag
      // themselves.
      Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view has no tag fails here, before any block method runs. The
        // exception is a plain RuntimeException, not the IllegalArgumentException the cases throw
        // for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are handled in groups of 50.
      switch ((internalId - 1) / 50) {
        // Worked examples: id 34 gives (34 - 1) / 50 = 0, so block 0; id 82 gives 81 / 50 = 1; id
        // 126 gives 125 / 50 = 2; id 152 gives 151 / 50 = 3.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3 holds only ids 151 and 152. An id of 201 or more would compute 4, match no case
        // here, and end in the null below; no constant currently reaches that.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Null covers both a layout id missing from layoutIds and a block number that has no case
    // above.
    return null;
  }

  /**
   * Variant for layouts whose binding is given several root views; it reads only the first view's
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup, so no tag is read and nothing
    // throws.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unlisted layout id reads back 0 and goes straight
    // to the return null.
    int internalId = layoutIds.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is examined; tags on later views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
        }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, using LayoutTagMap. The
   * result 0 means no match, both for a null tag and for an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag returns 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not in the map. The result is kept as an Integer
    // so that case can be caught before unboxing.
    Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 here. Example:
    // "layout/dialog_pay_0" returns R.layout.dialog_pay, while "layout/dialog_pay_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list of two more mappers on each call. The data binding library collects mappers
   * this way so their layouts can be resolved alongside this mapper's.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // A new mapper instance is created on every call, so two calls return distinct objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper from the app.base.databinding package. Adding another
    // module's mapper takes one more add, and a larger capacity above if it should stay exact.
    result.add(new app.base.databinding.BaseDataBinderMapper());
    return result;
  }

  /**
   * Each tag string here must match, character for character, the literal tested in the
   * internalGetViewDataBinding methods. Each value must also be a key in layoutIds. Otherwise the
   * tag resolves to a layoutId that getDataBinder answers with null.
   */
  public static class LayoutTagMap {

    /**
     * Keyed by the full tag string, such as "layout/activity_about_0", with the layout resource id
     * as value. getLayoutId reads it on every call, and each value must also be a key in layoutIds
     * for the round trip to reach a case.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(152);
  static {
      // Runs once, when LayoutTagMap is first initialized. That happens at the latest on the first
      // getLayoutId call, because initializing the outer class alone does not initialize a nested
      // static class.
      layoutTagIds.put("layout/activity_about_0", R.layout.activity_about);
      // Round trip: "layout/activity_book_0" maps here to R.layout.frame_image_fallback, layoutIds
      // turns that into 2, and case 2 accepts this same tag. Tracing one tag through both maps and
      // back to its case is how to check an edit to any of the three places.
      layoutTagIds.put("layout/activity_book_0", R.layout.frame_image_fallback);
      layoutTagIds.put("layout/activity_category_0", R.layout.base_frame);
      layoutTagIds.put("layout/activity_comic_comment_details_0", R.layout.activity_comic_comment_details);
      layoutTagIds.put("layout/activity_comic_comment_list_0", R.layout.activity_comic_comment_list);
      layoutTagIds.put("layout/activity_comic_details_0", R.layout.activity_comic_details);
      layoutTagIds.put("layout/activity_comic_list_0", R.layout.space_list);
      layoutTagIds.put("layout/activity_comic_read_0", R.layout.activity_comic_read);
      layoutTagIds.put("layout/activity_dn_splash_0", R.layout.activity_dn_splash);
      layoutTagIds.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutTagIds.put("layout/activity_free_0", R.layout.activity_free);
      layoutTagIds.put("layout/activity_gdt_splash_0", R.layout.activity_gdt_splash);
      layoutTagIds.put("layout/activity_init_sex_set_0", R.layout.activity_init_sex_set);
      layoutTagIds.put("layout/activity_login_forget_password_0", R.layout.activity_login_forget_password);
      layoutTagIds.put("layout/activity_login_password_0", R.layout.activity_login_password);
      layoutTagIds.put("layout/activity_login_sms_0", R.layout.activity_base_edit);
      layoutTagIds.put("layout/activity_login_sms_verify_0", R.layout.activity_base_search);
      layoutTagIds.put("layout/activity_main_0", R.layout.activity_main_tab);
      layoutTagIds.put("layout/activity_message_0", R.layout.activity_message);
      layoutTagIds.put("layout/activity_message_details_0", R.layout.activity_message_details);
      layoutTagIds.put("layout/activity_safe_0", R.layout.panel_layout);
      layoutTagIds.put("layout/activity_safe_bind_mobile_0", R.layout.search_bar);
      layoutTagIds.put("layout/activity_safe_cancel_0", R.layout.activity_safe_cancel);
      layoutTagIds.put("layout/activity_safe_change_bind_mobile_0", R.layout.activity_safe_change_bind_mobile);
      layoutTagIds.put("layout/activity_safe_change_password_0", R.layout.activity_safe_change_password);
      layoutTagIds.put("layout/activity_safe_set_password_0", R.layout.activity_safe_set_password);
      layoutTagIds.put("layout/activity_search_0", R.layout.search_page);
      layoutTagIds.put("layout/activity_service_0", R.layout.simple_item);
      layoutTagIds.put("layout/activity_set_up_0", R.layout.activity_set_up);
      layoutTagIds.put("layout/activity_set_up_edit_0", R.layout.activity_set_up_edit);
      layoutTagIds.put("layout/activity_shortcut_gift_0", R.layout.group_item);
      layoutTagIds.put("layout/activity_shortcut_splash_0", R.layout.frame);
      layoutTagIds.put("layout/activity_special_event_0", R.layout.activity_special_event);
      layoutTagIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagIds.put("layout/activity_splash_two_for_one_0", R.layout.activity_splash_two_for_one);
      layoutTagIds.put("layout/activity_teenager_0", R.layout.activity_teenager);
      layoutTagIds.put("layout/activity_teenager_close_0", R.layout.activity_teenager_close);
      layoutTagIds.put("layout/activity_teenager_password_0", R.layout.activity_teenager_password);
      layoutTagIds.put("layout/activity_teenager_password_reconfirm_0", R.layout.activity_teenager_password_reconfirm);
      layoutTagIds.put("layout/activity_test_0", R.layout.activity_test);
      layoutTagIds.put("layout/activity_test2_0", R.layout.activity_test2);
      layoutTagIds.put("layout/activity_vip_0", R.layout.activity_vip);
      layoutTagIds.put("layout/activity_vip_v2_0", R.layout.activity_vip_v2);
      // "layout/activity_vip_v3_0" maps to R.layout.comic_detail, which layoutIds turns into 44,
      // and case 44 tests this exact string. Renaming the tag here alone would leave case 44 still
      // expecting the old text.
      layoutTagIds.put("layout/activity_vip_v3_0", R.layout.comic_detail);
      layoutTagIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutTagIds.put("layout/activity_wallet_v2_0", R.layout.activity_wallet_v2);
      layoutTagIds.put("layout/activity_web_view_0", R.layout.web_content);
      layoutTagIds.put("layout/activity_welfare_0", R.layout.activity_welfare);
      layoutTagIds.put("layout/bottom_navigation_0", R.layout.bottom_navigation);
      layoutTagIds.put("layout/dialog_ad_gold_0", R.layout.dialog_ad_gold);
      layoutTagIds.put("layout/dialog_app_store_0", R.layout.dialog_app_store);
      layoutTagIds.put("layout/dialog_buy_chapter_0", R.layout.dialog_buy_chapter);
      layoutTagIds.put("layout/dialog_buy_chapter_v2_0", R.layout.dialog_buy_chapter_v2);
      layoutTagIds.put("layout/dialog_buy_chapter_v3_0", R.layout.dialog_buy_chapter_v3);
      layoutTagIds.put("layout/dialog_buy_chapter_v4_0", R.layout.dialog_buy_chapter_v4);
      layoutTagIds.put("layout/dialog_edit_sex_0", R.layout.dialog_edit_sex);
      layoutTagIds.put("layout/dialog_gold_coin_doubled_0", R.layout.dialog_gold_coin_doubled);
      layoutTagIds.put("layout/dialog_launcher_clause_0", R.layout.dialog_launcher_clause);
      layoutTagIds.put("layout/dialog_launcher_clause_again_0", R.layout.dialog_launcher_clause_again);
      layoutTagIds.put("layout/dialog_login_0", R.layout.dialog_login);
      layoutTagIds.put("layout/dialog_main_ad_0", R.layout.dialog_main_ad);
      layoutTagIds.put("layout/dialog_mark_0", R.layout.dialog_mark);
      layoutTagIds.put("layout/dialog_new_user_0", R.layout.dialog_new_user);
      layoutTagIds.put("layout/dialog_pay_0", R.layout.dialog_pay);
      layoutTagIds.put("layout/dialog_safe_cancel_0", R.layout.dialog_safe_cancel);
      layoutTagIds.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutTagIds.put("layout/dialog_shortcut_0", R.layout.dialog_shortcut);
      layoutTagIds.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      // This entry and the next differ only in the trailing "_0_0"; being different strings, they
      // are separate HashMap keys and do not overwrite each other.
      layoutTagIds.put("layout/dialog_task_completed_0", R.layout.dialog_task_completed);
      layoutTagIds.put("layout/dialog_task_completed_0_0", R.layout.dialog_task_completed_0);
      layoutTagIds.put("layout/dialog_teenager_0", R.layout.dialog_teenager);
      layoutTagIds.put("layout/dialog_tips_0", R.layout.dialog_tips);
      layoutTagIds.put("layout/dialog_tips_new_edition_0", R.layout.dialog_tips_new_edition);
      layoutTagIds.put("layout/dialog_unlock_chapter_0", R.layout.dialog_unlock_chapter);
      layoutTagIds.put("layout/dialog_version_0", R.layout.dialog_version);
      layoutTagIds.put("layout/dialog_video_ad_0", R.layout.dialog_video_ad);
      layoutTagIds.put("layout/dialog_video_ad_2_0", R.layout.dialog_video_ad_2);
      layoutTagIds.put("layout/dialog_video_ad_3_0", R.layout.dialog_video_ad_3);
      layoutTagIds.put("layout/dialog_vip_success_0", R.layout.dialog_vip_success);
      layoutTagIds.put("layout/dialog_wallet_tips_0", R.layout.dialog_wallet_tips);
      layoutTagIds.put("layout/dialog_watch_ad_unlock_chapter_0", R.layout.dialog_watch_ad_unlock_chapter);
      // "layout/fragment_book_store_0" maps to R.layout.web_page, the key that layoutIds turns
      // into 82. Together they send this tag into the second block.
      layoutTagIds.put("layout/fragment_book_store_0", R.layout.web_page);
      layoutTagIds.put("layout/fragment_home_0", R.layout.tab_pager_base);
      layoutTagIds.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      layoutTagIds.put("layout/fragment_home_free_0", R.layout.spring_recycler);
      layoutTagIds.put("layout/fragment_home_hot_0", R.layout.fragment_home_hot);
      layoutTagIds.put("layout/fragment_home_recommend_0", R.layout.banner_home);
      layoutTagIds.put("layout/fragment_message_interact_0", R.layout.fragment_recommend);
      layoutTagIds.put("layout/fragment_message_system_0", R.layout.base_list);
      layoutTagIds.put("layout/fragment_my_0", R.layout.fragment_my);
      layoutTagIds.put("layout/fragment_my_v2_0", R.layout.main_panel);
      layoutTagIds.put("layout/fragment_shelf_0", R.layout.fragment_shelf);
      layoutTagIds.put("layout/fragment_shelf_collection_0", R.layout.fragment_shelf_collection);
      layoutTagIds.put("layout/fragment_shelf_history_0", R.layout.fragment_history);
      layoutTagIds.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      layoutTagIds.put("layout/fragment_welfare_dn_0", R.layout.fragment_welfare_dn);
      layoutTagIds.put("layout/fragment_welfare_v2_0", R.layout.fragment_welfare_v2);
      layoutTagIds.put("layout/fragment_welfare_v3_0", R.layout.fragment_welfare_v3);
      layoutTagIds.put("layout/fragment_youliao_0", R.layout.recycler_spring2);
      layoutTagIds.put("layout/include_home_0", R.layout.include_home);
      layoutTagIds.put("layout/item_cashier_desk_0", R.layout.item_cashier_desk);
      layoutTagIds.put("layout/item_comic_comment_details_content_0", R.layout.item_comic_comment_details_content);
      layoutTagIds.put("layout/item_comic_comment_details_reply_0", R.layout.item_comic_comment_details_reply);
      layoutTagIds.put("layout/item_comic_comment_details_reply_null_0", R.layout.item_comic_comment_details_reply_null);
      layoutTagIds.put("layout/item_comic_comment_reply_0", R.layout.comic_comment_item);
      layoutTagIds.put("layout/item_comic_details_catalog_0", R.layout.chapter_row);
      layoutTagIds.put("layout/item_comic_details_catalog_tail_0", R.layout.comic_chapter_footer);
      layoutTagIds.put("layout/item_comic_details_comment_0", R.layout.item_comic_details_comment);
      layoutTagIds.put("layout/item_comic_image_0", R.layout.comic_chapter_content);
      layoutTagIds.put("layout/item_comic_list_1_0", R.layout.card_tag2);
      layoutTagIds.put("layout/item_comic_list_1_v2_0", R.layout.item_comic_list_1_v2);
      layoutTagIds.put("layout/item_comic_list_3_0", R.layout.item_comic_list_3);
      layoutTagIds.put("layout/item_dialog_share_0", R.layout.cover_linear);
      layoutTagIds.put("layout/item_home_category_tag_0", R.layout.item_home_category_tag);
      layoutTagIds.put("layout/item_home_recommend_ad_0", R.layout.item_home_recommend_ad);
      layoutTagIds.put("layout/item_home_recommend_banner_0", R.layout.item_home_recommend_banner);
      layoutTagIds.put("layout/item_home_recommend_bottom_0", R.layout.item_home_recommend_bottom);
      layoutTagIds.put("layout/item_home_recommend_child_1a_0", R.layout.item_home_recommend_child_1a);
      layoutTagIds.put("layout/item_home_recommend_child_1b_0", R.layout.item_home_recommend_child_1b);
      layoutTagIds.put("layout/item_home_recommend_child_2_0", R.layout.item_home_recommend_child_2);
      layoutTagIds.put("layout/item_home_recommend_child_3_0", R.layout.item_home_recommend_child_3);
      layoutTagIds.put("layout/item_home_recommend_list_0", R.layout.item_home_recommend_list);
      layoutTagIds.put("layout/item_home_recommend_list_card_stack_0", R.layout.item_home_recommend_list_card_stack);
      layoutTagIds.put("layout/item_home_recommend_list_ranking_0", R.layout.item_home_recommend_list_ranking);
      layoutTagIds.put("layout/item_home_recommend_list_ranking_child_0", R.layout.card_tag);
      layoutTagIds.put("layout/item_message_interact_0", R.layout.avatar_item);
      layoutTagIds.put("layout/item_message_system_0", R.layout.item_message_system);
      layoutTagIds.put("layout/item_message_tag_0", R.layout.item_message_tag);
      layoutTagIds.put("layout/item_navigation_0", R.layout.item_navigation);
      layoutTagIds.put("layout/item_search_comic_0", R.layout.item_search_comic);
      layoutTagIds.put("layout/item_search_hot_0", R.layout.item_search_hot);
      layoutTagIds.put("layout/item_shelf_collection_0", R.layout.item_shelf_collection);
      layoutTagIds.put("layout/item_shelf_history_0", R.layout.item_shelf_history);
      layoutTagIds.put("layout/item_signin_0", R.layout.item_signin);
      layoutTagIds.put("layout/item_speed_0", R.layout.item_speed);
      layoutTagIds.put("layout/item_task_0", R.layout.task_item);
      layoutTagIds.put("layout/item_test_0", R.layout.item_test);
      layoutTagIds.put("layout/item_video_0", R.layout.item_video);
      layoutTagIds.put("layout/item_view_catalog_0", R.layout.item_view_catalog);
      layoutTagIds.put("layout/item_vip_0", R.layout.item_vip);
      layoutTagIds.put("layout/item_vip_comment_0", R.layout.item_vip_comment);
      layoutTagIds.put("layout/item_vip_v2_0", R.layout.item_vip_v2);
      layoutTagIds.put("layout/item_vip_v3_0", R.layout.item_vip_v3);
      layoutTagIds.put("layout/item_wallet_0", R.layout.frame_text4);
      layoutTagIds.put("layout/layout_shanyan_0", R.layout.layout_shanyan);
      layoutTagIds.put("layout/layout_shanyan_third_party_0", R.layout.layout_shanyan_third_party);
      layoutTagIds.put("layout/layout_toast_0", R.layout.layout_toast);
      layoutTagIds.put("layout/mp_controller_0", R.layout.mp_controller);
      layoutTagIds.put("layout/toast_loadding_0", R.layout.toast_loadding);
      layoutTagIds.put("layout/toast_notification_0", R.layout.toast_notification);
      layoutTagIds.put("layout/view_catalog_0", R.layout.view_catalog);
      // The last entry leads to R.layout.view_vip_bt, whose internal id 152 is the only one above
      // 151 and is handled in internalGetViewDataBinding3.
      layoutTagIds.put("layout/view_vip_bt_0", R.layout.view_vip_bt);
  }
  }
}
