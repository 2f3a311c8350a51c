package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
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

/**
 * Maps a numeric layout id and the tag on a layout's root view to the binding class for that
 * layout. Both must agree: the id picks one layout, and the tag proves the view was inflated from
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Covers the layout ids 151 to 200, checking each layout tag and creating
     * the matching item binding, and returns null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {

        // The switch has no default branch, so any id outside 151 to 200 (50 ids in all) falls
        // through to the null return at the end. Every case either returns or throws, so no case
        // can fall through into the next one.
        switch (internalId) {

                // Each id matches exactly one tag string. For example, id 151 with tag
                // "layout/item_circle_message_0" builds an ItemCircleMessageBindingImpl. Id 151
                // with "layout/item_circle_moment_0" throws, even though that tag is valid for id
                // 153.
                case  151: {
                    // The literal is the receiver of equals, so a null tag gives false rather than
                    // a NullPointerException, and then reaches the throw below. A tag that is not
                    // a String, or a String with any other suffix than "_0", is rejected the same
                    // way.
                    if ("layout/item_circle_message_0".equals(tag)) {
                        // The binding takes the caller's component and view as given. Nothing here
                        // checks the view beyond its tag, so the tag is the only guard that the
                        // view's hierarchy fits this binding class.
                        return new ItemCircleMessageBindingImpl(component, view);
                    }
                    // A known id paired with a wrong tag is treated as an error, unlike an unknown
                    // id, which returns null. The message includes the received tag, printed as
                    // "null" when there was none, so a mismatch can be traced to the inflated
                    // view.
                    throw new IllegalArgumentException("The tag for item_circle_message is invalid. Received: " + tag);
                }
                // The ids rise in the alphabetical order of the layout names: item_circle_message
                // is 151, item_circle_message_header is 152, and so on. If a layout is added or
                // removed between two names, every later number moves. Each number and its tag
                // string must then change together.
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
                    // Ids 182 and 183 differ only by the "_new" part of the name. Swapping either
                    // the number or the string between these two cases would bind a view to the
                    // other header's class without any error here.
                    throw new IllegalArgumentException("The tag for item_group_need is invalid. Received: " + tag);
                }
                case  170: {
                    if ("layout/item_group_need_transmit_0".equals(tag)) {
                        return new ItemGroupNeedTransmitBindingImpl(component, view);
                    }
                    // Ids 188 and 189 share the item_my_donate prefix and are told apart only by
                    // the full tag. The same holds for 190 and 191, and for 197 and 198.
                    throw new IllegalArgumentException("The tag for item_group_need_transmit is invalid. Received: " + tag);
                }
                case  171: {
                    if ("layout/item_group_theme_0".equals(tag)) {
                        return new ItemGroupThemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_group_theme is invalid. Received: " + tag);
                }
                case  172: {
                    // The layout names in this range are used exactly as spelled, including
                    // item_officia_donate_head. The tag string, the error text and the binding
                    // class name have to keep the same spelling, or the equals test fails.
                    if ("layout/item_group_theme_comment_detail_0".equals(tag)) {
                        return new ItemGroupThemeCommentDetailBindingImpl(component, view);
                    }
                    // This is the highest id handled in this method, so an id of 201 or more
                    // returns null.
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
                case  200: {
                    if ("layout/item_official_group_active_0".equals(tag)) {
                        return new ItemOfficialGroupActiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_official_group_active is invalid. Received: " + tag);
                }
        }
        // Reached only when internalId is outside 151 to 200, never after a tag mismatch. A null
        // result therefore means "not an id in this range" and lets the caller tell it apart from
        // a bad tag, which throws.
        return null;
    }

}
