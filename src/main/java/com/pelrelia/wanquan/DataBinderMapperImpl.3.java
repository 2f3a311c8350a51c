package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Hands out the binding class for a layout ID once the root view's tag confirms the view really
 * was inflated from that layout. A mismatch throws instead of producing a binding whose field
 * lookups would be wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout IDs 51 to 100 to their generated binding implementations,
     * checking each layout tag before creating the binding.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Every case either returns or throws, so no case falls through into the next. An ID
        // outside 51 to 100 matches no case and reaches the final return null instead.
        switch(internalId) {
            case 51: {
                // The constant is the receiver of equals, so a null tag compares false and ends in
                // the IllegalArgumentException below rather than a NullPointerException. The
                // message then reads "Received: null". Only the "_0" form of each tag is accepted
                // here, so a view carrying any other suffix for the same layout is rejected.
                if ("layout/activity_my_field_0".equals(tag)) {
                    return new ActivityMyFieldBindingImpl(component, view);
                }
                // The message names the layout the ID maps to and echoes the tag actually found. A
                // wrong view handed in for ID 51 therefore shows both sides of the mismatch.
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
                    // IDs in this block follow the alphabetical order of the layout names.
                    // "activity_search_group" sorts before "activity_search_group_and_dynamic", so
                    // it takes 82 and the longer name takes 83. Each case must keep its own tag
                    // and class, because swapping them would bind the wrong class to a
                    // valid-looking view.
                    return new ActivityNeedsBaiduMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_needs_baidu_map is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_needs_grab_single_0".equals(tag)) {
                    // Here the plain "activity_select_situation" layout maps to
                    // ActivitySelectSituationBindingImpl. The "_1" variant below is a separate
                    // layout with its own ID, tag and class.
                    return new ActivityNeedsGrabSingleBindingImpl(component, view);
                }
                // "activity_selection_detail" sorts after both "activity_select_situation" names,
                // which is why it comes after them at 90.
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
                    // This is the highest ID this method handles. Any larger ID drops out of the
                    // switch and returns null.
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
            case 100: {
                if ("layout/activity_upload_card_0".equals(tag)) {
                    return new ActivityUploadCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upload_card is invalid. Received: " + tag);
            }
        }
        // Reached only for an ID outside 51 to 100. Null here means "not a layout from this
        // range". It differs from a known ID with a wrong tag, which always throws above and never
        // returns null.
        return null;
    }
}
