package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Resolves a layout id plus the tag on its root view to the binding class for that layout. In each
 * case the id, the tag string and the binding class belong together. Changing any one of them
 * without the other two makes that layout either throw or bind to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids 101 to 150 to the matching generated binding class,
   * checking the layout tag first. Returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case has the same shape. The id selects one layout, and the root view's tag must equal
    // that layout's tag string exactly before its binding is built. A known id with a wrong tag
    // throws rather than falling out of the switch. So null from this method only ever means the
    // id lies outside 101 to 150, never that the tag failed to match.
    switch(internalId) {
      // Ids here run without gaps from 101 to 150 and follow the alphabetical order of the layout
      // names, from activity_user_groups up to item_circle_holder_image_item.
      case  101: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the
        // exception below rather than a NullPointerException. Only the exact string with the
        // suffix _0 is accepted; the same layout name with any other suffix is rejected.
        if ("layout/activity_user_groups_0".equals(tag)) {
          // A fresh binding object is constructed on every call with the component and view
          // exactly as passed in. Nothing is cached or reused between calls, even for the same
          // view.
          return new ActivityUserGroupsBindingImpl(component, view);
        }
        // The received tag is appended to the message so that a mismatched layout can be
        // identified from the exception alone. A null tag appears there as the text null.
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
        // activity_with_draw and activity_with_draw_rule at 105 share a prefix. A tag ending in
        // _rule_0 does not equal this string, so passing it with id 104 throws.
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
      case  110: {
        // This tag and the one at 111 share the text dynamic_popwindow_savephoto. Because the
        // comparison is exact, a view from the _new layout passed with id 110 throws rather than
        // being bound here.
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
        // fragment_circle and fragment_circle_new at 112 differ only by the _new part. Each id
        // accepts only its own full tag, so the two layouts cannot be bound through each other's
        // case.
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
        // include_circle_keyboard and include_circle_keyboard_new at 131 have similar names but
        // are separate layouts with separate binding classes. The exact tag check keeps them from
        // being mixed up.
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
      // This is the highest id handled by this method. A layout numbered above 150 gets no case
      // here and comes back as null.
      case  150: {
        if ("layout/item_circle_holder_image_item_0".equals(tag)) {
          return new ItemCircleHolderImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_holder_image_item is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches, which is for ids below 101 or above 150. Every id from
    // 101 to 150 either returns a new binding or throws, so an id in range never produces null.
    return null;
  }

}
