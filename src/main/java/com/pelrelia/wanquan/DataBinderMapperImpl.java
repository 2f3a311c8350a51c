/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding, and
 * answers the reverse lookups the DataBinderMapper base class declares. getDataBinder maps the
 * resource id to a dense number from 1 to 245 through a static SparseIntArray. It then divides
 * (number - 1) by 50 to pick one of five switch methods, where the view's tag is compared with a
 * fixed string before the binding is constructed. getLayoutId maps such a tag string back to the
 * resource id through a HashMap in a nested class. convertBrIdToString reads names for numeric
 * property ids from a second nested table.
 */
package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.databinding.ActivityAboutBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityActiveDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityAddFriendBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityAlreadyIdentifyBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityApplyJoinGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityApplyJoinOfficialBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityArbirationBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityBindWxBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityChangeOwnerBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCircleFowardLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCircleListBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCircleMessageBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCirclePublishBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCircleReplyLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCircleUserDinamicBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCompleteBasicInfoBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityConcernBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCreateAdministorBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityCreateGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityEducationInfoBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityFindPassWord2BindingImpl;
import com.pelrelia.wanquan.databinding.ActivityGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityGroupCardBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityGroupDetailNewBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityGroupIntroduceBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityGroupNeedBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityGroupNumberBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityIdentifyBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityIdentityBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityIdentityCardBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityIncludeFragmentLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityInviteFriendBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityLoginNewBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMainBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMapStatistiBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeAskOrderBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeCreditBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeImproveCreditBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeJionAndRecommendGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeReceivePriseBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeReceiverOrderBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeSendOrderBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeUserAlterEduBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeUserAlterWorkBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMeWalletBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMineFriendsBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMultipleChoiceBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMyActiveBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMyDonateBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMyDynamicBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityMyFieldBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsBaiduMapBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsGrabSingleBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsOrderDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsOrderIngDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsPublishBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsSubscripCategoryBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsUserPageBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNeedsVisibleRangeBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNewLoginBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNewRegisteBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityNotMainLandUserBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonateBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonateListBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonatePayBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonatePaySuccessBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialDonateRankingBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialGroupCompleteInfoBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialGroupDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialPeopleListBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialPhotoBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOfficialPhotosBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOpenContactBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityOptitionBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityPhotoPagerBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityPriseMeBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityRecommendNewFriendBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityRemindMessageBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityResetPassWordBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityScanBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySearchGroupAndDynamicBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySearchGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySearchNeedBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySearchSchoolBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySearchSelectionBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySearchStudentBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySelectSituation1BindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySelectSituationBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySelectionDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySettingBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySignOwnerBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySignParticipantBindingImpl;
import com.pelrelia.wanquan.databinding.ActivitySignWriteCodeBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityStudentListBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityThemeCommentDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityThemeDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityThemePublishBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityTransmitNeedBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityUploadCardBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityUserGroupsBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityUserHelpBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityWebBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityWithDrawBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityWithDrawRuleBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityWriteInfoBindingImpl;
import com.pelrelia.wanquan.databinding.ActivityWritePassBindingImpl;
import com.pelrelia.wanquan.databinding.AlertDialogInviteCodeBindingImpl;
import com.pelrelia.wanquan.databinding.AlertDialogNeedRewardsBindingImpl;
import com.pelrelia.wanquan.databinding.DynamicPopwindowSavephotoBindingImpl;
import com.pelrelia.wanquan.databinding.DynamicPopwindowSavephotoNewBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentCircleBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentCircleNewBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentGroupBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentHomeMessageBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentHomeNeedsBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentHomeSelectionBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentLatestBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentMeBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentMeReceiverorderBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentMeSendorderBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentMessageBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentNeedBidsBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentNeedCommentBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentOfficialGroupBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentRemindMessageBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentSearchGroupBindingImpl;
import com.pelrelia.wanquan.databinding.FragmentWelcomeBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeCircleBarBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeCircleKeyboardBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeCircleTitleBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeDynamicBarBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeGroupTitleBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeLoadingAnimBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeNeedsVisibleRangeBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBindingImpl;
import com.pelrelia.wanquan.databinding.IncludeTitleBarBindingImpl;
import com.pelrelia.wanquan.databinding.ItemAlertIdentifyFriendBindingImpl;
import com.pelrelia.wanquan.databinding.ItemAlreadyIdentifyBindingImpl;
import com.pelrelia.wanquan.databinding.ItemAlreadyJoinedTitleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemAlumnusBindingImpl;
import com.pelrelia.wanquan.databinding.ItemApplyJoinGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCarouselLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleGroupCardBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleHolderImageItemBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleMessageBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleMessageHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleMomentBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCirclePublishBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCircleReplyMomentBindingImpl;
import com.pelrelia.wanquan.databinding.ItemCommentCoverBindingImpl;
import com.pelrelia.wanquan.databinding.ItemConcernLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemDonateRankingBindingImpl;
import com.pelrelia.wanquan.databinding.ItemDynamicCircleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemDynamicMayConcernBindingImpl;
import com.pelrelia.wanquan.databinding.ItemDynamicMayConcernDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemDynamicSelectionBindingImpl;
import com.pelrelia.wanquan.databinding.ItemEmptyPageBindingImpl;
import com.pelrelia.wanquan.databinding.ItemFriendNewFriendContentBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupActiveBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupMemberBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupNeedBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupNeedTransmitBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemeBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemeCommentDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemeCommentHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailCommentBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailImageBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemGroupThemePublishBindingImpl;
import com.pelrelia.wanquan.databinding.ItemHeadImageBindingImpl;
import com.pelrelia.wanquan.databinding.ItemInvivteFriendLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMarginBottomBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMessageHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMessageHeaderNewBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMessageNeedBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMineFriendLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMultipltChoiceBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMyActivityBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMyDonateBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMyDonateHeadBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMyGroupHolderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemMyGroupListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemNeedBannerBindingImpl;
import com.pelrelia.wanquan.databinding.ItemNeedBidCommentHolderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemNeedLoadingBindingImpl;
import com.pelrelia.wanquan.databinding.ItemNeedNoCommentBindingImpl;
import com.pelrelia.wanquan.databinding.ItemNewFriendLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficiaDonateHeadBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficiaDonateSuccessHeadBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialComplateBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupActiveBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupBannerBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDonateBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupDynamicBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupEntranceBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPeopleListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupPhotoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupTitleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialGroupVoteBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialPhotoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemOfficialPhotoTittleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPayMoneyBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPhoneLetterHolderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPhotoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPhotoTittleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPiAndPartnerBindingImpl;
import com.pelrelia.wanquan.databinding.ItemPriseLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemProjectEvolveBindingImpl;
import com.pelrelia.wanquan.databinding.ItemQuestionListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRecommendGroupBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRecommendGroupHolderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRecommendPeopleListBindingImpl;
import com.pelrelia.wanquan.databinding.ItemRemindMessageLayoutBindingImpl;
import com.pelrelia.wanquan.databinding.ItemSearchIndicateBindingImpl;
import com.pelrelia.wanquan.databinding.ItemSearchSchoolBindingImpl;
import com.pelrelia.wanquan.databinding.ItemSelectionH5BindingImpl;
import com.pelrelia.wanquan.databinding.ItemSelectionHeaderBindingImpl;
import com.pelrelia.wanquan.databinding.ItemThemeBottomBindingImpl;
import com.pelrelia.wanquan.databinding.ItemTopThemeBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserDynamicCircleBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserDynamicSelectionBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserEduCenterBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserGroupDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserHelperBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserInfoBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserInfoDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserNeedCenterBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserNeedDetailBindingImpl;
import com.pelrelia.wanquan.databinding.ItemUserWorkCenterBindingImpl;
import com.pelrelia.wanquan.databinding.LatestItemBindingImpl;
import com.pelrelia.wanquan.databinding.LayoutNewBigTitleBarBindingImpl;
import com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBindingImpl;
import com.pelrelia.wanquan.databinding.MeFragmentOrderBindingImpl;
import com.pelrelia.wanquan.databinding.SearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fixed lookup from a layout resource id to a dense binding index from 1 to 245. The static block
 * fills it once, during class initialization. The language guarantees initialization finishes
 * before any other thread can use the class, so readers never see a half-filled table. Nothing
 * shown here writes to it after that, and SparseIntArray has no locking of its own, so any later
 * write would need outside synchronization.
 *
 * Data binder mapper. It picks the binding class for a layout by its id and
 * checks the layout tag before creating it.
 *
 * Hands out the binding class for a layout ID once the root view's tag confirms the view really
 * was inflated from that layout. A mismatch throws instead of producing a binding whose field
 * lookups would be wrong.
 *
 * Resolves a layout id plus the tag on its root view to the binding class for that layout. In each
 * case the id, the tag string and the binding class belong together. Changing any one of them
 * without the other two makes that layout either throw or bind to the wrong class.
 *
 * Maps a numeric layout id and the tag on a layout's root view to the binding class for that
 * layout. Both must agree: the id picks one layout, and the tag proves the view was inflated from
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to local ids 1 to 245. SparseIntArray.get returns 0 for an absent
     * key, so 0 always means the layout has no binding here, and every caller tests for a value
     * greater than 0.
     */
    // Maps each data-bound layout resource to its internal binding index.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

    static {
        // Entry 1 shows the full route: getDataBinder reads 1 here for R.layout.activity_about,
        // computes (1 - 1) / 50 = 0, and calls internalGetViewDataBinding0, whose case 1 tests the
        // tag for this same layout. A layout's number here, its case label and its tag literal
        // must all refer to the same layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_about, 1);
        // Each line raises the number by one. If two layouts were given the same number, both
        // would land in one case, and the layout whose tag differs from that case's string would
        // throw IllegalArgumentException every time it was bound.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_active_detail, 2);
        // The constructor argument 245 equals the number of put calls in this block, so the arrays
        // are sized up front and filling the table does not have to grow them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_add_friend, 3);
        // SparseIntArray.put overwrites the value of a key that is already present. If one
        // resource id appeared on two lines, only the later number would be kept, and the case for
        // the earlier number could no longer be reached from getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_already_identify, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_apply_join_group, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_apply_join_official, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_arbiration, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_bind_wx, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_change_owner, 9);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the resource id
        // values can be any ints and the order of these lines has no effect on lookup; only the
        // explicit number on each line matters.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_circle_foward_layout, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_circle_list, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_circle_message, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_circle_publish, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_circle_reply_layout, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_circle_user_dinamic, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_complete_basic_info, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_concern, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_create_administor, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_create_group, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_education_info, 20);
        // The digit in activity_find_pass_word2 is part of the layout name, so case 21 expects
        // "layout/activity_find_pass_word2_0": the layout's own 2 followed by the _0 suffix that
        // every tag string in the switch methods ends with.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_find_pass_word2, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_card, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_detail_new, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_introduce, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_need, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_number, 27);
        // activity_identify (28) and activity_identity (29), on the next line, differ by one
        // letter but are separate resources. Swapping their numbers would route each view to the
        // other's case, where the tag comparison fails and throws.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_identify, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_identity, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_identity_card, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_include_fragment_layout, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_invite_friend, 32);
        // activity_login_new gets 33 while activity_new_login gets 61 further down. The same two
        // words in a different order name two different layouts, each with its own number, tag and
        // binding class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_login_new, 33);
        // activity_main at 34 is handled like any other entry: (34 - 1) / 50 = 0, so it is built
        // in the first switch method like every number up to 50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_main, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_map_statisti, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_ask_order, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_credit, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_improve_credit, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_jion_and_recommend_group, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_receive_prise, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_receiver_order, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_send_order, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_user_alter_edu, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_user_alter_work, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_me_wallet, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_mine_friends, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_multiple_choice, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_my_active, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_my_donate, 49);
        // 50 is the highest number the first switch method serves, since (50 - 1) / 50 = 0, so
        // activity_my_dynamic is built in internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_my_dynamic, 50);
        // 51 starts the second group: (51 - 1) / 50 = 1, so activity_my_field is handled by
        // internalGetViewDataBinding1. Moving a layout across this boundary means moving its case
        // to the other method as well.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_my_field, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_need_detail, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_baidu_map, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_grab_single, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_order_detail, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_order_ing_detail, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_publish, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_subscrip_category, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_user_page, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_needs_visible_range, 60);
        // 61 for activity_new_login gives (61 - 1) / 50 = 1, so this layout is tested in the
        // second switch method, apart from activity_login_new at 33 in the first.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_new_login, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_new_registe, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_not_main_land_user, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_donate, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_donate_list, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_donate_pay, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_donate_pay_success, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_donate_ranking, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_group_complete_info, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_group_detail, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_people_list, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_photo, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_official_photos, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_open_contact, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_optition, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_photo_pager, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_prise_me, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_recommend_new_friend, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_remind_message, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_reset_pass_word, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_scan, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_search_group, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_search_group_and_dynamic, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_search_need, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_search_school, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_search_selection, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_search_student, 87);
        // activity_select_situation (88) and activity_select_situation_1 (89) are distinct
        // layouts. The tag for 89 carries the name's own _1 and then the _0 suffix,
        // "layout/activity_select_situation_1_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_select_situation, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_select_situation_1, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_selection_detail, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_setting, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_sign_owner, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_sign_participant, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_sign_write_code, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_student_list, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_theme_comment_detail, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_theme_detail, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_theme_publish, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_transmit_need, 99);
        // 100 is the last number of the second group: (100 - 1) / 50 = 1. Without the subtraction
        // in getDataBinder, 100 / 50 = 2 would select the third method, which has no case 100 and
        // would return null instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_upload_card, 100);
        // 101 begins the third group, (101 - 1) / 50 = 2, so activity_user_groups is tested in
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_user_groups, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_user_help, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_web, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_with_draw, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_with_draw_rule, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_write_info, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_write_pass, 107);
        // The names change from activity_ to alert_dialog_ here, but routing never looks at names:
        // 108 goes to the third method purely because (108 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.alert_dialog_invite_code, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.alert_dialog_need_rewards, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.dynamic_popwindow_savephoto, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.dynamic_popwindow_savephoto_new, 111);
        // fragment_circle (112) and fragment_circle_new (113) are separate entries. The exact tag
        // match in their cases keeps a view inflated from one from being bound with the other's
        // class.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_circle, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_circle_new, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_group, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_home_message, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_home_needs, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_home_selection, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_latest, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_me, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_me_receiverorder, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_me_sendorder, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_message, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_need_bids, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_need_comment, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_official_group, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_remind_message, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_search_group, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.fragment_welcome, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_circle_bar, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_circle_keyboard, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_circle_keyboard_new, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_circle_title, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_dynamic_bar, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_group_title, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_interaction_layout, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_loading_anim, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_main_color_title_bar, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_needs_visible_range, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_order_detail_base_info, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.include_title_bar, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_alert_identify_friend, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_already_identify, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_already_joined_title, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_alumnus, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_apply_join_group, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_carousel_layout, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_detail, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_group_card, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_header, 149);
        // 150 is the last number of the third group, (150 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_holder_image_item, 150);
        // 151 opens the fourth group, (151 - 1) / 50 = 3, which internalGetViewDataBinding3 serves
        // up to 200.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_message, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_message_header, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_moment, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_publish, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_reply_moment, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_comment_cover, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_concern_layout, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_donate_ranking, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_dynamic_circle, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_dynamic_may_concern, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_dynamic_may_concern_detail, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_dynamic_selection, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_empty_page, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_friend_new_friend_content, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_active, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_header, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_list, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_member, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_need, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_need_transmit, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme_comment_detail, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme_comment_header, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme_detail_comment, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme_detail_header, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme_detail_image, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme_detail_list, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_group_theme_publish, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_head_image, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_invivte_friend_layout, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_margin_bottom, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_message_header, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_message_header_new, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_message_need, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_mine_friend_layout, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_multiplt_choice, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_my_activity, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_my_donate, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_my_donate_head, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_my_group_holder, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_my_group_list, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_need_banner, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_need_bid_comment_holder, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_need_loading, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_need_no_comment, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_new_friend_layout, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_officia_donate_head, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_officia_donate_success_head, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_complate, 199);
        // 200 still belongs to the fourth group: (200 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_active, 200);
        // 201 opens the fifth and final group: (201 - 1) / 50 = 4, handled by
        // internalGetViewDataBinding4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_banner, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_donate, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_dynamic, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_entrance, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_list, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_people, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_people_list, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_photo, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_title, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_vote, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_photo, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_photo_tittle, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_pay_money, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_phone_letter_holder, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_photo, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_photo_tittle, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_pi_and_partner, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_prise_layout, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_project_evolve, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_question_list, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_recommend_group, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_recommend_group_holder, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_recommend_people_list, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_remind_message_layout, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_search_indicate, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_search_school, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_selection_h5, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_selection_header, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_theme_bottom, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_top_theme, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_dynamic_circle, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_dynamic_selection, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_edu_center, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_group_detail, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_helper, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_info, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_info_detail, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_need_center, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_need_detail, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_user_work_center, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.latest_item, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.layout_new_big_title_bar, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.layout_new_small_title_bar, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.me_fragment_order, 244);
        // 245 is the highest number and equals the capacity passed to the constructor; (245 - 1) /
        // 50 = 4. A layout added as 246 to 250 would still reach the fifth method but find no case
        // there, and 251 or above would give quotient 5 and reach the default branch in
        // getDataBinder; both paths give null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.search_item, 245);
    }

  // Handles internal layout ids 1 to 50; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout value
    // getDataBinder received, which is why the labels run 1, 2, 3 and not as resource ids.
    switch(internalId) {
      // Case 1 calls equals on the literal, so the call is never made on a null receiver. A tag of
      // any other type, such as an Integer, simply compares unequal and leads to the throw below.
      case  1: {
        if ("layout/activity_about_0".equals(tag)) {
          // The component and view are passed straight to the binding's constructor. This method
          // keeps no reference to the result, so each call that gets here returns a newly created
          // object.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the number says activity_about but the view carries another tag, for
        // example "layout/activity_main_0"; the message then reads "The tag for activity_about is
        // invalid. Received: layout/activity_main_0". The exception is unchecked and propagates
        // out of getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // String.equals compares the entire text and is case-sensitive, so a tag that merely begins
      // with "layout/activity_active_detail" or differs in letter case fails this test.
      case  2: {
        if ("layout/activity_active_detail_0".equals(tag)) {
          // If a binding constructor throws, the exception passes through this method and
          // getDataBinder unchanged; nothing in this mapper catches it.
          return new ActivityActiveDetailBindingImpl(component, view);
        }
        // The tag test comes before the constructor, so for a mismatched view no binding object is
        // created at all; the exception is the only outcome.
        throw new IllegalArgumentException("The tag for activity_active_detail is invalid. Received: " + tag);
      }
      // Each case follows the same three parts: the exact tag test, the constructor of that
      // layout's binding class, and an IllegalArgumentException naming the layout. A new layout
      // needs all three here, plus its entries in both lookup tables.
      case  3: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      // activity_already_identify here and item_already_identify at 142 share most of their name
      // but not their prefix. Each has its own case, and neither tag passes the other's test.
      case  4: {
        if ("layout/activity_already_identify_0".equals(tag)) {
          return new ActivityAlreadyIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_already_identify is invalid. Received: " + tag);
      }
      // activity_apply_join_group (5) and activity_apply_join_official (6) share a stem but end
      // differently, and since equals needs the whole tag, a view of one sent to the other's
      // number throws.
      case  5: {
        if ("layout/activity_apply_join_group_0".equals(tag)) {
          return new ActivityApplyJoinGroupBindingImpl(component, view);
        }
        // The layout name inside each message is written out as text, not taken from the tag, so
        // renaming a layout means editing the tag literal and this message separately.
        throw new IllegalArgumentException("The tag for activity_apply_join_group is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_apply_join_official_0".equals(tag)) {
          return new ActivityApplyJoinOfficialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_join_official is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_arbiration_0".equals(tag)) {
          return new ActivityArbirationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arbiration is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_bind_wx_0".equals(tag)) {
          return new ActivityBindWxBindingImpl(component, view);
        }
        // Concatenating tag into the message uses String.valueOf, which calls the tag's own
        // toString, so the message shows whatever object the view actually carries.
        throw new IllegalArgumentException("The tag for activity_bind_wx is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_change_owner_0".equals(tag)) {
          return new ActivityChangeOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_owner is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_circle_foward_layout_0".equals(tag)) {
          return new ActivityCircleFowardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_foward_layout is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_circle_list_0".equals(tag)) {
          return new ActivityCircleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_list is invalid. Received: " + tag);
      }
      // activity_circle_message (12) and item_circle_message (151) end alike but are different
      // layouts, numbered in different groups and tested in different switch methods.
      case  12: {
        if ("layout/activity_circle_message_0".equals(tag)) {
          return new ActivityCircleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_message is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_circle_publish_0".equals(tag)) {
          return new ActivityCirclePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_publish is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_circle_reply_layout_0".equals(tag)) {
          return new ActivityCircleReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_reply_layout is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_circle_user_dinamic_0".equals(tag)) {
          return new ActivityCircleUserDinamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_user_dinamic is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_complete_basic_info_0".equals(tag)) {
          return new ActivityCompleteBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_basic_info is invalid. Received: " + tag);
      }
      // activity_concern here and item_concern_layout at 157 are unrelated entries; only the exact
      // tag string links a view to this case.
      case  17: {
        if ("layout/activity_concern_0".equals(tag)) {
          return new ActivityConcernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_concern is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_create_administor_0".equals(tag)) {
          return new ActivityCreateAdministorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_administor is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_education_info_0".equals(tag)) {
          return new ActivityEducationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_info is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_find_pass_word2_0".equals(tag)) {
          return new ActivityFindPassWord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pass_word2 is invalid. Received: " + tag);
      }
      // activity_group (22) is a prefix of the names in cases 23 to 27, but equals needs the whole
      // string, so "layout/activity_group_card_0" fails here.
      case  22: {
        if ("layout/activity_group_0".equals(tag)) {
          return new ActivityGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_group_card_0".equals(tag)) {
          return new ActivityGroupCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_card is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_group_detail_new_0".equals(tag)) {
          return new ActivityGroupDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail_new is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_group_introduce_0".equals(tag)) {
          return new ActivityGroupIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_introduce is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_group_need_0".equals(tag)) {
          return new ActivityGroupNeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_need is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_group_number_0".equals(tag)) {
          return new ActivityGroupNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_number is invalid. Received: " + tag);
      }
      // Case 28 expects activity_identify's tag and case 29 the near-identical
      // activity_identity's. A view of one arriving with the other's number throws, and the
      // message names the layout the number pointed to, not the one the view came from.
      case  28: {
        if ("layout/activity_identify_0".equals(tag)) {
          return new ActivityIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_identity_0".equals(tag)) {
          return new ActivityIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_identity_card_0".equals(tag)) {
          return new ActivityIdentityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_include_fragment_layout_0".equals(tag)) {
          return new ActivityIncludeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_include_fragment_layout is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      // Case 33 tests for activity_login_new's tag; its swapped-word counterpart
      // activity_new_login is case 61 in the second method, and the two are not aliases.
      case  33: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      // Nothing marks activity_main as special here; it passes through the same lookup, division
      // and tag test as every other layout.
      case  34: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_map_statisti_0".equals(tag)) {
          return new ActivityMapStatistiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_statisti is invalid. Received: " + tag);
      }
      // Cases 36 to 45 all belong to layouts whose names start with activity_me_. Each is still
      // matched by its complete tag, so the shared prefix has no effect on which case accepts a
      // view.
      case  36: {
        if ("layout/activity_me_ask_order_0".equals(tag)) {
          return new ActivityMeAskOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_ask_order is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_me_credit_0".equals(tag)) {
          return new ActivityMeCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_credit is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_me_improve_credit_0".equals(tag)) {
          return new ActivityMeImproveCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_improve_credit is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_me_jion_and_recommend_group_0".equals(tag)) {
          return new ActivityMeJionAndRecommendGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_jion_and_recommend_group is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_me_receive_prise_0".equals(tag)) {
          return new ActivityMeReceivePriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_receive_prise is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_me_receiver_order_0".equals(tag)) {
          return new ActivityMeReceiverOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_receiver_order is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_me_send_order_0".equals(tag)) {
          return new ActivityMeSendOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_send_order is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_me_user_alter_edu_0".equals(tag)) {
          return new ActivityMeUserAlterEduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_user_alter_edu is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_me_user_alter_work_0".equals(tag)) {
          return new ActivityMeUserAlterWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_user_alter_work is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_me_wallet_0".equals(tag)) {
          return new ActivityMeWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_wallet is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_mine_friends_0".equals(tag)) {
          return new ActivityMineFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_friends is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_multiple_choice_0".equals(tag)) {
          return new ActivityMultipleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_choice is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_my_active_0".equals(tag)) {
          return new ActivityMyActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_active is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_my_donate_0".equals(tag)) {
          return new ActivityMyDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_donate is invalid. Received: " + tag);
      }
      // Case 50 is the highest label in this method. Number 51 never comes here because
      // getDataBinder already sends it to internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
    }
    // Only a number outside 1 to 50 gets here. getDataBinder never passes one, because it chooses
    // this method only when (number - 1) / 50 is 0.
    return null;
  }

    /**
     * Maps layout IDs 51 to 100 to their generated binding implementations,
     * checking each layout tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The labels continue at 51 without restarting, so the same dense number flows from
        // INTERNAL_LAYOUT_ID_LOOKUP into the case; no offset is subtracted before this switch.
        switch(internalId) {
            // 51, activity_my_field, is the first number that (number - 1) / 50 maps to 1.
            case 51: {
                if ("layout/activity_my_field_0".equals(tag)) {
                    return new ActivityMyFieldBindingImpl(component, view);
                }
                // As in every case, a tag that is present but wrong throws here. A null tag never
                // reaches this method because getDataBinder has already thrown a RuntimeException
                // for it.
                throw new IllegalArgumentException("The tag for activity_my_field is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_need_detail_0".equals(tag)) {
                    return new ActivityNeedDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_need_detail is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_needs_baidu_map_0".equals(tag)) {
                    return new ActivityNeedsBaiduMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_baidu_map is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_needs_grab_single_0".equals(tag)) {
                    return new ActivityNeedsGrabSingleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_grab_single is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_needs_order_detail_0".equals(tag)) {
                    return new ActivityNeedsOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_order_detail is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_needs_order_ing_detail_0".equals(tag)) {
                    return new ActivityNeedsOrderIngDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_order_ing_detail is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_needs_publish_0".equals(tag)) {
                    return new ActivityNeedsPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_publish is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_needs_subscrip_category_0".equals(tag)) {
                    return new ActivityNeedsSubscripCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_subscrip_category is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_needs_user_page_0".equals(tag)) {
                    return new ActivityNeedsUserPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_user_page is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_needs_visible_range_0".equals(tag)) {
                    return new ActivityNeedsVisibleRangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_visible_range is invalid. Received: " + tag);
            }
            // Case 61 tests for activity_new_login's tag, while activity_login_new with the words
            // swapped is case 33 in the first method.
            case 61: {
                if ("layout/activity_new_login_0".equals(tag)) {
                    return new ActivityNewLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_new_registe_0".equals(tag)) {
                    return new ActivityNewRegisteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_registe is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_not_main_land_user_0".equals(tag)) {
                    return new ActivityNotMainLandUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_not_main_land_user is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_official_donate_0".equals(tag)) {
                    return new ActivityOfficialDonateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_donate is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_official_donate_list_0".equals(tag)) {
                    return new ActivityOfficialDonateListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_donate_list is invalid. Received: " + tag);
            }
            // activity_official_donate_pay (66) and activity_official_donate_pay_success (67)
            // differ only by a suffix; equals needs the full string, so neither tag satisfies the
            // other's case.
            case 66: {
                if ("layout/activity_official_donate_pay_0".equals(tag)) {
                    return new ActivityOfficialDonatePayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_donate_pay is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_official_donate_pay_success_0".equals(tag)) {
                    return new ActivityOfficialDonatePaySuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_donate_pay_success is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_official_donate_ranking_0".equals(tag)) {
                    return new ActivityOfficialDonateRankingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_donate_ranking is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_official_group_complete_info_0".equals(tag)) {
                    return new ActivityOfficialGroupCompleteInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_group_complete_info is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_official_group_detail_0".equals(tag)) {
                    return new ActivityOfficialGroupDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_group_detail is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_official_people_list_0".equals(tag)) {
                    return new ActivityOfficialPeopleListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_people_list is invalid. Received: " + tag);
            }
            // Cases 72 and 73 differ by a trailing s in the layout name; each tag string carries
            // that difference before the _0, so the two cannot match each other.
            case 72: {
                if ("layout/activity_official_photo_0".equals(tag)) {
                    return new ActivityOfficialPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_photo is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_official_photos_0".equals(tag)) {
                    return new ActivityOfficialPhotosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_official_photos is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_open_contact_0".equals(tag)) {
                    return new ActivityOpenContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_contact is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_optition_0".equals(tag)) {
                    return new ActivityOptitionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_optition is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_photo_pager_0".equals(tag)) {
                    return new ActivityPhotoPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_pager is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_prise_me_0".equals(tag)) {
                    return new ActivityPriseMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prise_me is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_recommend_new_friend_0".equals(tag)) {
                    return new ActivityRecommendNewFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recommend_new_friend is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_remind_message_0".equals(tag)) {
                    return new ActivityRemindMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_remind_message is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_reset_pass_word_0".equals(tag)) {
                    return new ActivityResetPassWordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_pass_word is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_scan_0".equals(tag)) {
                    return new ActivityScanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
            }
            // activity_search_group (82) and activity_search_group_and_dynamic (83) are separate
            // layouts; the shorter name being a prefix of the longer one does not matter for the
            // exact comparison.
            case 82: {
                if ("layout/activity_search_group_0".equals(tag)) {
                    return new ActivitySearchGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_group is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/activity_search_group_and_dynamic_0".equals(tag)) {
                    return new ActivitySearchGroupAndDynamicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_group_and_dynamic is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/activity_search_need_0".equals(tag)) {
                    return new ActivitySearchNeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_need is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/activity_search_school_0".equals(tag)) {
                    return new ActivitySearchSchoolBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_school is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/activity_search_selection_0".equals(tag)) {
                    return new ActivitySearchSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_selection is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/activity_search_student_0".equals(tag)) {
                    return new ActivitySearchStudentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_student is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/activity_select_situation_0".equals(tag)) {
                    return new ActivitySelectSituationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_situation is invalid. Received: " + tag);
            }
            // Case 89's layout name ends in _1, so its tag carries _1_0, while its binding class
            // writes the 1 straight after the name as ActivitySelectSituation1BindingImpl.
            case 89: {
                if ("layout/activity_select_situation_1_0".equals(tag)) {
                    return new ActivitySelectSituation1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_situation_1 is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/activity_selection_detail_0".equals(tag)) {
                    return new ActivitySelectionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_selection_detail is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/activity_sign_owner_0".equals(tag)) {
                    return new ActivitySignOwnerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_owner is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/activity_sign_participant_0".equals(tag)) {
                    return new ActivitySignParticipantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_participant is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/activity_sign_write_code_0".equals(tag)) {
                    return new ActivitySignWriteCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_write_code is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/activity_student_list_0".equals(tag)) {
                    return new ActivityStudentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_student_list is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/activity_theme_comment_detail_0".equals(tag)) {
                    return new ActivityThemeCommentDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theme_comment_detail is invalid. Received: " + tag);
            }
            case 97: {
                if ("layout/activity_theme_detail_0".equals(tag)) {
                    return new ActivityThemeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theme_detail is invalid. Received: " + tag);
            }
            case 98: {
                if ("layout/activity_theme_publish_0".equals(tag)) {
                    return new ActivityThemePublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theme_publish is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/activity_transmit_need_0".equals(tag)) {
                    return new ActivityTransmitNeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transmit_need is invalid. Received: " + tag);
            }
            // Case 100 is the highest label here; (100 - 1) / 50 = 1 keeps it in this method.
            case 100: {
                if ("layout/activity_upload_card_0".equals(tag)) {
                    return new ActivityUploadCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upload_card is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers outside 51 to 100, which the dispatch in getDataBinder never
        // sends here.
        return null;
    }

  /**
   * Maps internal layout ids 101 to 150 to the matching generated binding class,
   * checking the layout tag first. Returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 101 to 150 mix several name families: activity_, alert_dialog_, dynamic_popwindow_,
    // fragment_, include_ and item_. The split into methods follows the numbers alone.
    switch(internalId) {
      // 101 is the first number for which (number - 1) / 50 is 2.
      case  101: {
        if ("layout/activity_user_groups_0".equals(tag)) {
          return new ActivityUserGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_groups is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_user_help_0".equals(tag)) {
          return new ActivityUserHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_help is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_with_draw_0".equals(tag)) {
          return new ActivityWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_with_draw_rule_0".equals(tag)) {
          return new ActivityWithDrawRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_draw_rule is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_write_info_0".equals(tag)) {
          return new ActivityWriteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_info is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_write_pass_0".equals(tag)) {
          return new ActivityWritePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_write_pass is invalid. Received: " + tag);
      }
      // The dialog layout at 108 is bound through the same tag check as screen layouts; nothing in
      // this mapper treats dialogs differently.
      case  108: {
        if ("layout/alert_dialog_invite_code_0".equals(tag)) {
          return new AlertDialogInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_invite_code is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/alert_dialog_need_rewards_0".equals(tag)) {
          return new AlertDialogNeedRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_need_rewards is invalid. Received: " + tag);
      }
      // dynamic_popwindow_savephoto (110) and its _new variant (111) each have their own binding
      // class; a view of one arriving with the other's number throws here.
      case  110: {
        if ("layout/dynamic_popwindow_savephoto_0".equals(tag)) {
          return new DynamicPopwindowSavephotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_popwindow_savephoto is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dynamic_popwindow_savephoto_new_0".equals(tag)) {
          return new DynamicPopwindowSavephotoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_popwindow_savephoto_new is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_circle_new_0".equals(tag)) {
          return new FragmentCircleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_new is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_group_0".equals(tag)) {
          return new FragmentGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_home_message_0".equals(tag)) {
          return new FragmentHomeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_home_needs_0".equals(tag)) {
          return new FragmentHomeNeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_needs is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_home_selection_0".equals(tag)) {
          return new FragmentHomeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_selection is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_latest_0".equals(tag)) {
          return new FragmentLatestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_latest is invalid. Received: " + tag);
      }
      // fragment_me (119) is a prefix of the names at 120 and 121, yet each case compares the
      // complete tag, so "layout/fragment_me_sendorder_0" fails here.
      case  119: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_me_receiverorder_0".equals(tag)) {
          return new FragmentMeReceiverorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_receiverorder is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_me_sendorder_0".equals(tag)) {
          return new FragmentMeSendorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_sendorder is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_need_bids_0".equals(tag)) {
          return new FragmentNeedBidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_need_bids is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_need_comment_0".equals(tag)) {
          return new FragmentNeedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_need_comment is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_official_group_0".equals(tag)) {
          return new FragmentOfficialGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_official_group is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_remind_message_0".equals(tag)) {
          return new FragmentRemindMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remind_message is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_search_group_0".equals(tag)) {
          return new FragmentSearchGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_group is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/include_circle_bar_0".equals(tag)) {
          return new IncludeCircleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_circle_bar is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/include_circle_keyboard_0".equals(tag)) {
          return new IncludeCircleKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_circle_keyboard is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/include_circle_keyboard_new_0".equals(tag)) {
          return new IncludeCircleKeyboardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_circle_keyboard_new is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/include_circle_title_0".equals(tag)) {
          return new IncludeCircleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_circle_title is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/include_dynamic_bar_0".equals(tag)) {
          return new IncludeDynamicBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dynamic_bar is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/include_group_title_0".equals(tag)) {
          return new IncludeGroupTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_group_title is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/include_interaction_layout_0".equals(tag)) {
          return new IncludeInteractionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_interaction_layout is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/include_loading_anim_0".equals(tag)) {
          return new IncludeLoadingAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_loading_anim is invalid. Received: " + tag);
      }
      // include_main_color_title_bar (137) and include_title_bar (140) are different layouts that
      // both end in title_bar; equals on the full tag keeps them apart.
      case  137: {
        if ("layout/include_main_color_title_bar_0".equals(tag)) {
          return new IncludeMainColorTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_main_color_title_bar is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/include_needs_visible_range_0".equals(tag)) {
          return new IncludeNeedsVisibleRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_needs_visible_range is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/include_order_detail_base_info_0".equals(tag)) {
          return new IncludeOrderDetailBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_detail_base_info is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      // 141 starts the item_ layouts, which run through 240 and so span the third, fourth and
      // fifth switch methods.
      case  141: {
        if ("layout/item_alert_identify_friend_0".equals(tag)) {
          return new ItemAlertIdentifyFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_identify_friend is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_already_identify_0".equals(tag)) {
          return new ItemAlreadyIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_identify is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_already_joined_title_0".equals(tag)) {
          return new ItemAlreadyJoinedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_joined_title is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_alumnus_0".equals(tag)) {
          return new ItemAlumnusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alumnus is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_apply_join_group_0".equals(tag)) {
          return new ItemApplyJoinGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_join_group is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_carousel_layout_0".equals(tag)) {
          return new ItemCarouselLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_circle_detail_0".equals(tag)) {
          return new ItemCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_detail is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_circle_group_card_0".equals(tag)) {
          return new ItemCircleGroupCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_group_card is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_circle_header_0".equals(tag)) {
          return new ItemCircleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_header is invalid. Received: " + tag);
      }
      // Case 150 is the highest label in this method: (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/item_circle_holder_image_item_0".equals(tag)) {
          return new ItemCircleHolderImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_holder_image_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150; the dispatch never sends one here.
    return null;
  }

    /**
     * Covers the layout ids 151 to 200, checking each layout tag and creating
     * the matching item binding, and returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {

        // Labels 151 to 200 all belong to item_ layouts; getDataBinder selects this method when
        // (number - 1) / 50 is 3.
        switch (internalId) {

                // 151, item_circle_message, is the first number that the dispatch division maps to
                // 3.
                case  151: {
                    if ("layout/item_circle_message_0".equals(tag)) {
                        return new ItemCircleMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_message is invalid. Received: " + tag);
                }
                // item_circle_message_header (152) extends the name in case 151; a header view
                // tagged for 152 is rejected by case 151, and the reverse holds too.
                case  152: {
                    if ("layout/item_circle_message_header_0".equals(tag)) {
                        return new ItemCircleMessageHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_message_header is invalid. Received: " + tag);
                }
                case  153: {
                    if ("layout/item_circle_moment_0".equals(tag)) {
                        return new ItemCircleMomentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_moment is invalid. Received: " + tag);
                }
                case  154: {
                    if ("layout/item_circle_publish_0".equals(tag)) {
                        return new ItemCirclePublishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_publish is invalid. Received: " + tag);
                }
                case  155: {
                    if ("layout/item_circle_reply_moment_0".equals(tag)) {
                        return new ItemCircleReplyMomentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_circle_reply_moment is invalid. Received: " + tag);
                }
                case  156: {
                    if ("layout/item_comment_cover_0".equals(tag)) {
                        return new ItemCommentCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment_cover is invalid. Received: " + tag);
                }
                case  157: {
                    if ("layout/item_concern_layout_0".equals(tag)) {
                        return new ItemConcernLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_concern_layout is invalid. Received: " + tag);
                }
                case  158: {
                    if ("layout/item_donate_ranking_0".equals(tag)) {
                        return new ItemDonateRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_donate_ranking is invalid. Received: " + tag);
                }
                case  159: {
                    if ("layout/item_dynamic_circle_0".equals(tag)) {
                        return new ItemDynamicCircleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_circle is invalid. Received: " + tag);
                }
                case  160: {
                    if ("layout/item_dynamic_may_concern_0".equals(tag)) {
                        return new ItemDynamicMayConcernBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_may_concern is invalid. Received: " + tag);
                }
                case  161: {
                    if ("layout/item_dynamic_may_concern_detail_0".equals(tag)) {
                        return new ItemDynamicMayConcernDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_may_concern_detail is invalid. Received: " + tag);
                }
                case  162: {
                    if ("layout/item_dynamic_selection_0".equals(tag)) {
                        return new ItemDynamicSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dynamic_selection is invalid. Received: " + tag);
                }
                case  163: {
                    if ("layout/item_empty_page_0".equals(tag)) {
                        return new ItemEmptyPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_page is invalid. Received: " + tag);
                }
                case  164: {
                    if ("layout/item_friend_new_friend_content_0".equals(tag)) {
                        return new ItemFriendNewFriendContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_friend_new_friend_content is invalid. Received: " + tag);
                }
                case  165: {
                    if ("layout/item_group_active_0".equals(tag)) {
                        return new ItemGroupActiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_active is invalid. Received: " + tag);
                }
                case  166: {
                    if ("layout/item_group_header_0".equals(tag)) {
                        return new ItemGroupHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_header is invalid. Received: " + tag);
                }
                case  167: {
                    if ("layout/item_group_list_0".equals(tag)) {
                        return new ItemGroupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
                }
                case  168: {
                    if ("layout/item_group_member_0".equals(tag)) {
                        return new ItemGroupMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_member is invalid. Received: " + tag);
                }
                case  169: {
                    if ("layout/item_group_need_0".equals(tag)) {
                        return new ItemGroupNeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_need is invalid. Received: " + tag);
                }
                case  170: {
                    if ("layout/item_group_need_transmit_0".equals(tag)) {
                        return new ItemGroupNeedTransmitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_need_transmit is invalid. Received: " + tag);
                }
                // item_group_theme (171) is the stem of seven more names in cases 172 to 178, each
                // a separate layout with its own binding class and its own tag literal.
                case  171: {
                    if ("layout/item_group_theme_0".equals(tag)) {
                        return new ItemGroupThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme is invalid. Received: " + tag);
                }
                case  172: {
                    if ("layout/item_group_theme_comment_detail_0".equals(tag)) {
                        return new ItemGroupThemeCommentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme_comment_detail is invalid. Received: " + tag);
                }
                case  173: {
                    if ("layout/item_group_theme_comment_header_0".equals(tag)) {
                        return new ItemGroupThemeCommentHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme_comment_header is invalid. Received: " + tag);
                }
                case  174: {
                    if ("layout/item_group_theme_detail_comment_0".equals(tag)) {
                        return new ItemGroupThemeDetailCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme_detail_comment is invalid. Received: " + tag);
                }
                case  175: {
                    if ("layout/item_group_theme_detail_header_0".equals(tag)) {
                        return new ItemGroupThemeDetailHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme_detail_header is invalid. Received: " + tag);
                }
                case  176: {
                    if ("layout/item_group_theme_detail_image_0".equals(tag)) {
                        return new ItemGroupThemeDetailImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme_detail_image is invalid. Received: " + tag);
                }
                case  177: {
                    if ("layout/item_group_theme_detail_list_0".equals(tag)) {
                        return new ItemGroupThemeDetailListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme_detail_list is invalid. Received: " + tag);
                }
                case  178: {
                    if ("layout/item_group_theme_publish_0".equals(tag)) {
                        return new ItemGroupThemePublishBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme_publish is invalid. Received: " + tag);
                }
                case  179: {
                    if ("layout/item_head_image_0".equals(tag)) {
                        return new ItemHeadImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_head_image is invalid. Received: " + tag);
                }
                case  180: {
                    if ("layout/item_invivte_friend_layout_0".equals(tag)) {
                        return new ItemInvivteFriendLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_invivte_friend_layout is invalid. Received: " + tag);
                }
                case  181: {
                    if ("layout/item_margin_bottom_0".equals(tag)) {
                        return new ItemMarginBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_margin_bottom is invalid. Received: " + tag);
                }
                // item_message_header (182) and item_message_header_new (183) are bound by
                // different classes, so a view's tag decides which one may be built, not the
                // similarity of names.
                case  182: {
                    if ("layout/item_message_header_0".equals(tag)) {
                        return new ItemMessageHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_header is invalid. Received: " + tag);
                }
                case  183: {
                    if ("layout/item_message_header_new_0".equals(tag)) {
                        return new ItemMessageHeaderNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_header_new is invalid. Received: " + tag);
                }
                case  184: {
                    if ("layout/item_message_need_0".equals(tag)) {
                        return new ItemMessageNeedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_need is invalid. Received: " + tag);
                }
                case  185: {
                    if ("layout/item_mine_friend_layout_0".equals(tag)) {
                        return new ItemMineFriendLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mine_friend_layout is invalid. Received: " + tag);
                }
                case  186: {
                    if ("layout/item_multiplt_choice_0".equals(tag)) {
                        return new ItemMultipltChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_multiplt_choice is invalid. Received: " + tag);
                }
                case  187: {
                    if ("layout/item_my_activity_0".equals(tag)) {
                        return new ItemMyActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_activity is invalid. Received: " + tag);
                }
                case  188: {
                    if ("layout/item_my_donate_0".equals(tag)) {
                        return new ItemMyDonateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_donate is invalid. Received: " + tag);
                }
                case  189: {
                    if ("layout/item_my_donate_head_0".equals(tag)) {
                        return new ItemMyDonateHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_donate_head is invalid. Received: " + tag);
                }
                case  190: {
                    if ("layout/item_my_group_holder_0".equals(tag)) {
                        return new ItemMyGroupHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_group_holder is invalid. Received: " + tag);
                }
                case  191: {
                    if ("layout/item_my_group_list_0".equals(tag)) {
                        return new ItemMyGroupListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_group_list is invalid. Received: " + tag);
                }
                case  192: {
                    if ("layout/item_need_banner_0".equals(tag)) {
                        return new ItemNeedBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_need_banner is invalid. Received: " + tag);
                }
                case  193: {
                    if ("layout/item_need_bid_comment_holder_0".equals(tag)) {
                        return new ItemNeedBidCommentHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_need_bid_comment_holder is invalid. Received: " + tag);
                }
                case  194: {
                    if ("layout/item_need_loading_0".equals(tag)) {
                        return new ItemNeedLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_need_loading is invalid. Received: " + tag);
                }
                case  195: {
                    if ("layout/item_need_no_comment_0".equals(tag)) {
                        return new ItemNeedNoCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_need_no_comment is invalid. Received: " + tag);
                }
                case  196: {
                    if ("layout/item_new_friend_layout_0".equals(tag)) {
                        return new ItemNewFriendLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new_friend_layout is invalid. Received: " + tag);
                }
                case  197: {
                    if ("layout/item_officia_donate_head_0".equals(tag)) {
                        return new ItemOfficiaDonateHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_officia_donate_head is invalid. Received: " + tag);
                }
                case  198: {
                    if ("layout/item_officia_donate_success_head_0".equals(tag)) {
                        return new ItemOfficiaDonateSuccessHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_officia_donate_success_head is invalid. Received: " + tag);
                }
                case  199: {
                    if ("layout/item_official_complate_0".equals(tag)) {
                        return new ItemOfficialComplateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_official_complate is invalid. Received: " + tag);
                }
                // Case 200 is the highest label here: (200 - 1) / 50 = 3, while 201 moves to the
                // fifth method.
                case  200: {
                    if ("layout/item_official_group_active_0".equals(tag)) {
                        return new ItemOfficialGroupActiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_official_group_active is invalid. Received: " + tag);
                }
        }
        // Numbers outside 151 to 200 fall through to this null; the dispatch never sends one.
        return null;
    }

  /**
   * Handles dense numbers 201 to 245, the last group the dispatch can reach. The parameter is
   * named localizedLayoutId rather than internalId, but it carries the same value from
   * INTERNAL_LAYOUT_ID_LOOKUP as in the other four methods.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // This switch has only 45 labels, 201 to 245, since the table ends at 245. The numbers 246 to
    // 250 would also give quotient 4, but they have no case here and reach the default.
    switch(localizedLayoutId) {
      // 201, item_official_group_banner, is the first number for which (number - 1) / 50 is 4.
      case 201: {
        if ("layout/item_official_group_banner_0".equals(tag)) {
          return new ItemOfficialGroupBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_banner is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_official_group_donate_0".equals(tag)) {
          return new ItemOfficialGroupDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_donate is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_official_group_dynamic_0".equals(tag)) {
          return new ItemOfficialGroupDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_dynamic is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_official_group_entrance_0".equals(tag)) {
          return new ItemOfficialGroupEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_entrance is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_official_group_list_0".equals(tag)) {
          return new ItemOfficialGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_list is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_official_group_people_0".equals(tag)) {
          return new ItemOfficialGroupPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_people is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_official_group_people_list_0".equals(tag)) {
          return new ItemOfficialGroupPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_people_list is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_official_group_photo_0".equals(tag)) {
          return new ItemOfficialGroupPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_photo is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_official_group_title_0".equals(tag)) {
          return new ItemOfficialGroupTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_title is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_official_group_vote_0".equals(tag)) {
          return new ItemOfficialGroupVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_group_vote is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_official_photo_0".equals(tag)) {
          return new ItemOfficialPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_photo is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_official_photo_tittle_0".equals(tag)) {
          return new ItemOfficialPhotoTittleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_photo_tittle is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_pay_money_0".equals(tag)) {
          return new ItemPayMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_money is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_phone_letter_holder_0".equals(tag)) {
          return new ItemPhoneLetterHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_letter_holder is invalid. Received: " + tag);
      }
      // item_photo (215) and item_photo_tittle (216) are separate layouts; the longer tag fails
      // case 215 because equals compares the whole string.
      case 215: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_photo_tittle_0".equals(tag)) {
          return new ItemPhotoTittleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_tittle is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_pi_and_partner_0".equals(tag)) {
          return new ItemPiAndPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pi_and_partner is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_prise_layout_0".equals(tag)) {
          return new ItemPriseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prise_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_project_evolve_0".equals(tag)) {
          return new ItemProjectEvolveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_evolve is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_question_list_0".equals(tag)) {
          return new ItemQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_recommend_group_0".equals(tag)) {
          return new ItemRecommendGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_group is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_recommend_group_holder_0".equals(tag)) {
          return new ItemRecommendGroupHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_group_holder is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_recommend_people_list_0".equals(tag)) {
          return new ItemRecommendPeopleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_people_list is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_remind_message_layout_0".equals(tag)) {
          return new ItemRemindMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remind_message_layout is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_search_indicate_0".equals(tag)) {
          return new ItemSearchIndicateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_indicate is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_search_school_0".equals(tag)) {
          return new ItemSearchSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_school is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_selection_h5_0".equals(tag)) {
          return new ItemSelectionH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_h5 is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_selection_header_0".equals(tag)) {
          return new ItemSelectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selection_header is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_theme_bottom_0".equals(tag)) {
          return new ItemThemeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_bottom is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_top_theme_0".equals(tag)) {
          return new ItemTopThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_theme is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_user_dynamic_circle_0".equals(tag)) {
          return new ItemUserDynamicCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dynamic_circle is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_user_dynamic_selection_0".equals(tag)) {
          return new ItemUserDynamicSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_dynamic_selection is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_user_edu_center_0".equals(tag)) {
          return new ItemUserEduCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_edu_center is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_user_group_detail_0".equals(tag)) {
          return new ItemUserGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_group_detail is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_user_helper_0".equals(tag)) {
          return new ItemUserHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_helper is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_user_info_0".equals(tag)) {
          return new ItemUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_user_info_detail_0".equals(tag)) {
          return new ItemUserInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_detail is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_user_need_center_0".equals(tag)) {
          return new ItemUserNeedCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_need_center is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_user_need_detail_0".equals(tag)) {
          return new ItemUserNeedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_need_detail is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_user_work_center_0".equals(tag)) {
          return new ItemUserWorkCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_work_center is invalid. Received: " + tag);
      }
      // latest_item (241) puts item last rather than first, but its tag is still built from the
      // full layout name plus _0, as "layout/latest_item_0".
      case 241: {
        if ("layout/latest_item_0".equals(tag)) {
          return new LatestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_new_big_title_bar_0".equals(tag)) {
          return new LayoutNewBigTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_big_title_bar is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_new_small_title_bar_0".equals(tag)) {
          return new LayoutNewSmallTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_small_title_bar is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/me_fragment_order_0".equals(tag)) {
          return new MeFragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_order is invalid. Received: " + tag);
      }
      // Case 245 is the highest label in this mapper and matches the last value written into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case 245: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      // Unlike the other four methods, the null fallback sits in a default label inside the
      // switch; the result is the same null for numbers outside 201 to 245.
      default:
        return null;
    }
  }

  /**
   * Builds the binding for a single root view. An id with no entry yields null, a known id with an
   * untagged view throws RuntimeException, and a known id with a wrong tag throws
   * IllegalArgumentException from the chosen switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout that has no entry, such as one inflated without data binding, this yields the
    // missing-key value, and the method goes straight to the final null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 also excludes negative values, though the table itself only holds 1 to 245.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from layouts this mapper does not
      // handle are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here before any switch runs, so the switch methods receive a
        // non-null tag; a tag that is present but wrong produces IllegalArgumentException there
        // instead.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are handled in groups of 50 localized layout ids per method
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers numbers 1 to 50; for example, 34 for activity_main gives (34 - 1) / 50
        // = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Quotient 1 covers 51 to 100; for example, 100 gives 99 / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Quotient 2 covers 101 to 150; for example, 112 for fragment_circle gives 111 / 50 = 2.
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Quotient 3 covers 151 to 200; for example, 200 gives 199 / 50 = 3.
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Quotient 4 covers 201 to 245; for example, 245 for search_item gives 244 / 50 = 4.
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // With the table holding only 1 to 245, the quotient cannot exceed 4, so this branch is
        // not reached from the shown numbers; a number of 251 or more would come here and end in
        // the final null.
        default:
          break;
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP or when the dispatch found no
    // method for its number.
    return null;
  }

  /**
   * Variant for several root views. It returns null for a null or empty array and for an id the
   * table does not know. For a known id it demands a tag on the first view and then also returns
   * null, because it has no case that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array yields null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, so an id missing from the table skips the tag
    // check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and the other elements are not looked at; if
      // views[0] itself were null, calling getTag on it would throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message as the single-view method, so both paths report an untagged root
        // the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_about_0" to its resource id, here
   * R.layout.activity_about, which getDataBinder in turn maps to 1. A null or unknown tag gives 0,
   * the same value INTERNAL_LAYOUT_ID_LOOKUP yields for a missing entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is queried, so a null tag is answered without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block.
    // The 245 map entries are therefore built when a tag is first resolved, not when getDataBinder
    // is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag it does not hold, e.g. "layout/activity_about_1". The
    // null test comes before unboxing, so that case yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric property id, from 0 ("_all") to 29 ("img1"). The table's
   * answer is returned as is, so an id outside that range, say 30, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for an absent key, and nothing here replaces that null with a
    // default. The first call also initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one declares as dependencies: one instance of the base adapters
   * library's DataBinderMapperImpl.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list sized for its single element is built on each call, so a caller can change the
    // returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the dependency mapper is created on each call; nothing here caches it
    // between calls.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Holds the nested lookup that maps binding ids to their property key names.
  private static class InnerBrLookup {
    /**
     * Holds 30 entries, keys 0 to 29, against a capacity of 31, so the array does not grow while
     * it is filled. Like InnerLayoutIdLookup, this table is set up on first use of the nested
     * class, not when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Key 0 holds "_all"; the keys that follow run without gaps up to 29.
      sKeys.put(0, "_all");
      // These numbers are fixed ids, so renumbering a line changes what convertBrIdToString
      // returns for that number to every caller that passes it.
      sKeys.put(1, "data");
      sKeys.put(2, "totalCommentCount");
      sKeys.put(3, "chatMessageCount");
      sKeys.put(4, "title");
      sKeys.put(5, "haveSystemRemind");
      sKeys.put(6, "content");
      sKeys.put(7, "isShowEdit");
      sKeys.put(8, "haveChatNeedUnReceiveMessage");
      sKeys.put(9, "friendChatMessage");
      sKeys.put(10, "mineReceiveOrderMessage");
      sKeys.put(11, "havePriseMessage");
      sKeys.put(12, "disLikeTotalCount");
      sKeys.put(13, "haveNewFriend");
      sKeys.put(14, "haveMineMessage");
      sKeys.put(15, "likeTotalCount");
      sKeys.put(16, "haveDynamicRemind");
      sKeys.put(17, "display");
      sKeys.put(18, "haveConcernMessage");
      sKeys.put(19, "avatar");
      sKeys.put(20, "message");
      sKeys.put(21, "mineSendOrderMessage");
      sKeys.put(22, "confirm");
      sKeys.put(23, "haveSystemMessageRed");
      sKeys.put(24, "haveMessageRed");
      sKeys.put(25, "haveFriendRemind");
      sKeys.put(26, "haveChatMessageRed");
      sKeys.put(27, "time");
      // img2 takes 28 and img1 takes 29; the numbers do not follow the digits in the names, so a
      // name must be read from this table rather than worked out from the number.
      sKeys.put(28, "img2");
      sKeys.put(29, "img1");
    }
  }

    // Generated mapper class. Its nested lookup maps layout keys to layout resource ids.
    private static class InnerLayoutIdLookup {
        /**
         * With HashMap's default load factor of 0.75, a requested capacity of 245 gives a table of
         * 256 buckets that grows after 192 entries, so filling all 245 keys below resizes it once
         * while the static block runs.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(245);

        static {
            // Each key is the same string the matching switch case accepts, and each value is the
            // resource id the outer static table maps to a number: "layout/activity_about_0" leads
            // to R.layout.activity_about and from there to 1. The unqualified R resolves to
            // com.pelrelia.wanquan.R because this class is in that package.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            // HashMap.put replaces the value for a key that is already present, so a repeated tag
            // string here would leave only the later resource id reachable through getLayoutId.
            sKeys.put("layout/activity_active_detail_0", R.layout.activity_active_detail);
            sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
            sKeys.put("layout/activity_already_identify_0", R.layout.activity_already_identify);
            sKeys.put("layout/activity_apply_join_group_0", R.layout.activity_apply_join_group);
            sKeys.put("layout/activity_apply_join_official_0", R.layout.activity_apply_join_official);
            sKeys.put("layout/activity_arbiration_0", R.layout.activity_arbiration);
            sKeys.put("layout/activity_bind_wx_0", R.layout.activity_bind_wx);
            sKeys.put("layout/activity_change_owner_0", R.layout.activity_change_owner);
            sKeys.put("layout/activity_circle_foward_layout_0", R.layout.activity_circle_foward_layout);
            sKeys.put("layout/activity_circle_list_0", R.layout.activity_circle_list);
            sKeys.put("layout/activity_circle_message_0", R.layout.activity_circle_message);
            sKeys.put("layout/activity_circle_publish_0", R.layout.activity_circle_publish);
            sKeys.put("layout/activity_circle_reply_layout_0", R.layout.activity_circle_reply_layout);
            sKeys.put("layout/activity_circle_user_dinamic_0", R.layout.activity_circle_user_dinamic);
            sKeys.put("layout/activity_complete_basic_info_0", R.layout.activity_complete_basic_info);
            sKeys.put("layout/activity_concern_0", R.layout.activity_concern);
            sKeys.put("layout/activity_create_administor_0", R.layout.activity_create_administor);
            sKeys.put("layout/activity_create_group_0", R.layout.activity_create_group);
            sKeys.put("layout/activity_education_info_0", R.layout.activity_education_info);
            sKeys.put("layout/activity_find_pass_word2_0", R.layout.activity_find_pass_word2);
            sKeys.put("layout/activity_group_0", R.layout.activity_group);
            sKeys.put("layout/activity_group_card_0", R.layout.activity_group_card);
            sKeys.put("layout/activity_group_detail_new_0", R.layout.activity_group_detail_new);
            sKeys.put("layout/activity_group_introduce_0", R.layout.activity_group_introduce);
            sKeys.put("layout/activity_group_need_0", R.layout.activity_group_need);
            sKeys.put("layout/activity_group_number_0", R.layout.activity_group_number);
            sKeys.put("layout/activity_identify_0", R.layout.activity_identify);
            sKeys.put("layout/activity_identity_0", R.layout.activity_identity);
            sKeys.put("layout/activity_identity_card_0", R.layout.activity_identity_card);
            sKeys.put("layout/activity_include_fragment_layout_0", R.layout.activity_include_fragment_layout);
            sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
            sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_map_statisti_0", R.layout.activity_map_statisti);
            sKeys.put("layout/activity_me_ask_order_0", R.layout.activity_me_ask_order);
            sKeys.put("layout/activity_me_credit_0", R.layout.activity_me_credit);
            sKeys.put("layout/activity_me_improve_credit_0", R.layout.activity_me_improve_credit);
            sKeys.put("layout/activity_me_jion_and_recommend_group_0", R.layout.activity_me_jion_and_recommend_group);
            sKeys.put("layout/activity_me_receive_prise_0", R.layout.activity_me_receive_prise);
            sKeys.put("layout/activity_me_receiver_order_0", R.layout.activity_me_receiver_order);
            sKeys.put("layout/activity_me_send_order_0", R.layout.activity_me_send_order);
            sKeys.put("layout/activity_me_user_alter_edu_0", R.layout.activity_me_user_alter_edu);
            sKeys.put("layout/activity_me_user_alter_work_0", R.layout.activity_me_user_alter_work);
            sKeys.put("layout/activity_me_wallet_0", R.layout.activity_me_wallet);
            sKeys.put("layout/activity_mine_friends_0", R.layout.activity_mine_friends);
            sKeys.put("layout/activity_multiple_choice_0", R.layout.activity_multiple_choice);
            sKeys.put("layout/activity_my_active_0", R.layout.activity_my_active);
            sKeys.put("layout/activity_my_donate_0", R.layout.activity_my_donate);
            // The outer table moves from the first switch method to the second between this entry
            // and the next, but this map is flat and has no grouping; its entries only need to
            // match the tags and ids, not the group boundaries.
            sKeys.put("layout/activity_my_dynamic_0", R.layout.activity_my_dynamic);
            sKeys.put("layout/activity_my_field_0", R.layout.activity_my_field);
            sKeys.put("layout/activity_need_detail_0", R.layout.activity_need_detail);
            sKeys.put("layout/activity_needs_baidu_map_0", R.layout.activity_needs_baidu_map);
            sKeys.put("layout/activity_needs_grab_single_0", R.layout.activity_needs_grab_single);
            sKeys.put("layout/activity_needs_order_detail_0", R.layout.activity_needs_order_detail);
            sKeys.put("layout/activity_needs_order_ing_detail_0", R.layout.activity_needs_order_ing_detail);
            sKeys.put("layout/activity_needs_publish_0", R.layout.activity_needs_publish);
            sKeys.put("layout/activity_needs_subscrip_category_0", R.layout.activity_needs_subscrip_category);
            sKeys.put("layout/activity_needs_user_page_0", R.layout.activity_needs_user_page);
            sKeys.put("layout/activity_needs_visible_range_0", R.layout.activity_needs_visible_range);
            sKeys.put("layout/activity_new_login_0", R.layout.activity_new_login);
            sKeys.put("layout/activity_new_registe_0", R.layout.activity_new_registe);
            sKeys.put("layout/activity_not_main_land_user_0", R.layout.activity_not_main_land_user);
            sKeys.put("layout/activity_official_donate_0", R.layout.activity_official_donate);
            sKeys.put("layout/activity_official_donate_list_0", R.layout.activity_official_donate_list);
            sKeys.put("layout/activity_official_donate_pay_0", R.layout.activity_official_donate_pay);
            sKeys.put("layout/activity_official_donate_pay_success_0", R.layout.activity_official_donate_pay_success);
            sKeys.put("layout/activity_official_donate_ranking_0", R.layout.activity_official_donate_ranking);
            sKeys.put("layout/activity_official_group_complete_info_0", R.layout.activity_official_group_complete_info);
            sKeys.put("layout/activity_official_group_detail_0", R.layout.activity_official_group_detail);
            sKeys.put("layout/activity_official_people_list_0", R.layout.activity_official_people_list);
            sKeys.put("layout/activity_official_photo_0", R.layout.activity_official_photo);
            sKeys.put("layout/activity_official_photos_0", R.layout.activity_official_photos);
            sKeys.put("layout/activity_open_contact_0", R.layout.activity_open_contact);
            sKeys.put("layout/activity_optition_0", R.layout.activity_optition);
            sKeys.put("layout/activity_photo_pager_0", R.layout.activity_photo_pager);
            sKeys.put("layout/activity_prise_me_0", R.layout.activity_prise_me);
            sKeys.put("layout/activity_recommend_new_friend_0", R.layout.activity_recommend_new_friend);
            sKeys.put("layout/activity_remind_message_0", R.layout.activity_remind_message);
            sKeys.put("layout/activity_reset_pass_word_0", R.layout.activity_reset_pass_word);
            sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
            sKeys.put("layout/activity_search_group_0", R.layout.activity_search_group);
            sKeys.put("layout/activity_search_group_and_dynamic_0", R.layout.activity_search_group_and_dynamic);
            sKeys.put("layout/activity_search_need_0", R.layout.activity_search_need);
            sKeys.put("layout/activity_search_school_0", R.layout.activity_search_school);
            sKeys.put("layout/activity_search_selection_0", R.layout.activity_search_selection);
            sKeys.put("layout/activity_search_student_0", R.layout.activity_search_student);
            sKeys.put("layout/activity_select_situation_0", R.layout.activity_select_situation);
            // The key for activity_select_situation_1 keeps the layout's _1 before the _0 suffix,
            // matching case 89 character for character.
            sKeys.put("layout/activity_select_situation_1_0", R.layout.activity_select_situation_1);
            sKeys.put("layout/activity_selection_detail_0", R.layout.activity_selection_detail);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_sign_owner_0", R.layout.activity_sign_owner);
            sKeys.put("layout/activity_sign_participant_0", R.layout.activity_sign_participant);
            sKeys.put("layout/activity_sign_write_code_0", R.layout.activity_sign_write_code);
            sKeys.put("layout/activity_student_list_0", R.layout.activity_student_list);
            sKeys.put("layout/activity_theme_comment_detail_0", R.layout.activity_theme_comment_detail);
            sKeys.put("layout/activity_theme_detail_0", R.layout.activity_theme_detail);
            sKeys.put("layout/activity_theme_publish_0", R.layout.activity_theme_publish);
            sKeys.put("layout/activity_transmit_need_0", R.layout.activity_transmit_need);
            sKeys.put("layout/activity_upload_card_0", R.layout.activity_upload_card);
            sKeys.put("layout/activity_user_groups_0", R.layout.activity_user_groups);
            sKeys.put("layout/activity_user_help_0", R.layout.activity_user_help);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/activity_with_draw_0", R.layout.activity_with_draw);
            sKeys.put("layout/activity_with_draw_rule_0", R.layout.activity_with_draw_rule);
            sKeys.put("layout/activity_write_info_0", R.layout.activity_write_info);
            sKeys.put("layout/activity_write_pass_0", R.layout.activity_write_pass);
            // Dialog, popup, fragment and include layouts sit in the same flat map as the activity
            // layouts, and getLayoutId answers for all of them alike.
            sKeys.put("layout/alert_dialog_invite_code_0", R.layout.alert_dialog_invite_code);
            sKeys.put("layout/alert_dialog_need_rewards_0", R.layout.alert_dialog_need_rewards);
            sKeys.put("layout/dynamic_popwindow_savephoto_0", R.layout.dynamic_popwindow_savephoto);
            sKeys.put("layout/dynamic_popwindow_savephoto_new_0", R.layout.dynamic_popwindow_savephoto_new);
            sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
            sKeys.put("layout/fragment_circle_new_0", R.layout.fragment_circle_new);
            sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
            sKeys.put("layout/fragment_home_message_0", R.layout.fragment_home_message);
            sKeys.put("layout/fragment_home_needs_0", R.layout.fragment_home_needs);
            sKeys.put("layout/fragment_home_selection_0", R.layout.fragment_home_selection);
            sKeys.put("layout/fragment_latest_0", R.layout.fragment_latest);
            sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
            sKeys.put("layout/fragment_me_receiverorder_0", R.layout.fragment_me_receiverorder);
            sKeys.put("layout/fragment_me_sendorder_0", R.layout.fragment_me_sendorder);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
            sKeys.put("layout/fragment_need_bids_0", R.layout.fragment_need_bids);
            sKeys.put("layout/fragment_need_comment_0", R.layout.fragment_need_comment);
            sKeys.put("layout/fragment_official_group_0", R.layout.fragment_official_group);
            sKeys.put("layout/fragment_remind_message_0", R.layout.fragment_remind_message);
            sKeys.put("layout/fragment_search_group_0", R.layout.fragment_search_group);
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            sKeys.put("layout/include_circle_bar_0", R.layout.include_circle_bar);
            sKeys.put("layout/include_circle_keyboard_0", R.layout.include_circle_keyboard);
            sKeys.put("layout/include_circle_keyboard_new_0", R.layout.include_circle_keyboard_new);
            sKeys.put("layout/include_circle_title_0", R.layout.include_circle_title);
            sKeys.put("layout/include_dynamic_bar_0", R.layout.include_dynamic_bar);
            sKeys.put("layout/include_group_title_0", R.layout.include_group_title);
            sKeys.put("layout/include_interaction_layout_0", R.layout.include_interaction_layout);
            sKeys.put("layout/include_loading_anim_0", R.layout.include_loading_anim);
            sKeys.put("layout/include_main_color_title_bar_0", R.layout.include_main_color_title_bar);
            sKeys.put("layout/include_needs_visible_range_0", R.layout.include_needs_visible_range);
            sKeys.put("layout/include_order_detail_base_info_0", R.layout.include_order_detail_base_info);
            sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
            // The item_ keys start here and run to item_user_work_center; like the rest, each must
            // equal the literal in its switch case exactly, or getLayoutId and getDataBinder would
            // disagree about that layout.
            sKeys.put("layout/item_alert_identify_friend_0", R.layout.item_alert_identify_friend);
            sKeys.put("layout/item_already_identify_0", R.layout.item_already_identify);
            sKeys.put("layout/item_already_joined_title_0", R.layout.item_already_joined_title);
            sKeys.put("layout/item_alumnus_0", R.layout.item_alumnus);
            sKeys.put("layout/item_apply_join_group_0", R.layout.item_apply_join_group);
            sKeys.put("layout/item_carousel_layout_0", R.layout.item_carousel_layout);
            sKeys.put("layout/item_circle_detail_0", R.layout.item_circle_detail);
            sKeys.put("layout/item_circle_group_card_0", R.layout.item_circle_group_card);
            sKeys.put("layout/item_circle_header_0", R.layout.item_circle_header);
            sKeys.put("layout/item_circle_holder_image_item_0", R.layout.item_circle_holder_image_item);
            sKeys.put("layout/item_circle_message_0", R.layout.item_circle_message);
            sKeys.put("layout/item_circle_message_header_0", R.layout.item_circle_message_header);
            sKeys.put("layout/item_circle_moment_0", R.layout.item_circle_moment);
            sKeys.put("layout/item_circle_publish_0", R.layout.item_circle_publish);
            sKeys.put("layout/item_circle_reply_moment_0", R.layout.item_circle_reply_moment);
            sKeys.put("layout/item_comment_cover_0", R.layout.item_comment_cover);
            sKeys.put("layout/item_concern_layout_0", R.layout.item_concern_layout);
            sKeys.put("layout/item_donate_ranking_0", R.layout.item_donate_ranking);
            sKeys.put("layout/item_dynamic_circle_0", R.layout.item_dynamic_circle);
            sKeys.put("layout/item_dynamic_may_concern_0", R.layout.item_dynamic_may_concern);
            sKeys.put("layout/item_dynamic_may_concern_detail_0", R.layout.item_dynamic_may_concern_detail);
            sKeys.put("layout/item_dynamic_selection_0", R.layout.item_dynamic_selection);
            sKeys.put("layout/item_empty_page_0", R.layout.item_empty_page);
            sKeys.put("layout/item_friend_new_friend_content_0", R.layout.item_friend_new_friend_content);
            sKeys.put("layout/item_group_active_0", R.layout.item_group_active);
            sKeys.put("layout/item_group_header_0", R.layout.item_group_header);
            sKeys.put("layout/item_group_list_0", R.layout.item_group_list);
            sKeys.put("layout/item_group_member_0", R.layout.item_group_member);
            sKeys.put("layout/item_group_need_0", R.layout.item_group_need);
            sKeys.put("layout/item_group_need_transmit_0", R.layout.item_group_need_transmit);
            sKeys.put("layout/item_group_theme_0", R.layout.item_group_theme);
            sKeys.put("layout/item_group_theme_comment_detail_0", R.layout.item_group_theme_comment_detail);
            sKeys.put("layout/item_group_theme_comment_header_0", R.layout.item_group_theme_comment_header);
            sKeys.put("layout/item_group_theme_detail_comment_0", R.layout.item_group_theme_detail_comment);
            sKeys.put("layout/item_group_theme_detail_header_0", R.layout.item_group_theme_detail_header);
            sKeys.put("layout/item_group_theme_detail_image_0", R.layout.item_group_theme_detail_image);
            sKeys.put("layout/item_group_theme_detail_list_0", R.layout.item_group_theme_detail_list);
            sKeys.put("layout/item_group_theme_publish_0", R.layout.item_group_theme_publish);
            sKeys.put("layout/item_head_image_0", R.layout.item_head_image);
            sKeys.put("layout/item_invivte_friend_layout_0", R.layout.item_invivte_friend_layout);
            sKeys.put("layout/item_margin_bottom_0", R.layout.item_margin_bottom);
            sKeys.put("layout/item_message_header_0", R.layout.item_message_header);
            sKeys.put("layout/item_message_header_new_0", R.layout.item_message_header_new);
            sKeys.put("layout/item_message_need_0", R.layout.item_message_need);
            sKeys.put("layout/item_mine_friend_layout_0", R.layout.item_mine_friend_layout);
            sKeys.put("layout/item_multiplt_choice_0", R.layout.item_multiplt_choice);
            sKeys.put("layout/item_my_activity_0", R.layout.item_my_activity);
            sKeys.put("layout/item_my_donate_0", R.layout.item_my_donate);
            sKeys.put("layout/item_my_donate_head_0", R.layout.item_my_donate_head);
            sKeys.put("layout/item_my_group_holder_0", R.layout.item_my_group_holder);
            sKeys.put("layout/item_my_group_list_0", R.layout.item_my_group_list);
            sKeys.put("layout/item_need_banner_0", R.layout.item_need_banner);
            sKeys.put("layout/item_need_bid_comment_holder_0", R.layout.item_need_bid_comment_holder);
            sKeys.put("layout/item_need_loading_0", R.layout.item_need_loading);
            sKeys.put("layout/item_need_no_comment_0", R.layout.item_need_no_comment);
            sKeys.put("layout/item_new_friend_layout_0", R.layout.item_new_friend_layout);
            sKeys.put("layout/item_officia_donate_head_0", R.layout.item_officia_donate_head);
            sKeys.put("layout/item_officia_donate_success_head_0", R.layout.item_officia_donate_success_head);
            sKeys.put("layout/item_official_complate_0", R.layout.item_official_complate);
            sKeys.put("layout/item_official_group_active_0", R.layout.item_official_group_active);
            sKeys.put("layout/item_official_group_banner_0", R.layout.item_official_group_banner);
            sKeys.put("layout/item_official_group_donate_0", R.layout.item_official_group_donate);
            sKeys.put("layout/item_official_group_dynamic_0", R.layout.item_official_group_dynamic);
            sKeys.put("layout/item_official_group_entrance_0", R.layout.item_official_group_entrance);
            sKeys.put("layout/item_official_group_list_0", R.layout.item_official_group_list);
            sKeys.put("layout/item_official_group_people_0", R.layout.item_official_group_people);
            sKeys.put("layout/item_official_group_people_list_0", R.layout.item_official_group_people_list);
            sKeys.put("layout/item_official_group_photo_0", R.layout.item_official_group_photo);
            sKeys.put("layout/item_official_group_title_0", R.layout.item_official_group_title);
            sKeys.put("layout/item_official_group_vote_0", R.layout.item_official_group_vote);
            sKeys.put("layout/item_official_photo_0", R.layout.item_official_photo);
            sKeys.put("layout/item_official_photo_tittle_0", R.layout.item_official_photo_tittle);
            sKeys.put("layout/item_pay_money_0", R.layout.item_pay_money);
            sKeys.put("layout/item_phone_letter_holder_0", R.layout.item_phone_letter_holder);
            sKeys.put("layout/item_photo_0", R.layout.item_photo);
            sKeys.put("layout/item_photo_tittle_0", R.layout.item_photo_tittle);
            sKeys.put("layout/item_pi_and_partner_0", R.layout.item_pi_and_partner);
            sKeys.put("layout/item_prise_layout_0", R.layout.item_prise_layout);
            sKeys.put("layout/item_project_evolve_0", R.layout.item_project_evolve);
            sKeys.put("layout/item_question_list_0", R.layout.item_question_list);
            sKeys.put("layout/item_recommend_group_0", R.layout.item_recommend_group);
            sKeys.put("layout/item_recommend_group_holder_0", R.layout.item_recommend_group_holder);
            sKeys.put("layout/item_recommend_people_list_0", R.layout.item_recommend_people_list);
            sKeys.put("layout/item_remind_message_layout_0", R.layout.item_remind_message_layout);
            sKeys.put("layout/item_search_indicate_0", R.layout.item_search_indicate);
            sKeys.put("layout/item_search_school_0", R.layout.item_search_school);
            sKeys.put("layout/item_selection_h5_0", R.layout.item_selection_h5);
            sKeys.put("layout/item_selection_header_0", R.layout.item_selection_header);
            sKeys.put("layout/item_theme_bottom_0", R.layout.item_theme_bottom);
            sKeys.put("layout/item_top_theme_0", R.layout.item_top_theme);
            sKeys.put("layout/item_user_dynamic_circle_0", R.layout.item_user_dynamic_circle);
            sKeys.put("layout/item_user_dynamic_selection_0", R.layout.item_user_dynamic_selection);
            sKeys.put("layout/item_user_edu_center_0", R.layout.item_user_edu_center);
            sKeys.put("layout/item_user_group_detail_0", R.layout.item_user_group_detail);
            sKeys.put("layout/item_user_helper_0", R.layout.item_user_helper);
            sKeys.put("layout/item_user_info_0", R.layout.item_user_info);
            sKeys.put("layout/item_user_info_detail_0", R.layout.item_user_info_detail);
            sKeys.put("layout/item_user_need_center_0", R.layout.item_user_need_center);
            sKeys.put("layout/item_user_need_detail_0", R.layout.item_user_need_detail);
            sKeys.put("layout/item_user_work_center_0", R.layout.item_user_work_center);
            // latest_item's key, like every other, is "layout/" plus the full layout name plus
            // "_0", with no special handling for the word order.
            sKeys.put("layout/latest_item_0", R.layout.latest_item);
            sKeys.put("layout/layout_new_big_title_bar_0", R.layout.layout_new_big_title_bar);
            sKeys.put("layout/layout_new_small_title_bar_0", R.layout.layout_new_small_title_bar);
            sKeys.put("layout/me_fragment_order_0", R.layout.me_fragment_order);
            // The last of 245 keys, matching the 245 entries in INTERNAL_LAYOUT_ID_LOOKUP. A
            // layout left out of this map makes getLayoutId return 0 for its tag even though
            // getDataBinder could still bind it.
            sKeys.put("layout/search_item_0", R.layout.search_item);
        }
    }
}
