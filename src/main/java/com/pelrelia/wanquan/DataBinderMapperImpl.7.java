package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

// Generated mapper class. Its nested lookup maps layout keys to layout resource ids.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holding the map in a nested class means this static block runs once, the first time
     * InnerLayoutIdLookup is used, not when DataBinderMapperImpl itself is loaded. Java's class
     * initialization lock makes any other thread that touches the class during that first use wait
     * until every put below has finished.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 245 is the number of put calls below, one per layout. HashMap treats it only as a
         * starting size. It rounds 245 up to a 256-slot table and still grows as entries are
         * added, so adding a layout without changing this number still works. A get on a key that
         * is not here returns null, and unboxing that null to an int throws NullPointerException,
         * so a caller has to check for null first.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(245);

        static {
            // Every key is "layout/" plus the layout resource name plus "_0", and the value is the
            // matching R.layout constant, autoboxed to Integer. A lookup matches only the exact
            // string, case included, so a bare resource name or one missing the prefix or suffix
            // finds nothing. The entries are listed by name only for reading. HashMap keeps no
            // order, so moving a line changes nothing unless two lines share a key, and then the
            // later put replaces the earlier value.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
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
            // The "2" is part of the resource name, so the suffix still goes after it:
            // "activity_find_pass_word2" becomes "activity_find_pass_word2_0".
            sKeys.put("layout/activity_find_pass_word2_0", R.layout.activity_find_pass_word2);
            sKeys.put("layout/activity_group_0", R.layout.activity_group);
            sKeys.put("layout/activity_group_card_0", R.layout.activity_group_card);
            sKeys.put("layout/activity_group_detail_new_0", R.layout.activity_group_detail_new);
            sKeys.put("layout/activity_group_introduce_0", R.layout.activity_group_introduce);
            sKeys.put("layout/activity_group_need_0", R.layout.activity_group_need);
            sKeys.put("layout/activity_group_number_0", R.layout.activity_group_number);
            sKeys.put("layout/activity_identify_0", R.layout.activity_identify);
            // "activity_identify" and "activity_identity" differ by one letter but are separate
            // keys with separate layouts. Merging them would drop one of the two mappings.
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
            // "activity_new_login" and "activity_login_new" hold the same words in a different
            // order and are distinct keys. Each must stay for its own layout to be found.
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
            // A layout whose name already ends in "_1" still gets "_0" appended, giving
            // "activity_select_situation_1_0". This does not clash with
            // "activity_select_situation_0". To get the resource name back from a key, remove the
            // "layout/" prefix and only the final "_0", not every trailing number.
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
            // Keys are not limited to activity screens. Dialog, popup, fragment, include and item
            // layouts share this one map and the same "layout/..._0" form, so names must be unique
            // across all of these kinds.
            sKeys.put("layout/alert_dialog_invite_code_0", R.layout.alert_dialog_invite_code);
            sKeys.put("layout/alert_dialog_need_rewards_0", R.layout.alert_dialog_need_rewards);
            sKeys.put("layout/dynamic_popwindow_savephoto_0", R.layout.dynamic_popwindow_savephoto);
            // Names ending in "_new" are layouts separate from their base names, each with its own
            // key. A lookup for the base name never falls back to the "_new" entry, or the
            // reverse.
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
            sKeys.put("layout/latest_item_0", R.layout.latest_item);
            sKeys.put("layout/layout_new_big_title_bar_0", R.layout.layout_new_big_title_bar);
            sKeys.put("layout/layout_new_small_title_bar_0", R.layout.layout_new_small_title_bar);
            sKeys.put("layout/me_fragment_order_0", R.layout.me_fragment_order);
            // After this last put the map holds 245 entries. A layout that is not listed here has
            // no key, and a lookup for it returns null rather than a default id.
            sKeys.put("layout/search_item_0", R.layout.search_item);
        }
    }
}
