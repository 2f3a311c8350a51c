package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

/**
 * Data binder mapper. It picks the binding class for a layout by its id and
 * checks the layout tag before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles internal layout ids 1 to 50; any other id yields null.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case can run into the next even
    // without break statements. Ids outside 1 to 50 match no case, leave the switch and reach the
    // null return at the end.
    switch(internalId) {
      // Every case keeps three things in step: the tag literal, the binding class and the layout
      // name in the message. If one changes without the others, a matching view throws or gets the
      // wrong binding class.
      case  1: {
        // The literal is on the left, so a null tag compares false and reaches the throw instead
        // of raising a NullPointerException here. A tag that is not a String is also unequal and
        // throws.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is built only after the tag has matched, so no binding constructor runs
          // for a view whose tag is wrong or null.
          return new ActivityAboutBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a null result. Callers can tell "no
        // binding for this id" (null) from "known id, wrong view" (exception). The received tag
        // goes into the message, and null prints as "null".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_active_detail_0".equals(tag)) {
          return new ActivityActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_detail is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_already_identify_0".equals(tag)) {
          return new ActivityAlreadyIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_already_identify is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_apply_join_group_0".equals(tag)) {
          return new ActivityApplyJoinGroupBindingImpl(component, view);
        }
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
        throw new IllegalArgumentException("The tag for activity_bind_wx is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_change_owner_0".equals(tag)) {
          return new ActivityChangeOwnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_owner is invalid. Received: " + tag);
      }
      // The tag must match the layout name character for character.
      // "activity_circle_foward_layout" is compared exactly as written here.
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
        // The trailing "_0" is appended after the layout's own name. For activity_find_pass_word2
        // this gives "layout/activity_find_pass_word2_0", and the 2 belongs to the name.
        if ("layout/activity_find_pass_word2_0".equals(tag)) {
          return new ActivityFindPassWord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_pass_word2 is invalid. Received: " + tag);
      }
      case  22: {
        // The comparison is exact, not a prefix test. A tag of "layout/activity_group_card_0"
        // fails here and is accepted only under id 23.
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
      case  28: {
        // The layouts under ids 28 and 29 differ by one letter (identify, identity). A tag from
        // one of them paired with the other's id throws rather than building the neighbouring
        // binding class.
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
      case  33: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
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
      case  50: {
        if ("layout/activity_my_dynamic_0".equals(tag)) {
          return new ActivityMyDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dynamic is invalid. Received: " + tag);
      }
    }
    // Null means this mapper has no binding for the id. It is returned for every id outside 1 to
    // 50, including 0 and negative ids, and the tag is never examined on this path.
    return null;
  }

}
