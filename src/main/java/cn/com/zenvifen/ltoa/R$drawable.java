package cn.com.zenvifen.ltoa;

/**
 * Each name maps to the int id that drawable lookups such as Resources.getDrawable and
 * ImageView.setImageResource expect. Every id packs three fields. The top byte 0x7f is the app's
 * package, and the next byte 0x02 is the drawable type in this table. The low 16 bits are the
 * entry index, so one type holds at most 65536 entries. Entries run in ASCII order of their names,
 * with consecutive indexes and no gaps. An id that matches no drawable in the packaged resource
 * table makes those lookups throw Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * Every field is a static final int set to a constant, so Java copies the number into each
     * class that reads it. A class not rebuilt after a value changes keeps the old number. Being
     * constants also lets these ids serve as switch case labels. Worked example of the layout:
     * bg_game_2 below is 0x7f02000a, so its index is 0x000a = 10 and it is the eleventh name in
     * sort order. Because indexes follow sort order, adding or removing any drawable shifts every
     * id whose name sorts after it. Persisted ids (preferences, databases, messages) can point at
     * a different image after such a change. Storing the entry name instead avoids this. None of
     * the ids is 0, so 0 stays free as a "no drawable" marker in fields that hold one.
     */
    public static final int audio_play_gif             = 0x7f020000;
    public static final int bg_activity                = 0x7f020001;
    public static final int bg_btn                     = 0x7f020002;
    public static final int bg_dialog_leave            = 0x7f020003;
    public static final int bg_dialog_quit             = 0x7f020004;
    public static final int bg_dialog_red_package      = 0x7f020005;
    public static final int bg_dialog_red_packet_failure= 0x7f020006;
    public static final int bg_dialog_red_packet_success= 0x7f020007;
    public static final int bg_dialog_special_award    = 0x7f020008;
    public static final int bg_game                    = 0x7f020009;
    /**
     * The bg_game_2 family stays adjacent because digits and '_' sort below lowercase letters.
     * bg_game_2_1, bg_game_2_2, bg_game_2_bottom and bg_game_2_transparent all come before
     * bg_game_three at 0x0f.
     */
    public static final int bg_game_2                  = 0x7f02000a;
    public static final int bg_game_2_1                = 0x7f02000b;
    public static final int bg_game_2_2                = 0x7f02000c;
    public static final int bg_game_2_bottom           = 0x7f02000d;
    public static final int bg_game_2_transparent      = 0x7f02000e;
    public static final int bg_game_three              = 0x7f02000f;
    public static final int bg_game_three_ball         = 0x7f020010;
    public static final int bg_game_three_list         = 0x7f020011;
    public static final int bg_game_three_pool         = 0x7f020012;
    public static final int bg_game_three_result       = 0x7f020013;
    public static final int bg_login                   = 0x7f020014;
    public static final int bg_my                      = 0x7f020015;
    public static final int bg_my_account              = 0x7f020016;
    public static final int bg_password_create         = 0x7f020017;
    public static final int bg_password_share          = 0x7f020018;
    public static final int bg_password_share_with_des = 0x7f020019;
    public static final int bg_rbtn_bank_false         = 0x7f02001a;
    public static final int bg_rbtn_bank_true          = 0x7f02001b;
    public static final int bg_recharge                = 0x7f02001c;
    public static final int bg_redpacket_password_bottom= 0x7f02001d;
    public static final int bg_redpacket_password_middle= 0x7f02001e;
    public static final int bg_show_award              = 0x7f02001f;
    public static final int bg_sign_in                 = 0x7f020020;
    public static final int bg_task_creat              = 0x7f020021;
    public static final int bg_task_creat_content      = 0x7f020022;
    public static final int bg_withdraw                = 0x7f020023;
    public static final int bt_radius                  = 0x7f020024;
    public static final int bt_radius_2                = 0x7f020025;
    public static final int bubble                     = 0x7f020026;
    public static final int buttonic_red_packet_password= 0x7f020027;
    /**
     * These common_ entries, like the tb_munion_ and umeng_ groups further down, share the 0x7f
     * package byte with the app's own drawables. They are numbered in the same index sequence
     * here, so adding one shifts app ids the same way.
     */
    public static final int common_full_open_on_phone  = 0x7f020028;
    public static final int common_ic_googleplayservices= 0x7f020029;
    public static final int edit_red_bound             = 0x7f02002a;
    public static final int edit_red_bound_radius      = 0x7f02002b;
    public static final int ic_about                   = 0x7f02002c;
    public static final int ic_activity_news           = 0x7f02002d;
    public static final int ic_add                     = 0x7f02002e;
    public static final int ic_add_task                = 0x7f02002f;
    public static final int ic_alipay                  = 0x7f020030;
    public static final int ic_arrow_left_white        = 0x7f020031;
    public static final int ic_arrow_right_gray        = 0x7f020032;
    public static final int ic_arrow_right_white       = 0x7f020033;
    public static final int ic_award                   = 0x7f020034;
    public static final int ic_award_btn               = 0x7f020035;
    public static final int ic_bank_choose             = 0x7f020036;
    public static final int ic_bank_news               = 0x7f020037;
    public static final int ic_bank_not_choose         = 0x7f020038;
    public static final int ic_base_award              = 0x7f020039;
    public static final int ic_btn_right               = 0x7f02003a;
    public static final int ic_camera                  = 0x7f02003b;
    /**
     * ic_close (0x3c) and ic_closed (0x3d) are separate images whose names differ by one letter.
     * Using the wrong one still compiles and shows the other picture.
     */
    public static final int ic_close                   = 0x7f02003c;
    public static final int ic_closed                  = 0x7f02003d;
    public static final int ic_comment_left            = 0x7f02003e;
    public static final int ic_comment_right           = 0x7f02003f;
    public static final int ic_commnuity_news          = 0x7f020040;
    public static final int ic_complete_time           = 0x7f020041;
    public static final int ic_controller              = 0x7f020042;
    public static final int ic_create_task             = 0x7f020043;
    public static final int ic_crown                   = 0x7f020044;
    public static final int ic_crown_show              = 0x7f020045;
    public static final int ic_current_point           = 0x7f020046;
    public static final int ic_decrease_white          = 0x7f020047;
    public static final int ic_default                 = 0x7f020048;
    public static final int ic_display_pause           = 0x7f020049;
    public static final int ic_display_play            = 0x7f02004a;
    public static final int ic_dropbox                 = 0x7f02004b;
    public static final int ic_edit                    = 0x7f02004c;
    public static final int ic_edit_nickname           = 0x7f02004d;
    public static final int ic_flag                    = 0x7f02004e;
    public static final int ic_footprint               = 0x7f02004f;
    public static final int ic_fullscreen              = 0x7f020050;
    public static final int ic_game1                   = 0x7f020051;
    public static final int ic_game2                   = 0x7f020052;
    public static final int ic_game3                   = 0x7f020053;
    public static final int ic_game_news               = 0x7f020054;
    public static final int ic_game_three_again        = 0x7f020055;
    public static final int ic_go                      = 0x7f020056;
    public static final int ic_gold_coin               = 0x7f020057;
    public static final int ic_guess_history           = 0x7f020058;
    public static final int ic_guess_red_package       = 0x7f020059;
    public static final int ic_guess_under_way         = 0x7f02005a;
    public static final int ic_guess_waiting_result    = 0x7f02005b;
    public static final int ic_guess_win               = 0x7f02005c;
    public static final int ic_guess_wrong             = 0x7f02005d;
    public static final int ic_had_done                = 0x7f02005e;
    public static final int ic_had_finished            = 0x7f02005f;
    public static final int ic_headpic                 = 0x7f020060;
    public static final int ic_hide                    = 0x7f020061;
    public static final int ic_history                 = 0x7f020062;
    public static final int ic_home_choose             = 0x7f020063;
    public static final int ic_home_not_choose         = 0x7f020064;
    public static final int ic_hot                     = 0x7f020065;
    public static final int ic_increase_white          = 0x7f020066;
    public static final int ic_key                     = 0x7f020067;
    public static final int ic_load_qrcode             = 0x7f020068;
    public static final int ic_money_package           = 0x7f020069;
    public static final int ic_news                    = 0x7f02006a;
    public static final int ic_open_redpacket          = 0x7f02006b;
    public static final int ic_orange_close            = 0x7f02006c;
    public static final int ic_password_choose         = 0x7f02006d;
    public static final int ic_password_not_choose     = 0x7f02006e;
    public static final int ic_password_share          = 0x7f02006f;
    public static final int ic_pay                     = 0x7f020070;
    public static final int ic_phone                   = 0x7f020071;
    public static final int ic_photo_gray              = 0x7f020072;
    public static final int ic_photo_orange            = 0x7f020073;
    public static final int ic_play                    = 0x7f020074;
    public static final int ic_plus                    = 0x7f020075;
    public static final int ic_pop_window_left         = 0x7f020076;
    public static final int ic_pop_window_right        = 0x7f020077;
    public static final int ic_prize_left              = 0x7f020078;
    public static final int ic_prize_right             = 0x7f020079;
    public static final int ic_publish                 = 0x7f02007a;
    public static final int ic_quiz                    = 0x7f02007b;
    public static final int ic_radio_display           = 0x7f02007c;
    public static final int ic_record                  = 0x7f02007d;
    public static final int ic_record_display_img      = 0x7f02007e;
    public static final int ic_record_gray             = 0x7f02007f;
    public static final int ic_record_orange           = 0x7f020080;
    public static final int ic_red_confirm             = 0x7f020081;
    public static final int ic_red_package_fall        = 0x7f020082;
    public static final int ic_red_packet_bank         = 0x7f020083;
    public static final int ic_red_packet_close        = 0x7f020084;
    public static final int ic_red_packet_password     = 0x7f020085;
    public static final int ic_red_packet_show         = 0x7f020086;
    public static final int ic_red_packet_task         = 0x7f020087;
    public static final int ic_redpacket               = 0x7f020088;
    public static final int ic_roll_dice               = 0x7f020089;
    public static final int ic_save                    = 0x7f02008a;
    public static final int ic_scanning                = 0x7f02008b;
    public static final int ic_share                   = 0x7f02008c;
    public static final int ic_show                    = 0x7f02008d;
    public static final int ic_show_add                = 0x7f02008e;
    public static final int ic_show_add_frame          = 0x7f02008f;
    public static final int ic_show_change             = 0x7f020090;
    public static final int ic_show_photo_choose       = 0x7f020091;
    public static final int ic_show_photo_not_choose   = 0x7f020092;
    public static final int ic_show_play               = 0x7f020093;
    public static final int ic_show_radio_choose       = 0x7f020094;
    public static final int ic_show_radio_not_choose   = 0x7f020095;
    public static final int ic_show_share              = 0x7f020096;
    public static final int ic_show_video_choose       = 0x7f020097;
    public static final int ic_show_video_not_choose   = 0x7f020098;
    public static final int ic_sign_in_board           = 0x7f020099;
    public static final int ic_sign_in_tick            = 0x7f02009a;
    public static final int ic_sign_in_tick_not_choose = 0x7f02009b;
    public static final int ic_subtract                = 0x7f02009c;
    public static final int ic_system_news             = 0x7f02009d;
    public static final int ic_task_choose             = 0x7f02009e;
    public static final int ic_task_not_choose         = 0x7f02009f;
    public static final int ic_task_number             = 0x7f0200a0;
    public static final int ic_tick_gray               = 0x7f0200a1;
    public static final int ic_tick_orange             = 0x7f0200a2;
    public static final int ic_tick_white              = 0x7f0200a3;
    public static final int ic_tip_sign                = 0x7f0200a4;
    public static final int ic_tip_signed              = 0x7f0200a5;
    public static final int ic_toggle_off              = 0x7f0200a6;
    public static final int ic_toggle_on               = 0x7f0200a7;
    public static final int ic_total_award             = 0x7f0200a8;
    public static final int ic_transfer_out            = 0x7f0200a9;
    public static final int ic_transfer_to             = 0x7f0200aa;
    public static final int ic_triangle_down_gray      = 0x7f0200ab;
    public static final int ic_turn_table_prize        = 0x7f0200ac;
    public static final int ic_tv_board                = 0x7f0200ad;
    public static final int ic_tv_board_white          = 0x7f0200ae;
    public static final int ic_tv_board_white_checked  = 0x7f0200af;
    public static final int ic_underway                = 0x7f0200b0;
    public static final int ic_user_center             = 0x7f0200b1;
    public static final int ic_user_point              = 0x7f0200b2;
    public static final int ic_video_display_img       = 0x7f0200b3;
    public static final int ic_video_gray              = 0x7f0200b4;
    public static final int ic_video_orange            = 0x7f0200b5;
    public static final int ic_vip                     = 0x7f0200b6;
    public static final int ic_weixin                  = 0x7f0200b7;
    /**
     * icon_ names sort after every ic_ name because '_' (0x5F) is below 'o' (0x6F). That is why
     * icon_microphone follows ic_weixin rather than sitting among the ic_ entries.
     */
    public static final int icon_microphone            = 0x7f0200b8;
    public static final int icon_picture               = 0x7f0200b9;
    public static final int icon_video                 = 0x7f0200ba;
    public static final int img_begin                  = 0x7f0200bb;
    public static final int img_btn_leave              = 0x7f0200bc;
    public static final int img_btn_my_red_package     = 0x7f0200bd;
    public static final int img_btn_play              = 0x7f0200be;
    public static final int img_btn_turn               = 0x7f0200bf;
    /**
     * img_dice_1 through img_dice_9 hold consecutive ids 0x7f0200c0 to 0x7f0200c8. In this table
     * img_dice_1 + (n - 1) gives the id for face n. For example, img_dice_1 + 4 == img_dice_5 ==
     * 0x7f0200c4. That arithmetic holds only while no other name sorts between them. An
     * img_dice_10 would land right after img_dice_1 and push faces 2 to 9 up by one.
     */
    public static final int img_dice_1                 = 0x7f0200c0;
    public static final int img_dice_2                 = 0x7f0200c1;
    public static final int img_dice_3                 = 0x7f0200c2;
    public static final int img_dice_4                 = 0x7f0200c3;
    public static final int img_dice_5                 = 0x7f0200c4;
    public static final int img_dice_6                 = 0x7f0200c5;
    public static final int img_dice_7                 = 0x7f0200c6;
    public static final int img_dice_8                 = 0x7f0200c7;
    public static final int img_dice_9                 = 0x7f0200c8;
    public static final int img_game_three_battery     = 0x7f0200c9;
    public static final int img_game_three_cannon      = 0x7f0200ca;
    public static final int img_game_three_flag        = 0x7f0200cb;
    public static final int img_game_three_list_null   = 0x7f0200cc;
    public static final int img_game_three_lose        = 0x7f0200cd;
    public static final int img_game_three_win         = 0x7f0200ce;
    public static final int img_guess_no_bet           = 0x7f0200cf;
    /**
     * The three guide images sort as one, three, two. Walking them by ascending id gives that
     * order, not one, two, three.
     */
    public static final int img_guide_one              = 0x7f0200d0;
    public static final int img_guide_three            = 0x7f0200d1;
    public static final int img_guide_two              = 0x7f0200d2;
    public static final int img_headpic                = 0x7f0200d3;
    public static final int img_monopoly_road          = 0x7f0200d4;
    public static final int img_password_bg            = 0x7f0200d5;
    public static final int img_recharge               = 0x7f0200d6;
    public static final int img_reward                 = 0x7f0200d7;
    public static final int img_reward_hand            = 0x7f0200d8;
    public static final int img_sign_up_fail           = 0x7f0200d9;
    public static final int img_sign_up_success        = 0x7f0200da;
    public static final int img_splash                 = 0x7f0200db;
    public static final int img_task_list_null         = 0x7f0200dc;
    public static final int img_transfer_out           = 0x7f0200dd;
    public static final int img_transfer_to            = 0x7f0200de;
    public static final int img_turn_table             = 0x7f0200df;
    public static final int img_turn_table_back        = 0x7f0200e0;
    public static final int img_turn_table_light       = 0x7f0200e1;
    public static final int img_turn_table_light_1     = 0x7f0200e2;
    public static final int img_withdraw               = 0x7f0200e3;
    public static final int inset_item_task_divider    = 0x7f0200e4;
    public static final int iv_pay_gray                = 0x7f0200e5;
    public static final int iv_pay_red                 = 0x7f0200e6;
    /**
     * The klhb_ names sort between iv_ and layer_ like any other name. Their numbering follows the
     * same rule as the rest of the table.
     */
    public static final int klhb_share_bg_1            = 0x7f0200e7;
    public static final int klhb_share_bg_2            = 0x7f0200e8;
    public static final int layer_list_progress_web_view= 0x7f0200e9;
    public static final int layer_list_seek_bar_img    = 0x7f0200ea;
    public static final int push                       = 0x7f0200eb;
    public static final int qr_code_bg                 = 0x7f0200ec;
    public static final int scan_line                  = 0x7f0200ed;
    public static final int selector_banner_dot        = 0x7f0200ee;
    public static final int selector_baritem_backgroud = 0x7f0200ef;
    /**
     * The four amounts sort as text, not as numbers: 10, 100, 20, 50. So
     * selector_color_red_packet_100 (0xf1) sits before selector_color_red_packet_20 (0xf2). An id
     * cannot be derived from the amount by adding an offset. The selector_tv_red_packet_ group at
     * 0x112 to 0x115 has the same order.
     */
    public static final int selector_color_red_packet_10= 0x7f0200f0;
    public static final int selector_color_red_packet_100= 0x7f0200f1;
    public static final int selector_color_red_packet_20= 0x7f0200f2;
    public static final int selector_color_red_packet_50= 0x7f0200f3;
    public static final int selector_guide_dot         = 0x7f0200f4;
    public static final int selector_ic_show_photo     = 0x7f0200f5;
    public static final int selector_ic_show_radio     = 0x7f0200f6;
    public static final int selector_ic_show_video     = 0x7f0200f7;
    public static final int selector_iv_is_show        = 0x7f0200f8;
    public static final int selector_monopoly_view_bet_text_color= 0x7f0200f9;
    public static final int selector_rbt_show_type     = 0x7f0200fa;
    public static final int selector_rbtn_bank_bg      = 0x7f0200fb;
    public static final int selector_rbtn_bg_left      = 0x7f0200fc;
    public static final int selector_rbtn_bg_right     = 0x7f0200fd;
    public static final int selector_rbtn_home_bg      = 0x7f0200fe;
    public static final int selector_rbtn_password_bg  = 0x7f0200ff;
    /**
     * selector_rbtn_reward follows selector_rbtn_password_bg because "r" sorts after "p". The odd
     * column spacing has no effect on the value.
     */
    public static final int selector_rbtn_reward        = 0x7f020100;
    public static final int selector_rbtn_rounded_theme_secondary_bg= 0x7f020101;
    public static final int selector_rbtn_show         = 0x7f020102;
    public static final int selector_rbtn_show_bg_left = 0x7f020103;
    public static final int selector_rbtn_show_bg_middle= 0x7f020104;
    public static final int selector_rbtn_show_bg_right= 0x7f020105;
    public static final int selector_rbtn_show_tv_color= 0x7f020106;
    public static final int selector_rbtn_task_bg      = 0x7f020107;
    public static final int selector_rbtn_text_color   = 0x7f020108;
    public static final int selector_rbtn_tv_color     = 0x7f020109;
    public static final int selector_sm_item_bg        = 0x7f02010a;
    public static final int selector_state_task        = 0x7f02010b;
    public static final int selector_tab_normal        = 0x7f02010c;
    public static final int selector_tab_normal_tv_color= 0x7f02010d;
    public static final int selector_tab_underline     = 0x7f02010e;
    public static final int selector_text_color_show   = 0x7f02010f;
    public static final int selector_thumb             = 0x7f020110;
    public static final int selector_toggle_button_bg  = 0x7f020111;
    public static final int selector_tv_red_packet_10  = 0x7f020112;
    public static final int selector_tv_red_packet_100  = 0x7f020113;
    public static final int selector_tv_red_packet_20  = 0x7f020114;
    public static final int selector_tv_red_packet_50  = 0x7f020115;
    public static final int shadow                      = 0x7f020116;
    public static final int shape_banner_bg             = 0x7f020117;
    public static final int shape_banner_circle         = 0x7f020118;
    public static final int shape_bg_money_bottom       = 0x7f020119;
    public static final int shape_bg_money_top          = 0x7f02011a;
    public static final int shape_bt_bottom_pour        = 0x7f02011b;
    /**
     * shape_bt_bottom_pour_disable follows shape_bt_bottom_pour directly because a name sorts
     * right after its own prefix. Here that gives 0x11b and 0x11c.
     */
    public static final int shape_bt_bottom_pour_disable= 0x7f02011c;
    public static final int shape_bt_play                = 0x7f02011d;
    public static final int shape_bt_re_bet              = 0x7f02011e;
    public static final int shape_circle_blue            = 0x7f02011f;
    public static final int shape_circle_dotted          = 0x7f020120;
    public static final int shape_circle_orange          = 0x7f020121;
    public static final int shape_circle_red             = 0x7f020122;
    public static final int shape_circle_white           = 0x7f020123;
    public static final int shape_corner_theme           = 0x7f020124;
    public static final int shape_corner_theme_secondary = 0x7f020125;
    public static final int shape_dotted_line_sign       = 0x7f020126;
    public static final int shape_frame_btn_gray         = 0x7f020127;
    public static final int shape_frame_btn_theme_secondary= 0x7f020128;
    public static final int shape_gradient_theme_to_second_theme_horizontal= 0x7f020129;
    public static final int shape_gradient_theme_to_second_theme_vertical= 0x7f02012a;
    public static final int shape_ll_theme_secondary    = 0x7f02012b;
    public static final int shape_radiogroup_bg         = 0x7f02012c;
    public static final int shape_radiogroup_divider    = 0x7f02012d;
    public static final int shape_radiogroup_show_bg    = 0x7f02012e;
    public static final int shape_radiogroup_show_divider= 0x7f02012f;
    public static final int shape_radius_edit_text      = 0x7f020130;
    public static final int shape_rounded_border_gray   = 0x7f020131;
    public static final int shape_rounded_btn_default   = 0x7f020132;
    public static final int shape_rounded_btn_guide     = 0x7f020133;
    public static final int shape_rounded_btn_theme     = 0x7f020134;
    public static final int shape_rounded_btn_theme_circle= 0x7f020135;
    public static final int shape_rounded_btn_theme_secondary= 0x7f020136;
    public static final int shape_rounded_dark_green    = 0x7f020137;
    public static final int shape_rounded_frame_btn_theme_secondary= 0x7f020138;
    public static final int shape_rounded_frame_red     = 0x7f020139;
    public static final int shape_rounded_input_white   = 0x7f02013a;
    public static final int shape_rounded_input_white_large= 0x7f02013b;
    public static final int shape_rounded_tv_default    = 0x7f02013c;
    public static final int shape_rounded_tv_orange     = 0x7f02013d;
    public static final int shape_tab_normal_bg         = 0x7f02013e;
    public static final int shape_theme                 = 0x7f02013f;
    public static final int tb_munion_icon              = 0x7f020140;
    public static final int tb_munion_item_selector     = 0x7f020141;
    /**
     * The umeng_ block runs from 0x142 to 0x1a7, which is 0x1a7 - 0x142 + 1 = 102 entries, and
     * closes the table. Any app drawable whose name sorts before "umeng_" shifts all 102 of them.
     */
    public static final int umeng_common_gradient_green = 0x7f020142;
    public static final int umeng_common_gradient_orange= 0x7f020143;
    public static final int umeng_common_gradient_red   = 0x7f020144;
    public static final int umeng_socialize_action_back = 0x7f020145;
    public static final int umeng_socialize_action_back_normal= 0x7f020146;
    public static final int umeng_socialize_action_back_selected= 0x7f020147;
    public static final int umeng_socialize_at_button   = 0x7f020148;
    public static final int umeng_socialize_at_normal   = 0x7f020149;
    public static final int umeng_socialize_at_selected = 0x7f02014a;
    public static final int umeng_socialize_bind_bg     = 0x7f02014b;
    public static final int umeng_socialize_button_blue = 0x7f02014c;
    public static final int umeng_socialize_button_grey = 0x7f02014d;
    public static final int umeng_socialize_button_grey_blue= 0x7f02014e;
    public static final int umeng_socialize_button_login= 0x7f02014f;
    public static final int umeng_socialize_button_login_normal= 0x7f020150;
    public static final int umeng_socialize_button_login_pressed= 0x7f020151;
    public static final int umeng_socialize_button_red  = 0x7f020152;
    public static final int umeng_socialize_button_red_blue= 0x7f020153;
    public static final int umeng_socialize_button_white= 0x7f020154;
    public static final int umeng_socialize_button_white_blue= 0x7f020155;
    public static final int umeng_socialize_default_avatar= 0x7f020156;
    public static final int umeng_socialize_douban_off   = 0x7f020157;
    public static final int umeng_socialize_douban_on    = 0x7f020158;
    public static final int umeng_socialize_facebook     = 0x7f020159;
    public static final int umeng_socialize_fetch_image  = 0x7f02015a;
    public static final int umeng_socialize_follow_check = 0x7f02015b;
    public static final int umeng_socialize_follow_off   = 0x7f02015c;
    public static final int umeng_socialize_follow_on    = 0x7f02015d;
    public static final int umeng_socialize_google       = 0x7f02015e;
    public static final int umeng_socialize_light_bar_bg = 0x7f02015f;
    public static final int umeng_socialize_light_bar_bg_pad= 0x7f020160;
    public static final int umeng_socialize_location_ic  = 0x7f020161;
    public static final int umeng_socialize_location_off = 0x7f020162;
    public static final int umeng_socialize_location_on  = 0x7f020163;
    public static final int umeng_socialize_nav_bar_bg   = 0x7f020164;
    public static final int umeng_socialize_nav_bar_bg_pad= 0x7f020165;
    public static final int umeng_socialize_oauth_check  = 0x7f020166;
    public static final int umeng_socialize_oauth_check_off= 0x7f020167;
    public static final int umeng_socialize_oauth_check_on= 0x7f020168;
    public static final int umeng_socialize_qq_off       = 0x7f020169;
    public static final int umeng_socialize_qq_on        = 0x7f02016a;
    public static final int umeng_socialize_qzone_off    = 0x7f02016b;
    public static final int umeng_socialize_qzone_on     = 0x7f02016c;
    public static final int umeng_socialize_refersh      = 0x7f02016d;
    public static final int umeng_socialize_renren_off   = 0x7f02016e;
    public static final int umeng_socialize_renren_on    = 0x7f02016f;
    public static final int umeng_socialize_search_icon  = 0x7f020170;
    public static final int umeng_socialize_shape_solid_black= 0x7f020171;
    public static final int umeng_socialize_shape_solid_grey= 0x7f020172;
    public static final int umeng_socialize_share_music  = 0x7f020173;
    public static final int umeng_socialize_share_pic    = 0x7f020174;
    public static final int umeng_socialize_share_to_button= 0x7f020175;
    public static final int umeng_socialize_share_transparent_corner= 0x7f020176;
    public static final int umeng_socialize_share_video  = 0x7f020177;
    public static final int umeng_socialize_shareboard_item_background= 0x7f020178;
    public static final int umeng_socialize_sidebar_normal= 0x7f020179;
    public static final int umeng_socialize_sidebar_selected= 0x7f02017a;
    public static final int umeng_socialize_sidebar_selector= 0x7f02017b;
    public static final int umeng_socialize_sina_off     = 0x7f02017c;
    public static final int umeng_socialize_sina_on      = 0x7f02017d;
    public static final int umeng_socialize_title_back_bt= 0x7f02017e;
    public static final int umeng_socialize_title_back_bt_normal= 0x7f02017f;
    public static final int umeng_socialize_title_back_bt_selected= 0x7f020180;
    public static final int umeng_socialize_title_right_bt= 0x7f020181;
    public static final int umeng_socialize_title_right_bt_normal= 0x7f020182;
    public static final int umeng_socialize_title_right_bt_selected= 0x7f020183;
    public static final int umeng_socialize_title_tab_button_left= 0x7f020184;
    public static final int umeng_socialize_title_tab_button_right= 0x7f020185;
    public static final int umeng_socialize_title_tab_left_normal= 0x7f020186;
    public static final int umeng_socialize_title_tab_left_pressed= 0x7f020187;
    public static final int umeng_socialize_title_tab_right_normal= 0x7f020188;
    public static final int umeng_socialize_title_tab_right_pressed= 0x7f020189;
    public static final int umeng_socialize_twitter       = 0x7f02018a;
    public static final int umeng_socialize_tx_off        = 0x7f02018b;
    public static final int umeng_socialize_tx_on         = 0x7f02018c;
    public static final int umeng_socialize_wechat        = 0x7f02018d;
    public static final int umeng_socialize_wechat_gray   = 0x7f02018e;
    public static final int umeng_socialize_window_shadow_pad= 0x7f02018f;
    public static final int umeng_socialize_wxcircle      = 0x7f020190;
    public static final int umeng_socialize_wxcircle_gray = 0x7f020191;
    public static final int umeng_socialize_x_button      = 0x7f020192;
    public static final int umeng_update_btn_check_off_focused_holo_light= 0x7f020193;
    public static final int umeng_update_btn_check_off_holo_light= 0x7f020194;
    public static final int umeng_update_btn_check_off_pressed_holo_light= 0x7f020195;
    public static final int umeng_update_btn_check_on_focused_holo_light= 0x7f020196;
    public static final int umeng_update_btn_check_on_holo_light= 0x7f020197;
    public static final int umeng_update_btn_check_on_pressed_holo_light= 0x7f020198;
    public static final int umeng_update_button_cancel_bg_focused= 0x7f020199;
    public static final int umeng_update_button_cancel_bg_normal= 0x7f02019a;
    public static final int umeng_update_button_cancel_bg_selector= 0x7f02019b;
    public static final int umeng_update_button_cancel_bg_tap= 0x7f02019c;
    public static final int umeng_update_button_check_selector= 0x7f02019d;
    public static final int umeng_update_button_close_bg_selector= 0x7f02019e;
    public static final int umeng_update_button_ok_bg_focused= 0x7f02019f;
    public static final int umeng_update_button_ok_bg_normal= 0x7f0201a0;
    public static final int umeng_update_button_ok_bg_selector= 0x7f0201a1;
    public static final int umeng_update_button_ok_bg_tap = 0x7f0201a2;
    public static final int umeng_update_close_bg_normal = 0x7f0201a3;
    public static final int umeng_update_close_bg_tap    = 0x7f0201a4;
    public static final int umeng_update_dialog_bg       = 0x7f0201a5;
    public static final int umeng_update_title_bg        = 0x7f0201a6;
    /**
     * This is the last entry, index 0x1a7 = 423, so the table holds 424 drawables. A new name
     * sorting after this one would get 0x7f0201a8. Ids in R$integer carry type byte 0x0c instead
     * of 0x02. Passing one of these drawable ids where an integer id is expected fails the lookup
     * rather than returning a wrong value.
     */
    public static final int umeng_update_wifi_disable    = 0x7f0201a7;
}
