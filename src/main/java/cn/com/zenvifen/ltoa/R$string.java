package cn.com.zenvifen.ltoa;

/**
 * Ids of string resources, for Resources.getString and similar calls. Across all 287 fields the
 * values run from 2131230720 to 2131231006 with no gap and no repeat. The resource build assigns
 * them, so a hand-edited value makes lookups fail or return another string. These are compile-time
 * constants, so classes that use them copy the number in when compiled. A value changed here
 * without recompiling those classes leaves them holding the old id.
 */
public final class R$string {
    /**
     * Field order here is alphabetical but the ids are not. The UM* names take 2131230750 to
     * 2131230762, except UMUpdateCheck. A name's neighbour therefore says nothing about its id.
     */
    public static final int UMAppUpdate = 2131230750;
    public static final int UMBreak_Network = 2131230751;
    public static final int UMDialog_InstallAPK = 2131230752;
    public static final int UMGprsCondition = 2131230753;
    public static final int UMIgnore = 2131230754;
    public static final int UMNewVersion = 2131230755;
    public static final int UMNotNow = 2131230756;
    public static final int UMTargetSize = 2131230757;
    public static final int UMToast_IsUpdating = 2131230758;
    /**
     * UMUpdateCheck sits outside the UM* run, at 2131230777, after the umeng_common_* block.
     * Adding or subtracting from a neighbouring id would land on another string.
     */
    public static final int UMUpdateCheck = 2131230777;
    public static final int UMUpdateContent = 2131230759;
    public static final int UMUpdateNow = 2131230760;
    public static final int UMUpdateSize = 2131230761;
    public static final int UMUpdateTitle = 2131230762;
    /**
     * From here on, the ids rise by one per field in name order up to 2131231006. The exceptions
     * are umeng_common_*, which sit lower, and umeng_common_icon.
     */
    public static final int ac_po_default_alipay_pay = 2131230778;
    /**
     * The tip and non-tip variants are separate entries with their own ids, 2131230779 here
     * against 2131230778 above.
     */
    public static final int ac_po_default_tip_alipay_pay = 2131230779;
    public static final int ac_po_default_tip_weixin_pay = 2131230780;
    public static final int ac_po_default_weixin_pay = 2131230781;
    public static final int action_settings = 2131230782;
    public static final int app_name = 2131230783;
    public static final int auth_google_play_services_client_facebook_display_name = 2131230784;
    public static final int auth_google_play_services_client_google_display_name = 2131230785;
    /**
     * The common_* entries hold the lowest ids, 2131230720 to 2131230749, thirty in a row.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131230720;
    public static final int common_android_wear_update_text = 2131230721;
    public static final int common_android_wear_update_title = 2131230722;
    public static final int common_google_play_services_api_unavailable_text = 2131230723;
    public static final int common_google_play_services_enable_button = 2131230724;
    public static final int common_google_play_services_enable_text = 2131230725;
    public static final int common_google_play_services_enable_title = 2131230726;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230727;
    public static final int common_google_play_services_install_button = 2131230728;
    public static final int common_google_play_services_install_text_phone = 2131230729;
    public static final int common_google_play_services_install_text_tablet = 2131230730;
    public static final int common_google_play_services_install_title = 2131230731;
    public static final int common_google_play_services_invalid_account_text = 2131230732;
    public static final int common_google_play_services_invalid_account_title = 2131230733;
    public static final int common_google_play_services_needs_enabling_title = 2131230734;
    public static final int common_google_play_services_network_error_text = 2131230735;
    public static final int common_google_play_services_network_error_title = 2131230736;
    public static final int common_google_play_services_notification_needs_update_title = 2131230737;
    public static final int common_google_play_services_notification_ticker = 2131230738;
    public static final int common_google_play_services_sign_in_failed_text = 2131230739;
    public static final int common_google_play_services_sign_in_failed_title = 2131230740;
    public static final int common_google_play_services_unknown_issue = 2131230741;
    public static final int common_google_play_services_unsupported_text = 2131230742;
    public static final int common_google_play_services_unsupported_title = 2131230743;
    public static final int common_google_play_services_update_button = 2131230744;
    public static final int common_google_play_services_update_text = 2131230745;
    public static final int common_google_play_services_update_title = 2131230746;
    public static final int common_google_play_services_updating_text = 2131230747;
    public static final int common_google_play_services_updating_title = 2131230748;
    public static final int common_open_on_phone = 2131230749;
    public static final int hello_blank_fragment = 2131230786;
    public static final int hello_world = 2131230787;
    public static final int hint_input_captcha = 2131230788;
    public static final int hint_input_nickname = 2131230789;
    public static final int hint_input_password_des = 2131230790;
    public static final int hint_input_phone_num = 2131230791;
    public static final int hint_please_input_alipay_account = 2131230792;
    public static final int hint_please_input_name = 2131230793;
    public static final int hint_please_input_password = 2131230794;
    public static final int hint_please_input_transfer_out = 2131230795;
    public static final int hint_please_input_transfer_to = 2131230796;
    public static final int hint_task_explain = 2131230797;
    public static final int hint_task_num = 2131230798;
    public static final int info_about_us = 2131230799;
    public static final int info_about_withdraw = 2131230800;
    public static final int info_accumulated_income = 2131230801;
    public static final int info_all_task = 2131230802;
    public static final int info_balance = 2131230803;
    public static final int info_bank = 2131230804;
    public static final int info_cancel = 2131230805;
    public static final int info_click_start = 2131230806;
    public static final int info_click_to_get_captcha = 2131230807;
    public static final int info_conversion_packet_to_yuan = 2131230808;
    public static final int info_conversion_yuan_to_packet = 2131230809;
    public static final int info_create_red_packet = 2131230810;
    public static final int info_create_task = 2131230811;
    public static final int info_edit_bg = 2131230812;
    public static final int info_finish_type = 2131230813;
    public static final int info_guess_finished = 2131230814;
    /**
     * info_guess_history (2131230815) and info_history_guess (2131230820) differ only in word
     * order. They are distinct ids, so swapping one for the other shows a different string.
     */
    public static final int info_guess_history = 2131230815;
    public static final int info_guess_no_bet = 2131230816;
    public static final int info_guess_red_packet = 2131230817;
    public static final int info_guess_under_way = 2131230818;
    public static final int info_hide = 2131230819;
    public static final int info_history_guess = 2131230820;
    public static final int info_home_main = 2131230821;
    public static final int info_immediate_experience = 2131230822;
    public static final int info_income_per_ten_thousand = 2131230823;
    public static final int info_join_num = 2131230824;
    public static final int info_latest_week_rate = 2131230825;
    public static final int info_login = 2131230826;
    public static final int info_lowest_reward = 2131230827;
    /**
     * A separate entry from info_lowest_reward, not an alias; its id is one higher.
     */
    public static final int info_lowest_reward2 = 2131230828;
    public static final int info_lowest_reward_tip = 2131230829;
    public static final int info_month_left = 2131230830;
    public static final int info_my = 2131230831;
    public static final int info_my_news = 2131230832;
    public static final int info_my_packets = 2131230833;
    public static final int info_my_task = 2131230834;
    public static final int info_open_red_packet = 2131230835;
    public static final int info_other_money = 2131230836;
    public static final int info_packet = 2131230837;
    public static final int info_password_des = 2131230838;
    public static final int info_password_guess = 2131230839;
    public static final int info_password_with_des_download = 2131230840;
    public static final int info_password_with_des_tip = 2131230841;
    public static final int info_please_input_password_tip = 2131230842;
    public static final int info_please_input_recharge = 2131230843;
    public static final int info_please_input_withdraw = 2131230844;
    public static final int info_press_to_shoot = 2131230845;
    public static final int info_press_to_speak = 2131230846;
    public static final int info_quit = 2131230847;
    public static final int info_recharge = 2131230848;
    public static final int info_red_packet_activity = 2131230849;
    public static final int info_red_packet_bank = 2131230850;
    public static final int info_red_packet_game = 2131230851;
    public static final int info_red_packet_password = 2131230852;
    public static final int info_red_packet_show = 2131230853;
    public static final int info_red_packet_task = 2131230854;
    public static final int info_reward = 2131230855;
    public static final int info_rule = 2131230856;
    public static final int info_save = 2131230857;
    public static final int info_search_red_envelope = 2131230858;
    public static final int info_seek_8_cost = 2131230859;
    public static final int info_send_captcha = 2131230860;
    public static final int info_share = 2131230861;
    public static final int info_share_QRCode_load_app = 2131230862;
    public static final int info_share_input_password = 2131230863;
    public static final int info_share_to_friend = 2131230864;
    public static final int info_show_content_null = 2131230865;
    public static final int info_sign_up_fail = 2131230866;
    public static final int info_sign_up_fail_tip = 2131230867;
    public static final int info_sign_up_get = 2131230868;
    public static final int info_sign_up_success = 2131230869;
    public static final int info_sign_up_success_tip = 2131230870;
    public static final int info_sign_up_unit = 2131230871;
    public static final int info_submit_recharge = 2131230872;
    public static final int info_submit_to_transfer_out = 2131230873;
    public static final int info_submit_to_transfer_to = 2131230874;
    public static final int info_submit_withdraw = 2131230875;
    public static final int info_sure = 2131230876;
    public static final int info_task_describe = 2131230877;
    public static final int info_task_explain = 2131230878;
    public static final int info_task_num = 2131230879;
    public static final int info_tip_password_des = 2131230880;
    public static final int info_today_headlines = 2131230881;
    public static final int info_total_money = 2131230882;
    public static final int info_transfer_in_max_amount = 2131230883;
    public static final int info_transfer_out = 2131230884;
    public static final int info_transfer_out_max_amount = 2131230885;
    public static final int info_transfer_to = 2131230886;
    public static final int info_up_to_cancel = 2131230887;
    public static final int info_withdraw = 2131230888;
    public static final int info_withdraw_max_amount = 2131230889;
    public static final int info_withdraw_times = 2131230890;
    public static final int info_yesterday_income = 2131230891;
    public static final int info_yuan = 2131230892;
    /**
     * The four pull_to_refresh labels hold 2131230893 to 2131230896.
     */
    public static final int pull_to_refresh_pull_label = 2131230893;
    public static final int pull_to_refresh_refreshing_label = 2131230894;
    public static final int pull_to_refresh_release_label = 2131230895;
    public static final int pull_to_refresh_tap_label = 2131230896;
    public static final int tb_munion_tip_download_prefix = 2131230897;
    /**
     * The title_activity_* block runs from 2131230898 to 2131230926, 29 entries.
     */
    public static final int title_activity_bank = 2131230898;
    public static final int title_activity_bar_scan = 2131230899;
    public static final int title_activity_game_monopoly = 2131230900;
    public static final int title_activity_game_one = 2131230901;
    public static final int title_activity_guess_detail = 2131230902;
    public static final int title_activity_guess_history = 2131230903;
    public static final int title_activity_login = 2131230904;
    public static final int title_activity_media_recorder = 2131230905;
    public static final int title_activity_my_account = 2131230906;
    public static final int title_activity_my_task_detail = 2131230907;
    public static final int title_activity_news = 2131230908;
    public static final int title_activity_nickname = 2131230909;
    public static final int title_activity_password = 2131230910;
    public static final int title_activity_password_create = 2131230911;
    public static final int title_activity_password_detail = 2131230912;
    public static final int title_activity_password_share = 2131230913;
    public static final int title_activity_radio_player = 2131230914;
    public static final int title_activity_recharge = 2131230915;
    public static final int title_activity_red_show_place = 2131230916;
    public static final int title_activity_search_8 = 2131230917;
    public static final int title_activity_show_detail = 2131230918;
    public static final int title_activity_show_myself = 2131230919;
    public static final int title_activity_task = 2131230920;
    public static final int title_activity_task_create = 2131230921;
    public static final int title_activity_task_detail = 2131230922;
    public static final int title_activity_transfer_out = 2131230923;
    public static final int title_activity_transfer_to = 2131230924;
    public static final int title_activity_web_view = 2131230925;
    public static final int title_activity_withdraw = 2131230926;
    /**
     * The umeng_common_* names take 2131230763 to 2131230776. umeng_common_icon is the exception
     * and sits far above.
     */
    public static final int umeng_common_action_cancel = 2131230763;
    public static final int umeng_common_action_continue = 2131230764;
    public static final int umeng_common_action_info_exist = 2131230765;
    public static final int umeng_common_action_pause = 2131230766;
    public static final int umeng_common_download_failed = 2131230767;
    public static final int umeng_common_download_finish = 2131230768;
    public static final int umeng_common_download_notification_prefix = 2131230769;
    /**
     * This one is 2131230927, outside its prefix group, because it is placed after the
     * title_activity_* block.
     */
    public static final int umeng_common_icon = 2131230927;
    public static final int umeng_common_info_interrupt = 2131230770;
    public static final int umeng_common_network_break_alert = 2131230771;
    public static final int umeng_common_patch_finish = 2131230772;
    public static final int umeng_common_pause_notification_prefix = 2131230773;
    public static final int umeng_common_silent_download_finish = 2131230774;
    public static final int umeng_common_start_download_notification = 2131230775;
    public static final int umeng_common_start_patch_notification = 2131230776;
    public static final int umeng_example_home_btn_plus = 2131230928;
    /**
     * The umeng_socialize_* entries fill 2131230929 to 2131231006, 78 ids. The last of them is the
     * highest string id.
     */
    public static final int umeng_socialize_back = 2131230929;
    public static final int umeng_socialize_cancel_btn_str = 2131230930;
    public static final int umeng_socialize_comment = 2131230931;
    public static final int umeng_socialize_comment_detail = 2131230932;
    public static final int umeng_socialize_content_hint = 2131230933;
    public static final int umeng_socialize_friends = 2131230934;
    public static final int umeng_socialize_img_des = 2131230935;
    public static final int umeng_socialize_login = 2131230936;
    public static final int umeng_socialize_login_qq = 2131230937;
    public static final int umeng_socialize_mail = 2131230938;
    public static final int umeng_socialize_msg_hor = 2131230939;
    public static final int umeng_socialize_msg_min = 2131230940;
    public static final int umeng_socialize_msg_sec = 2131230941;
    public static final int umeng_socialize_near_At = 2131230942;
    public static final int umeng_socialize_network_break_alert = 2131230943;
    public static final int umeng_socialize_send = 2131230944;
    public static final int umeng_socialize_send_btn_str = 2131230945;
    public static final int umeng_socialize_share = 2131230946;
    public static final int umeng_socialize_share_content = 2131230947;
    public static final int umeng_socialize_sina = 2131230948;
    public static final int umeng_socialize_sms = 2131230949;
    public static final int umeng_socialize_text_add_custom_platform = 2131230950;
    public static final int umeng_socialize_text_alipay_key = 2131230951;
    public static final int umeng_socialize_text_authorize = 2131230952;
    public static final int umeng_socialize_text_choose_account = 2131230953;
    public static final int umeng_socialize_text_comment_hint = 2131230954;
    public static final int umeng_socialize_text_douban_key = 2131230955;
    public static final int umeng_socialize_text_evernote_key = 2131230956;
    public static final int umeng_socialize_text_facebook_key = 2131230957;
    public static final int umeng_socialize_text_flickr_key = 2131230958;
    public static final int umeng_socialize_text_foursquare_key = 2131230959;
    public static final int umeng_socialize_text_friend_list = 2131230960;
    public static final int umeng_socialize_text_googleplus_key = 2131230961;
    public static final int umeng_socialize_text_instagram_key = 2131230962;
    public static final int umeng_socialize_text_kakao_key = 2131230963;
    public static final int umeng_socialize_text_laiwangdynamic_key = 2131230964;
    public static final int umeng_socialize_text_line_key = 2131230965;
    public static final int umeng_socialize_text_linkedin_key = 2131230966;
    public static final int umeng_socialize_text_loading_message = 2131230967;
    public static final int umeng_socialize_text_login_fail = 2131230968;
    public static final int umeng_socialize_text_pinterest_key = 2131230969;
    public static final int umeng_socialize_text_pocket_key = 2131230970;
    public static final int umeng_socialize_text_qq_key = 2131230971;
    public static final int umeng_socialize_text_qq_zone_key = 2131230972;
    public static final int umeng_socialize_text_renren_key = 2131230973;
    public static final int umeng_socialize_text_sina_key = 2131230974;
    public static final int umeng_socialize_text_tencent_key = 2131230975;
    public static final int umeng_socialize_text_tencent_no_connection = 2131230976;
    public static final int umeng_socialize_text_tencent_no_install = 2131230977;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131230978;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131230979;
    public static final int umeng_socialize_text_tumblr_key = 2131230980;
    public static final int umeng_socialize_text_twitter_key = 2131230981;
    public static final int umeng_socialize_text_ucenter = 2131230982;
    public static final int umeng_socialize_text_unauthorize = 2131230983;
    public static final int umeng_socialize_text_visitor = 2131230984;
    public static final int umeng_socialize_text_waitting = 2131230985;
    public static final int umeng_socialize_text_waitting_message = 2131230986;
    public static final int umeng_socialize_text_waitting_qq = 2131230987;
    public static final int umeng_socialize_text_waitting_qzone = 2131230988;
    public static final int umeng_socialize_text_waitting_redirect = 2131230989;
    public static final int umeng_socialize_text_waitting_share = 2131230990;
    public static final int umeng_socialize_text_waitting_weixin = 2131230991;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131230992;
    public static final int umeng_socialize_text_waitting_yixin = 2131230993;
    public static final int umeng_socialize_text_waitting_yixin_circle = 2131230994;
    public static final int umeng_socialize_text_weixin_circle_key = 2131230995;
    public static final int umeng_socialize_text_weixin_fav_key = 2131230996;
    public static final int umeng_socialize_text_weixin_key = 2131230997;
    /**
     * umeng_socialize_text_wenxin_fav and umeng_socialize_text_weixin_fav_key above are different
     * entries with different ids. Keep the names as they stand.
     */
    public static final int umeng_socialize_text_wenxin_fav = 2131230998;
    public static final int umeng_socialize_text_whatsapp_key = 2131230999;
    public static final int umeng_socialize_text_ydnote_key = 2131231000;
    public static final int umeng_socialize_text_yixin_key = 2131231001;
    public static final int umeng_socialize_text_yixincircle_key = 2131231002;
    public static final int umeng_socialize_tip_blacklist = 2131231003;
    public static final int umeng_socialize_tip_loginfailed = 2131231004;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131231005;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131231006;
}
