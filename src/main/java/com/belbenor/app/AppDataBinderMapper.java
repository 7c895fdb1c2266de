/*
 * Maps layout ids to the data-binding classes that wrap their inflated root views, and answers the
 * other lookups the androidx data binding runtime asks of a DataBinderMapper. getDataBinder first
 * turns a layout id into a small index from 1 to 206 through the static layoutIdIndex table and
 * reads the root view's tag. It then passes the index and tag to one of five create...GroupBinding
 * switches, chosen by (index - 1) / 50. Each case compares the tag with the one string its
 * layout's root must carry, then either constructs the binding or throws IllegalArgumentException.
 * getLayoutId goes the other way, from tag string to layout id, through the lazily built
 * LayoutTagMap, and convertBrIdToString names variable ids through BrIdNames. The index table, the
 * switch cases and LayoutTagMap each list the same 206 layouts, so a layout that is added or
 * renamed must be changed in all three places.
 */
package com.belbenor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.belbenor.app.databinding.ActivityAboutBinding;
import com.belbenor.app.databinding.AddressAddBindingImpl;
import com.belbenor.app.databinding.AddressManagerBinding;
import com.belbenor.app.databinding.ApplySaleBinding2;
import com.belbenor.app.databinding.ActivityAddAssociatedBinding;
import com.belbenor.app.databinding.ActivityClassifyProductListBinding;
import com.belbenor.app.databinding.CooperationCodeBinding2;
import com.belbenor.app.databinding.ActivityCooperativeRecordBinding;
import com.belbenor.app.databinding.CropImageBinding2;
import com.belbenor.app.databinding.EnterApplySaleDescribeBindingImpl;
import com.belbenor.app.databinding.ActivityEnterSaleLogisticsBinding2;
import com.belbenor.app.databinding.FeedBackActivityBinding;
import com.belbenor.app.databinding.ActivityIntroduceBinding;
import com.belbenor.app.databinding.ActivityLoginBinding;
import com.belbenor.app.databinding.MainActivityBinding;
import com.belbenor.app.databinding.MyInviteCodeBindingImpl;
import com.belbenor.app.databinding.MyReferencesBindingImpl;
import com.belbenor.app.databinding.PersonInfoBinding2;
import com.belbenor.app.databinding.PostInformationBindingImpl;
import com.belbenor.app.databinding.PreviewImageBinding;
import com.belbenor.app.databinding.ActivityProblemDetailsBinding;
import com.belbenor.app.databinding.ProductListBinding;
import com.belbenor.app.databinding.ActivityQualificationBinding;
import com.belbenor.app.databinding.ActivityRegisterBinding;
import com.belbenor.app.databinding.RegisterProtocolActivityBinding;
import com.belbenor.app.databinding.ActivityScanBinding;
import com.belbenor.app.databinding.ActivitySeckillPrefectureBinding;
import com.belbenor.app.databinding.SettingActivityBinding;
import com.belbenor.app.databinding.SpecialDetailBindingImpl;
import com.belbenor.app.databinding.ActivitySplashBinding;
import com.belbenor.app.databinding.SystemNewsDetailBinding;
import com.belbenor.app.databinding.VipCheckBindingImpl;
import com.belbenor.app.databinding.WebBinding;
import com.belbenor.app.databinding.ActivityWithdrawalBinding;
import com.belbenor.app.databinding.WithDrawDetailsBinding;
import com.belbenor.app.databinding.DialogAgreementBinding;
import com.belbenor.app.databinding.DialogBottomHeaderBinding;
import com.belbenor.app.databinding.ItemConfirmBottomFooterBinding;
import com.belbenor.app.databinding.DialogContactServiceBinding;
import com.belbenor.app.databinding.DialogLogisticsDetailBinding;
import com.belbenor.app.databinding.PerfectInfoDialogBinding2;
import com.belbenor.app.databinding.PromptCDialogBinding2;
import com.belbenor.app.databinding.DialogQrCodeBindingImpl;
import com.belbenor.app.databinding.RegionChooseDialogBinding;
import com.belbenor.app.databinding.SelectProductAttributesBindingImpl;
import com.belbenor.app.databinding.ShareDialogBinding;
import com.belbenor.app.databinding.DialogVipPasswordCBinding;
import com.belbenor.app.databinding.BaseScrollListBinding;
import com.belbenor.app.databinding.ItemAddressBinding2;
import com.belbenor.app.databinding.ItemAddressCardBinding2;
import com.belbenor.app.databinding.ItemAfterSaleBottomBindingImpl;
import com.belbenor.app.databinding.ItemAfterSaleOperateBinding2;
import com.belbenor.app.databinding.ItemArticleBinding2;
import com.belbenor.app.databinding.ItemGoodsBinding;
import com.belbenor.app.databinding.ItemProductAttributesGroupBinding2;
import com.belbenor.app.databinding.ItemBrandBindingImpl;
import com.belbenor.app.databinding.ItemBrandDetailHeaderBindingImpl;
import com.belbenor.app.databinding.ItemBrandHeaderBindingImpl;
import com.belbenor.app.databinding.BrandSelectItemBinding;
import com.belbenor.app.databinding.ItemHeaderButtonBinding2;
import com.belbenor.app.databinding.ItemChooseSearchBinding2;
import com.belbenor.app.databinding.ItemChooseOptionBinding2;
import com.belbenor.app.databinding.ItemChooseOptionDialogTitleBinding2;
import com.belbenor.app.databinding.ItemClassifyBindingImpl;
import com.belbenor.app.databinding.ItemClassifyTabBinding2;
import com.belbenor.app.databinding.ItemCollectProductBinding2;
import com.belbenor.app.databinding.ItemCollectSpecialBinding;
import com.belbenor.app.databinding.ItemCollectTideJapanBinding2;
import com.belbenor.app.databinding.ItemCommentImageBindingImpl;
import com.belbenor.app.databinding.ItemCommonProblemBindingImpl;
import com.belbenor.app.databinding.ItemCommonTabBinding2;
import com.belbenor.app.databinding.ItemContentWebBinding;
import com.belbenor.app.databinding.CooperativeRecordItemBinding;
import com.belbenor.app.databinding.ItemCountDownTimerBinding2;
import com.belbenor.app.databinding.ItemCounterBinding2;
import com.belbenor.app.databinding.ItemAreaBinding2;
import com.belbenor.app.databinding.ItemCountryEmptyBindingImpl;
import com.belbenor.app.databinding.ItemCouponBinding2;
import com.belbenor.app.databinding.ItemDeliveryChannelBinding2;
import com.belbenor.app.databinding.ItemEmailLoginBinding;
import com.belbenor.app.databinding.EmailRegisterBindingImpl;
import com.belbenor.app.databinding.ItemEverybodyBuysBindingImpl;
import com.belbenor.app.databinding.ItemFiltrateFooterMenuBindingImpl;
import com.belbenor.app.databinding.ItemFiltrateProductBinding2;
import com.belbenor.app.databinding.ItemFloatHeaderTitleBinding;
import com.belbenor.app.databinding.HomeBannerItemBinding;
import com.belbenor.app.databinding.ItemHomeHeaderBindingImpl;
import com.belbenor.app.databinding.ItemHomeImgOptionBinding2;
import com.belbenor.app.databinding.ItemHomeRecommendCoverBinding2;
import com.belbenor.app.databinding.ItemSearchHeaderBindingImpl;
import com.belbenor.app.databinding.ItemHomeSeckillMenuBinding2;
import com.belbenor.app.databinding.ItemHomeSpecialBinding2;
import com.belbenor.app.databinding.ItemHomeTabBinding;
import com.belbenor.app.databinding.HotSaleHintBindingImpl;
import com.belbenor.app.databinding.ItemHtmlContentBindingImpl;
import com.belbenor.app.databinding.ItemInformationArticleBindingImpl;
import com.belbenor.app.databinding.ItemBannerBinding;
import com.belbenor.app.databinding.ItemInformationContentBinding2;
import com.belbenor.app.databinding.InformationFooterItemBinding;
import com.belbenor.app.databinding.ItemInformationGoodsBinding;
import com.belbenor.app.databinding.ItemInformationHeaderBinding2;
import com.belbenor.app.databinding.ItemVideoBinding;
import com.belbenor.app.databinding.ItemJapaneseTideBinding2;
import com.belbenor.app.databinding.ItemJapaneseTideInfoBinding3;
import com.belbenor.app.databinding.ItemPlaceHolderJapaneseTideInfoBinding;
import com.belbenor.app.databinding.ItemKeywordBinding;
import com.belbenor.app.databinding.ItemLabelSelectBinding;
import com.belbenor.app.databinding.ListHeaderBindingImpl;
import com.belbenor.app.databinding.ItemManagerFooterBindingImpl;
import com.belbenor.app.databinding.MineHeaderBinding;
import com.belbenor.app.databinding.ItemMineOptionBinding2;
import com.belbenor.app.databinding.ItemMineOrderGroupBinding;
import com.belbenor.app.databinding.MineOrderMenuItemBinding;
import com.belbenor.app.databinding.ItemMineProductCommentBindingImpl;
import com.belbenor.app.databinding.ItemNewsContentBinding2;
import com.belbenor.app.databinding.ItemNewsDateBinding2;
import com.belbenor.app.databinding.ItemNewsOrderBinding2;
import com.belbenor.app.databinding.ItemNewsTabBinding2;
import com.belbenor.app.databinding.ItemOrderAmountInfoBindingImpl;
import com.belbenor.app.databinding.ItemOrderBottomBindingImpl;
import com.belbenor.app.databinding.OrderCountAmountBindingImpl;
import com.belbenor.app.databinding.ItemOrderCouponSelectBinding2;
import com.belbenor.app.databinding.OrderDetailStateBinding;
import com.belbenor.app.databinding.ItemOrderInfoBinding2;
import com.belbenor.app.databinding.ItemOrderLogisticsHeaderBinding;
import com.belbenor.app.databinding.ItemOrderLogisticsInfoBinding2;
import com.belbenor.app.databinding.ItemOrderNumberHeaderBindingImpl;
import com.belbenor.app.databinding.ItemOrderPayCounterDownBinding2;
import com.belbenor.app.databinding.ItemOrderPayStateHeaderBinding2;
import com.belbenor.app.databinding.ItemOrderProductBinding2;
import com.belbenor.app.databinding.ItemOrderSubmitAddressBinding;
import com.belbenor.app.databinding.ItemOrderSubmitBottomBindingImpl;
import com.belbenor.app.databinding.ItemOrderSubmitCountAmountBindingImpl;
import com.belbenor.app.databinding.ItemOrderSubmitRecipientsInfoBindingImpl;
import com.belbenor.app.databinding.ItemOrderSubmitTradingLimitBinding2;
import com.belbenor.app.databinding.SubscriberInfoBinding;
import com.belbenor.app.databinding.ItemPhoneLoginBinding2;
import com.belbenor.app.databinding.ItemPhoneRegisterBinding;
import com.belbenor.app.databinding.ItemPlaceHolderBrandDetailHeaderBindingImpl;
import com.belbenor.app.databinding.ItemPlaceHolderHomeBinding;
import com.belbenor.app.databinding.ItemPlaceHolderProductBinding;
import com.belbenor.app.databinding.ItemPlaceHolderProductDetailBinding;
import com.belbenor.app.databinding.ItemPlaceHolderHomeHeaderBinding2;
import com.belbenor.app.databinding.ItemPostGoodsBindingImpl;
import com.belbenor.app.databinding.PostPicItemBindingImpl;
import com.belbenor.app.databinding.ItemPostPicDefaultBindingImpl;
import com.belbenor.app.databinding.ItemPreviewImageBinding2;
import com.belbenor.app.databinding.ItemPriceFiltrateBinding;
import com.belbenor.app.databinding.ProductItemBinding;
import com.belbenor.app.databinding.ItemProductAttributesBinding2;
import com.belbenor.app.databinding.ItemProductBannerCoverBinding;
import com.belbenor.app.databinding.ItemProductBannerHeaderBinding2;
import com.belbenor.app.databinding.ItemProductCommentBinding2;
import com.belbenor.app.databinding.ItemProductCommitCommentBinding2;
import com.belbenor.app.databinding.ItemProductCommitCommentAddBinding2;
import com.belbenor.app.databinding.ItemProductCommitCommentImageBinding2;
import com.belbenor.app.databinding.ItemProductCountDownBindingImpl;
import com.belbenor.app.databinding.ProductFooterBindingImpl;
import com.belbenor.app.databinding.ItemProductInfoBindingImpl;
import com.belbenor.app.databinding.ItemProductOptionBinding2;
import com.belbenor.app.databinding.ItemProductRecommendCommentBinding2;
import com.belbenor.app.databinding.ItemProductTitleBinding2;
import com.belbenor.app.databinding.ItemQualificationBinding;
import com.belbenor.app.databinding.ItemQualificationIdentifyBinding2;
import com.belbenor.app.databinding.QualificationModifyItemBinding;
import com.belbenor.app.databinding.ItemRecommendHeaderBinding2;
import com.belbenor.app.databinding.ItemRecommendUserBinding;
import com.belbenor.app.databinding.ItemReferencesBinding2;
import com.belbenor.app.databinding.ItemRefundReasonBinding;
import com.belbenor.app.databinding.ResetPwdBinding;
import com.belbenor.app.databinding.SearchCompanyNameBindingImpl;
import com.belbenor.app.databinding.ItemSearchHeaderBinding2;
import com.belbenor.app.databinding.ItemSearchKeywordTitleBinding2;
import com.belbenor.app.databinding.ItemSearchLogisticsCompanyBinding;
import com.belbenor.app.databinding.ItemSeckillPrefectureBinding2;
import com.belbenor.app.databinding.SeckillProductItemBindingImpl;
import com.belbenor.app.databinding.ItemShoppingCartProductBinding2;
import com.belbenor.app.databinding.ShoppingCartInvalidItemBinding;
import com.belbenor.app.databinding.ItemShoppingCartSettleAccountsBinding2;
import com.belbenor.app.databinding.ItemSpecialBinding2;
import com.belbenor.app.databinding.ItemSpecialDetailHeaderBinding2;
import com.belbenor.app.databinding.ItemTideJapanCardBinding2;
import com.belbenor.app.databinding.TopicTabBinding;
import com.belbenor.app.databinding.UnderlineBindingImpl;
import com.belbenor.app.databinding.UserAgreementCheckBinding;
import com.belbenor.app.databinding.ItemVerticalDividerBindingImpl;
import com.belbenor.app.databinding.ItemWithdrawalDetailsBinding;
import com.belbenor.app.databinding.LoadingBinding;
import com.belbenor.app.databinding.LoadingBrandDetailBindingImpl;
import com.belbenor.app.databinding.LoadingGifBinding2;
import com.belbenor.app.databinding.LoadingHomeBinding;
import com.belbenor.app.databinding.LoadingJapanTideBinding;
import com.belbenor.app.databinding.LoadingProductDetailBinding2;
import com.belbenor.app.databinding.LoadingProductListBinding;
import com.belbenor.app.databinding.LoadingSeckillBinding;
import com.belbenor.app.databinding.LoadingSpecialDetailBinding;
import com.belbenor.app.databinding.PageChooseCountryBinding;
import com.belbenor.app.databinding.PageClassifyMainBinding;
import com.belbenor.app.databinding.PageEmptyCommonBindingImpl;
import com.belbenor.app.databinding.PageEmptyNewsBinding;
import com.belbenor.app.databinding.ViewPagerRefreshBinding;
import com.belbenor.app.databinding.PagerEmptyBtnBindingImpl;
import com.belbenor.app.databinding.PageDynamicEmptyBinding;
import com.belbenor.app.databinding.PagerInviteSearchBinding;
import com.belbenor.app.databinding.ActivityQualificationBindingImpl;
import com.belbenor.app.databinding.WindowFiltrateBinding2;

import app.base.common.CommonDataBinderMapper;
import library.module.extension.ExtensionDataBinderMapper;
import app.base.feature.FeatureDataBinderMapper;
import library.module.support.SupportDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that the data binding runtime asks for bindings; it
 * has no instance fields, so every instance answers the same way from the static tables.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps layout id to dense index. SparseIntArray.get returns 0 for absent keys and indices
     * start at 1, so 0 from get means the layout does not belong to this mapper. Capacity 206
     * equals the number of entries put below.
     */
    private static final SparseIntArray layoutIdIndex = new SparseIntArray(206);

    static {
        // The switch cases test this small index rather than the R.layout values themselves, so
        // every case label is a fixed constant from 1 to 206.
        layoutIdIndex.put(R.layout.activity_about, 1);
        layoutIdIndex.put(R.layout.activity_address_add, 2);
        layoutIdIndex.put(R.layout.activity_address_manager, 3);
        layoutIdIndex.put(R.layout.activity_apply_sale, 4);
        layoutIdIndex.put(R.layout.activity_associated_goods, 5);
        layoutIdIndex.put(R.layout.activity_classify_product_list, 6);
        layoutIdIndex.put(R.layout.activity_cooperation_code, 7);
        layoutIdIndex.put(R.layout.activity_cooperative_record, 8);
        layoutIdIndex.put(R.layout.activity_crop, 9);
        layoutIdIndex.put(R.layout.activity_enter_apply_sale_describe, 10);
        layoutIdIndex.put(R.layout.activity_enter_sale_logistics, 11);
        layoutIdIndex.put(R.layout.activity_feedback, 12);
        layoutIdIndex.put(R.layout.activity_introduce, 13);
        layoutIdIndex.put(R.layout.activity_login, 14);
        layoutIdIndex.put(R.layout.activity_main, 15);
        layoutIdIndex.put(R.layout.activity_my_invite, 16);
        layoutIdIndex.put(R.layout.activity_my_references, 17);
        layoutIdIndex.put(R.layout.activity_person, 18);
        layoutIdIndex.put(R.layout.activity_post_information, 19);
        layoutIdIndex.put(R.layout.activity_preview_image, 20);
        layoutIdIndex.put(R.layout.activity_problem_details, 21);
        layoutIdIndex.put(R.layout.activity_product_list, 22);
        layoutIdIndex.put(R.layout.activity_qualification, 23);
        layoutIdIndex.put(R.layout.activity_register, 24);
        layoutIdIndex.put(R.layout.activity_register_protocol, 25);
        layoutIdIndex.put(R.layout.activity_scan, 26);
        layoutIdIndex.put(R.layout.activity_seckill_prefecture, 27);
        layoutIdIndex.put(R.layout.activity_setting, 28);
        layoutIdIndex.put(R.layout.activity_special_detail, 29);
        layoutIdIndex.put(R.layout.activity_splash, 30);
        layoutIdIndex.put(R.layout.activity_system_news_detail, 31);
        layoutIdIndex.put(R.layout.activity_vip_ischeck, 32);
        layoutIdIndex.put(R.layout.activity_web, 33);
        layoutIdIndex.put(R.layout.activity_withdrawal, 34);
        layoutIdIndex.put(R.layout.activity_withdrawal_details, 35);
        layoutIdIndex.put(R.layout.dialog_agreement, 36);
        layoutIdIndex.put(R.layout.dialog_bottom_header, 37);
        layoutIdIndex.put(R.layout.dialog_confirm_bottom_footer, 38);
        layoutIdIndex.put(R.layout.dialog_contact_service, 39);
        layoutIdIndex.put(R.layout.dialog_logistics_detail, 40);
        layoutIdIndex.put(R.layout.dialog_perfect_info, 41);
        layoutIdIndex.put(R.layout.dialog_prompt, 42);
        layoutIdIndex.put(R.layout.dialog_qrcode, 43);
        layoutIdIndex.put(R.layout.dialog_region_choose, 44);
        layoutIdIndex.put(R.layout.dialog_select_product_attributes, 45);
        layoutIdIndex.put(R.layout.dialog_share_content, 46);
        layoutIdIndex.put(R.layout.dialog_vip_password, 47);
        layoutIdIndex.put(R.layout.include_scroll_list, 48);
        layoutIdIndex.put(R.layout.item_address, 49);
        // Index 50 is the last one handled by createFirstGroupBinding, because (50 - 1) / 50 = 0.
        layoutIdIndex.put(R.layout.item_address_card, 50);
        // Index 51 opens the second band. An entry moved across a band edge needs its case moved
        // to the other group method too, or getDataBinder would call a switch that lacks it and
        // return null.
        layoutIdIndex.put(R.layout.item_after_sale_footer, 51);
        layoutIdIndex.put(R.layout.item_after_sale_operate, 52);
        layoutIdIndex.put(R.layout.item_article, 53);
        layoutIdIndex.put(R.layout.item_associated_goods, 54);
        layoutIdIndex.put(R.layout.item_attributes_group, 55);
        layoutIdIndex.put(R.layout.item_brand, 56);
        layoutIdIndex.put(R.layout.item_brand_detail_header, 57);
        layoutIdIndex.put(R.layout.item_brand_header, 58);
        layoutIdIndex.put(R.layout.item_brand_select, 59);
        layoutIdIndex.put(R.layout.item_button, 60);
        layoutIdIndex.put(R.layout.item_choose_country_search, 61);
        layoutIdIndex.put(R.layout.item_choose_option, 62);
        layoutIdIndex.put(R.layout.item_choose_option_dialog_title, 63);
        layoutIdIndex.put(R.layout.item_classify, 64);
        layoutIdIndex.put(R.layout.item_classify_tab, 65);
        layoutIdIndex.put(R.layout.item_collect_product, 66);
        layoutIdIndex.put(R.layout.item_collect_special, 67);
        layoutIdIndex.put(R.layout.item_collect_tide_japan, 68);
        layoutIdIndex.put(R.layout.item_comment_image, 69);
        layoutIdIndex.put(R.layout.item_common_problem, 70);
        layoutIdIndex.put(R.layout.item_common_tab, 71);
        layoutIdIndex.put(R.layout.item_content_web, 72);
        layoutIdIndex.put(R.layout.item_cooperative_record, 73);
        layoutIdIndex.put(R.layout.item_count_down_timer, 74);
        layoutIdIndex.put(R.layout.item_counter, 75);
        layoutIdIndex.put(R.layout.item_country_code, 76);
        layoutIdIndex.put(R.layout.item_country_empty, 77);
        layoutIdIndex.put(R.layout.item_coupon, 78);
        layoutIdIndex.put(R.layout.item_delivery_channel, 79);
        layoutIdIndex.put(R.layout.item_email_login, 80);
        layoutIdIndex.put(R.layout.item_email_register, 81);
        layoutIdIndex.put(R.layout.item_everybody_buys, 82);
        layoutIdIndex.put(R.layout.item_filtrate_footer_menu, 83);
        layoutIdIndex.put(R.layout.item_filtrate_product, 84);
        layoutIdIndex.put(R.layout.item_float_header_title, 85);
        layoutIdIndex.put(R.layout.item_home_banner, 86);
        layoutIdIndex.put(R.layout.item_home_header, 87);
        layoutIdIndex.put(R.layout.item_home_img_option, 88);
        layoutIdIndex.put(R.layout.item_home_recommend_cover, 89);
        layoutIdIndex.put(R.layout.item_home_search, 90);
        layoutIdIndex.put(R.layout.item_home_seckill_menu, 91);
        layoutIdIndex.put(R.layout.item_home_special, 92);
        layoutIdIndex.put(R.layout.item_home_tab, 93);
        layoutIdIndex.put(R.layout.item_hot_sale_hint, 94);
        layoutIdIndex.put(R.layout.item_html_content, 95);
        layoutIdIndex.put(R.layout.item_information_article, 96);
        layoutIdIndex.put(R.layout.item_information_banner, 97);
        layoutIdIndex.put(R.layout.item_information_content, 98);
        layoutIdIndex.put(R.layout.item_information_footer, 99);
        // Index 100 closes the second band: (100 - 1) / 50 = 1.
        layoutIdIndex.put(R.layout.item_information_goods, 100);
        // Index 101 gives (101 - 1) / 50 = 2, so from here the third group method takes over.
        layoutIdIndex.put(R.layout.item_information_header, 101);
        layoutIdIndex.put(R.layout.item_information_video, 102);
        layoutIdIndex.put(R.layout.item_japanese_tide, 103);
        layoutIdIndex.put(R.layout.item_japanese_tide_info, 104);
        layoutIdIndex.put(R.layout.item_keyword, 105);
        layoutIdIndex.put(R.layout.item_label_select, 106);
        layoutIdIndex.put(R.layout.item_list_header, 107);
        layoutIdIndex.put(R.layout.item_manager_footer, 108);
        layoutIdIndex.put(R.layout.item_mine_header, 109);
        layoutIdIndex.put(R.layout.item_mine_option, 110);
        layoutIdIndex.put(R.layout.item_mine_order_group, 111);
        layoutIdIndex.put(R.layout.item_mine_order_menu, 112);
        layoutIdIndex.put(R.layout.item_mine_product_comment, 113);
        layoutIdIndex.put(R.layout.item_news_content, 114);
        layoutIdIndex.put(R.layout.item_news_date, 115);
        layoutIdIndex.put(R.layout.item_news_order, 116);
        layoutIdIndex.put(R.layout.item_news_tab, 117);
        layoutIdIndex.put(R.layout.item_order_amount_info, 118);
        layoutIdIndex.put(R.layout.item_order_bottom, 119);
        layoutIdIndex.put(R.layout.item_order_count_amount, 120);
        layoutIdIndex.put(R.layout.item_order_coupon_select, 121);
        layoutIdIndex.put(R.layout.item_order_detail_state, 122);
        layoutIdIndex.put(R.layout.item_order_info, 123);
        layoutIdIndex.put(R.layout.item_order_logistics_header, 124);
        layoutIdIndex.put(R.layout.item_order_logistics_info, 125);
        layoutIdIndex.put(R.layout.item_order_number_header, 126);
        layoutIdIndex.put(R.layout.item_order_pay_counter_down, 127);
        layoutIdIndex.put(R.layout.item_order_pay_state_header, 128);
        layoutIdIndex.put(R.layout.item_order_product, 129);
        layoutIdIndex.put(R.layout.item_order_submit_address, 130);
        layoutIdIndex.put(R.layout.item_order_submit_bottom, 131);
        layoutIdIndex.put(R.layout.item_order_submit_count_amount, 132);
        layoutIdIndex.put(R.layout.item_order_submit_recipients_infot, 133);
        layoutIdIndex.put(R.layout.item_order_submit_trading_limit, 134);
        layoutIdIndex.put(R.layout.item_order_subscriber_info, 135);
        layoutIdIndex.put(R.layout.item_phone_login, 136);
        layoutIdIndex.put(R.layout.item_phone_register, 137);
        layoutIdIndex.put(R.layout.item_place_hoder_japanese_tide_info, 138);
        layoutIdIndex.put(R.layout.item_place_holder_branch_detail_header, 139);
        layoutIdIndex.put(R.layout.item_place_holder_home, 140);
        layoutIdIndex.put(R.layout.item_place_holder_product, 141);
        layoutIdIndex.put(R.layout.item_place_holder_product_detail, 142);
        layoutIdIndex.put(R.layout.item_placeholder_home_header, 143);
        layoutIdIndex.put(R.layout.item_post_goods, 144);
        layoutIdIndex.put(R.layout.item_post_pic, 145);
        layoutIdIndex.put(R.layout.item_post_pic_default, 146);
        layoutIdIndex.put(R.layout.item_preview_image, 147);
        layoutIdIndex.put(R.layout.item_price_filtrate, 148);
        layoutIdIndex.put(R.layout.item_product, 149);
        // Index 150 is the last of the third band: 149 / 50 = 2.
        layoutIdIndex.put(R.layout.item_product_attributes, 150);
        // Index 151 gives 150 / 50 = 3 and opens the fourth band.
        layoutIdIndex.put(R.layout.item_product_banner_cover, 151);
        layoutIdIndex.put(R.layout.item_product_banner_header, 152);
        layoutIdIndex.put(R.layout.item_product_comment, 153);
        layoutIdIndex.put(R.layout.item_product_commit_comment, 154);
        layoutIdIndex.put(R.layout.item_product_commit_comment_add, 155);
        layoutIdIndex.put(R.layout.item_product_commit_comment_image, 156);
        layoutIdIndex.put(R.layout.item_product_count_down, 157);
        layoutIdIndex.put(R.layout.item_product_footer, 158);
        layoutIdIndex.put(R.layout.item_product_info, 159);
        layoutIdIndex.put(R.layout.item_product_options, 160);
        layoutIdIndex.put(R.layout.item_product_recommend_comment, 161);
        layoutIdIndex.put(R.layout.item_product_title, 162);
        layoutIdIndex.put(R.layout.item_qualification_card, 163);
        layoutIdIndex.put(R.layout.item_qualification_identify, 164);
        layoutIdIndex.put(R.layout.item_qualification_modify, 165);
        layoutIdIndex.put(R.layout.item_recommend_header, 166);
        layoutIdIndex.put(R.layout.item_recommend_user, 167);
        layoutIdIndex.put(R.layout.item_references, 168);
        layoutIdIndex.put(R.layout.item_refund_reason, 169);
        layoutIdIndex.put(R.layout.item_reset_pwd, 170);
        layoutIdIndex.put(R.layout.item_search_company_name, 171);
        layoutIdIndex.put(R.layout.item_search_header, 172);
        layoutIdIndex.put(R.layout.item_search_keyword_title, 173);
        layoutIdIndex.put(R.layout.item_search_logistics_company, 174);
        layoutIdIndex.put(R.layout.item_seckill_prefecture, 175);
        layoutIdIndex.put(R.layout.item_seckill_product, 176);
        layoutIdIndex.put(R.layout.item_shopping_cart_product, 177);
        layoutIdIndex.put(R.layout.item_shopping_cart_product_invalid, 178);
        layoutIdIndex.put(R.layout.item_shopping_cart_settle_accounts, 179);
        layoutIdIndex.put(R.layout.item_special, 180);
        layoutIdIndex.put(R.layout.item_special_detail_header, 181);
        layoutIdIndex.put(R.layout.item_tide_japan_card, 182);
        layoutIdIndex.put(R.layout.item_topic_tab, 183);
        layoutIdIndex.put(R.layout.item_undeline_header, 184);
        layoutIdIndex.put(R.layout.item_user_agreement_check, 185);
        layoutIdIndex.put(R.layout.item_vertical_divider, 186);
        layoutIdIndex.put(R.layout.item_withdrawal_details, 187);
        layoutIdIndex.put(R.layout.loading_avi, 188);
        layoutIdIndex.put(R.layout.loading_branch_detail, 189);
        layoutIdIndex.put(R.layout.loading_gif, 190);
        layoutIdIndex.put(R.layout.loading_home, 191);
        layoutIdIndex.put(R.layout.loading_japan_tide, 192);
        layoutIdIndex.put(R.layout.loading_product_detail, 193);
        layoutIdIndex.put(R.layout.loading_product_list, 194);
        layoutIdIndex.put(R.layout.loading_seckill, 195);
        layoutIdIndex.put(R.layout.loading_special_detail, 196);
        layoutIdIndex.put(R.layout.page_choose_country, 197);
        layoutIdIndex.put(R.layout.page_classify_main, 198);
        layoutIdIndex.put(R.layout.page_empty_common, 199);
        // Index 200 is the last of the fourth band: 199 / 50 = 3.
        layoutIdIndex.put(R.layout.page_empty_news, 200);
        // Index 201 gives 200 / 50 = 4, the first index of the fifth band.
        layoutIdIndex.put(R.layout.page_tab, 201);
        layoutIdIndex.put(R.layout.pager_empty_btn_common, 202);
        layoutIdIndex.put(R.layout.pager_empty_tide, 203);
        layoutIdIndex.put(R.layout.pager_invite_header_search, 204);
        layoutIdIndex.put(R.layout.pager_qualification_data, 205);
        // 206 is the highest index and equals the capacity given above; a next index of 207 would
        // still give 206 / 50 = 4 and route to createFifthGroupBinding.
        layoutIdIndex.put(R.layout.window_filtrate, 206);
    }

    /**
     * Builds bindings for indices 1 to 50, which getDataBinder sends here when (index - 1) / 50 is
     * 0. i is the dense index from layoutIdIndex, not a layout id, and obj is the root view's tag.
     * A known index whose tag is not the exact expected string throws IllegalArgumentException
     * naming the layout and echoing the tag; any index outside 1 to 50 reaches default and yields
     * null.
     */
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
            // Index 1 comes from the activity_about entry in layoutIdIndex; (1 - 1) / 50 = 0 is
            // why getDataBinder sends it to this method.
            case 1:
                // The literal is the receiver of equals, so a null tag only fails the test rather
                // than throwing NullPointerException, though getDataBinder has already thrown for
                // a null tag before calling in.
                if ("layout/activity_about_0".equals(obj)) {
                    return new ActivityAboutBinding(component, view);
                }
                // Any tag other than the exact string ends here, including the same layout name
                // with a different trailing number; the message echoes the received tag so it
                // shows in the stack trace.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + obj);
            // activity_address_add is bound by AddressAddBindingImpl. Class names in this table
            // follow no single pattern, so find a layout's binding through its case, not by
            // guessing the class name.
            case 2:
                if ("layout/activity_address_add_0".equals(obj)) {
                    return new AddressAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + obj);
            // Index 3 is reached only while its layoutIdIndex entry and its LayoutTagMap key both
            // still point at activity_address_manager.
            case 3:
                if ("layout/activity_address_manager_0".equals(obj)) {
                    return new AddressManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + obj);
            // activity_apply_sale pairs with ApplySaleBinding2, one of several classes here whose
            // suffix is a digit rather than Impl.
            case 4:
                if ("layout/activity_apply_sale_0".equals(obj)) {
                    return new ApplySaleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_sale is invalid. Received: " + obj);
            // activity_associated_goods is built by ActivityAddAssociatedBinding; the
            // item_associated_goods row at index 54 uses ItemGoodsBinding.
            case 5:
                if ("layout/activity_associated_goods_0".equals(obj)) {
                    return new ActivityAddAssociatedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_associated_goods is invalid. Received: " + obj);
            // Index 6 gives (6 - 1) / 50 = 0, so it stays in the first band.
            case 6:
                if ("layout/activity_classify_product_list_0".equals(obj)) {
                    return new ActivityClassifyProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_classify_product_list is invalid. Received: " + obj);
            // activity_cooperation_code builds CooperationCodeBinding2; the next index, 8, is a
            // different layout, activity_cooperative_record.
            case 7:
                if ("layout/activity_cooperation_code_0".equals(obj)) {
                    return new CooperationCodeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cooperation_code is invalid. Received: " + obj);
            // activity_cooperative_record; the row layout item_cooperative_record is index 73 in
            // the second group, with CooperativeRecordItemBinding.
            case 8:
                if ("layout/activity_cooperative_record_0".equals(obj)) {
                    return new ActivityCooperativeRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cooperative_record is invalid. Received: " + obj);
            // activity_crop is bound by CropImageBinding2, whose name does not contain the layout
            // name.
            case 9:
                if ("layout/activity_crop_0".equals(obj)) {
                    return new CropImageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + obj);
            // The constructor receives the same component and view that getDataBinder was given,
            // unchanged.
            case 10:
                if ("layout/activity_enter_apply_sale_describe_0".equals(obj)) {
                    return new EnterApplySaleDescribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enter_apply_sale_describe is invalid. Received: " + obj);
            // activity_enter_sale_logistics uses ActivityEnterSaleLogisticsBinding2, which keeps
            // the layout name and adds a digit.
            case 11:
                if ("layout/activity_enter_sale_logistics_0".equals(obj)) {
                    return new ActivityEnterSaleLogisticsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enter_sale_logistics is invalid. Received: " + obj);
            // activity_feedback maps to FeedBackActivityBinding, with Activity moved to the end of
            // the name.
            case 12:
                if ("layout/activity_feedback_0".equals(obj)) {
                    return new FeedBackActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + obj);
            // activity_introduce is one of the cases whose class, ActivityIntroduceBinding, keeps
            // the layout name unchanged.
            case 13:
                if ("layout/activity_introduce_0".equals(obj)) {
                    return new ActivityIntroduceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + obj);
            // activity_login is index 14; the related rows item_email_login and item_phone_login
            // are at indices 80 and 136.
            case 14:
                if ("layout/activity_login_0".equals(obj)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + obj);
            // activity_main is bound by MainActivityBinding rather than by a class starting with
            // Activity.
            case 15:
                if ("layout/activity_main_0".equals(obj)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + obj);
            // activity_my_invite builds MyInviteCodeBindingImpl; the class name adds Code, which
            // the layout name lacks.
            case 16:
                if ("layout/activity_my_invite_0".equals(obj)) {
                    return new MyInviteCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invite is invalid. Received: " + obj);
            // activity_my_references is index 17; its row layout item_references is index 168,
            // with ItemReferencesBinding2.
            case 17:
                if ("layout/activity_my_references_0".equals(obj)) {
                    return new MyReferencesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_references is invalid. Received: " + obj);
            // activity_person builds PersonInfoBinding2, a name that does not start from the
            // layout name.
            case 18:
                if ("layout/activity_person_0".equals(obj)) {
                    return new PersonInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + obj);
            // activity_post_information uses PostInformationBindingImpl; item_post_goods,
            // item_post_pic and item_post_pic_default are indices 144 to 146.
            case 19:
                if ("layout/activity_post_information_0".equals(obj)) {
                    return new PostInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_information is invalid. Received: " + obj);
            // activity_preview_image builds PreviewImageBinding, while the item_preview_image row
            // at index 147 uses ItemPreviewImageBinding2.
            case 20:
                if ("layout/activity_preview_image_0".equals(obj)) {
                    return new PreviewImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + obj);
            // Index 21 gives (21 - 1) / 50 = 0.
            case 21:
                if ("layout/activity_problem_details_0".equals(obj)) {
                    return new ActivityProblemDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_problem_details is invalid. Received: " + obj);
            // activity_product_list builds ProductListBinding; activity_classify_product_list is a
            // separate layout at index 6.
            case 22:
                if ("layout/activity_product_list_0".equals(obj)) {
                    return new ProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + obj);
            // activity_qualification builds ActivityQualificationBinding, while
            // pager_qualification_data at index 205 builds ActivityQualificationBindingImpl. The
            // two class names differ only by Impl, so check which layout a change is meant for.
            case 23:
                if ("layout/activity_qualification_0".equals(obj)) {
                    return new ActivityQualificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qualification is invalid. Received: " + obj);
            // activity_register is index 24; item_email_register and item_phone_register are 81
            // and 137.
            case 24:
                if ("layout/activity_register_0".equals(obj)) {
                    return new ActivityRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + obj);
            // activity_register_protocol maps to RegisterProtocolActivityBinding, with Activity
            // placed after the layout words.
            case 25:
                if ("layout/activity_register_protocol_0".equals(obj)) {
                    return new RegisterProtocolActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_protocol is invalid. Received: " + obj);
            // activity_scan at index 26 keeps its layout name in ActivityScanBinding.
            case 26:
                if ("layout/activity_scan_0".equals(obj)) {
                    return new ActivityScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + obj);
            // activity_seckill_prefecture; item_seckill_prefecture is index 175 and
            // item_seckill_product index 176.
            case 27:
                if ("layout/activity_seckill_prefecture_0".equals(obj)) {
                    return new ActivitySeckillPrefectureBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_seckill_prefecture is invalid. Received: " + obj);
            // activity_setting is bound by SettingActivityBinding.
            case 28:
                if ("layout/activity_setting_0".equals(obj)) {
                    return new SettingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + obj);
            // activity_special_detail builds SpecialDetailBindingImpl; item_special_detail_header
            // is index 181.
            case 29:
                if ("layout/activity_special_detail_0".equals(obj)) {
                    return new SpecialDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_special_detail is invalid. Received: " + obj);
            // Index 30 gives (30 - 1) / 50 = 0, in the first band.
            case 30:
                if ("layout/activity_splash_0".equals(obj)) {
                    return new ActivitySplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + obj);
            // activity_system_news_detail builds SystemNewsDetailBinding, without the Activity
            // prefix.
            case 31:
                if ("layout/activity_system_news_detail_0".equals(obj)) {
                    return new SystemNewsDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_system_news_detail is invalid. Received: " + obj);
            // activity_vip_ischeck builds VipCheckBindingImpl; the tag keeps the layout's
            // spelling, ischeck, which the class name does not.
            case 32:
                if ("layout/activity_vip_ischeck_0".equals(obj)) {
                    return new VipCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_ischeck is invalid. Received: " + obj);
            // activity_web builds WebBinding; item_content_web at index 72 is a separate layout
            // with ItemContentWebBinding.
            case 33:
                if ("layout/activity_web_0".equals(obj)) {
                    return new WebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + obj);
            // activity_withdrawal at index 34 keeps its layout name in ActivityWithdrawalBinding.
            case 34:
                if ("layout/activity_withdrawal_0".equals(obj)) {
                    return new ActivityWithdrawalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + obj);
            // activity_withdrawal_details builds WithDrawDetailsBinding, whose capitals differ
            // from the layout name; item_withdrawal_details at 187 uses
            // ItemWithdrawalDetailsBinding.
            case 35:
                if ("layout/activity_withdrawal_details_0".equals(obj)) {
                    return new WithDrawDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdrawal_details is invalid. Received: " + obj);
            // Index 36 begins the dialog_ layouts, which run to 47 and all fall in this first
            // group.
            case 36:
                if ("layout/dialog_agreement_0".equals(obj)) {
                    return new DialogAgreementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + obj);
            // dialog_bottom_header at index 37 keeps its layout name in DialogBottomHeaderBinding.
            case 37:
                if ("layout/dialog_bottom_header_0".equals(obj)) {
                    return new DialogBottomHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottom_header is invalid. Received: " + obj);
            // dialog_confirm_bottom_footer is bound by ItemConfirmBottomFooterBinding, a class
            // with an Item prefix for a dialog_ layout.
            case 38:
                if ("layout/dialog_confirm_bottom_footer_0".equals(obj)) {
                    return new ItemConfirmBottomFooterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_confirm_bottom_footer is invalid. Received: " + obj);
            // dialog_contact_service gives (39 - 1) / 50 = 0.
            case 39:
                if ("layout/dialog_contact_service_0".equals(obj)) {
                    return new DialogContactServiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_contact_service is invalid. Received: " + obj);
            // dialog_logistics_detail; item_order_logistics_header and item_order_logistics_info
            // are separate layouts at 124 and 125.
            case 40:
                if ("layout/dialog_logistics_detail_0".equals(obj)) {
                    return new DialogLogisticsDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_logistics_detail is invalid. Received: " + obj);
            // dialog_perfect_info builds PerfectInfoDialogBinding2, with Dialog moved after the
            // layout words.
            case 41:
                if ("layout/dialog_perfect_info_0".equals(obj)) {
                    return new PerfectInfoDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_perfect_info is invalid. Received: " + obj);
            // dialog_prompt builds PromptCDialogBinding2; the C in the class name has no
            // counterpart in the layout name or tag.
            case 42:
                if ("layout/dialog_prompt_0".equals(obj)) {
                    return new PromptCDialogBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + obj);
            // dialog_qrcode is bound by DialogQrCodeBindingImpl; the tag spells qrcode as one
            // lowercase word.
            case 43:
                if ("layout/dialog_qrcode_0".equals(obj)) {
                    return new DialogQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_qrcode is invalid. Received: " + obj);
            // dialog_region_choose builds RegionChooseDialogBinding.
            case 44:
                if ("layout/dialog_region_choose_0".equals(obj)) {
                    return new RegionChooseDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_region_choose is invalid. Received: " + obj);
            // dialog_select_product_attributes; the rows item_attributes_group and
            // item_product_attributes are 55 and 150.
            case 45:
                if ("layout/dialog_select_product_attributes_0".equals(obj)) {
                    return new SelectProductAttributesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_product_attributes is invalid. Received: " + obj);
            // dialog_share_content builds ShareDialogBinding, which drops Content.
            case 46:
                if ("layout/dialog_share_content_0".equals(obj)) {
                    return new ShareDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_content is invalid. Received: " + obj);
            // dialog_vip_password is the last dialog_ index and builds DialogVipPasswordCBinding.
            case 47:
                if ("layout/dialog_vip_password_0".equals(obj)) {
                    return new DialogVipPasswordCBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_vip_password is invalid. Received: " + obj);
            // include_scroll_list builds BaseScrollListBinding; it is the only include_ layout in
            // the table.
            case 48:
                if ("layout/include_scroll_list_0".equals(obj)) {
                    return new BaseScrollListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_scroll_list is invalid. Received: " + obj);
            // item_address opens the item_ layouts, which run to index 187 across four of the five
            // groups.
            case 49:
                if ("layout/item_address_0".equals(obj)) {
                    return new ItemAddressBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + obj);
            // Index 50 is the last case here: (50 - 1) / 50 = 0, while 51 already gives 1.
            case 50:
                if ("layout/item_address_card_0".equals(obj)) {
                    return new ItemAddressCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address_card is invalid. Received: " + obj);
            // Returns null for any index outside 1 to 50; getDataBinder never sends such an index
            // here.
            default:
                return null;
        }
    }

    /**
     * Second band, indices 51 to 100, chosen when (index - 1) / 50 is 1. The contract is the same
     * as the first group: an exact tag match constructs the binding, a mismatch throws
     * IllegalArgumentException, and an index outside the band returns null.
     */
    private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
            // item_after_sale_footer is index 51, and 50 / 50 = 1 makes it the first index routed
            // here; its class says Bottom where the layout says footer.
            case 51:
                if ("layout/item_after_sale_footer_0".equals(obj)) {
                    return new ItemAfterSaleBottomBindingImpl(component, view);
                }
                // A mismatch throws instead of returning null, so a wrong tag cannot be mistaken
                // for a layout this mapper does not know.
                throw new IllegalArgumentException("The tag for item_after_sale_footer is invalid. Received: " + obj);
            // item_after_sale_operate builds ItemAfterSaleOperateBinding2.
            case 52:
                if ("layout/item_after_sale_operate_0".equals(obj)) {
                    return new ItemAfterSaleOperateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_after_sale_operate is invalid. Received: " + obj);
            // item_article gives (53 - 1) / 50 = 1.
            case 53:
                if ("layout/item_article_0".equals(obj)) {
                    return new ItemArticleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + obj);
            // item_associated_goods is bound by ItemGoodsBinding, without Associated.
            case 54:
                if ("layout/item_associated_goods_0".equals(obj)) {
                    return new ItemGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_associated_goods is invalid. Received: " + obj);
            // item_attributes_group builds ItemProductAttributesGroupBinding2, which adds Product
            // to the layout name.
            case 55:
                if ("layout/item_attributes_group_0".equals(obj)) {
                    return new ItemProductAttributesGroupBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attributes_group is invalid. Received: " + obj);
            // item_brand is index 56; the three brand rows after it run to 59.
            case 56:
                if ("layout/item_brand_0".equals(obj)) {
                    return new ItemBrandBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + obj);
            // item_brand_detail_header; the similarly named item_place_holder_branch_detail_header
            // is index 139.
            case 57:
                if ("layout/item_brand_detail_header_0".equals(obj)) {
                    return new ItemBrandDetailHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brand_detail_header is invalid. Received: " + obj);
            // item_brand_header builds ItemBrandHeaderBindingImpl.
            case 58:
                if ("layout/item_brand_header_0".equals(obj)) {
                    return new ItemBrandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brand_header is invalid. Received: " + obj);
            // item_brand_select is bound by BrandSelectItemBinding, with Item moved to the end.
            case 59:
                if ("layout/item_brand_select_0".equals(obj)) {
                    return new BrandSelectItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brand_select is invalid. Received: " + obj);
            // item_button builds ItemHeaderButtonBinding2, which adds Header.
            case 60:
                if ("layout/item_button_0".equals(obj)) {
                    return new ItemHeaderButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + obj);
            // item_choose_country_search builds ItemChooseSearchBinding2, which drops Country;
            // page_choose_country is 197.
            case 61:
                if ("layout/item_choose_country_search_0".equals(obj)) {
                    return new ItemChooseSearchBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_country_search is invalid. Received: " + obj);
            // item_choose_option; item_choose_option_dialog_title follows at 63.
            case 62:
                if ("layout/item_choose_option_0".equals(obj)) {
                    return new ItemChooseOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_option is invalid. Received: " + obj);
            // item_choose_option_dialog_title builds ItemChooseOptionDialogTitleBinding2.
            case 63:
                if ("layout/item_choose_option_dialog_title_0".equals(obj)) {
                    return new ItemChooseOptionDialogTitleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_option_dialog_title is invalid. Received: " + obj);
            // item_classify builds ItemClassifyBindingImpl; page_classify_main is 198.
            case 64:
                if ("layout/item_classify_0".equals(obj)) {
                    return new ItemClassifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + obj);
            // item_classify_tab is 65; the other tab rows are item_common_tab 71, item_home_tab
            // 93, item_news_tab 117 and item_topic_tab 183.
            case 65:
                if ("layout/item_classify_tab_0".equals(obj)) {
                    return new ItemClassifyTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_classify_tab is invalid. Received: " + obj);
            // item_collect_product opens the collect rows, 66 to 68.
            case 66:
                if ("layout/item_collect_product_0".equals(obj)) {
                    return new ItemCollectProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_product is invalid. Received: " + obj);
            // item_collect_special builds ItemCollectSpecialBinding, with no digit suffix, unlike
            // its neighbours at 66 and 68.
            case 67:
                if ("layout/item_collect_special_0".equals(obj)) {
                    return new ItemCollectSpecialBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_special is invalid. Received: " + obj);
            // item_collect_tide_japan; item_tide_japan_card at 182 is a separate layout.
            case 68:
                if ("layout/item_collect_tide_japan_0".equals(obj)) {
                    return new ItemCollectTideJapanBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_tide_japan is invalid. Received: " + obj);
            // item_comment_image builds ItemCommentImageBindingImpl;
            // item_product_commit_comment_image is 156.
            case 69:
                if ("layout/item_comment_image_0".equals(obj)) {
                    return new ItemCommentImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_image is invalid. Received: " + obj);
            // item_common_problem; activity_problem_details is 21.
            case 70:
                if ("layout/item_common_problem_0".equals(obj)) {
                    return new ItemCommonProblemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_common_problem is invalid. Received: " + obj);
            // item_common_tab gives (71 - 1) / 50 = 1.
            case 71:
                if ("layout/item_common_tab_0".equals(obj)) {
                    return new ItemCommonTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_common_tab is invalid. Received: " + obj);
            // item_content_web builds ItemContentWebBinding.
            case 72:
                if ("layout/item_content_web_0".equals(obj)) {
                    return new ItemContentWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_content_web is invalid. Received: " + obj);
            // item_cooperative_record builds CooperativeRecordItemBinding; 72 / 50 = 1 is what
            // routes it to this group.
            case 73:
                if ("layout/item_cooperative_record_0".equals(obj)) {
                    return new CooperativeRecordItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cooperative_record is invalid. Received: " + obj);
            // item_count_down_timer; item_product_count_down at 157 and
            // item_order_pay_counter_down at 127 are separate layouts.
            case 74:
                if ("layout/item_count_down_timer_0".equals(obj)) {
                    return new ItemCountDownTimerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_count_down_timer is invalid. Received: " + obj);
            // item_counter gives (75 - 1) / 50 = 1 and builds ItemCounterBinding2.
            case 75:
                if ("layout/item_counter_0".equals(obj)) {
                    return new ItemCounterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_counter is invalid. Received: " + obj);
            // item_country_code is bound by ItemAreaBinding2, a class name that shares no word
            // with the layout name.
            case 76:
                if ("layout/item_country_code_0".equals(obj)) {
                    return new ItemAreaBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + obj);
            // item_country_empty builds ItemCountryEmptyBindingImpl.
            case 77:
                if ("layout/item_country_empty_0".equals(obj)) {
                    return new ItemCountryEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_country_empty is invalid. Received: " + obj);
            // item_coupon; item_order_coupon_select at 121 is a distinct layout.
            case 78:
                if ("layout/item_coupon_0".equals(obj)) {
                    return new ItemCouponBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + obj);
            // item_delivery_channel gives (79 - 1) / 50 = 1.
            case 79:
                if ("layout/item_delivery_channel_0".equals(obj)) {
                    return new ItemDeliveryChannelBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_delivery_channel is invalid. Received: " + obj);
            // item_email_login builds ItemEmailLoginBinding, with no suffix.
            case 80:
                if ("layout/item_email_login_0".equals(obj)) {
                    return new ItemEmailLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_email_login is invalid. Received: " + obj);
            // item_email_register is bound by EmailRegisterBindingImpl, without the Item prefix.
            case 81:
                if ("layout/item_email_register_0".equals(obj)) {
                    return new EmailRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_email_register is invalid. Received: " + obj);
            // item_everybody_buys builds ItemEverybodyBuysBindingImpl.
            case 82:
                if ("layout/item_everybody_buys_0".equals(obj)) {
                    return new ItemEverybodyBuysBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_everybody_buys is invalid. Received: " + obj);
            // item_filtrate_footer_menu; window_filtrate is 206 and item_price_filtrate 148.
            case 83:
                if ("layout/item_filtrate_footer_menu_0".equals(obj)) {
                    return new ItemFiltrateFooterMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filtrate_footer_menu is invalid. Received: " + obj);
            // item_filtrate_product builds ItemFiltrateProductBinding2.
            case 84:
                if ("layout/item_filtrate_product_0".equals(obj)) {
                    return new ItemFiltrateProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filtrate_product is invalid. Received: " + obj);
            // item_float_header_title gives (85 - 1) / 50 = 1.
            case 85:
                if ("layout/item_float_header_title_0".equals(obj)) {
                    return new ItemFloatHeaderTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_float_header_title is invalid. Received: " + obj);
            // item_home_banner builds HomeBannerItemBinding; item_information_banner at 97 uses
            // ItemBannerBinding.
            case 86:
                if ("layout/item_home_banner_0".equals(obj)) {
                    return new HomeBannerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + obj);
            // item_home_header; item_placeholder_home_header is 143.
            case 87:
                if ("layout/item_home_header_0".equals(obj)) {
                    return new ItemHomeHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + obj);
            // item_home_img_option builds ItemHomeImgOptionBinding2.
            case 88:
                if ("layout/item_home_img_option_0".equals(obj)) {
                    return new ItemHomeImgOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_img_option is invalid. Received: " + obj);
            // item_home_recommend_cover; item_recommend_header is 166.
            case 89:
                if ("layout/item_home_recommend_cover_0".equals(obj)) {
                    return new ItemHomeRecommendCoverBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_recommend_cover is invalid. Received: " + obj);
            // item_home_search is bound by ItemSearchHeaderBindingImpl, while item_search_header
            // at 172 is bound by ItemSearchHeaderBinding2; the two names differ only in their
            // suffix.
            case 90:
                if ("layout/item_home_search_0".equals(obj)) {
                    return new ItemSearchHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_search is invalid. Received: " + obj);
            // item_home_seckill_menu; loading_seckill is 195.
            case 91:
                if ("layout/item_home_seckill_menu_0".equals(obj)) {
                    return new ItemHomeSeckillMenuBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_seckill_menu is invalid. Received: " + obj);
            // item_home_special; item_special is 180.
            case 92:
                if ("layout/item_home_special_0".equals(obj)) {
                    return new ItemHomeSpecialBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_special is invalid. Received: " + obj);
            // item_home_tab builds ItemHomeTabBinding, with no suffix.
            case 93:
                if ("layout/item_home_tab_0".equals(obj)) {
                    return new ItemHomeTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + obj);
            // item_hot_sale_hint builds HotSaleHintBindingImpl, without the Item prefix.
            case 94:
                if ("layout/item_hot_sale_hint_0".equals(obj)) {
                    return new HotSaleHintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_sale_hint is invalid. Received: " + obj);
            // item_html_content builds ItemHtmlContentBindingImpl.
            case 95:
                if ("layout/item_html_content_0".equals(obj)) {
                    return new ItemHtmlContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_html_content is invalid. Received: " + obj);
            // item_information_article opens the item_information_ rows, 96 to 102, which are
            // split across the second and third groups.
            case 96:
                if ("layout/item_information_article_0".equals(obj)) {
                    return new ItemInformationArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_information_article is invalid. Received: " + obj);
            // item_information_banner is bound by ItemBannerBinding, which drops Information.
            case 97:
                if ("layout/item_information_banner_0".equals(obj)) {
                    return new ItemBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_information_banner is invalid. Received: " + obj);
            // item_information_content builds ItemInformationContentBinding2.
            case 98:
                if ("layout/item_information_content_0".equals(obj)) {
                    return new ItemInformationContentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_information_content is invalid. Received: " + obj);
            // item_information_footer builds InformationFooterItemBinding, with Item moved to the
            // end.
            case 99:
                if ("layout/item_information_footer_0".equals(obj)) {
                    return new InformationFooterItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_information_footer is invalid. Received: " + obj);
            // Index 100 closes this band: 99 / 50 = 1, while 101 gives 2.
            case 100:
                if ("layout/item_information_goods_0".equals(obj)) {
                    return new ItemInformationGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_information_goods is invalid. Received: " + obj);
            // Returns null for any index outside 51 to 100; getDataBinder never sends one here.
            default:
                return null;
        }
    }

    /**
     * Third band, indices 101 to 150, chosen when (index - 1) / 50 is 2; the same match-or-throw
     * contract, with null for any other index.
     */
    private final ViewDataBinding createThirdGroupBinding(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
            // item_information_header: 100 / 50 = 2 makes it the first index of this band, split
            // off from the rest of the item_information_ rows.
            case 101:
                if ("layout/item_information_header_0".equals(obj)) {
                    return new ItemInformationHeaderBinding2(component, view);
                }
                // Throws rather than returns null, so a tag mismatch on a known layout surfaces at
                // once.
                throw new IllegalArgumentException("The tag for item_information_header is invalid. Received: " + obj);
            // item_information_video builds ItemVideoBinding, which drops Information.
            case 102:
                if ("layout/item_information_video_0".equals(obj)) {
                    return new ItemVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_information_video is invalid. Received: " + obj);
            // item_japanese_tide; item_japanese_tide_info follows at 104.
            case 103:
                if ("layout/item_japanese_tide_0".equals(obj)) {
                    return new ItemJapaneseTideBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_japanese_tide is invalid. Received: " + obj);
            // item_japanese_tide_info builds ItemJapaneseTideInfoBinding3, the only class here
            // ending in 3.
            case 104:
                if ("layout/item_japanese_tide_info_0".equals(obj)) {
                    return new ItemJapaneseTideInfoBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_japanese_tide_info is invalid. Received: " + obj);
            // item_keyword; item_search_keyword_title is 173.
            case 105:
                if ("layout/item_keyword_0".equals(obj)) {
                    return new ItemKeywordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_keyword is invalid. Received: " + obj);
            // item_label_select builds ItemLabelSelectBinding.
            case 106:
                if ("layout/item_label_select_0".equals(obj)) {
                    return new ItemLabelSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_label_select is invalid. Received: " + obj);
            // item_list_header builds ListHeaderBindingImpl, without Item.
            case 107:
                if ("layout/item_list_header_0".equals(obj)) {
                    return new ListHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_header is invalid. Received: " + obj);
            // item_manager_footer builds ItemManagerFooterBindingImpl.
            case 108:
                if ("layout/item_manager_footer_0".equals(obj)) {
                    return new ItemManagerFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_manager_footer is invalid. Received: " + obj);
            // item_mine_header builds MineHeaderBinding; the item_mine_ rows run from 109 to 113.
            case 109:
                if ("layout/item_mine_header_0".equals(obj)) {
                    return new MineHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_header is invalid. Received: " + obj);
            // item_mine_option builds ItemMineOptionBinding2.
            case 110:
                if ("layout/item_mine_option_0".equals(obj)) {
                    return new ItemMineOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_option is invalid. Received: " + obj);
            // item_mine_order_group gives (111 - 1) / 50 = 2.
            case 111:
                if ("layout/item_mine_order_group_0".equals(obj)) {
                    return new ItemMineOrderGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_order_group is invalid. Received: " + obj);
            // item_mine_order_menu builds MineOrderMenuItemBinding.
            case 112:
                if ("layout/item_mine_order_menu_0".equals(obj)) {
                    return new MineOrderMenuItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_order_menu is invalid. Received: " + obj);
            // item_mine_product_comment builds ItemMineProductCommentBindingImpl.
            case 113:
                if ("layout/item_mine_product_comment_0".equals(obj)) {
                    return new ItemMineProductCommentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_product_comment is invalid. Received: " + obj);
            // item_news_content opens the item_news_ rows, 114 to 117.
            case 114:
                if ("layout/item_news_content_0".equals(obj)) {
                    return new ItemNewsContentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_content is invalid. Received: " + obj);
            // item_news_date builds ItemNewsDateBinding2.
            case 115:
                if ("layout/item_news_date_0".equals(obj)) {
                    return new ItemNewsDateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_date is invalid. Received: " + obj);
            // item_news_order; the item_order_ rows start at 118.
            case 116:
                if ("layout/item_news_order_0".equals(obj)) {
                    return new ItemNewsOrderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_order is invalid. Received: " + obj);
            // item_news_tab builds ItemNewsTabBinding2.
            case 117:
                if ("layout/item_news_tab_0".equals(obj)) {
                    return new ItemNewsTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_news_tab is invalid. Received: " + obj);
            // item_order_amount_info opens the item_order_ rows, 118 to 135, all of which fall in
            // this band.
            case 118:
                if ("layout/item_order_amount_info_0".equals(obj)) {
                    return new ItemOrderAmountInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_amount_info is invalid. Received: " + obj);
            // item_order_bottom builds ItemOrderBottomBindingImpl.
            case 119:
                if ("layout/item_order_bottom_0".equals(obj)) {
                    return new ItemOrderBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_bottom is invalid. Received: " + obj);
            // item_order_count_amount builds OrderCountAmountBindingImpl, while
            // item_order_submit_count_amount at 132 keeps the Item prefix.
            case 120:
                if ("layout/item_order_count_amount_0".equals(obj)) {
                    return new OrderCountAmountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_count_amount is invalid. Received: " + obj);
            // item_order_coupon_select builds ItemOrderCouponSelectBinding2.
            case 121:
                if ("layout/item_order_coupon_select_0".equals(obj)) {
                    return new ItemOrderCouponSelectBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_coupon_select is invalid. Received: " + obj);
            // item_order_detail_state builds OrderDetailStateBinding, without Item.
            case 122:
                if ("layout/item_order_detail_state_0".equals(obj)) {
                    return new OrderDetailStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_detail_state is invalid. Received: " + obj);
            // item_order_info gives 122 / 50 = 2.
            case 123:
                if ("layout/item_order_info_0".equals(obj)) {
                    return new ItemOrderInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + obj);
            // item_order_logistics_header builds ItemOrderLogisticsHeaderBinding, with no suffix,
            // unlike item_order_logistics_info at 125.
            case 124:
                if ("layout/item_order_logistics_header_0".equals(obj)) {
                    return new ItemOrderLogisticsHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_logistics_header is invalid. Received: " + obj);
            // item_order_logistics_info builds ItemOrderLogisticsInfoBinding2.
            case 125:
                if ("layout/item_order_logistics_info_0".equals(obj)) {
                    return new ItemOrderLogisticsInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_logistics_info is invalid. Received: " + obj);
            // item_order_number_header builds ItemOrderNumberHeaderBindingImpl.
            case 126:
                if ("layout/item_order_number_header_0".equals(obj)) {
                    return new ItemOrderNumberHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_number_header is invalid. Received: " + obj);
            // item_order_pay_counter_down builds ItemOrderPayCounterDownBinding2.
            case 127:
                if ("layout/item_order_pay_counter_down_0".equals(obj)) {
                    return new ItemOrderPayCounterDownBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_pay_counter_down is invalid. Received: " + obj);
            // item_order_pay_state_header builds ItemOrderPayStateHeaderBinding2.
            case 128:
                if ("layout/item_order_pay_state_header_0".equals(obj)) {
                    return new ItemOrderPayStateHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_pay_state_header is invalid. Received: " + obj);
            // item_order_product; item_shopping_cart_product is 177.
            case 129:
                if ("layout/item_order_product_0".equals(obj)) {
                    return new ItemOrderProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + obj);
            // item_order_submit_address opens the item_order_submit_ rows, 130 to 134.
            case 130:
                if ("layout/item_order_submit_address_0".equals(obj)) {
                    return new ItemOrderSubmitAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_submit_address is invalid. Received: " + obj);
            // item_order_submit_bottom builds ItemOrderSubmitBottomBindingImpl.
            case 131:
                if ("layout/item_order_submit_bottom_0".equals(obj)) {
                    return new ItemOrderSubmitBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_submit_bottom is invalid. Received: " + obj);
            // item_order_submit_count_amount builds ItemOrderSubmitCountAmountBindingImpl.
            case 132:
                if ("layout/item_order_submit_count_amount_0".equals(obj)) {
                    return new ItemOrderSubmitCountAmountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_submit_count_amount is invalid. Received: " + obj);
            // The tag and layout name end in infot while the class is
            // ItemOrderSubmitRecipientsInfoBindingImpl; copy the tag from the layout name, not
            // from the class.
            case 133:
                if ("layout/item_order_submit_recipients_infot_0".equals(obj)) {
                    return new ItemOrderSubmitRecipientsInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_submit_recipients_infot is invalid. Received: " + obj);
            // item_order_submit_trading_limit builds ItemOrderSubmitTradingLimitBinding2.
            case 134:
                if ("layout/item_order_submit_trading_limit_0".equals(obj)) {
                    return new ItemOrderSubmitTradingLimitBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_submit_trading_limit is invalid. Received: " + obj);
            // item_order_subscriber_info is bound by SubscriberInfoBinding, which drops Item and
            // Order.
            case 135:
                if ("layout/item_order_subscriber_info_0".equals(obj)) {
                    return new SubscriberInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_subscriber_info is invalid. Received: " + obj);
            // item_phone_login builds ItemPhoneLoginBinding2.
            case 136:
                if ("layout/item_phone_login_0".equals(obj)) {
                    return new ItemPhoneLoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_phone_login is invalid. Received: " + obj);
            // item_phone_register builds ItemPhoneRegisterBinding, with no suffix.
            case 137:
                if ("layout/item_phone_register_0".equals(obj)) {
                    return new ItemPhoneRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_phone_register is invalid. Received: " + obj);
            // The tag and layout name read place_hoder while the class reads PlaceHolder; the tag
            // must follow the layout name as it is spelled.
            case 138:
                if ("layout/item_place_hoder_japanese_tide_info_0".equals(obj)) {
                    return new ItemPlaceHolderJapaneseTideInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_place_hoder_japanese_tide_info is invalid. Received: " + obj);
            // The layout and tag say branch where the class
            // ItemPlaceHolderBrandDetailHeaderBindingImpl says Brand; keep the tag as the layout
            // spells it.
            case 139:
                if ("layout/item_place_holder_branch_detail_header_0".equals(obj)) {
                    return new ItemPlaceHolderBrandDetailHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_place_holder_branch_detail_header is invalid. Received: " + obj);
            // item_place_holder_home builds ItemPlaceHolderHomeBinding; loading_home is 191.
            case 140:
                if ("layout/item_place_holder_home_0".equals(obj)) {
                    return new ItemPlaceHolderHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_place_holder_home is invalid. Received: " + obj);
            // item_place_holder_product; item_product is 149.
            case 141:
                if ("layout/item_place_holder_product_0".equals(obj)) {
                    return new ItemPlaceHolderProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_place_holder_product is invalid. Received: " + obj);
            // item_place_holder_product_detail; loading_product_detail is 193.
            case 142:
                if ("layout/item_place_holder_product_detail_0".equals(obj)) {
                    return new ItemPlaceHolderProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_place_holder_product_detail is invalid. Received: " + obj);
            // item_placeholder_home_header writes placeholder as one word, unlike the place_holder
            // layouts before it, and its tag does the same.
            case 143:
                if ("layout/item_placeholder_home_header_0".equals(obj)) {
                    return new ItemPlaceHolderHomeHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_placeholder_home_header is invalid. Received: " + obj);
            // item_post_goods builds ItemPostGoodsBindingImpl.
            case 144:
                if ("layout/item_post_goods_0".equals(obj)) {
                    return new ItemPostGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_post_goods is invalid. Received: " + obj);
            // item_post_pic builds PostPicItemBindingImpl, with Item moved to the end.
            case 145:
                if ("layout/item_post_pic_0".equals(obj)) {
                    return new PostPicItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_post_pic is invalid. Received: " + obj);
            // item_post_pic_default gives (146 - 1) / 50 = 2.
            case 146:
                if ("layout/item_post_pic_default_0".equals(obj)) {
                    return new ItemPostPicDefaultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_post_pic_default is invalid. Received: " + obj);
            // item_preview_image builds ItemPreviewImageBinding2.
            case 147:
                if ("layout/item_preview_image_0".equals(obj)) {
                    return new ItemPreviewImageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_preview_image is invalid. Received: " + obj);
            // item_price_filtrate builds ItemPriceFiltrateBinding.
            case 148:
                if ("layout/item_price_filtrate_0".equals(obj)) {
                    return new ItemPriceFiltrateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_price_filtrate is invalid. Received: " + obj);
            // item_product builds ProductItemBinding; the item_product_ rows that follow run to
            // 162.
            case 149:
                if ("layout/item_product_0".equals(obj)) {
                    return new ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + obj);
            // Last index of this band: 149 / 50 = 2, while 151 gives 3.
            case 150:
                if ("layout/item_product_attributes_0".equals(obj)) {
                    return new ItemProductAttributesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_attributes is invalid. Received: " + obj);
            // Returns null for any index outside 101 to 150.
            default:
                return null;
        }
    }

    /**
     * Fourth band, indices 151 to 200, chosen when (index - 1) / 50 is 3; the same contract as the
     * other groups.
     */
    private final ViewDataBinding createFourthGroupBinding(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
            // item_product_banner_cover: 150 / 50 = 3 makes it the first index here.
            case 151:
                if ("layout/item_product_banner_cover_0".equals(obj)) {
                    return new ItemProductBannerCoverBinding(component, view);
                }
                // Only the exact tag for this layout passes; the message echoes what was received.
                throw new IllegalArgumentException("The tag for item_product_banner_cover is invalid. Received: " + obj);
            // item_product_banner_header builds ItemProductBannerHeaderBinding2.
            case 152:
                if ("layout/item_product_banner_header_0".equals(obj)) {
                    return new ItemProductBannerHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_banner_header is invalid. Received: " + obj);
            // item_product_comment; item_mine_product_comment is 113 and
            // item_product_recommend_comment 161.
            case 153:
                if ("layout/item_product_comment_0".equals(obj)) {
                    return new ItemProductCommentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_comment is invalid. Received: " + obj);
            // item_product_commit_comment opens the commit rows, 154 to 156.
            case 154:
                if ("layout/item_product_commit_comment_0".equals(obj)) {
                    return new ItemProductCommitCommentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_commit_comment is invalid. Received: " + obj);
            // item_product_commit_comment_add builds ItemProductCommitCommentAddBinding2.
            case 155:
                if ("layout/item_product_commit_comment_add_0".equals(obj)) {
                    return new ItemProductCommitCommentAddBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_commit_comment_add is invalid. Received: " + obj);
            // item_product_commit_comment_image builds ItemProductCommitCommentImageBinding2.
            case 156:
                if ("layout/item_product_commit_comment_image_0".equals(obj)) {
                    return new ItemProductCommitCommentImageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_commit_comment_image is invalid. Received: " + obj);
            // item_product_count_down builds ItemProductCountDownBindingImpl.
            case 157:
                if ("layout/item_product_count_down_0".equals(obj)) {
                    return new ItemProductCountDownBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_count_down is invalid. Received: " + obj);
            // item_product_footer builds ProductFooterBindingImpl, without Item.
            case 158:
                if ("layout/item_product_footer_0".equals(obj)) {
                    return new ProductFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_footer is invalid. Received: " + obj);
            // item_product_info gives (159 - 1) / 50 = 3.
            case 159:
                if ("layout/item_product_info_0".equals(obj)) {
                    return new ItemProductInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + obj);
            // The layout is item_product_options, plural, while the class is
            // ItemProductOptionBinding2.
            case 160:
                if ("layout/item_product_options_0".equals(obj)) {
                    return new ItemProductOptionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_options is invalid. Received: " + obj);
            // item_product_recommend_comment builds ItemProductRecommendCommentBinding2.
            case 161:
                if ("layout/item_product_recommend_comment_0".equals(obj)) {
                    return new ItemProductRecommendCommentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_recommend_comment is invalid. Received: " + obj);
            // item_product_title ends the item_product_ rows.
            case 162:
                if ("layout/item_product_title_0".equals(obj)) {
                    return new ItemProductTitleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_title is invalid. Received: " + obj);
            // item_qualification_card builds ItemQualificationBinding, which drops Card.
            case 163:
                if ("layout/item_qualification_card_0".equals(obj)) {
                    return new ItemQualificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_qualification_card is invalid. Received: " + obj);
            // item_qualification_identify builds ItemQualificationIdentifyBinding2.
            case 164:
                if ("layout/item_qualification_identify_0".equals(obj)) {
                    return new ItemQualificationIdentifyBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_qualification_identify is invalid. Received: " + obj);
            // item_qualification_modify builds QualificationModifyItemBinding.
            case 165:
                if ("layout/item_qualification_modify_0".equals(obj)) {
                    return new QualificationModifyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_qualification_modify is invalid. Received: " + obj);
            // item_recommend_header builds ItemRecommendHeaderBinding2.
            case 166:
                if ("layout/item_recommend_header_0".equals(obj)) {
                    return new ItemRecommendHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_header is invalid. Received: " + obj);
            // item_recommend_user builds ItemRecommendUserBinding.
            case 167:
                if ("layout/item_recommend_user_0".equals(obj)) {
                    return new ItemRecommendUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + obj);
            // item_references; activity_my_references is 17.
            case 168:
                if ("layout/item_references_0".equals(obj)) {
                    return new ItemReferencesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_references is invalid. Received: " + obj);
            // item_refund_reason gives (169 - 1) / 50 = 3.
            case 169:
                if ("layout/item_refund_reason_0".equals(obj)) {
                    return new ItemRefundReasonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_refund_reason is invalid. Received: " + obj);
            // item_reset_pwd builds ResetPwdBinding, without Item.
            case 170:
                if ("layout/item_reset_pwd_0".equals(obj)) {
                    return new ResetPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_reset_pwd is invalid. Received: " + obj);
            // item_search_company_name builds SearchCompanyNameBindingImpl.
            case 171:
                if ("layout/item_search_company_name_0".equals(obj)) {
                    return new SearchCompanyNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_company_name is invalid. Received: " + obj);
            // item_search_header builds ItemSearchHeaderBinding2; item_home_search at 90 builds
            // ItemSearchHeaderBindingImpl, so the two are easy to confuse.
            case 172:
                if ("layout/item_search_header_0".equals(obj)) {
                    return new ItemSearchHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + obj);
            // item_search_keyword_title builds ItemSearchKeywordTitleBinding2.
            case 173:
                if ("layout/item_search_keyword_title_0".equals(obj)) {
                    return new ItemSearchKeywordTitleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_keyword_title is invalid. Received: " + obj);
            // item_search_logistics_company builds ItemSearchLogisticsCompanyBinding.
            case 174:
                if ("layout/item_search_logistics_company_0".equals(obj)) {
                    return new ItemSearchLogisticsCompanyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_logistics_company is invalid. Received: " + obj);
            // item_seckill_prefecture builds ItemSeckillPrefectureBinding2.
            case 175:
                if ("layout/item_seckill_prefecture_0".equals(obj)) {
                    return new ItemSeckillPrefectureBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seckill_prefecture is invalid. Received: " + obj);
            // item_seckill_product builds SeckillProductItemBindingImpl.
            case 176:
                if ("layout/item_seckill_product_0".equals(obj)) {
                    return new SeckillProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seckill_product is invalid. Received: " + obj);
            // item_shopping_cart_product opens the cart rows, 177 to 179.
            case 177:
                if ("layout/item_shopping_cart_product_0".equals(obj)) {
                    return new ItemShoppingCartProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_cart_product is invalid. Received: " + obj);
            // item_shopping_cart_product_invalid builds ShoppingCartInvalidItemBinding.
            case 178:
                if ("layout/item_shopping_cart_product_invalid_0".equals(obj)) {
                    return new ShoppingCartInvalidItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_cart_product_invalid is invalid. Received: " + obj);
            // item_shopping_cart_settle_accounts builds ItemShoppingCartSettleAccountsBinding2.
            case 179:
                if ("layout/item_shopping_cart_settle_accounts_0".equals(obj)) {
                    return new ItemShoppingCartSettleAccountsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shopping_cart_settle_accounts is invalid. Received: " + obj);
            // item_special; item_collect_special is 67.
            case 180:
                if ("layout/item_special_0".equals(obj)) {
                    return new ItemSpecialBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_special is invalid. Received: " + obj);
            // item_special_detail_header builds ItemSpecialDetailHeaderBinding2.
            case 181:
                if ("layout/item_special_detail_header_0".equals(obj)) {
                    return new ItemSpecialDetailHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_special_detail_header is invalid. Received: " + obj);
            // item_tide_japan_card builds ItemTideJapanCardBinding2.
            case 182:
                if ("layout/item_tide_japan_card_0".equals(obj)) {
                    return new ItemTideJapanCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tide_japan_card is invalid. Received: " + obj);
            // item_topic_tab builds TopicTabBinding, without Item.
            case 183:
                if ("layout/item_topic_tab_0".equals(obj)) {
                    return new TopicTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_topic_tab is invalid. Received: " + obj);
            // The layout and tag read undeline while the class is UnderlineBindingImpl; the tag
            // follows the layout name.
            case 184:
                if ("layout/item_undeline_header_0".equals(obj)) {
                    return new UnderlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_undeline_header is invalid. Received: " + obj);
            // item_user_agreement_check; dialog_agreement is 36.
            case 185:
                if ("layout/item_user_agreement_check_0".equals(obj)) {
                    return new UserAgreementCheckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_agreement_check is invalid. Received: " + obj);
            // item_vertical_divider builds ItemVerticalDividerBindingImpl.
            case 186:
                if ("layout/item_vertical_divider_0".equals(obj)) {
                    return new ItemVerticalDividerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vertical_divider is invalid. Received: " + obj);
            // item_withdrawal_details is the last item_ layout; the loading_ layouts follow from
            // 188.
            case 187:
                if ("layout/item_withdrawal_details_0".equals(obj)) {
                    return new ItemWithdrawalDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdrawal_details is invalid. Received: " + obj);
            // loading_avi builds LoadingBinding; the loading_ layouts run from 188 to 196.
            case 188:
                if ("layout/loading_avi_0".equals(obj)) {
                    return new LoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_avi is invalid. Received: " + obj);
            // The layout and tag read branch while the class is LoadingBrandDetailBindingImpl.
            case 189:
                if ("layout/loading_branch_detail_0".equals(obj)) {
                    return new LoadingBrandDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_branch_detail is invalid. Received: " + obj);
            // loading_gif builds LoadingGifBinding2.
            case 190:
                if ("layout/loading_gif_0".equals(obj)) {
                    return new LoadingGifBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_gif is invalid. Received: " + obj);
            // loading_home; item_place_holder_home is 140.
            case 191:
                if ("layout/loading_home_0".equals(obj)) {
                    return new LoadingHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_home is invalid. Received: " + obj);
            // loading_japan_tide builds LoadingJapanTideBinding.
            case 192:
                if ("layout/loading_japan_tide_0".equals(obj)) {
                    return new LoadingJapanTideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_japan_tide is invalid. Received: " + obj);
            // loading_product_detail builds LoadingProductDetailBinding2.
            case 193:
                if ("layout/loading_product_detail_0".equals(obj)) {
                    return new LoadingProductDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_product_detail is invalid. Received: " + obj);
            // loading_product_list gives (194 - 1) / 50 = 3.
            case 194:
                if ("layout/loading_product_list_0".equals(obj)) {
                    return new LoadingProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_product_list is invalid. Received: " + obj);
            // loading_seckill builds LoadingSeckillBinding.
            case 195:
                if ("layout/loading_seckill_0".equals(obj)) {
                    return new LoadingSeckillBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_seckill is invalid. Received: " + obj);
            // loading_special_detail is the last loading_ layout.
            case 196:
                if ("layout/loading_special_detail_0".equals(obj)) {
                    return new LoadingSpecialDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_special_detail is invalid. Received: " + obj);
            // page_choose_country opens the page_ layouts, 197 to 201, which straddle this group
            // and the fifth.
            case 197:
                if ("layout/page_choose_country_0".equals(obj)) {
                    return new PageChooseCountryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for page_choose_country is invalid. Received: " + obj);
            // page_classify_main builds PageClassifyMainBinding.
            case 198:
                if ("layout/page_classify_main_0".equals(obj)) {
                    return new PageClassifyMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for page_classify_main is invalid. Received: " + obj);
            // page_empty_common builds PageEmptyCommonBindingImpl; pager_empty_btn_common at 202
            // is a different layout.
            case 199:
                if ("layout/page_empty_common_0".equals(obj)) {
                    return new PageEmptyCommonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for page_empty_common is invalid. Received: " + obj);
            // Index 200 is the last here: 199 / 50 = 3.
            case 200:
                if ("layout/page_empty_news_0".equals(obj)) {
                    return new PageEmptyNewsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for page_empty_news is invalid. Received: " + obj);
            // Returns null for any index outside 151 to 200.
            default:
                return null;
        }
    }

    /**
     * Last band, indices 201 to 206, chosen when (index - 1) / 50 is 4; a new index up to 250
     * would also route here, since 249 / 50 = 4.
     */
    private final ViewDataBinding createFifthGroupBinding(DataBindingComponent component, View view, int i, Object obj) {
        switch (i) {
            // page_tab builds ViewPagerRefreshBinding, a class name that shares no word with the
            // layout; 200 / 50 = 4.
            case 201:
                if ("layout/page_tab_0".equals(obj)) {
                    return new ViewPagerRefreshBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for page_tab is invalid. Received: " + obj);
            // pager_empty_btn_common builds PagerEmptyBtnBindingImpl; the pager_ layouts run from
            // 202 to 205.
            case 202:
                if ("layout/pager_empty_btn_common_0".equals(obj)) {
                    return new PagerEmptyBtnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_empty_btn_common is invalid. Received: " + obj);
            // pager_empty_tide builds PageDynamicEmptyBinding.
            case 203:
                if ("layout/pager_empty_tide_0".equals(obj)) {
                    return new PageDynamicEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_empty_tide is invalid. Received: " + obj);
            // pager_invite_header_search builds PagerInviteSearchBinding, which drops Header.
            case 204:
                if ("layout/pager_invite_header_search_0".equals(obj)) {
                    return new PagerInviteSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_invite_header_search is invalid. Received: " + obj);
            // pager_qualification_data builds ActivityQualificationBindingImpl, not the
            // ActivityQualificationBinding that activity_qualification at index 23 builds.
            case 205:
                if ("layout/pager_qualification_data_0".equals(obj)) {
                    return new ActivityQualificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_qualification_data is invalid. Received: " + obj);
            // window_filtrate is the highest index: 205 / 50 = 4.
            case 206:
                if ("layout/window_filtrate_0".equals(obj)) {
                    return new WindowFiltrateBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for window_filtrate is invalid. Received: " + obj);
            // Returns null for any index outside 201 to 206.
            default:
                return null;
        }
    }

    /**
     * Returns the other mappers the data binding runtime can combine with this one; layouts
     * missing from layoutIdIndex get null from getDataBinder here, which leaves them for those
     * mappers. A new list and new mapper instances are built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 equals the number of adds below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(5);
        // This DataBinderMapperImpl is the one imported from
        // androidx.databinding.library.baseAdapters, not a class of this package.
        arrayList.add(new DataBinderMapperImpl());
        // The next four mappers come from the imported app.base and library.module packages; the
        // order of the adds is the order of the list.
        arrayList.add(new CommonDataBinderMapper());
        arrayList.add(new FeatureDataBinderMapper());
        arrayList.add(new SupportDataBinderMapper());
        arrayList.add(new ExtensionDataBinderMapper());
        // The caller receives the ArrayList itself, which it can modify.
        return arrayList;
    }

    /**
     * Names a binding variable id. Ids 0 to 3 come from BrIdNames, and any other id yields null,
     * because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int i) {
        // The first read of BrIdNames.brIdNames runs that holder's static block.
        String str = BrIdNames.brIdNames.get(i);
        return str;
    }

    /**
     * Resolves a layout id to a binding for a single root view. It returns null for layouts not in
     * layoutIdIndex, and throws RuntimeException when the layout is known but the view has no tag.
     * Otherwise it delegates to the group method for the index, which may throw
     * IllegalArgumentException on a tag mismatch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // get returns 0 for an unknown id, the same value the test below treats as not this
        // mapper's layout.
        int i2 = layoutIdIndex.get(i);
        // Known layouts have indices 1 to 206; anything else skips straight to the final null
        // without reading the tag.
        if (i2 > 0) {
            // Reads the view's plain tag, the one set without a key, which the group methods
            // compare with each layout's expected string.
            Object obj = view.getTag();
            // A known layout whose root has no tag cannot be checked against its case, so this
            // throws rather than return null, which would read as an unknown layout.
            if (obj == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50 per factory method.
            int i3 = (i2 - 1) / 50;
            // Worked edge: index 50 gives (50 - 1) / 50 = 0 and comes here, while 51 gives 50 / 50
            // = 1, so each band edge falls between 50 and 51, 100 and 101, and so on.
            if (i3 == 0) {
                return createFirstGroupBinding(component, view, i2, obj);
            }
            // Index 73 gives 72 / 50 = 1, so item_cooperative_record is built by the second group.
            if (i3 == 1) {
                return createSecondGroupBinding(component, view, i2, obj);
            }
            // Index 150 gives 149 / 50 = 2 and 151 gives 3, so the third group ends at 150.
            if (i3 == 2) {
                return createThirdGroupBinding(component, view, i2, obj);
            }
            // Index 200 gives 199 / 50 = 3, the last index of the fourth group.
            if (i3 == 3) {
                return createFourthGroupBinding(component, view, i2, obj);
            }
            // Indices 201 to 206 give 4. A quotient of 5 would need index 251 or higher, which no
            // entry has; it would pass every test and reach the null below.
            if (i3 == 4) {
                return createFifthGroupBinding(component, view, i2, obj);
            }
        }
        // Reached for an unknown layout, index 0; null tells the caller this mapper has no binding
        // for it.
        return null;
    }

    /**
     * Overload for a layout with several root views. It returns null when the array is null or
     * empty, when the layout is unknown, or when the first view has a tag. Its only other outcome
     * is the RuntimeException below, thrown for a known layout whose first view has a null tag;
     * only viewArr[0] is inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Short-circuit order matters: length and viewArr[0] are touched only after the null
        // check, and the tag is read only once the layout is known to be in layoutIdIndex.
        if (viewArr == null || viewArr.length == 0 || layoutIdIndex.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first root view has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to its layout id, such as layout/activity_about_0 to
     * R.layout.activity_about. It returns 0 for both a null tag and an unknown one.
     */
    @Override
    public int getLayoutId(String str) {
        // Returning here before LayoutTagMap is touched means a null tag never runs that class's
        // static initializer.
        if (str == null) {
            // 0 is the not-found value, the same one layoutIdIndex uses for unknown keys.
            return 0;
        }
        // The first access here runs LayoutTagMap's static block, filling all 206 entries once;
        // later calls are plain hash lookups.
        Integer num = LayoutTagMap.layoutIdsByTag.get(str);
        // Unboxing only after the null check keeps an unknown tag from causing a
        // NullPointerException.
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * Holds the variable-id names. As a nested static class it is initialized only when
     * convertBrIdToString first reads it, not when AppDataBinderMapper loads.
     */
    private static class BrIdNames {
        /**
         * Initial capacity 5; four ids, 0 to 3, are put below.
         */
        static final SparseArray<String> brIdNames = new SparseArray<>(5);

        static {
            // Id 0, named _all, is the data binding library's id for every property at once.
            brIdNames.put(0, "_all");
            // Ids 1 to 3 name the variables data, vh and adapter; convertBrIdToString returns
            // these strings for those ids.
            brIdNames.put(1, "data");
            brIdNames.put(2, "vh");
            brIdNames.put(3, "adapter");
        }
    }

    /**
     * Holds the tag-to-id map used only by getLayoutId. Keeping it in its own nested class defers
     * building the 206 boxed entries until a tag is first looked up.
     */
    private static class LayoutTagMap {
        /**
         * HashMap rounds 206 up to a 256-slot table, and with its 0.75 load factor that holds 192
         * entries, so the 206 puts below grow it once; lookups give the same results either way.
         */
        static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(206);

        static {
            // Each key is the exact string that the matching switch case compares the view tag
            // with. A key changed here but not in its case makes getLayoutId and getDataBinder
            // disagree about the same layout.
            layoutIdsByTag.put("layout/activity_about_0", Integer.valueOf(R.layout.activity_about));
            layoutIdsByTag.put("layout/activity_address_add_0", Integer.valueOf(R.layout.activity_address_add));
            layoutIdsByTag.put("layout/activity_address_manager_0", Integer.valueOf(R.layout.activity_address_manager));
            layoutIdsByTag.put("layout/activity_apply_sale_0", Integer.valueOf(R.layout.activity_apply_sale));
            layoutIdsByTag.put("layout/activity_associated_goods_0", Integer.valueOf(R.layout.activity_associated_goods));
            layoutIdsByTag.put("layout/activity_classify_product_list_0", Integer.valueOf(R.layout.activity_classify_product_list));
            layoutIdsByTag.put("layout/activity_cooperation_code_0", Integer.valueOf(R.layout.activity_cooperation_code));
            layoutIdsByTag.put("layout/activity_cooperative_record_0", Integer.valueOf(R.layout.activity_cooperative_record));
            layoutIdsByTag.put("layout/activity_crop_0", Integer.valueOf(R.layout.activity_crop));
            layoutIdsByTag.put("layout/activity_enter_apply_sale_describe_0", Integer.valueOf(R.layout.activity_enter_apply_sale_describe));
            layoutIdsByTag.put("layout/activity_enter_sale_logistics_0", Integer.valueOf(R.layout.activity_enter_sale_logistics));
            layoutIdsByTag.put("layout/activity_feedback_0", Integer.valueOf(R.layout.activity_feedback));
            layoutIdsByTag.put("layout/activity_introduce_0", Integer.valueOf(R.layout.activity_introduce));
            layoutIdsByTag.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            layoutIdsByTag.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
            layoutIdsByTag.put("layout/activity_my_invite_0", Integer.valueOf(R.layout.activity_my_invite));
            layoutIdsByTag.put("layout/activity_my_references_0", Integer.valueOf(R.layout.activity_my_references));
            layoutIdsByTag.put("layout/activity_person_0", Integer.valueOf(R.layout.activity_person));
            layoutIdsByTag.put("layout/activity_post_information_0", Integer.valueOf(R.layout.activity_post_information));
            layoutIdsByTag.put("layout/activity_preview_image_0", Integer.valueOf(R.layout.activity_preview_image));
            layoutIdsByTag.put("layout/activity_problem_details_0", Integer.valueOf(R.layout.activity_problem_details));
            layoutIdsByTag.put("layout/activity_product_list_0", Integer.valueOf(R.layout.activity_product_list));
            // activity_qualification's tag maps to R.layout.activity_qualification; the similarly
            // named pager_qualification_data has its own key near the end.
            layoutIdsByTag.put("layout/activity_qualification_0", Integer.valueOf(R.layout.activity_qualification));
            layoutIdsByTag.put("layout/activity_register_0", Integer.valueOf(R.layout.activity_register));
            layoutIdsByTag.put("layout/activity_register_protocol_0", Integer.valueOf(R.layout.activity_register_protocol));
            layoutIdsByTag.put("layout/activity_scan_0", Integer.valueOf(R.layout.activity_scan));
            layoutIdsByTag.put("layout/activity_seckill_prefecture_0", Integer.valueOf(R.layout.activity_seckill_prefecture));
            layoutIdsByTag.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
            layoutIdsByTag.put("layout/activity_special_detail_0", Integer.valueOf(R.layout.activity_special_detail));
            layoutIdsByTag.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
            layoutIdsByTag.put("layout/activity_system_news_detail_0", Integer.valueOf(R.layout.activity_system_news_detail));
            layoutIdsByTag.put("layout/activity_vip_ischeck_0", Integer.valueOf(R.layout.activity_vip_ischeck));
            layoutIdsByTag.put("layout/activity_web_0", Integer.valueOf(R.layout.activity_web));
            layoutIdsByTag.put("layout/activity_withdrawal_0", Integer.valueOf(R.layout.activity_withdrawal));
            layoutIdsByTag.put("layout/activity_withdrawal_details_0", Integer.valueOf(R.layout.activity_withdrawal_details));
            layoutIdsByTag.put("layout/dialog_agreement_0", Integer.valueOf(R.layout.dialog_agreement));
            layoutIdsByTag.put("layout/dialog_bottom_header_0", Integer.valueOf(R.layout.dialog_bottom_header));
            layoutIdsByTag.put("layout/dialog_confirm_bottom_footer_0", Integer.valueOf(R.layout.dialog_confirm_bottom_footer));
            layoutIdsByTag.put("layout/dialog_contact_service_0", Integer.valueOf(R.layout.dialog_contact_service));
            layoutIdsByTag.put("layout/dialog_logistics_detail_0", Integer.valueOf(R.layout.dialog_logistics_detail));
            layoutIdsByTag.put("layout/dialog_perfect_info_0", Integer.valueOf(R.layout.dialog_perfect_info));
            layoutIdsByTag.put("layout/dialog_prompt_0", Integer.valueOf(R.layout.dialog_prompt));
            layoutIdsByTag.put("layout/dialog_qrcode_0", Integer.valueOf(R.layout.dialog_qrcode));
            layoutIdsByTag.put("layout/dialog_region_choose_0", Integer.valueOf(R.layout.dialog_region_choose));
            layoutIdsByTag.put("layout/dialog_select_product_attributes_0", Integer.valueOf(R.layout.dialog_select_product_attributes));
            layoutIdsByTag.put("layout/dialog_share_content_0", Integer.valueOf(R.layout.dialog_share_content));
            layoutIdsByTag.put("layout/dialog_vip_password_0", Integer.valueOf(R.layout.dialog_vip_password));
            layoutIdsByTag.put("layout/include_scroll_list_0", Integer.valueOf(R.layout.include_scroll_list));
            layoutIdsByTag.put("layout/item_address_0", Integer.valueOf(R.layout.item_address));
            // Entry 50, the last of the first band in layoutIdIndex; this map has no bands, so its
            // order only mirrors that table.
            layoutIdsByTag.put("layout/item_address_card_0", Integer.valueOf(R.layout.item_address_card));
            layoutIdsByTag.put("layout/item_after_sale_footer_0", Integer.valueOf(R.layout.item_after_sale_footer));
            layoutIdsByTag.put("layout/item_after_sale_operate_0", Integer.valueOf(R.layout.item_after_sale_operate));
            layoutIdsByTag.put("layout/item_article_0", Integer.valueOf(R.layout.item_article));
            layoutIdsByTag.put("layout/item_associated_goods_0", Integer.valueOf(R.layout.item_associated_goods));
            layoutIdsByTag.put("layout/item_attributes_group_0", Integer.valueOf(R.layout.item_attributes_group));
            layoutIdsByTag.put("layout/item_brand_0", Integer.valueOf(R.layout.item_brand));
            layoutIdsByTag.put("layout/item_brand_detail_header_0", Integer.valueOf(R.layout.item_brand_detail_header));
            layoutIdsByTag.put("layout/item_brand_header_0", Integer.valueOf(R.layout.item_brand_header));
            layoutIdsByTag.put("layout/item_brand_select_0", Integer.valueOf(R.layout.item_brand_select));
            layoutIdsByTag.put("layout/item_button_0", Integer.valueOf(R.layout.item_button));
            layoutIdsByTag.put("layout/item_choose_country_search_0", Integer.valueOf(R.layout.item_choose_country_search));
            layoutIdsByTag.put("layout/item_choose_option_0", Integer.valueOf(R.layout.item_choose_option));
            layoutIdsByTag.put("layout/item_choose_option_dialog_title_0", Integer.valueOf(R.layout.item_choose_option_dialog_title));
            layoutIdsByTag.put("layout/item_classify_0", Integer.valueOf(R.layout.item_classify));
            layoutIdsByTag.put("layout/item_classify_tab_0", Integer.valueOf(R.layout.item_classify_tab));
            layoutIdsByTag.put("layout/item_collect_product_0", Integer.valueOf(R.layout.item_collect_product));
            layoutIdsByTag.put("layout/item_collect_special_0", Integer.valueOf(R.layout.item_collect_special));
            layoutIdsByTag.put("layout/item_collect_tide_japan_0", Integer.valueOf(R.layout.item_collect_tide_japan));
            layoutIdsByTag.put("layout/item_comment_image_0", Integer.valueOf(R.layout.item_comment_image));
            layoutIdsByTag.put("layout/item_common_problem_0", Integer.valueOf(R.layout.item_common_problem));
            layoutIdsByTag.put("layout/item_common_tab_0", Integer.valueOf(R.layout.item_common_tab));
            layoutIdsByTag.put("layout/item_content_web_0", Integer.valueOf(R.layout.item_content_web));
            layoutIdsByTag.put("layout/item_cooperative_record_0", Integer.valueOf(R.layout.item_cooperative_record));
            layoutIdsByTag.put("layout/item_count_down_timer_0", Integer.valueOf(R.layout.item_count_down_timer));
            layoutIdsByTag.put("layout/item_counter_0", Integer.valueOf(R.layout.item_counter));
            layoutIdsByTag.put("layout/item_country_code_0", Integer.valueOf(R.layout.item_country_code));
            layoutIdsByTag.put("layout/item_country_empty_0", Integer.valueOf(R.layout.item_country_empty));
            layoutIdsByTag.put("layout/item_coupon_0", Integer.valueOf(R.layout.item_coupon));
            layoutIdsByTag.put("layout/item_delivery_channel_0", Integer.valueOf(R.layout.item_delivery_channel));
            layoutIdsByTag.put("layout/item_email_login_0", Integer.valueOf(R.layout.item_email_login));
            layoutIdsByTag.put("layout/item_email_register_0", Integer.valueOf(R.layout.item_email_register));
            layoutIdsByTag.put("layout/item_everybody_buys_0", Integer.valueOf(R.layout.item_everybody_buys));
            layoutIdsByTag.put("layout/item_filtrate_footer_menu_0", Integer.valueOf(R.layout.item_filtrate_footer_menu));
            layoutIdsByTag.put("layout/item_filtrate_product_0", Integer.valueOf(R.layout.item_filtrate_product));
            layoutIdsByTag.put("layout/item_float_header_title_0", Integer.valueOf(R.layout.item_float_header_title));
            layoutIdsByTag.put("layout/item_home_banner_0", Integer.valueOf(R.layout.item_home_banner));
            layoutIdsByTag.put("layout/item_home_header_0", Integer.valueOf(R.layout.item_home_header));
            layoutIdsByTag.put("layout/item_home_img_option_0", Integer.valueOf(R.layout.item_home_img_option));
            layoutIdsByTag.put("layout/item_home_recommend_cover_0", Integer.valueOf(R.layout.item_home_recommend_cover));
            layoutIdsByTag.put("layout/item_home_search_0", Integer.valueOf(R.layout.item_home_search));
            layoutIdsByTag.put("layout/item_home_seckill_menu_0", Integer.valueOf(R.layout.item_home_seckill_menu));
            layoutIdsByTag.put("layout/item_home_special_0", Integer.valueOf(R.layout.item_home_special));
            layoutIdsByTag.put("layout/item_home_tab_0", Integer.valueOf(R.layout.item_home_tab));
            layoutIdsByTag.put("layout/item_hot_sale_hint_0", Integer.valueOf(R.layout.item_hot_sale_hint));
            layoutIdsByTag.put("layout/item_html_content_0", Integer.valueOf(R.layout.item_html_content));
            layoutIdsByTag.put("layout/item_information_article_0", Integer.valueOf(R.layout.item_information_article));
            layoutIdsByTag.put("layout/item_information_banner_0", Integer.valueOf(R.layout.item_information_banner));
            layoutIdsByTag.put("layout/item_information_content_0", Integer.valueOf(R.layout.item_information_content));
            layoutIdsByTag.put("layout/item_information_footer_0", Integer.valueOf(R.layout.item_information_footer));
            layoutIdsByTag.put("layout/item_information_goods_0", Integer.valueOf(R.layout.item_information_goods));
            layoutIdsByTag.put("layout/item_information_header_0", Integer.valueOf(R.layout.item_information_header));
            layoutIdsByTag.put("layout/item_information_video_0", Integer.valueOf(R.layout.item_information_video));
            layoutIdsByTag.put("layout/item_japanese_tide_0", Integer.valueOf(R.layout.item_japanese_tide));
            layoutIdsByTag.put("layout/item_japanese_tide_info_0", Integer.valueOf(R.layout.item_japanese_tide_info));
            layoutIdsByTag.put("layout/item_keyword_0", Integer.valueOf(R.layout.item_keyword));
            layoutIdsByTag.put("layout/item_label_select_0", Integer.valueOf(R.layout.item_label_select));
            layoutIdsByTag.put("layout/item_list_header_0", Integer.valueOf(R.layout.item_list_header));
            layoutIdsByTag.put("layout/item_manager_footer_0", Integer.valueOf(R.layout.item_manager_footer));
            layoutIdsByTag.put("layout/item_mine_header_0", Integer.valueOf(R.layout.item_mine_header));
            layoutIdsByTag.put("layout/item_mine_option_0", Integer.valueOf(R.layout.item_mine_option));
            layoutIdsByTag.put("layout/item_mine_order_group_0", Integer.valueOf(R.layout.item_mine_order_group));
            layoutIdsByTag.put("layout/item_mine_order_menu_0", Integer.valueOf(R.layout.item_mine_order_menu));
            layoutIdsByTag.put("layout/item_mine_product_comment_0", Integer.valueOf(R.layout.item_mine_product_comment));
            layoutIdsByTag.put("layout/item_news_content_0", Integer.valueOf(R.layout.item_news_content));
            layoutIdsByTag.put("layout/item_news_date_0", Integer.valueOf(R.layout.item_news_date));
            layoutIdsByTag.put("layout/item_news_order_0", Integer.valueOf(R.layout.item_news_order));
            layoutIdsByTag.put("layout/item_news_tab_0", Integer.valueOf(R.layout.item_news_tab));
            layoutIdsByTag.put("layout/item_order_amount_info_0", Integer.valueOf(R.layout.item_order_amount_info));
            layoutIdsByTag.put("layout/item_order_bottom_0", Integer.valueOf(R.layout.item_order_bottom));
            layoutIdsByTag.put("layout/item_order_count_amount_0", Integer.valueOf(R.layout.item_order_count_amount));
            layoutIdsByTag.put("layout/item_order_coupon_select_0", Integer.valueOf(R.layout.item_order_coupon_select));
            layoutIdsByTag.put("layout/item_order_detail_state_0", Integer.valueOf(R.layout.item_order_detail_state));
            layoutIdsByTag.put("layout/item_order_info_0", Integer.valueOf(R.layout.item_order_info));
            layoutIdsByTag.put("layout/item_order_logistics_header_0", Integer.valueOf(R.layout.item_order_logistics_header));
            layoutIdsByTag.put("layout/item_order_logistics_info_0", Integer.valueOf(R.layout.item_order_logistics_info));
            layoutIdsByTag.put("layout/item_order_number_header_0", Integer.valueOf(R.layout.item_order_number_header));
            layoutIdsByTag.put("layout/item_order_pay_counter_down_0", Integer.valueOf(R.layout.item_order_pay_counter_down));
            layoutIdsByTag.put("layout/item_order_pay_state_header_0", Integer.valueOf(R.layout.item_order_pay_state_header));
            layoutIdsByTag.put("layout/item_order_product_0", Integer.valueOf(R.layout.item_order_product));
            layoutIdsByTag.put("layout/item_order_submit_address_0", Integer.valueOf(R.layout.item_order_submit_address));
            layoutIdsByTag.put("layout/item_order_submit_bottom_0", Integer.valueOf(R.layout.item_order_submit_bottom));
            layoutIdsByTag.put("layout/item_order_submit_count_amount_0", Integer.valueOf(R.layout.item_order_submit_count_amount));
            // The key keeps the layout's infot spelling, matching the string that case 133
            // compares.
            layoutIdsByTag.put("layout/item_order_submit_recipients_infot_0", Integer.valueOf(R.layout.item_order_submit_recipients_infot));
            layoutIdsByTag.put("layout/item_order_submit_trading_limit_0", Integer.valueOf(R.layout.item_order_submit_trading_limit));
            layoutIdsByTag.put("layout/item_order_subscriber_info_0", Integer.valueOf(R.layout.item_order_subscriber_info));
            layoutIdsByTag.put("layout/item_phone_login_0", Integer.valueOf(R.layout.item_phone_login));
            layoutIdsByTag.put("layout/item_phone_register_0", Integer.valueOf(R.layout.item_phone_register));
            // The key keeps place_hoder exactly as the layout is named, matching case 138.
            layoutIdsByTag.put("layout/item_place_hoder_japanese_tide_info_0", Integer.valueOf(R.layout.item_place_hoder_japanese_tide_info));
            // The key says branch, as the layout does, matching case 139 even though that binding
            // class says Brand.
            layoutIdsByTag.put("layout/item_place_holder_branch_detail_header_0", Integer.valueOf(R.layout.item_place_holder_branch_detail_header));
            layoutIdsByTag.put("layout/item_place_holder_home_0", Integer.valueOf(R.layout.item_place_holder_home));
            layoutIdsByTag.put("layout/item_place_holder_product_0", Integer.valueOf(R.layout.item_place_holder_product));
            layoutIdsByTag.put("layout/item_place_holder_product_detail_0", Integer.valueOf(R.layout.item_place_holder_product_detail));
            // placeholder is one word here, unlike the place_holder keys just above, matching case
            // 143.
            layoutIdsByTag.put("layout/item_placeholder_home_header_0", Integer.valueOf(R.layout.item_placeholder_home_header));
            layoutIdsByTag.put("layout/item_post_goods_0", Integer.valueOf(R.layout.item_post_goods));
            layoutIdsByTag.put("layout/item_post_pic_0", Integer.valueOf(R.layout.item_post_pic));
            layoutIdsByTag.put("layout/item_post_pic_default_0", Integer.valueOf(R.layout.item_post_pic_default));
            layoutIdsByTag.put("layout/item_preview_image_0", Integer.valueOf(R.layout.item_preview_image));
            layoutIdsByTag.put("layout/item_price_filtrate_0", Integer.valueOf(R.layout.item_price_filtrate));
            layoutIdsByTag.put("layout/item_product_0", Integer.valueOf(R.layout.item_product));
            layoutIdsByTag.put("layout/item_product_attributes_0", Integer.valueOf(R.layout.item_product_attributes));
            layoutIdsByTag.put("layout/item_product_banner_cover_0", Integer.valueOf(R.layout.item_product_banner_cover));
            layoutIdsByTag.put("layout/item_product_banner_header_0", Integer.valueOf(R.layout.item_product_banner_header));
            layoutIdsByTag.put("layout/item_product_comment_0", Integer.valueOf(R.layout.item_product_comment));
            layoutIdsByTag.put("layout/item_product_commit_comment_0", Integer.valueOf(R.layout.item_product_commit_comment));
            layoutIdsByTag.put("layout/item_product_commit_comment_add_0", Integer.valueOf(R.layout.item_product_commit_comment_add));
            layoutIdsByTag.put("layout/item_product_commit_comment_image_0", Integer.valueOf(R.layout.item_product_commit_comment_image));
            layoutIdsByTag.put("layout/item_product_count_down_0", Integer.valueOf(R.layout.item_product_count_down));
            layoutIdsByTag.put("layout/item_product_footer_0", Integer.valueOf(R.layout.item_product_footer));
            layoutIdsByTag.put("layout/item_product_info_0", Integer.valueOf(R.layout.item_product_info));
            layoutIdsByTag.put("layout/item_product_options_0", Integer.valueOf(R.layout.item_product_options));
            layoutIdsByTag.put("layout/item_product_recommend_comment_0", Integer.valueOf(R.layout.item_product_recommend_comment));
            layoutIdsByTag.put("layout/item_product_title_0", Integer.valueOf(R.layout.item_product_title));
            layoutIdsByTag.put("layout/item_qualification_card_0", Integer.valueOf(R.layout.item_qualification_card));
            layoutIdsByTag.put("layout/item_qualification_identify_0", Integer.valueOf(R.layout.item_qualification_identify));
            layoutIdsByTag.put("layout/item_qualification_modify_0", Integer.valueOf(R.layout.item_qualification_modify));
            layoutIdsByTag.put("layout/item_recommend_header_0", Integer.valueOf(R.layout.item_recommend_header));
            layoutIdsByTag.put("layout/item_recommend_user_0", Integer.valueOf(R.layout.item_recommend_user));
            layoutIdsByTag.put("layout/item_references_0", Integer.valueOf(R.layout.item_references));
            layoutIdsByTag.put("layout/item_refund_reason_0", Integer.valueOf(R.layout.item_refund_reason));
            layoutIdsByTag.put("layout/item_reset_pwd_0", Integer.valueOf(R.layout.item_reset_pwd));
            layoutIdsByTag.put("layout/item_search_company_name_0", Integer.valueOf(R.layout.item_search_company_name));
            layoutIdsByTag.put("layout/item_search_header_0", Integer.valueOf(R.layout.item_search_header));
            layoutIdsByTag.put("layout/item_search_keyword_title_0", Integer.valueOf(R.layout.item_search_keyword_title));
            layoutIdsByTag.put("layout/item_search_logistics_company_0", Integer.valueOf(R.layout.item_search_logistics_company));
            layoutIdsByTag.put("layout/item_seckill_prefecture_0", Integer.valueOf(R.layout.item_seckill_prefecture));
            layoutIdsByTag.put("layout/item_seckill_product_0", Integer.valueOf(R.layout.item_seckill_product));
            layoutIdsByTag.put("layout/item_shopping_cart_product_0", Integer.valueOf(R.layout.item_shopping_cart_product));
            layoutIdsByTag.put("layout/item_shopping_cart_product_invalid_0", Integer.valueOf(R.layout.item_shopping_cart_product_invalid));
            layoutIdsByTag.put("layout/item_shopping_cart_settle_accounts_0", Integer.valueOf(R.layout.item_shopping_cart_settle_accounts));
            layoutIdsByTag.put("layout/item_special_0", Integer.valueOf(R.layout.item_special));
            layoutIdsByTag.put("layout/item_special_detail_header_0", Integer.valueOf(R.layout.item_special_detail_header));
            layoutIdsByTag.put("layout/item_tide_japan_card_0", Integer.valueOf(R.layout.item_tide_japan_card));
            layoutIdsByTag.put("layout/item_topic_tab_0", Integer.valueOf(R.layout.item_topic_tab));
            // The key keeps the layout's undeline spelling, matching case 184.
            layoutIdsByTag.put("layout/item_undeline_header_0", Integer.valueOf(R.layout.item_undeline_header));
            layoutIdsByTag.put("layout/item_user_agreement_check_0", Integer.valueOf(R.layout.item_user_agreement_check));
            layoutIdsByTag.put("layout/item_vertical_divider_0", Integer.valueOf(R.layout.item_vertical_divider));
            layoutIdsByTag.put("layout/item_withdrawal_details_0", Integer.valueOf(R.layout.item_withdrawal_details));
            layoutIdsByTag.put("layout/loading_avi_0", Integer.valueOf(R.layout.loading_avi));
            // The key says branch, as in loading_branch_detail, matching case 189.
            layoutIdsByTag.put("layout/loading_branch_detail_0", Integer.valueOf(R.layout.loading_branch_detail));
            layoutIdsByTag.put("layout/loading_gif_0", Integer.valueOf(R.layout.loading_gif));
            layoutIdsByTag.put("layout/loading_home_0", Integer.valueOf(R.layout.loading_home));
            layoutIdsByTag.put("layout/loading_japan_tide_0", Integer.valueOf(R.layout.loading_japan_tide));
            layoutIdsByTag.put("layout/loading_product_detail_0", Integer.valueOf(R.layout.loading_product_detail));
            layoutIdsByTag.put("layout/loading_product_list_0", Integer.valueOf(R.layout.loading_product_list));
            layoutIdsByTag.put("layout/loading_seckill_0", Integer.valueOf(R.layout.loading_seckill));
            layoutIdsByTag.put("layout/loading_special_detail_0", Integer.valueOf(R.layout.loading_special_detail));
            layoutIdsByTag.put("layout/page_choose_country_0", Integer.valueOf(R.layout.page_choose_country));
            layoutIdsByTag.put("layout/page_classify_main_0", Integer.valueOf(R.layout.page_classify_main));
            layoutIdsByTag.put("layout/page_empty_common_0", Integer.valueOf(R.layout.page_empty_common));
            layoutIdsByTag.put("layout/page_empty_news_0", Integer.valueOf(R.layout.page_empty_news));
            layoutIdsByTag.put("layout/page_tab_0", Integer.valueOf(R.layout.page_tab));
            layoutIdsByTag.put("layout/pager_empty_btn_common_0", Integer.valueOf(R.layout.pager_empty_btn_common));
            layoutIdsByTag.put("layout/pager_empty_tide_0", Integer.valueOf(R.layout.pager_empty_tide));
            layoutIdsByTag.put("layout/pager_invite_header_search_0", Integer.valueOf(R.layout.pager_invite_header_search));
            // This tag leads to pager_qualification_data, whose binding is
            // ActivityQualificationBindingImpl, not the activity_qualification layout.
            layoutIdsByTag.put("layout/pager_qualification_data_0", Integer.valueOf(R.layout.pager_qualification_data));
            // The 206th and last key, matching index 206 in layoutIdIndex and the final case of
            // createFifthGroupBinding.
            layoutIdsByTag.put("layout/window_filtrate_0", Integer.valueOf(R.layout.window_filtrate));
        }
    }
}
