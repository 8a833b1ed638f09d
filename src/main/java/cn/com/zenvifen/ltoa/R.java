package cn.com.zenvifen.ltoa;

/**
 * 自动生成，不要修改！
 */
public final class R {
    public static final class layout {
        public static final int actionbar_home = 0x7f040000;
        public static final int actionbar_red_show_place = 0x7f040001;
        public static final int activity_bar_scan = 0x7f040002;
        public static final int activity_game_one = 0x7f040003;
        public static final int activity_game_three = 0x7f040004;
        public static final int activity_game_two = 0x7f040005;
        public static final int activity_gif_view = 0x7f040006;
        public static final int activity_guess_detail = 0x7f040007;
        public static final int activity_guess_history = 0x7f040008;
        public static final int activity_guide = 0x7f040009;
        public static final int activity_home = 0x7f04000a;
        public static final int activity_login = 0x7f04000b;
        public static final int activity_main = 0x7f04000c;
        public static final int activity_media_player = 0x7f04000d;
        public static final int activity_media_recorder = 0x7f04000e;
        public static final int activity_my_account = 0x7f04000f;
        public static final int activity_my_task_detail = 0x7f040010;
        public static final int activity_news = 0x7f040011;
        public static final int activity_nickname = 0x7f040012;
        public static final int activity_password_create = 0x7f040013;
        public static final int activity_password_detail = 0x7f040014;
        public static final int activity_password_share = 0x7f040015;
        public static final int activity_picture_view = 0x7f040016;
        public static final int activity_radio_player = 0x7f040017;
        public static final int activity_radio_recorder = 0x7f040018;
        public static final int activity_recharge = 0x7f040019;
        public static final int activity_reward = 0x7f04001a;
        public static final int activity_splash = 0x7f04001b;
        public static final int activity_take_picture_mode = 0x7f04001c;
        public static final int activity_task_create = 0x7f04001d;
        public static final int activity_task_detail = 0x7f04001e;
        public static final int activity_transfer_out = 0x7f04001f;
        public static final int activity_transfer_to = 0x7f040020;
        public static final int activity_web_view = 0x7f040021;
        public static final int activity_withdraw = 0x7f040022;
        public static final int dialog_base_reward = 0x7f040023;
        public static final int dialog_game_rule = 0x7f040024;
        public static final int dialog_game_three_lose = 0x7f040025;
        public static final int dialog_game_three_win = 0x7f040026;
        public static final int dialog_limit_time = 0x7f040027;
        public static final int dialog_password_red_packet = 0x7f040028;
        public static final int dialog_quit = 0x7f040029;
        public static final int dialog_red_package_prize = 0x7f04002a;
        public static final int dialog_reward = 0x7f04002b;
        public static final int dialog_roll_dice = 0x7f04002c;
        public static final int dialog_sign_up_fail = 0x7f04002d;
        public static final int dialog_sign_up_success = 0x7f04002e;
        public static final int dialog_special_award = 0x7f04002f;
        public static final int dialog_task_type = 0x7f040030;
        public static final int dialog_turn_table = 0x7f040031;
        public static final int fragment_bank = 0x7f040032;
        public static final int fragment_guide_one = 0x7f040033;
        public static final int fragment_guide_three = 0x7f040034;
        public static final int fragment_guide_two = 0x7f040035;
        public static final int fragment_main = 0x7f040036;
        public static final int fragment_navigation = 0x7f040037;
        public static final int fragment_password = 0x7f040038;
        public static final int fragment_show_file_upload = 0x7f040039;
        public static final int fragment_task = 0x7f04003a;
        public static final int fragment_tip_dialog = 0x7f04003b;
        public static final int getui_notification = 0x7f04003c;
        public static final int head_record = 0x7f04003d;
        public static final int increment_popup_dialog = 0x7f04003e;
        public static final int item_footer = 0x7f04003f;
        public static final int item_game_three_list = 0x7f040040;
        public static final int item_guess_detail_history = 0x7f040041;
        public static final int item_guess_history = 0x7f040042;
        public static final int item_main_game = 0x7f040043;
        public static final int item_main_party = 0x7f040044;
        public static final int item_money = 0x7f040045;
        public static final int item_my_task_detail = 0x7f040046;
        public static final int item_news = 0x7f040047;
        public static final int item_password_award = 0x7f040048;
        public static final int item_record = 0x7f040049;
        public static final int item_red_show_list = 0x7f04004a;
        public static final int item_red_show_place_list = 0x7f04004b;
        public static final int item_show_detail_list = 0x7f04004c;
        public static final int item_show_detail_sub_list = 0x7f04004d;
        public static final int item_task = 0x7f04004e;
        public static final int item_task_detail = 0x7f04004f;
        public static final int item_task_details = 0x7f040050;
        public static final int item_vote = 0x7f040051;
        public static final int layout_dial_main = 0x7f040052;
        public static final int layout_player_left = 0x7f040053;
        public static final int layout_popup_window_left = 0x7f040054;
        public static final int layout_popup_window_right = 0x7f040055;
        public static final int layout_quiz = 0x7f040056;
        public static final int layout_record_board = 0x7f040057;
        public static final int layout_user_left = 0x7f040058;
        public static final int layout_user_main = 0x7f040059;
        public static final int layout_user_right = 0x7f04005a;
        public static final int notification_inc = 0x7f04005b;
        public static final int radiobutton_dot = 0x7f04005c;
        public static final int radiobutton_tab_normal = 0x7f04005d;
        public static final int radiobutton_tab_underline = 0x7f04005e;
        public static final int tb_munion_aditem = 0x7f04005f;
        public static final int tb_munion_adview = 0x7f040060;
        public static final int umeng_bak_at_list = 0x7f040061;
        public static final int umeng_bak_at_list_item = 0x7f040062;
        public static final int umeng_bak_platform_item_simple = 0x7f040063;
        public static final int umeng_bak_platform_selector_dialog = 0x7f040064;
        public static final int umeng_common_download_notification = 0x7f040065;
        public static final int umeng_socialize_at_item = 0x7f040066;
        public static final int umeng_socialize_at_overlay = 0x7f040067;
        public static final int umeng_socialize_at_view = 0x7f040068;
        public static final int umeng_socialize_base_alert_dialog = 0x7f040069;
        public static final int umeng_socialize_base_alert_dialog_button = 0x7f04006a;
        public static final int umeng_socialize_bind_select_dialog = 0x7f04006b;
        public static final int umeng_socialize_composer_header = 0x7f04006c;
        public static final int umeng_socialize_failed_load_page = 0x7f04006d;
        public static final int umeng_socialize_full_alert_dialog = 0x7f04006e;
        public static final int umeng_socialize_full_alert_dialog_item = 0x7f04006f;
        public static final int umeng_socialize_full_curtain = 0x7f040070;
        public static final int umeng_socialize_oauth_dialog = 0x7f040071;
        public static final int umeng_socialize_post_share = 0x7f040072;
        public static final int umeng_socialize_shareboard_item = 0x7f040073;
        public static final int umeng_socialize_simple_spinner_item = 0x7f040074;
        public static final int umeng_socialize_titile_bar = 0x7f040075;
        public static final int umeng_update_dialog = 0x7f040076;
        public static final int view_banner = 0x7f040077;
        public static final int view_monopoly = 0x7f040078;
        public static final int view_news_textview = 0x7f040079;
        public static final int view_progress_web_view = 0x7f04007a;
        public static final int view_radiogroup = 0x7f04007b;
        public static final int view_radiogroup_tab = 0x7f04007c;
        public static final int activity_account = 0x7f04007d;
        public static final int activity_message = 0x7f04007e;
        public static final int activity_my_tasks_detail = 0x7f04007f;
        public static final int activity_photo_mode = 0x7f040080;
        public static final int activity_photo_view = 0x7f040081;
        public static final int activity_radioplayer = 0x7f040082;
        public static final int activity_radiorecorder = 0x7f040083;
        public static final int activity_task = 0x7f040084;
        public static final int activity_webview = 0x7f040085;
        public static final int amount_selection_popup = 0x7f040086;
        public static final int award_item = 0x7f040087;
        public static final int banner_indicator = 0x7f040088;
        public static final int banner_sign = 0x7f040089;
        public static final int fragment_bank_saving_layout = 0x7f04008a;
        public static final int fragment_empty = 0x7f04008b;
        public static final int fragment_game_dialog = 0x7f04008c;
        public static final int fragment_go_home = 0x7f04008d;
        public static final int fragment_menu_dialog = 0x7f04008e;
        public static final int fragment_placeholder = 0x7f04008f;
        public static final int fragment_red_packet_dialog = 0x7f040090;
        public static final int fragment_rule_dialog = 0x7f040091;
        public static final int fragment_task_list = 0x7f040092;
        public static final int item_currency = 0x7f040093;
        public static final int item_guess_history_user = 0x7f040094;
        public static final int item_lottery_order = 0x7f040095;
        public static final int item_quiz = 0x7f040096;
        public static final int item_reward_order_list = 0x7f040097;
        public static final int item_task_list = 0x7f040098;
        public static final int item_winner_history = 0x7f040099;
        public static final int layout_error = 0x7f04009a;
        public static final int layout_red_pack_result = 0x7f04009b;
        public static final int layout_red_packet_time = 0x7f04009c;
        public static final int layout_tip = 0x7f04009d;
        public static final int ltoa_news_view = 0x7f04009e;
        public static final int news_item = 0x7f04009f;
        public static final int popup_reward = 0x7f0400a0;
        public static final int progress_view = 0x7f0400a1;
        public static final int progress_web_view = 0x7f0400a2;
    }

    public static final class mipmap {
        public static final int ic_add = 0x7f030000;
        public static final int ic_app = 0x7f030001;
        public static final int ic_arrow_down_gray = 0x7f030002;
        public static final int ic_arrow_up = 0x7f030003;
        public static final int ic_arrow_up_white = 0x7f030004;
        public static final int ic_comment_left = 0x7f030005;
        public static final int ic_comment_right = 0x7f030006;
        public static final int ic_decoration_1 = 0x7f030007;
        public static final int ic_dial = 0x7f030008;
        public static final int ic_indicator = 0x7f030009;
        public static final int ic_launcher = 0x7f03000a;
        public static final int ic_money = 0x7f03000b;
        public static final int ic_pay = 0x7f03000c;
        public static final int ic_play = 0x7f03000d;
        public static final int ic_tip_board = 0x7f03000e;
        public static final int icon_microphone_orange = 0x7f03000f;
        public static final int icon_pic_orange = 0x7f030010;
        public static final int icon_video_orange = 0x7f030011;
        public static final int announcement = 0x7f030012;
        public static final int bank = 0x7f030013;
        public static final int community = 0x7f030014;
        public static final int game = 0x7f030015;
        public static final int message = 0x7f030016;
        public static final int share_icon = 0x7f030017;
    }

    public static final class raw {
        public static final int beep = 0x7f060000;
    }

    public static final class menu {
        public static final int menu_bank = 0x7f0e0000;
        public static final int menu_bar_scan = 0x7f0e0001;
        public static final int menu_game_dial = 0x7f0e0002;
        public static final int menu_guess_detail = 0x7f0e0003;
        public static final int menu_main = 0x7f0e0004;
        public static final int menu_media_recorder = 0x7f0e0005;
        public static final int menu_my_account = 0x7f0e0006;
        public static final int menu_nickname = 0x7f0e0007;
        public static final int menu_password = 0x7f0e0008;
        public static final int menu_recharge = 0x7f0e0009;
        public static final int menu_red_show_place = 0x7f0e000a;
        public static final int menu_task = 0x7f0e000b;
        public static final int menu_transfer_out = 0x7f0e000c;
        public static final int menu_transfer_to = 0x7f0e000d;
        public static final int menu_web_view = 0x7f0e000e;
        public static final int menu_withdraw = 0x7f0e000f;
    }

    /**
     * 自动生成，不要修改！
     */
    public static final class anim {
        /**
         * Every animation id shares the 0x7f05 prefix; only the low entry index changes, counting up
         * from 0x0000 in the order listed.
         */
        public static final int drop_top_to_bottom=0x7f050000;
        public static final int slide_in_bottom=0x7f050001;
        public static final int slide_in_from_buttom=0x7f050002;
        public static final int slide_out_from_buttom=0x7f050003;
        public static final int slide_out_top=0x7f050004;
        public static final int umeng_socialize_fade_in=0x7f050005;
        public static final int umeng_socialize_fade_out=0x7f050006;
        public static final int umeng_socialize_shareboard_animation_in=0x7f050007;
        public static final int umeng_socialize_shareboard_animation_out=0x7f050008;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f050009;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f05000a;
        public static final int slide_in_up=0x7f05000b;
        public static final int slide_out_up=0x7f05000c;
    }

    /**
     * 自动生成，不要修改！
     */
    public static final class array {
        /**
         * This is the only array entry, so its entry index is 0x0000.
         */
        public static final int red_show_place=0x7f090000;
    }

    /**
     * 自动生成，不要修改！
     */
    public static final class attr {
        /**
         * Attribute ids share the prefix 0x7f01; the low part numbers the eight attributes from 0x0000
         * to 0x0007.
         */
        public static final int imageAspectRatioAdjust=0x7f010000;
        public static final int imageAspectRatio=0x7f010001;
        public static final int circleCrop=0x7f010002;
        public static final int textLeft=0x7f010003;
        public static final int textRight=0x7f010004;
        public static final int border_thickness=0x7f010005;
        public static final int border_inside_color=0x7f010006;
        public static final int border_outside_color=0x7f010007;
    }

    /**
     * 自动生成，不要修改！
     */
    public static final class color {
        /** 黑色 */
        public static final int black=0x7f0a0000;
        /**
         * These are final compile-time constants, so Java inlines them into callers; changing an id
         * without recompiling every user leaves the old number in place.
         */
        public static final int black1=0x7f0a0001;
        public static final int black2=0x7f0a0002;
        public static final int black3=0x7f0a0003;
        /** 蓝色主题色 */
        public static final int blue=0x7f0a0004;
        public static final int blue_sub_list_item=0x7f0a0005;
        /** 强调色 */
        public static final int colorAccent=0x7f0a0006;
        /** 主题色 */
        public static final int colorPrimary=0x7f0a0007;
        public static final int colorPrimaryDark=0x7f0a0008;
        /**
         * Example: 0x7f0a0009 splits into package 0x7f, type 0x0a and entry 0x0009, the tenth color
         * here.
         */
        public static final int common_action_bar_splitter=0x7f0a0009;
        public static final int common_signin_btn_dark_text_default=0x7f0a000a;
        public static final int common_signin_btn_dark_text_disabled=0x7f0a000b;
        public static final int common_signin_btn_dark_text_focused=0x7f0a000c;
        public static final int common_signin_btn_dark_text_pressed=0x7f0a000d;
        public static final int common_signin_btn_default_background=0x7f0a000e;
        public static final int common_signin_btn_light_text_default=0x7f0a000f;
        public static final int common_signin_btn_light_text_disabled=0x7f0a0010;
        public static final int common_signin_btn_light_text_focused=0x7f0a0011;
        public static final int common_signin_btn_light_text_pressed=0x7f0a0012;
        /** 灰色 */
        public static final int gray=0x7f0a0013;
        /** 底层背景色 */
        public static final int gray_bg=0x7f0a0014;
        /** 头像上默认的背景色 */
        public static final int gray_bg_headpic=0x7f0a0015;
        /** 灰色默认 */
        public static final int gray_default=0x7f0a0016;
        /**
         * 不同背景、不同特质的分隔线
         */
        public static final int gray_divider=0x7f0a0017;
        /** 较深的灰色文字 */
        public static final int gray_tv_darker=0x7f0a0018;
        /** 深灰色文字 */
        public static final int gray_tv_headline=0x7f0a0019;
        /** 浅灰色提示性文字 */
        public static final int gray_tv_hint=0x7f0a001a;
        /** 深灰色文字 */
        public static final int gray_tv_primary=0x7f0a001b;
        /** 浅灰色文字 */
        public static final int gray_tv_secondary=0x7f0a001c;
        public static final int green1=0x7f0a001d;
        public static final int green2=0x7f0a001e;
        public static final int green3=0x7f0a001f;
        /** 橙色 */
        public static final int orange=0x7f0a0020;
        /** orange myAccount_bg */
        public static final int orange_myAccount_bg=0x7f0a0021;
        /**
         * Ids can change when resources change, so store the resource name rather than this number
         * when a choice must outlive the build.
         */
        public static final int red=0x7f0a0022;
        public static final int tb_munion_item_force=0x7f0a0023;
        /** 暗蓝色强调色 */
        public static final int theme=0x7f0a0024;
        public static final int theme_secondary=0x7f0a0025;
        /** 透明色 */
        public static final int transparent=0x7f0a0026;
        /** 透明到黑色的渐变背景 */
        public static final int transparent_bg=0x7f0a0027;
        /** 透明色背景的 */
        public static final int transparent_bg_tinge=0x7f0a0028;
        /**
         * The umeng_socialize entries form one block of thirteen consecutive ids, 0x29 to 0x35.
         */
        public static final int umeng_socialize_color_group=0x7f0a0029;
        public static final int umeng_socialize_comments_bg=0x7f0a002a;
        public static final int umeng_socialize_divider=0x7f0a002b;
        public static final int umeng_socialize_edit_bg=0x7f0a002c;
        public static final int umeng_socialize_grid_divider_line=0x7f0a002d;
        public static final int umeng_socialize_list_item_bgcolor=0x7f0a002e;
        public static final int umeng_socialize_list_item_textcolor=0x7f0a002f;
        public static final int umeng_socialize_text_friends_list=0x7f0a0030;
        public static final int umeng_socialize_text_share_content=0x7f0a0031;
        public static final int umeng_socialize_text_time=0x7f0a0032;
        public static final int umeng_socialize_text_title=0x7f0a0033;
        public static final int umeng_socialize_text_ucenter=0x7f0a0034;
        public static final int umeng_socialize_ucenter_bg=0x7f0a0035;
        /** 白色 */
        public static final int white=0x7f0a0036;
        /** banner滑动点的颜色 */
        public static final int white_banner_dot_uncheck=0x7f0a0037;
        /**
         * These two break the alphabetical order above yet take the next indices, 0x38 and 0x39, so
         * the index follows listing order, not name.
         */
        public static final int common_signin_btn_text_dark=0x7f0a0038;
        public static final int common_signin_btn_text_light=0x7f0a0039;
        public static final int chat_bg_color=0x7f0a003a;
        public static final int chat_lost_bg_color=0x7f0a003b;
        public static final int exchange_yellow=0x7f0a003c;
        public static final int green=0x7f0a003d;
        public static final int highlight_text=0x7f0a003e;
        public static final int historyChartGridColor=0x7f0a003f;
        public static final int historyChartMinValueColor=0x7f0a0040;
        public static final int main_red=0x7f0a0041;
        public static final int rich_red=0x7f0a0042;
        public static final int transaction_content=0x7f0a0043;
        public static final int tab_text=0x7f0a0044;
        public static final int game_one_bg=0x7f0a0045;
        public static final int game_one_gold=0x7f0a0046;
        public static final int game_one_gray=0x7f0a0047;
        public static final int game_one_shade=0x7f0a0048;
    }

    /**
     * 自动生成，不要修改！
     */
    public static final class dimen {
        /** 布局左右间隔 */
        public static final int activity_horizontal_margin=0x7f070000;
        /** 布局上下间隔 */
        public static final int activity_vertical_margin=0x7f070001;
        /**
         * duration1 and duration2 are dimension resources, so they are read through the dimension
         * lookups, not as plain integers.
         */
        public static final int duration1=0x7f070002;
        public static final int duration2=0x7f070003;
        /**
         * 		***************字体设置***************  按钮字体大小
         */
        public static final int font_btn_huge=0x7f070004;
        /**
         * The font_btn sizes take 0x04 to 0x07; adding a dimension can renumber later ids in this type
         * on the next build.
         */
        public static final int font_btn_large=0x7f070005;
        public static final int font_btn_normal=0x7f070006;
        public static final int font_btn_small=0x7f070007;
        public static final int font_large=0x7f070008;
        /** 菜单字体大小 */
        public static final int font_menu=0x7f070009;
        public static final int font_normal=0x7f07000a;
        /** 比较小的文字，可做底部的annotation等 */
        public static final int font_small=0x7f07000b;
        /** 超小字体 */
        public static final int font_tiny=0x7f07000c;
        public static final int font_tip=0x7f07000d;
        public static final int font_title_huge=0x7f07000e;
        public static final int font_title_large=0x7f07000f;
        public static final int font_title_normal=0x7f070010;
        /**
         * 		***************长度设置**************
         * 标准actionBar高度
         */
        public static final int height_actionBar=0x7f070011;
        /** 登陆界面头像的高度高 */
        public static final int height_headPic_login=0x7f070012;
        /** scrollView中嵌套recyclerView的recyclerView的高度（height是必须w_c） */
        public static final int height_rGroup=0x7f070013;
        /** radioGroup高度 */
        public static final int height_radioGroup=0x7f070014;
        /** 一般的seekBar的高度 */
        public static final int height_seekBar=0x7f070015;
        /** Tab标签高度 */
        public static final int height_tab=0x7f070016;
        /** textView标准高度 */
        public static final int height_tv_normal=0x7f070017;
        public static final int height_tv_redPacket_password=0x7f070018;
        /** 	***************距离设置*************** 特大间距 */
        public static final int margin_huge=0x7f070019;
        public static final int margin_large=0x7f07001a;
        public static final int margin_left_password_share=0x7f07001b;
        public static final int margin_ll_redPacket_password_bottom=0x7f07001c;
        public static final int margin_ll_redPacket_password_top=0x7f07001d;
        /**
         * margin_normal comes after the margin_ll entries because ids run in listing order, not by
         * size.
         */
        public static final int margin_normal=0x7f07001e;
        /** 输入框上面的间隔 */
        public static final int margin_radioGroup=0x7f07001f;
        /** timedSwitch的靠右边的Margin */
        public static final int margin_right_password_share=0x7f070020;
        public static final int margin_small=0x7f070021;
        /** 超小间距 */
        public static final int margin_tiny=0x7f070022;
        public static final int margin_top_password_share=0x7f070023;
        /** 口令分享上面的描边没高度 */
        public static final int margin_top_password_share_wit_des=0x7f070024;
        /** 标题文字左边的间距 */
        public static final int margin_tv_redPacket_password=0x7f070025;
        /** 文字+文字之间的间隔 */
        public static final int space_normal=0x7f070026;
        public static final int space_small=0x7f070027;
        /**
         * Because they are constant expressions, these ids can serve as case labels in a switch within
         * this package.
         */
        public static final int width_et_leftDrawable=0x7f070028;
        /** 一般的seekBar的宽度 */
        public static final int width_seekBar=0x7f070029;
        /** 右侧字母的大小 */
        public static final int alphabet_size=0x7f07002a;
        /**
         * The last two entries end at 0x2c, which is 44, so this type holds 45 ids, 0x0000 through
         * 0x002c.
         */
        public static final int umeng_socialize_pad_window_height=0x7f07002b;
        public static final int umeng_socialize_pad_window_width=0x7f07002c;
        public static final int enter_distance=0x7f07002d;
        public static final int enter_duration=0x7f07002e;
    }

    /**
     * Each name maps to the int id that drawable lookups such as Resources.getDrawable and
     * ImageView.setImageResource expect. Every id packs three fields. The top byte 0x7f is the app's
     * package, and the next byte 0x02 is the drawable type in this table. The low 16 bits are the
     * entry index, so one type holds at most 65536 entries. Entries run in ASCII order of their names,
     * with consecutive indexes and no gaps. An id that matches no drawable in the packaged resource
     * table makes those lookups throw Resources.NotFoundException.
     */
    public static final class drawable {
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
        public static final int b1    = 0x7f0201a8;
        public static final int b2    = 0x7f0201a9;
        public static final int b3    = 0x7f0201aa;
        public static final int b4    = 0x7f0201ab;
        public static final int btn_comment_gray    = 0x7f0201ac;
        public static final int btn_comment_red_selector    = 0x7f0201ad;
        public static final int btn_eye_hide    = 0x7f0201ae;
        public static final int btn_eye_show    = 0x7f0201af;
        public static final int defalut_cover_image    = 0x7f0201b0;
        public static final int default_pic    = 0x7f0201b1;
        public static final int edit_text_border_orange    = 0x7f0201b2;
        public static final int flag    = 0x7f0201b3;
        public static final int game2    = 0x7f0201b4;
        public static final int happy    = 0x7f0201b5;
        public static final int ic_pause    = 0x7f0201b6;
        public static final int icon    = 0x7f0201b7;
        public static final int image_sign_tip    = 0x7f0201b8;
        public static final int image_sign_tip_success    = 0x7f0201b9;
        public static final int leftsign    = 0x7f0201ba;
        public static final int monot    = 0x7f0201bb;
        public static final int radio_option    = 0x7f0201bc;
        public static final int rightsign    = 0x7f0201bd;
        public static final int rp_option_item_bg    = 0x7f0201be;
        public static final int rp_pause    = 0x7f0201bf;
        public static final int rp_play    = 0x7f0201c0;
        public static final int rp_sel_other_normal    = 0x7f0201c1;
        public static final int rp_sel_recommand_selected    = 0x7f0201c2;
        public static final int sad    = 0x7f0201c3;
        public static final int shape_green    = 0x7f0201c4;
        public static final int shape_orange    = 0x7f0201c5;
        public static final int sign_coin_0    = 0x7f0201c6;
        public static final int userpoint    = 0x7f0201c7;
        public static final int rp_sel_other_selected    = 0x7f0201c8;
        public static final int rp_sel_recommand_normal    = 0x7f0201c9;
        public static final int img_game_one_wheel    = 0x7f0201ca;
    }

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
    public static final class id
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
        public static final int ConfirmuserImage = 2131428058;
        public static final int about = 2131428059;
        public static final int about_view = 2131428060;
        public static final int account_input = 2131428061;
        public static final int actionButton = 2131428062;
        public static final int action_back = 2131428063;
        public static final int action_logout = 2131428064;
        public static final int action_refresh = 2131428065;
        public static final int activity_cover_image = 2131428066;
        public static final int activity_share_bitmap_bg = 2131428067;
        public static final int activity_share_bitmap_layout = 2131428068;
        public static final int activity_share_description_bg = 2131428069;
        public static final int activity_share_description_layout = 2131428070;
        public static final int activity_share_q_description = 2131428071;
        public static final int activity_share_save = 2131428072;
        public static final int amountText = 2131428073;
        public static final int amount_input = 2131428074;
        public static final int analyze_icon = 2131428075;
        public static final int avatarIcon = 2131428076;
        public static final int avatarView = 2131428077;
        public static final int avatar_icon = 2131428078;
        public static final int backButton = 2131428079;
        public static final int back_button = 2131428080;
        public static final int background = 2131428081;
        public static final int badgeIcon = 2131428082;
        public static final int balance = 2131428083;
        public static final int balance_text = 2131428084;
        public static final int bet = 2131428085;
        public static final int bet_panel = 2131428086;
        public static final int bigMarker = 2131428087;
        public static final int blocks_GameView = 2131428088;
        public static final int bottom_view = 2131428089;
        public static final int bsv_banner = 2131428090;
        public static final int bt_back = 2131428091;
        public static final int btn_back = 2131428092;
        public static final int btn_close = 2131428093;
        public static final int btn_confirm = 2131428094;
        public static final int btn_game_close = 2131428095;
        public static final int btn_help = 2131428096;
        public static final int btn_out = 2131428097;
        public static final int btn_start = 2131428098;
        public static final int btn_to = 2131428099;
        public static final int bubble_0 = 2131428100;
        public static final int bubble_1 = 2131428101;
        public static final int bubble_2 = 2131428102;
        public static final int bubble_3 = 2131428103;
        public static final int bubble_4 = 2131428104;
        public static final int bubble_5 = 2131428105;
        public static final int bubble_6 = 2131428106;
        public static final int bubble_7 = 2131428107;
        public static final int button_go_back = 2131428108;
        public static final int button_submit = 2131428109;
        public static final int cancel = 2131428110;
        public static final int cancel_button = 2131428111;
        public static final int code = 2131428112;
        public static final int collect_button = 2131428113;
        public static final int collect_win_text = 2131428114;
        public static final int confirm = 2131428115;
        public static final int confirm_button = 2131428116;
        public static final int container = 2131428117;
        public static final int controller_current_time = 2131428118;
        public static final int controller_duration_time = 2131428119;
        public static final int controller_progress = 2131428120;
        public static final int controller_table_status = 2131428121;
        public static final int count = 2131428122;
        public static final int coverImage = 2131428123;
        public static final int currency_table = 2131428124;
        public static final int current = 2131428125;
        public static final int date_view = 2131428126;
        public static final int decrement_button = 2131428127;
        public static final int description = 2131428128;
        public static final int duration = 2131428129;
        public static final int emptyView = 2131428130;
        public static final int fadeLayout = 2131428131;
        public static final int finishedTab = 2131428132;
        public static final int front_menu_1 = 2131428133;
        public static final int front_menu_2 = 2131428134;
        public static final int front_menu_3 = 2131428135;
        public static final int fullScreenButton = 2131428136;
        public static final int game_left_view = 2131428137;
        public static final int game_one_corona_view = 2131428138;
        public static final int game_right_view = 2131428139;
        public static final int game_top_layout = 2131428140;
        public static final int gamehistory = 2131428141;
        public static final int gif_container = 2131428142;
        public static final int go_back = 2131428143;
        public static final int group_count = 2131428144;
        public static final int homeTab = 2131428145;
        public static final int ib_account = 2131428146;
        public static final int ib_scan = 2131428147;
        public static final int icon_image = 2131428148;
        public static final int image_avatar = 2131428149;
        public static final int image_close = 2131428150;
        public static final int image_close1 = 2131428151;
        public static final int increment_button = 2131428152;
        public static final int info_button = 2131428153;
        public static final int input = 2131428154;
        public static final int isDone = 2131428155;
        public static final int item_note = 2131428156;
        public static final int item_toggle = 2131428157;
        public static final int iv_emptyview = 2131428158;
        public static final int iv_title_back = 2131428159;
        public static final int join_container = 2131428160;
        public static final int label = 2131428161;
        public static final int label_2 = 2131428162;
        public static final int label_balance = 2131428163;
        public static final int label_view = 2131428164;
        public static final int last_award_view = 2131428165;
        public static final int layout_capture_crop_view = 2131428166;
        public static final int layout_preview = 2131428167;
        public static final int left_button = 2131428168;
        public static final int left_text = 2131428169;
        public static final int lineChart = 2131428170;
        public static final int list = 2131428171;
        public static final int listContainer = 2131428172;
        public static final int ll_game_1 = 2131428173;
        public static final int ll_game_2 = 2131428174;
        public static final int ll_game_3 = 2131428175;
        public static final int ll_main_actionbar = 2131428176;
        public static final int loading_gif = 2131428177;
        public static final int login = 2131428178;
        public static final int logout = 2131428179;
        public static final int lottery_order_amount = 2131428180;
        public static final int luckyMarker = 2131428181;
        public static final int luckyNumber = 2131428182;
        public static final int lv_list = 2131428183;
        public static final int lv_seek_bar = 2131428184;
        public static final int mailboxTab = 2131428185;
        public static final int max_badge = 2131428186;
        public static final int mediaControl = 2131428187;
        public static final int menu_close = 2131428188;
        public static final int menu_text = 2131428189;
        public static final int messageList = 2131428190;
        public static final int name = 2131428191;
        public static final int news = 2131428192;
        public static final int news_date = 2131428193;
        public static final int news_icon = 2131428194;
        public static final int news_title = 2131428195;
        public static final int news_type = 2131428196;
        public static final int nickname = 2131428197;
        public static final int nickname_input = 2131428198;
        public static final int nickname_label = 2131428199;
        public static final int nickname_submit = 2131428200;
        public static final int ntv_news = 2131428201;
        public static final int ok_button = 2131428202;
        public static final int orderID = 2131428203;
        public static final int order_time = 2131428204;
        public static final int order_title = 2131428205;
        public static final int panelLayout = 2131428206;
        public static final int panel_layout = 2131428207;
        public static final int panel_toggle = 2131428208;
        public static final int participantList = 2131428209;
        public static final int password_seek_reward_list = 2131428210;
        public static final int password_seek_share_button = 2131428211;
        public static final int phone = 2131428212;
        public static final int photo_mode_back = 2131428213;
        public static final int photo_mode_select = 2131428214;
        public static final int photo_mode_take_photo = 2131428215;
        public static final int picker = 2131428216;
        public static final int pie_view = 2131428217;
        public static final int plate_back = 2131428218;
        public static final int playControl = 2131428219;
        public static final int player_card_0 = 2131428220;
        public static final int player_card_1 = 2131428221;
        public static final int player_card_2 = 2131428222;
        public static final int player_card_3 = 2131428223;
        public static final int player_card_4 = 2131428224;
        public static final int player_card_5 = 2131428225;
        public static final int player_card_6 = 2131428226;
        public static final int player_card_7 = 2131428227;
        public static final int player_list = 2131428228;
        public static final int player_name = 2131428229;
        public static final int player_score = 2131428230;
        public static final int previewHolder = 2131428231;
        public static final int previewLayout = 2131428232;
        public static final int prize_num = 2131428233;
        public static final int progressWebView = 2131428234;
        public static final int progressbar = 2131428235;
        public static final int publisherAvatar = 2131428236;
        public static final int radio_10 = 2131428237;
        public static final int radio_100 = 2131428238;
        public static final int radio_20 = 2131428239;
        public static final int radio_50 = 2131428240;
        public static final int radio_btn_done = 2131428241;
        public static final int radio_btn_undo = 2131428242;
        public static final int radioplayer_back = 2131428243;
        public static final int radiorecorder_preview_container = 2131428244;
        public static final int radiorecorder_preview_layout = 2131428245;
        public static final int radiorecorder_record_area = 2131428246;
        public static final int radiorecorder_status = 2131428247;
        public static final int radiorecorder_tip = 2131428248;
        public static final int rate_view = 2131428249;
        public static final int rb_bank_fragment = 2131428250;
        public static final int rb_chat_fragment = 2131428251;
        public static final int rb_password_fragment = 2131428252;
        public static final int rb_task_fragment = 2131428253;
        public static final int real_name_input = 2131428254;
        public static final int recharge = 2131428255;
        public static final int recharge_amount = 2131428256;
        public static final int recharge_other = 2131428257;
        public static final int recharge_other_select = 2131428258;
        public static final int recharge_pay = 2131428259;
        public static final int recharge_recommand = 2131428260;
        public static final int recharge_recommand_select = 2131428261;
        public static final int recordButton = 2131428262;
        public static final int recordList = 2131428263;
        public static final int recordProgress = 2131428264;
        public static final int red_amount = 2131428265;
        public static final int red_count = 2131428266;
        public static final int red_pack_amount = 2131428267;
        public static final int red_pack_image = 2131428268;
        public static final int red_pack_result_close_button = 2131428269;
        public static final int red_pack_tip = 2131428270;
        public static final int red_packet_amount = 2131428271;
        public static final int red_packet_button = 2131428272;
        public static final int red_packet_count = 2131428273;
        public static final int red_packet_description_layout = 2131428274;
        public static final int red_packet_password = 2131428275;
        public static final int red_packet_password_description_input = 2131428276;
        public static final int red_packet_password_description_label = 2131428277;
        public static final int red_packet_password_description_toggle = 2131428278;
        public static final int red_packet_set_time_picker = 2131428279;
        public static final int red_packet_set_time_yes_button = 2131428280;
        public static final int red_packet_time = 2131428281;
        public static final int red_packet_title = 2131428282;
        public static final int red_packet_user_head = 2131428283;
        public static final int red_packet_user_name = 2131428284;
        public static final int redpacket_award = 2131428285;
        public static final int redpacket_back = 2131428286;
        public static final int redpacket_count_input = 2131428287;
        public static final int redpacket_option_10 = 2131428288;
        public static final int redpacket_option_20 = 2131428289;
        public static final int redpacket_option_50 = 2131428290;
        public static final int refreshLayout = 2131428291;
        public static final int resolution = 2131428292;
        public static final int reward = 2131428293;
        public static final int rg_indicator = 2131428294;
        public static final int rg_task_tab = 2131428295;
        public static final int right_button = 2131428296;
        public static final int right_text = 2131428297;
        public static final int rlt_layout_share_description = 2131428298;
        public static final int rlt_layout_share_text = 2131428299;
        public static final int ruleLabel = 2131428300;
        public static final int rule_label = 2131428301;
        public static final int runningTab = 2131428302;
        public static final int savingTab = 2131428303;
        public static final int seek_bar = 2131428304;
        public static final int seekbar = 2131428305;
        public static final int sendCode = 2131428306;
        public static final int send_code_button = 2131428307;
        public static final int share = 2131428308;
        public static final int shareImage = 2131428309;
        public static final int slideLayout = 2131428310;
        public static final int smallMarker = 2131428311;
        public static final int statusText = 2131428312;
        public static final int submit_button = 2131428313;
        public static final int subtitleText = 2131428314;
        public static final int surfaceview = 2131428315;
        public static final int tCountDown = 2131428316;
        public static final int tTaskCreateTime = 2131428317;
        public static final int tUserAvatar = 2131428318;
        public static final int tUserName = 2131428319;
        public static final int tabGroup = 2131428320;
        public static final int taskJoin = 2131428321;
        public static final int taskMore = 2131428322;
        public static final int task_award = 2131428323;
        public static final int task_checkbox = 2131428324;
        public static final int task_go_back = 2131428325;
        public static final int task_join_count = 2131428326;
        public static final int task_title = 2131428327;
        public static final int task_user_icon = 2131428328;
        public static final int task_user_nick = 2131428329;
        public static final int textDescription = 2131428330;
        public static final int text_rule = 2131428331;
        public static final int text_view = 2131428332;
        public static final int time = 2131428333;
        public static final int time_cancel_button = 2131428334;
        public static final int timerTab = 2131428335;
        public static final int titleText = 2131428336;
        public static final int title_bar = 2131428337;
        public static final int title_view = 2131428338;
        public static final int toolbar = 2131428339;
        public static final int toolbar_back = 2131428340;
        public static final int toolbar_submit = 2131428341;
        public static final int toolbar_title = 2131428342;
        public static final int top_view = 2131428343;
        public static final int total_award_view = 2131428344;
        public static final int total_funds_view = 2131428345;
        public static final int transfer_to_balance = 2131428346;
        public static final int transfer_to_input = 2131428347;
        public static final int tv_cell1 = 2131428348;
        public static final int tv_cell10 = 2131428349;
        public static final int tv_cell2 = 2131428350;
        public static final int tv_cell3 = 2131428351;
        public static final int tv_cell4 = 2131428352;
        public static final int tv_cell5 = 2131428353;
        public static final int tv_cell6 = 2131428354;
        public static final int tv_cell7 = 2131428355;
        public static final int tv_cell8 = 2131428356;
        public static final int tv_cell9 = 2131428357;
        public static final int tv_center = 2131428358;
        public static final int tv_hint = 2131428359;
        public static final int tv_label0 = 2131428360;
        public static final int tv_label2 = 2131428361;
        public static final int tv_label3 = 2131428362;
        public static final int tv_label_1 = 2131428363;
        public static final int tv_number = 2131428364;
        public static final int tv_title_rule = 2131428365;
        public static final int tv_value = 2131428366;
        public static final int type = 2131428367;
        public static final int user_avatar = 2131428368;
        public static final int user_award = 2131428369;
        public static final int user_date = 2131428370;
        public static final int user_nick = 2131428371;
        public static final int uuid = 2131428372;
        public static final int v = 2131428373;
        public static final int verify_code_input = 2131428374;
        public static final int viewPager = 2131428375;
        public static final int view_flipper = 2131428376;
        public static final int view_picture_back_button = 2131428377;
        public static final int view_picture_save_button = 2131428378;
        public static final int view_picture_view = 2131428379;
        public static final int view_sign_1 = 2131428380;
        public static final int view_sign_2 = 2131428381;
        public static final int view_signed_1 = 2131428382;
        public static final int view_signed_2 = 2131428383;
        public static final int vip_icon = 2131428384;
        public static final int vp_guide = 2131428385;
        public static final int wait_panel = 2131428386;
        public static final int web_view = 2131428387;
        public static final int wheelImage = 2131428388;
        public static final int withdraw = 2131428389;
    }

    public static final class integer {
        /**
         * Type byte 0x0c marks integers in this table; entry index zero.
         */
        public static final int google_play_services_version = 0x7f0c0000;
    }

    /**
     * Ids of string resources, for Resources.getString and similar calls. Across all 287 fields the
     * values run from 2131230720 to 2131231006 with no gap and no repeat. The resource build assigns
     * them, so a hand-edited value makes lookups fail or return another string. These are compile-time
     * constants, so classes that use them copy the number in when compiled. A value changed here
     * without recompiling those classes leaves them holding the old id.
     */
    public static final class string {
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
        public static final int get_sms_code = 2131231007;
        public static final int official_phone_number = 2131231008;
    }

    /**
     * Style ids from 0x7f0d0000 to 0x7f0d0028, one per field with no gap. Like the string ids, they
     * are compile-time constants that get copied into callers. They must stay as the resource build
     * assigned them.
     */
    public static final class style {
        public static final int ActionBarTitle = 0x7f0d0000;
        public static final int AppTheme = 0x7f0d0001;
        public static final int DefaultActionBar = 0x7f0d0002;
        public static final int DialogStyleBottom = 0x7f0d0003;
        public static final int FullScreenNoWindowAppTheme = 0x7f0d0004;
        public static final int MenuTextStyle = 0x7f0d0005;
        public static final int NoWindowAppTheme = 0x7f0d0006;
        public static final int Theme_Light_NoActionBar_FullScreen = 0x7f0d0007;
        public static final int Theme_UMDefault = 0x7f0d0008;
        public static final int Theme_UMDialog = 0x7f0d0009;
        public static final int TransActionBarStyle = 0x7f0d000a;
        public static final int TransActionBarTheme = 0x7f0d000b;
        /**
         * Names are sorted by character code, so lowercase names follow all the uppercase ones, and
         * the ids follow that same order.
         */
        public static final int anim_slide_from_buttom = 0x7f0d000c;
        public static final int banner_dot = 0x7f0d000d;
        public static final int btn_function_theme = 0x7f0d000e;
        public static final int btn_transfer = 0x7f0d000f;
        public static final int btn_without_bg = 0x7f0d0010;
        public static final int dialog_rounded = 0x7f0d0011;
        public static final int et_inputEt = 0x7f0d0012;
        public static final int guide_dot = 0x7f0d0013;
        public static final int iv_inputEt = 0x7f0d0014;
        public static final int line_divider = 0x7f0d0015;
        public static final int line_divider_vertical = 0x7f0d0016;
        public static final int line_horizontal_inputEt = 0x7f0d0017;
        public static final int ll_inputEt = 0x7f0d0018;
        public static final int password_red_packet_dialog = 0x7f0d0019;
        public static final int rb_home = 0x7f0d001a;
        public static final int rb_tab_normal = 0x7f0d001b;
        public static final int rb_tab_underline = 0x7f0d001c;
        public static final int shape_ball = 0x7f0d001d;
        public static final int umeng_socialize_action_bar_item_im = 0x7f0d001e;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0d001f;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0d0020;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f0d0021;
        public static final int umeng_socialize_dialog_animations = 0x7f0d0022;
        public static final int umeng_socialize_divider = 0x7f0d0023;
        public static final int umeng_socialize_edit_padding = 0x7f0d0024;
        public static final int umeng_socialize_list_item = 0x7f0d0025;
        public static final int umeng_socialize_popup_dialog = 0x7f0d0026;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f0d0027;
        public static final int umeng_socialize_shareboard_animation = 0x7f0d0028;
        public static final int MMTheme_DataSheet = 0x7f0d0029;
        public static final int MyDialog = 0x7f0d002a;
        public static final int MyDialogStyleBottom = 0x7f0d002b;
        public static final int PopupAnimBottom = 0x7f0d002c;
        public static final int dialog = 0x7f0d002d;
        public static final int dialog2 = 0x7f0d002e;
        public static final int GameTile = 0x7f0d002f;
        public static final int HomeTab = 0x7f0d0030;
        public static final int WalletBack = 0x7f0d0031;
        public static final int WalletSubmit = 0x7f0d0032;
        public static final int WalletTitle = 0x7f0d0033;
        public static final int WalletTitleBar = 0x7f0d0034;
        public static final int RewardOption = 0x7f0d0035;
        public static final int TaskMenuItem = 0x7f0d0036;
        public static final int GameOneChip = 0x7f0d0037;
        public static final int GameOneResult = 0x7f0d0038;
    }

    public static final class styleable {
        /**
         * Empty array; it has no index constants.
         */
        public static final int[] GifImageView = {};
        /**
         * Each LoadingImageView_* constant below indexes into this array. For example, circleCrop = 2
         * is the third element. Reordering the array means updating those indexes.
         */
        public static final int[] LoadingImageView = {2130771968, 2130771969, 2130771970};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] MyRadioGroupView = {2130771971, 2130771972};
        public static final int MyRadioGroupView_textLeft = 0;
        public static final int MyRadioGroupView_textRight = 1;
        public static final int[] RoundedImageView = {2130771973, 2130771974, 2130771975};
        public static final int RoundedImageView_border_inside_color = 1;
        public static final int RoundedImageView_border_outside_color = 2;
        public static final int RoundedImageView_border_thickness = 0;

        public styleable() {
        }
    }
}
