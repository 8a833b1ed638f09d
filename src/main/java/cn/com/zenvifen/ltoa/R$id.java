package cn.com.zenvifen.ltoa;

/**
 * Holds the integer ids for every android:id name in package cn.com.zenvifen.ltoa. Each value
 * follows the Android resource id layout 0xPPTTEEEE: PP is the package, TT the resource type and
 * EEEE the entry. For example, actionBar = 2131427424 = 0x7F0B0060, so package 0x7F, type 0x0B and
 * entry 0x0060. Every value in this class starts with 0x7F0B. The values run from 2131427328
 * (0x7F0B0000, decode) to 2131428057 (0x7F0B02D9, action_share). Each field name must match its
 * android:id name exactly, including case and spelling, because layouts and the resource table are
 * keyed by that name. The fields are static final ints set by constant expressions, so Java copies
 * their values into every class that reads them at compile time. Changing a number here without
 * rebuilding those classes leaves them using the old id.
 */
public final class R$id
{
    /**
     * This id and actionbar below differ only in the case of one letter. They are two separate
     * resources with different values (0x7F0B0060 and 0x7F0B0086). Passing one where the other is
     * meant makes findViewById return null or the wrong view.
     */
    public static final int actionBar = 2131427424;
    public static final int action_close = 2131428056;
    public static final int action_create = 2131428054;
    public static final int action_history = 2131428051;
    public static final int action_quit = 2131428052;
    public static final int action_rule = 2131428050;
    public static final int action_save = 2131428053;
    public static final int action_settings = 2131428049;
    public static final int action_share = 2131428057;
    public static final int action_showMyself = 2131428055;
    /**
     * This is a separate id from actionBar above, not the same one. 2131427462 is 0x7F0B0086,
     * entry 0x86 = 134.
     */
    public static final int actionbar = 2131427462;
    public static final int ad_image = 2131427914;
    public static final int adjust_height = 2131427335;
    public static final int adjust_width = 2131427336;
    public static final int advertise_point_group = 2131427438;
    public static final int app_logo = 2131427731;
    public static final int app_logo_province = 2131427732;
    public static final int app_name = 2131427733;
    public static final int app_name_title = 2131427730;
    public static final int app_need_size = 2131427736;
    public static final int app_progress = 2131427737;
    public static final int app_size = 2131427735;
    public static final int app_version = 2131427734;
    public static final int arrow = 2131427829;
    public static final int awardList_awardNum = 2131427816;
    public static final int awardList_crown = 2131427814;
    public static final int awardList_headPic = 2131427813;
    public static final int awardList_nickname = 2131427815;
    public static final int awardList_time = 2131427817;
    public static final int awardList_yuan = 2131427818;
    public static final int banner = 2131428003;
    public static final int banner_dots = 2131428004;
    public static final int bt_affirm = 2131427689;
    public static final int bt_bottomPour = 2131427385;
    public static final int bt_cancel = 2131427688;
    public static final int bt_confirm = 2131427875;
    public static final int bt_reBet = 2131427378;
    public static final int btn_camera = 2131427475;
    public static final int btn_cancel = 2131427574;
    public static final int btn_captcha = 2131427450;
    public static final int btn_dialog_password_close = 2131427622;
    public static final int btn_dialog_reward_close = 2131427570;
    public static final int btn_dialog_reward_confirm = 2131427569;
    public static final int btn_game_three_again = 2131427619;
    public static final int btn_guide = 2131427664;
    public static final int btn_is_show = 2131427800;
    public static final int btn_login = 2131427451;
    public static final int btn_open_red_packet = 2131427673;
    public static final int btn_pic = 2131427649;
    public static final int btn_pick_photo = 2131427573;
    public static final int btn_publish = 2131427580;
    public static final int btn_recharge = 2131427485;
    public static final int btn_record = 2131427477;
    public static final int btn_share = 2131427544;
    public static final int btn_special_award_plus = 2131427648;
    public static final int btn_special_award_subtract = 2131427646;
    public static final int btn_submit = 2131427613;
    public static final int btn_sure = 2131427531;
    public static final int btn_take_photo = 2131427572;
    public static final int btn_task_award = 2131427799;
    public static final int btn_turn_table = 2131428044;
    public static final int btn_video = 2131427650;
    public static final int btn_withdraw = 2131427486;
    public static final int capture_container = 2131427349;
    public static final int capture_crop_view = 2131427351;
    public static final int capture_mask_bottom = 2131427353;
    public static final int capture_mask_left = 2131427354;
    public static final int capture_mask_right = 2131427355;
    public static final int capture_mask_top = 2131427350;
    public static final int capture_preview = 2131427348;
    public static final int capture_scan_line = 2131427352;
    public static final int cb_alipay_pay = 2131427556;
    public static final int cb_weixin_pay = 2131427560;
    public static final int circle_blue = 2131427822;
    public static final int circle_orange = 2131427823;
    public static final int circle_red = 2131427821;
    public static final int click_down = 2131427749;
    public static final int click_down_img = 2131427750;
    public static final int click_upload = 2131427738;
    public static final int close = 2131427777;
    public static final int crvCorona = 2131427386;
    /**
     * This is the lowest value in the class, 2131427328 = 0x7F0B0000, which is entry 0 of type
     * 0x0B. The decode_failed and decode_succeeded ids that follow are the next two entries.
     */
    public static final int decode = 2131427328;
    public static final int decode_failed = 2131427329;
    public static final int decode_succeeded = 2131427330;
    public static final int dialControl = 2131427855;
    public static final int dialog_layout = 2131427571;
    public static final int dot01 = 2131427439;
    public static final int dot02 = 2131427440;
    public static final int dot03 = 2131427441;
    public static final int down_click_linearLayout = 2131427744;
    /**
     * The name has to stay spelled exactly as written, because the layout that declares it uses
     * this same spelling. Renaming only this field breaks the link to that layout.
     */
    public static final int downlaod_progress_horizontal = 2131427907;
    public static final int download_app_name = 2131427905;
    public static final int download_app_version = 2131427906;
    public static final int download_layout = 2131427901;
    public static final int et_alipay_account = 2131427607;
    public static final int et_amount = 2131427684;
    public static final int et_captcha = 2131427449;
    public static final int et_dialog_reward_num4 = 2131427568;
    public static final int et_guess_describe = 2131427529;
    public static final int et_input_password = 2131427671;
    public static final int et_join_num = 2131427577;
    public static final int et_limit_people = 2131427521;
    public static final int et_name = 2131427608;
    public static final int et_nickname = 2131427507;
    public static final int et_password = 2131427523;
    public static final int et_phone = 2131427448;
    public static final int et_special_award = 2131427647;
    public static final int et_task_describe = 2131427579;
    public static final int et_total_fee = 2131427515;
    public static final int et_transfer_out = 2131427588;
    public static final int et_transfer_to = 2131427593;
    public static final int et_words = 2131427687;
    public static final int fl_fragment = 2131427447;
    public static final int fl_share = 2131427538;
    public static final int flipper_scrollTitle = 2131428045;
    public static final int footer_ll = 2131427778;
    public static final int getui_big_bigtext_defaultView = 2131427725;
    public static final int getui_big_bigview_defaultView = 2131427724;
    public static final int getui_big_defaultView = 2131427716;
    public static final int getui_big_default_Content = 2131427715;
    public static final int getui_big_imageView_headsup = 2131427713;
    public static final int getui_big_imageView_headsup2 = 2131427708;
    public static final int getui_big_notification = 2131427720;
    public static final int getui_big_notification_content = 2131427723;
    public static final int getui_big_notification_date = 2131427718;
    public static final int getui_big_notification_icon = 2131427717;
    public static final int getui_big_notification_icon2 = 2131427719;
    public static final int getui_big_notification_title = 2131427721;
    public static final int getui_big_notification_title_center = 2131427722;
    public static final int getui_big_text_headsup = 2131427714;
    public static final int getui_bigview_banner = 2131427705;
    public static final int getui_bigview_expanded = 2131427704;
    public static final int getui_headsup_banner = 2131427707;
    public static final int getui_icon_headsup = 2131427709;
    public static final int getui_message_headsup = 2131427712;
    public static final int getui_notification__style2_title = 2131427698;
    public static final int getui_notification_bg = 2131427690;
    public static final int getui_notification_date = 2131427692;
    public static final int getui_notification_download_content = 2131427702;
    public static final int getui_notification_download_progressbar = 2131427703;
    public static final int getui_notification_headsup = 2131427706;
    public static final int getui_notification_icon = 2131427691;
    public static final int getui_notification_icon2 = 2131427693;
    public static final int getui_notification_style1 = 2131427694;
    public static final int getui_notification_style1_content = 2131427696;
    public static final int getui_notification_style1_title = 2131427695;
    public static final int getui_notification_style2 = 2131427697;
    public static final int getui_notification_style3 = 2131427699;
    public static final int getui_notification_style3_content = 2131427700;
    public static final int getui_notification_style4 = 2131427701;
    public static final int getui_time_headsup = 2131427711;
    public static final int getui_title_headsup = 2131427710;
    public static final int gifImageView = 2131427547;
    public static final int gv_recharge = 2131427553;
    public static final int gv_red_package_fall = 2131427631;
    public static final int gv_withdraw = 2131427603;
    public static final int hc_rate = 2131427663;
    public static final int header = 2131427959;
    public static final int ib_back = 2131427422;
    public static final int ib_bar_left = 2131427338;
    public static final int ib_bar_right = 2131427340;
    public static final int ib_close = 2131427643;
    public static final int ib_fullscreen = 2131427471;
    public static final int ib_go = 2131428030;
    public static final int ib_play = 2131427627;
    public static final int ib_quit = 2131427626;
    public static final int ib_roll_dice = 2131428043;
    public static final int ib_save_pic = 2131427546;
    public static final int ib_turn = 2131427653;
    public static final int image = 2131427675;
    public static final int img1 = 2131427458;
    public static final int img_game = 2131427790;
    public static final int img_game_btn = 2131427793;
    public static final int img_party = 2131427794;
    public static final int img_user = 2131427842;
    public static final int item_task = 2131427841;
    public static final int iv_alipay = 2131427557;
    public static final int iv_arrow = 2131427372;
    public static final int iv_back = 2131427357;
    public static final int iv_bar_back = 2131427341;
    public static final int iv_begin = 2131428029;
    public static final int iv_bg = 2131427625;
    public static final int iv_bg_sky = 2131428031;
    public static final int iv_bg_task_top = 2131427495;
    public static final int iv_coin = 2131428014;
    public static final int iv_coin_today = 2131428021;
    public static final int iv_coin_tomorrow = 2131428023;
    public static final int iv_coin_yesterday = 2131428019;
    public static final int iv_control = 2131427467;
    public static final int iv_cover = 2131427835;
    public static final int iv_create_task = 2131427582;
    public static final int iv_decoration = 2131427379;
    public static final int iv_decrease = 2131427683;
    public static final int iv_dial = 2131427857;
    public static final int iv_dialog_password_bg = 2131427621;
    public static final int iv_dialog_reward_background = 2131427564;
    public static final int iv_dice = 2131427632;
    /**
     * The nine iv_dice_ ids take the consecutive values 2131427633 to 2131427641 (0x7F0B0131 to
     * 0x7F0B0139). Resource numbers can shift whenever ids are added or removed. Code should
     * therefore name each field rather than work out one id from another by adding an offset.
     */
    public static final int iv_dice_1 = 2131427633;
    public static final int iv_dice_2 = 2131427634;
    public static final int iv_dice_3 = 2131427635;
    public static final int iv_dice_4 = 2131427636;
    public static final int iv_dice_5 = 2131427637;
    public static final int iv_dice_6 = 2131427638;
    public static final int iv_dice_7 = 2131427639;
    public static final int iv_dice_8 = 2131427640;
    public static final int iv_dice_9 = 2131427641;
    public static final int iv_footprint = 2131428015;
    public static final int iv_gLevel = 2131427500;
    public static final int iv_game_back = 2131427614;
    public static final int iv_game_three_back = 2131427394;
    public static final int iv_game_three_bg_pool = 2131427400;
    public static final int iv_game_three_bg_result = 2131427396;
    public static final int iv_game_three_cannon = 2131427397;
    public static final int iv_game_three_head = 2131427618;
    public static final int iv_game_three_img_battery = 2131427399;
    public static final int iv_game_three_list_null = 2131427415;
    public static final int iv_game_three_lose_bg = 2131427617;
    public static final int iv_history = 2131427425;
    public static final int iv_increase = 2131427685;
    public static final int iv_indicator = 2131427858;
    public static final int iv_light = 2131427652;
    public static final int iv_my_back = 2131427492;
    public static final int iv_my_red_package = 2131428036;
    public static final int iv_news_type = 2131427807;
    public static final int iv_no_bet = 2131427432;
    public static final int iv_password_bg = 2131427532;
    public static final int iv_password_create_bg = 2131427509;
    public static final int iv_photo = 2131427545;
    public static final int iv_quiz = 2131427866;
    public static final int iv_recharge = 2131427551;
    public static final int iv_red_package_prize = 2131427628;
    public static final int iv_red_packet = 2131428016;
    public static final int iv_result = 2131427789;
    public static final int iv_share_bg = 2131427540;
    public static final int iv_share_bg_with_des = 2131427542;
    /**
     * This id and iv_show_type below are separate ids with different values (2131427827 and
     * 2131427837). Only the underscore and the case of T tell them apart.
     */
    public static final int iv_showType = 2131427827;
    /**
     * This is a separate id from iv_showType above. The two must not be swapped when looking up
     * views.
     */
    public static final int iv_show_type = 2131427837;
    public static final int iv_sign_tip = 2131428006;
    public static final int iv_sign_up_fail = 2131427642;
    public static final int iv_sign_up_success = 2131427644;
    public static final int iv_task_back = 2131427581;
    public static final int iv_task_details_headPic = 2131427845;
    public static final int iv_task_details_pay = 2131427849;
    public static final int iv_task_details_placeholder = 2131427848;
    public static final int iv_task_list_null = 2131427678;
    public static final int iv_task_owner_headPic = 2131427583;
    public static final int iv_task_pic = 2131427798;
    public static final int iv_transfer_to = 2131427587;
    public static final int iv_turn_table = 2131427651;
    public static final int iv_user_head_pic = 2131427784;
    public static final int iv_vip = 2131427480;
    public static final int iv_weixin_pay = 2131427561;
    public static final int iv_withdraw = 2131427601;
    public static final int label1 = 2131427373;
    public static final int label2 = 2131427374;
    public static final int label3 = 2131427376;
    public static final int label4 = 2131427726;
    public static final int label5 = 2131427727;
    public static final int label6 = 2131427728;
    public static final int layout_1 = 2131427877;
    public static final int layout_2 = 2131427878;
    public static final int layout_3 = 2131427880;
    public static final int layout_4 = 2131427881;
    public static final int layout_5 = 2131427883;
    public static final int layout_6 = 2131427884;
    public static final int layout_7 = 2131427886;
    public static final int layout_8 = 2131427887;
    public static final int layout_head = 2131427391;
    public static final int line_news_item_bottom = 2131427812;
    public static final int line_news_item_right = 2131427808;
    public static final int line_news_item_top = 2131427806;
    public static final int line_taskList_bottom = 2131427680;
    public static final int listView = 2131427945;
    public static final int ll_account_money = 2131427482;
    public static final int ll_amount = 2131427682;
    public static final int ll_bar_select = 2131427342;
    public static final int ll_bottom = 2131427466;
    public static final int ll_bottom_pour = 2131427370;
    public static final int ll_btn = 2131427874;
    public static final int ll_chapthas = 2131427609;
    public static final int ll_choose_money_recharge = 2131427552;
    public static final int ll_choose_money_withdraw = 2131427602;
    public static final int ll_gLevel = 2131427499;
    public static final int ll_game1 = 2131427454;
    public static final int ll_game2 = 2131427455;
    public static final int ll_game3 = 2131427456;
    public static final int ll_guess = 2131427522;
    public static final int ll_input_transfer_to = 2131427592;
    public static final int ll_input_withdraw = 2131427606;
    public static final int ll_limit_people = 2131427520;
    public static final int ll_limit_time = 2131427517;
    public static final int ll_lowest_reward = 2131427501;
    public static final int ll_middle = 2131427828;
    public static final int ll_password = 2131427533;
    public static final int ll_recharge_content = 2131427550;
    public static final int ll_record = 2131427360;
    public static final int ll_recorder_bottom = 2131427473;
    public static final int ll_redPacket_password_top = 2131427670;
    public static final int ll_tip = 2131428007;
    public static final int ll_tip_max_withdraw = 2131427604;
    public static final int ll_tip_transfer_to = 2131427589;
    public static final int ll_total_fee = 2131427514;
    public static final int ll_total_fee_tip = 2131427516;
    public static final int ll_transfer_out = 2131427659;
    public static final int ll_transfer_to = 2131427660;
    public static final int ll_way_to_recharge = 2131427554;
    public static final int ll_withdraw_content = 2131427600;
    public static final int ll_words = 2131427686;
    public static final int loading = 2131427918;
    public static final int lv_awardList = 2131427537;
    public static final int lv_game_three_list = 2131427414;
    public static final int lv_guess_detail_history = 2131427430;
    public static final int lv_guess_history = 2131427436;
    public static final int lv_news = 2131427506;
    public static final int lv_quiz = 2131427461;
    public static final int lv_record = 2131427392;
    public static final int lv_seekBar = 2131427868;
    public static final int lv_task = 2131427679;
    public static final int lv_task_display = 2131427505;
    public static final int m_background = 2131427729;
    public static final int main_banner = 2131427453;
    public static final int manage_app = 2131427746;
    public static final int maybe = 2131427751;
    public static final int maybe_list = 2131427752;
    public static final int monopolyView = 2131427420;
    public static final int next_time = 2131427748;
    public static final int none = 2131427337;
    public static final int notification_background = 2131427888;
    public static final int notification_diffsize = 2131427898;
    public static final int notification_fullsize = 2131427897;
    public static final int notification_icon = 2131427890;
    public static final int notification_layout = 2131427889;
    public static final int notification_name = 2131427894;
    public static final int notification_right = 2131427891;
    public static final int notification_right_left = 2131427892;
    public static final int notification_right_top_left = 2131427893;
    public static final int notification_right_under_left = 2131427896;
    public static final int notification_update_icon = 2131427899;
    public static final int notification_update_text = 2131427900;
    public static final int notification_version = 2131427895;
    public static final int np_timePicker = 2131427612;
    public static final int ntv_headline = 2131427457;
    public static final int other_operation = 2131427745;
    public static final int pieView = 2131427869;
    /**
     * This is a separate id from the progress id on the next line (2131428046 against 2131427779).
     * A view found under one name will not be found under the other.
     */
    public static final int progressBar = 2131428046;
    public static final int progress = 2131427779;
    public static final int progress_bar_parent = 2131427969;
    public static final int progress_frame = 2131427916;
    public static final int promoter_frame = 2131427915;
    public static final int quit = 2131427331;
    public static final int radiogroup = 2131428047;
    public static final int rb_all_task = 2131427676;
    public static final int rb_bank = 2131427446;
    public static final int rb_dialog_reward_num1 = 2131427565;
    public static final int rb_dialog_reward_num2 = 2131427566;
    public static final int rb_dialog_reward_num3 = 2131427567;
    public static final int rb_finished = 2131427435;
    public static final int rb_left = 2131427344;
    public static final int rb_main = 2131427443;
    public static final int rb_middle = 2131427345;
    public static final int rb_my_task = 2131427677;
    public static final int rb_password = 2131427444;
    public static final int rb_right = 2131427346;
    public static final int rb_task = 2131427445;
    public static final int rb_task_state = 2131427584;
    public static final int rb_under_way = 2131427434;
    public static final int rec_install1 = 2131427755;
    public static final int rec_install2 = 2131427761;
    public static final int rec_install3 = 2131427767;
    public static final int rec_install4 = 2131427773;
    public static final int recommend1 = 2131427758;
    public static final int recommend2 = 2131427764;
    public static final int recommend3 = 2131427770;
    public static final int recommend4 = 2131427776;
    public static final int recommend_lin1 = 2131427753;
    public static final int recommend_lin2 = 2131427759;
    public static final int recommend_lin3 = 2131427765;
    public static final int recommend_lin4 = 2131427771;
    public static final int recommend_logo1 = 2131427754;
    public static final int recommend_logo2 = 2131427760;
    public static final int recommend_logo3 = 2131427766;
    public static final int recommend_logo4 = 2131427772;
    public static final int recommend_pro1 = 2131427756;
    public static final int recommend_pro2 = 2131427762;
    public static final int recommend_pro3 = 2131427768;
    public static final int recommend_pro4 = 2131427774;
    public static final int recorder_surface_parent = 2131427472;
    public static final int restart_preview = 2131427332;
    public static final int return_scan_result = 2131427333;
    public static final int rg_bottom = 2131427442;
    public static final int rg_guess_history = 2131427433;
    public static final int rg_red_packet = 2131427380;
    public static final int rg_task = 2131427343;
    public static final int riv_headPic = 2131427481;
    public static final int riv_password_owner_headPic = 2131427512;
    public static final int riv_show_owner_headPic = 2131427838;
    public static final int riv_task_owner_headPic = 2131427498;
    public static final int rl1 = 2131427876;
    public static final int rl2 = 2131427879;
    public static final int rl3 = 2131427882;
    public static final int rl4 = 2131427885;
    public static final int rl_about = 2131427489;
    public static final int rl_actionbar = 2131427549;
    public static final int rl_bet = 2131428039;
    public static final int rl_begin = 2131428028;
    public static final int rl_bg = 2131427665;
    public static final int rl_bottom = 2131427870;
    public static final int rl_default_alipay_info = 2131427555;
    public static final int rl_default_weixin_pay_info = 2131427559;
    public static final int rl_dial = 2131427856;
    public static final int rl_doBet = 2131427375;
    public static final int rl_drag_signed = 2131428017;
    public static final int rl_drag_unsign = 2131428013;
    public static final int rl_end = 2131427872;
    public static final int rl_guess_content = 2131427527;
    public static final int rl_history = 2131427487;
    public static final int rl_info = 2131427860;
    public static final int rl_invisible = 2131427393;
    public static final int rl_landscape_top = 2131427597;
    public static final int rl_left = 2131427825;
    public static final int rl_left_top = 2131428035;
    public static final int rl_main = 2131427359;
    public static final int rl_my_actionbar = 2131427491;
    public static final int rl_news = 2131427488;
    public static final int rl_no_bet = 2131427431;
    public static final int rl_notBet = 2131427371;
    public static final int rl_password = 2131427525;
    public static final int rl_password_create_top = 2131427508;
    public static final int rl_password_share_img = 2131427539;
    public static final int rl_password_share_img_with_des = 2131427541;
    public static final int rl_quiz = 2131427865;
    public static final int rl_record_board = 2131427390;
    public static final int rl_scene = 2131428027;
    public static final int rl_share = 2131427490;
    public static final int rl_sign = 2131428005;
    public static final int rl_task_detail_top = 2131427494;
    public static final int rl_text = 2131427836;
    public static final int rl_tip = 2131427369;
    public static final int rl_top = 2131427356;
    public static final int roadView = 2131428032;
    public static final int roundIv_headIcon = 2131427826;
    public static final int sb_media = 2131427469;
    public static final int scrollView = 2131428026;
    public static final int search_text = 2131427944;
    public static final int section = 2131427941;
    public static final int seekBar = 2131427854;
    public static final int selected_view = 2131427334;
    public static final int setup_app_name = 2131427909;
    public static final int setup_app_version = 2131427910;
    public static final int setup_icon = 2131427912;
    public static final int setup_layout = 2131427908;
    public static final int setup_message = 2131427911;
    public static final int setup_text = 2131427913;
    public static final int show_face = 2131427834;
    public static final int slideBar = 2131427946;
    public static final int sp_record = 2131427474;
    public static final int srl_refresh = 2131427413;
    public static final int status = 2131427902;
    public static final int status1 = 2131427757;
    public static final int status2 = 2131427763;
    public static final int status3 = 2131427769;
    public static final int status4 = 2131427775;
    public static final int status_img = 2131427903;
    public static final int status_msg = 2131427917;
    public static final int status_txt = 2131427904;
    public static final int sv_mediaPlayer = 2131427463;
    public static final int sv_scroll = 2131427452;
    public static final int tb_guess = 2131427526;
    public static final int title = 2131427942;
    public static final int tv = 2131427780;
    public static final int tv_about_withdraw = 2131427611;
    public static final int tv_accumulated_income_num = 2131427662;
    public static final int tv_add = 2131428042;
    public static final int tv_alipay_apy = 2131427558;
    public static final int tv_amount = 2131427832;
    public static final int tv_award = 2131427844;
    public static final int tv_back = 2131427510;
    public static final int tv_balance = 2131427460;
    public static final int tv_balance_num = 2131427483;
    public static final int tv_bank_num = 2131427484;
    public static final int tv_bar_title = 2131427339;
    public static final int tv_bet = 2131427824;
    public static final int tv_bet_info = 2131427787;
    public static final int tv_bet_number = 2131428041;
    public static final int tv_close = 2131427599;
    public static final int tv_comment = 2131427864;
    public static final int tv_complete_time = 2131427843;
    public static final int tv_congratulation = 2131427629;
    public static final int tv_count = 2131427820;
    public static final int tv_create_password = 2131427669;
    public static final int tv_date = 2131427786;
    public static final int tv_deadline = 2131427429;
    public static final int tv_description = 2131427867;
    public static final int tv_dialog_password_detail = 2131427624;
    public static final int tv_dialog_password_msg = 2131427623;
    public static final int tv_edit_bg = 2131427511;
    public static final int tv_end_tip = 2131427873;
    public static final int tv_finish_type = 2131427575;
    public static final int tv_game = 2131427792;
    public static final int tv_game_name = 2131427791;
    public static final int tv_game_rule = 2131427358;
    /**
     * The ten ball ids run without gaps from 2131427401 to 2131427410 (0x7F0B0049 to 0x7F0B0052).
     * The four result ids further down run from 2131427416 to 2131427419. As with the dice ids,
     * these runs come from how the numbers happen to be assigned. They can break when resources
     * change, so refer to each field by name.
     */
    public static final int tv_game_three_ball_0 = 2131427401;
    public static final int tv_game_three_ball_1 = 2131427402;
    public static final int tv_game_three_ball_2 = 2131427403;
    public static final int tv_game_three_ball_3 = 2131427404;
    public static final int tv_game_three_ball_4 = 2131427405;
    public static final int tv_game_three_ball_5 = 2131427406;
    public static final int tv_game_three_ball_6 = 2131427407;
    public static final int tv_game_three_ball_7 = 2131427408;
    public static final int tv_game_three_ball_8 = 2131427409;
    public static final int tv_game_three_ball_9 = 2131427410;
    public static final int tv_game_three_ball_result_1 = 2131427416;
    public static final int tv_game_three_ball_result_2 = 2131427417;
    public static final int tv_game_three_ball_result_3 = 2131427418;
    public static final int tv_game_three_ball_result_4 = 2131427419;
    public static final int tv_game_three_my_packets = 2131427411;
    public static final int tv_game_three_my_packets_value = 2131427412;
    public static final int tv_game_three_nickname = 2131427781;
    public static final int tv_game_three_number = 2131427782;
    public static final int tv_game_three_reward = 2131427620;
    public static final int tv_game_three_rule = 2131427395;
    public static final int tv_game_three_start = 2131427398;
    public static final int tv_game_three_time = 2131427783;
    public static final int tv_game_title = 2131427615;
    public static final int tv_guess_describe_tip = 2131427528;
    public static final int tv_history = 2131427426;
    public static final int tv_income_per_ten_thousand_num = 2131427661;
    public static final int tv_introduction = 2131427833;
    public static final int tv_issue = 2131427819;
    public static final int tv_label1 = 2131428025;
    public static final int tv_limit_time = 2131427518;
    public static final int tv_limit_time_tip = 2131427519;
    public static final int tv_limit_time_unit = 2131427536;
    public static final int tv_lowest_reward = 2131427576;
    public static final int tv_minus = 2131428040;
    public static final int tv_money = 2131427797;
    public static final int tv_my_logout = 2131427493;
    public static final int tv_my_red_package_number = 2131428038;
    public static final int tv_my_red_package_number_large = 2131428037;
    public static final int tv_name = 2131427839;
    public static final int tv_news_describe = 2131427811;
    public static final int tv_news_time = 2131427810;
    public static final int tv_news_type = 2131427809;
    public static final int tv_nickname = 2131427478;
    public static final int tv_no_prize = 2131427654;
    public static final int tv_party = 2131427796;
    public static final int tv_party_name = 2131427795;
    public static final int tv_password = 2131427534;
    public static final int tv_password_des = 2131427543;
    public static final int tv_password_guess_tip = 2131427530;
    public static final int tv_password_tip = 2131427524;
    public static final int tv_pay = 2131427831;
    public static final int tv_phone = 2131427479;
    public static final int tv_play = 2131427863;
    public static final int tv_play_duration = 2131427468;
    public static final int tv_prize_number = 2131427630;
    public static final int tv_radio = 2131427548;
    public static final int tv_recharge = 2131427563;
    public static final int tv_record1 = 2131427361;
    public static final int tv_record2 = 2131427362;
    public static final int tv_record3 = 2131427363;
    public static final int tv_record4 = 2131427364;
    public static final int tv_record5 = 2131427365;
    public static final int tv_record6 = 2131427366;
    public static final int tv_record7 = 2131427367;
    public static final int tv_record8 = 2131427368;
    public static final int tv_red_packet = 2131427427;
    public static final int tv_red_packet_10 = 2131427381;
    public static final int tv_red_packet_100 = 2131427384;
    public static final int tv_red_packet_20 = 2131427382;
    public static final int tv_red_packet_50 = 2131427383;
    public static final int tv_red_packet_number = 2131427428;
    public static final int tv_red_packet_owner = 2131427513;
    public static final int tv_result = 2131427859;
    public static final int tv_reward = 2131427377;
    public static final int tv_reward_num = 2131427850;
    public static final int tv_rule = 2131427459;
    public static final int tv_search_red_envelope = 2131427672;
    public static final int tv_share = 2131427598;
    public static final int tv_show_myself = 2131427347;
    public static final int tv_sign_tip = 2131428010;
    public static final int tv_sign_up_fee = 2131427645;
    public static final int tv_task_award = 2131427805;
    public static final int tv_task_award_tip = 2131427804;
    public static final int tv_task_describe = 2131427496;
    public static final int tv_task_describe_title = 2131427578;
    public static final int tv_task_details_hide = 2131427853;
    public static final int tv_task_details_nickname = 2131427846;
    public static final int tv_task_details_pay_num = 2131427851;
    public static final int tv_task_details_reward = 2131427852;
    public static final int tv_task_details_time = 2131427847;
    public static final int tv_task_hot_num = 2131427586;
    public static final int tv_task_join_num = 2131427503;
    public static final int tv_task_lowest_reward = 2131427502;
    public static final int tv_task_nickname = 2131427497;
    public static final int tv_task_owner_nickname = 2131427801;
    public static final int tv_task_pay_num = 2131427585;
    public static final int tv_task_time = 2131427803;
    public static final int tv_task_time_tip = 2131427802;
    public static final int tv_tip = 2131427871;
    public static final int tv_tip1 = 2131427861;
    public static final int tv_tip2 = 2131427862;
    public static final int tv_title = 2131427681;
    public static final int tv_today = 2131428022;
    public static final int tv_tomorrow = 2131428024;
    public static final int tv_total_award = 2131427504;
    public static final int tv_total_duration = 2131427470;
    public static final int tv_total_fee = 2131427535;
    public static final int tv_total_money = 2131427657;
    public static final int tv_total_money_num = 2131427658;
    public static final int tv_transfer_out = 2131427591;
    public static final int tv_transfer_out_max = 2131427590;
    public static final int tv_transfer_to = 2131427595;
    public static final int tv_transfer_to_max = 2131427594;
    /**
     * The name is used exactly as spelled here, matching its android:id. Correcting the spelling
     * in only one place would leave the two sides unmatched.
     */
    public static final int tv_up_to_cancle = 2131427476;
    public static final int tv_user = 2131427830;
    public static final int tv_user_name = 2131427785;
    public static final int tv_user_nick = 2131427423;
    public static final int tv_weixin_pay = 2131427562;
    public static final int tv_withdraw = 2131427610;
    public static final int tv_withdraw_max = 2131427605;
    public static final int tv_yesterday = 2131428020;
    public static final int tv_yesterday_income = 2131427655;
    public static final int tv_yesterday_income_num = 2131427656;
    /**
     * The umeng_ prefixed ids belong to layouts shipped with a bundled library. Their names must
     * match that library's layouts exactly, or its lookups fail. They share the same 0x7F0B number
     * space as the app's own ids.
     */
    public static final int umeng_common_icon_view = 2131427933;
    public static final int umeng_common_notification = 2131427937;
    public static final int umeng_common_notification_controller = 2131427934;
    public static final int umeng_common_progress_bar = 2131427940;
    public static final int umeng_common_progress_text = 2131427939;
    public static final int umeng_common_rich_notification_cancel = 2131427936;
    public static final int umeng_common_rich_notification_continue = 2131427935;
    public static final int umeng_common_title = 2131427938;
    public static final int umeng_socialize_alert_body = 2131427949;
    public static final int umeng_socialize_alert_button = 2131427951;
    public static final int umeng_socialize_alert_footer = 2131427950;
    public static final int umeng_socialize_avatar_imv = 2131427924;
    public static final int umeng_socialize_bind_cancel = 2131427958;
    public static final int umeng_socialize_bind_douban = 2131427956;
    public static final int umeng_socialize_bind_no_tip = 2131427957;
    public static final int umeng_socialize_bind_qzone = 2131427952;
    public static final int umeng_socialize_bind_renren = 2131427955;
    public static final int umeng_socialize_bind_sina = 2131427954;
    public static final int umeng_socialize_bind_tel = 2131427953;
    public static final int umeng_socialize_first_area = 2131427962;
    public static final int umeng_socialize_first_area_title = 2131427961;
    public static final int umeng_socialize_follow = 2131427967;
    public static final int umeng_socialize_follow_check = 2131427968;
    public static final int umeng_socialize_follow_layout = 2131427973;
    public static final int umeng_socialize_full_alert_dialog_divider = 2131427965;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 2131427926;
    public static final int umeng_socialize_full_alert_dialog_item_status = 2131427928;
    public static final int umeng_socialize_full_alert_dialog_item_text = 2131427927;
    /**
     * The name is kept exactly as spelled so that it matches the library layout that declares it.
     */
    public static final int umeng_socialize_line_serach = 2131427943;
    public static final int umeng_socialize_list_fds = 2131427921;
    public static final int umeng_socialize_list_fds_root = 2131427923;
    public static final int umeng_socialize_list_progress = 2131427922;
    public static final int umeng_socialize_list_recently_fds_root = 2131427920;
    public static final int umeng_socialize_location_ic = 2131427975;
    public static final int umeng_socialize_location_progressbar = 2131427976;
    public static final int umeng_socialize_platforms_lv = 2131427931;
    public static final int umeng_socialize_platforms_lv_second = 2131427932;
    public static final int umeng_socialize_post_fetch_image = 2131427983;
    public static final int umeng_socialize_progress = 2131427947;
    public static final int umeng_socialize_second_area = 2131427964;
    public static final int umeng_socialize_second_area_title = 2131427963;
    public static final int umeng_socialize_share_at = 2131427977;
    public static final int umeng_socialize_share_bottom_area = 2131427972;
    public static final int umeng_socialize_share_edittext = 2131427981;
    public static final int umeng_socialize_share_info = 2131427930;
    public static final int umeng_socialize_share_location = 2131427974;
    public static final int umeng_socialize_share_previewImg = 2131427978;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131427980;
    public static final int umeng_socialize_share_previewImg_remove = 2131427979;
    public static final int umeng_socialize_share_root = 2131427970;
    public static final int umeng_socialize_share_titlebar = 2131427971;
    public static final int umeng_socialize_share_word_num = 2131427982;
    public static final int umeng_socialize_shareboard_image = 2131427984;
    /**
     * The name is kept exactly as spelled so that it matches the library layout that declares it.
     */
    public static final int umeng_socialize_shareboard_pltform_name = 2131427985;
    public static final int umeng_socialize_spinner_img = 2131427986;
    public static final int umeng_socialize_spinner_txt = 2131427987;
    public static final int umeng_socialize_switcher = 2131427919;
    public static final int umeng_socialize_text_view = 2131427925;
    public static final int umeng_socialize_tipinfo = 2131427948;
    public static final int umeng_socialize_title = 2131427929;
    public static final int umeng_socialize_title_bar_leftBt = 2131427988;
    public static final int umeng_socialize_title_bar_middleTv = 2131427989;
    public static final int umeng_socialize_title_bar_middle_tab = 2131427990;
    public static final int umeng_socialize_title_bar_rightBt = 2131427993;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131427994;
    public static final int umeng_socialize_title_middle_left = 2131427991;
    public static final int umeng_socialize_title_middle_right = 2131427992;
    public static final int umeng_socialize_titlebar = 2131427966;
    public static final int umeng_update_content = 2131427998;
    public static final int umeng_update_frame = 2131427995;
    public static final int umeng_update_id_cancel = 2131428001;
    public static final int umeng_update_id_check = 2131427999;
    public static final int umeng_update_id_close = 2131427997;
    public static final int umeng_update_id_ignore = 2131428002;
    public static final int umeng_update_id_ok = 2131428000;
    public static final int umeng_update_wifi_indicator = 2131427996;
    public static final int umeng_xp_ScrollView = 2131427960;
    public static final int update = 2131427740;
    public static final int update_msg = 2131427741;
    public static final int update_msg1 = 2131427742;
    public static final int update_msg2 = 2131427743;
    public static final int upload_status = 2131427739;
    public static final int userLayout = 2131427388;
    public static final int userView = 2131428033;
    public static final int v_bottom = 2131428034;
    public static final int v_bottom_overlay = 2131427465;
    public static final int v_cover = 2131427788;
    public static final int v_top_overlay = 2131427464;
    public static final int video = 2131427674;
    public static final int view1 = 2131427666;
    public static final int view2 = 2131427667;
    public static final int view3 = 2131427668;
    public static final int viewMask = 2131427387;
    public static final int viewMask_full = 2131427389;
    public static final int view_divider = 2131427840;
    public static final int view_dotted = 2131428018;
    public static final int view_rg_tab = 2131428048;
    public static final int view_sign1 = 2131428008;
    public static final int view_sign2 = 2131428011;
    public static final int view_signed1 = 2131428009;
    public static final int view_signed2 = 2131428012;
    public static final int viewpager = 2131427437;
    /**
     * This id and webview on the next line differ only in the case of V. They are two resources,
     * 2131427421 (0x7F0B005D) and 2131427596 (0x7F0B010C). Each layout will hold one or the other.
     */
    public static final int webView = 2131427421;
    /**
     * This is a separate id from webView above. Looking it up in a layout that declares webView
     * returns null.
     */
    public static final int webview = 2131427596;
    public static final int wifi_download = 2131427747;
    /**
     * This is the last field in the class. Its value 2131427616 (0x7F0B0120) is not the highest
     * one, because the fields are listed by name, not by value. The highest value, 2131428057,
     * belongs to action_share.
     */
    public static final int wv_game_rule = 2131427616;
}
