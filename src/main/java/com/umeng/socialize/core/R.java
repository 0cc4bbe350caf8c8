package com.umeng.socialize.core;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int umeng_socialize_back_icon = 0x7f080531;
        public static int umeng_socialize_btn_bg = 0x7f080532;
        public static int umeng_socialize_copy = 0x7f080533;
        public static int umeng_socialize_copyurl = 0x7f080534;
        public static int umeng_socialize_delete = 0x7f080535;
        public static int umeng_socialize_edit_bg = 0x7f080536;
        public static int umeng_socialize_menu_default = 0x7f080538;
        public static int umeng_socialize_more = 0x7f080539;
        public static int umeng_socialize_share_music = 0x7f08053a;
        public static int umeng_socialize_share_video = 0x7f08053b;
        public static int umeng_socialize_share_web = 0x7f08053c;
    }

    public static final class id {
        private id() {}

        public static int progress_bar_parent = 0x7f0a0548;
        public static int root = 0x7f0a0579;
        public static int socialize_image_view = 0x7f0a05ba;
        public static int socialize_text_view = 0x7f0a05bb;
        public static int umeng_back = 0x7f0a0803;
        public static int umeng_del = 0x7f0a0804;
        public static int umeng_image_edge = 0x7f0a0805;
        public static int umeng_share_btn = 0x7f0a0806;
        public static int umeng_share_icon = 0x7f0a0807;
        public static int umeng_socialize_follow = 0x7f0a0808;
        public static int umeng_socialize_follow_check = 0x7f0a0809;
        public static int umeng_socialize_share_bottom_area = 0x7f0a080a;
        public static int umeng_socialize_share_edittext = 0x7f0a080b;
        public static int umeng_socialize_share_titlebar = 0x7f0a080c;
        public static int umeng_socialize_share_word_num = 0x7f0a080d;
        public static int umeng_socialize_titlebar = 0x7f0a080e;
        public static int umeng_title = 0x7f0a080f;
        public static int umeng_web_title = 0x7f0a0810;
        public static int webView = 0x7f0a083c;
    }

    public static final class layout {
        private layout() {}

        public static int socialize_share_menu_item = 0x7f0d02dc;
        public static int umeng_socialize_oauth_dialog = 0x7f0d02e1;
        public static int umeng_socialize_share = 0x7f0d02e2;
    }

    public static final class style {
        private style() {}

        public static int Theme_UMDefault = 0x7f1402c5;
        public static int umeng_socialize_popup_dialog = 0x7f1404d5;
    }

    public static final class string {
        private string() {}

        public static int umeng_socialize_sharetodouban = 0x7f130278;
        public static int umeng_socialize_sharetolinkin = 0x7f130279;
        public static int umeng_socialize_sharetorenren = 0x7f13027a;
        public static int umeng_socialize_sharetosina = 0x7f13027b;
        public static int umeng_socialize_sharetotencent = 0x7f13027c;
        public static int umeng_socialize_sharetotwitter = 0x7f13027d;
    }
}
