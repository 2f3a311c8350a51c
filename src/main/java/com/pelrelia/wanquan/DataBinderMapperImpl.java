package com.pelrelia.wanquan;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Fixed lookup from a layout resource id to a dense binding index from 1 to 245. The static block
 * fills it once, during class initialization. The language guarantees initialization finishes
 * before any other thread can use the class, so readers never see a half-filled table. Nothing
 * shown here writes to it after that, and SparseIntArray has no locking of its own, so any later
 * write would need outside synchronization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps each data-bound layout resource to its internal binding index.
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(245);

    static {
        // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 when the key is absent,
        // so 0 has to stay free to mean "this layout has no binding". For example,
        // get(R.layout.activity_about) gives 1, while any layout id not listed here gives 0. If an
        // entry were given 0, its layout could not be told apart from an unknown one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_about, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_active_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_add_friend, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_already_identify, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_apply_join_group, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_apply_join_official, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_arbiration, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_bind_wx, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_change_owner, 9);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_find_pass_word2, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_card, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_detail_new, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_introduce, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_need, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_group_number, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_identify, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_identity, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_identity_card, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_include_fragment_layout, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_invite_friend, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_login_new, 33);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_my_dynamic, 50);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_select_situation, 88);
        // Entries follow the alphabetical order of the layout names, so
        // activity_select_situation_1 comes right after activity_select_situation. Lookups do not
        // depend on this order, because SparseIntArray keeps its keys sorted by their int value
        // whatever order put is called in. The order only makes the list easier to scan and keeps
        // new entries easy to place. If a layout is inserted in the middle, every index after it
        // shifts by one, so each place that relies on a given index must shift with it.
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_upload_card, 100);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_user_groups, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_user_help, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_web, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_with_draw, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_with_draw_rule, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_write_info, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.activity_write_pass, 107);
        // Layout names here change from the activity_ prefix to alert_dialog_ and
        // dynamic_popwindow_, but the numbering carries straight on. Indices belong to one flat
        // sequence for all layouts, not to separate ranges per kind of screen. No index range can
        // be used to tell whether a layout is an activity, a dialog, a fragment or a list item.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.alert_dialog_invite_code, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.alert_dialog_need_rewards, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.dynamic_popwindow_savephoto, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.dynamic_popwindow_savephoto_new, 111);
        // The fragment_ layouts start here at 112 and end at fragment_welcome, 128. Each key is a
        // separate R.layout constant. If two lines named the same layout, the later put would
        // silently replace the earlier value, and that earlier index would then never be returned.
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
        // The include_ layouts, 129 to 140, are listed in the same way as whole screens, so a
        // fragment pulled in by an include tag gets its own index. Each value must be unique
        // across the whole table. If two layouts shared one value, a lookup could not tell which
        // of them it came from.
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
        // The item_ layouts make up the largest run here, 141 to 240. Misspelled names such as
        // item_multiplt_choice or item_officia_donate_head must match the resource file names
        // exactly. R.layout holds one constant per file name, so correcting the spelling here
        // alone would not compile.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_alert_identify_friend, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_already_identify, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_already_joined_title, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_alumnus, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_apply_join_group, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_carousel_layout, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_detail, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_group_card, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_header, 149);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_circle_holder_image_item, 150);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.item_official_group_active, 200);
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
        // The last few layouts, latest_item, the two layout_new_ title bars, me_fragment_order and
        // search_item, do not share any of the earlier prefixes. They still take the next values
        // in the same sequence, 241 to 245, and sit in their alphabetical places after the item_
        // block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.latest_item, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.layout_new_big_title_bar, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.layout_new_small_title_bar, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.me_fragment_order, 244);
        // This is the last entry, so the values run without gaps from 1 to 245. That count equals
        // the 245 passed to the SparseIntArray constructor, so every put fits in the initial
        // storage and the array never grows during loading. Adding a layout means giving it the
        // next free value, 246, and raising the constructor argument to match. A smaller capacity
        // still works, because the array grows as needed, but it then reallocates during class
        // loading.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrelia.wanquan.R.layout.search_item, 245);
    }
}
