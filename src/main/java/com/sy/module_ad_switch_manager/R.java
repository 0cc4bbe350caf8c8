package com.sy.module_ad_switch_manager;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {

        }

        public static int ivClose = 0x7f0a01af;//R.id.ivClose
        public static int tvTitle = 0x7f0a06ae;//R.id.tvTitle
        public static int tvCancel = 0x7f0a0653;//R.id.tvCancel
        public static int tvAd = 0x7f0a064c;//R.id.tvAd
        public static int tvVip = 0x7f0a06b9;//R.id.tvVip
        public static int constraintLayout = 0x7f0a00cf;//R.id.constraintLayout
        public static int container = 0x7f0a00d2;//R.id.container

    }

    public static final class layout {
        private layout() {

        }

        public static int dialog_incentive_mode_tip = 0x7f0d017e;//R.layout.dialog_incentive_mode_tip
        public static int dialog_popup_config = 0x7f0d0183;//R.layout.dialog_popup_config

    }

    public static final class drawable {
        private drawable() {

        }

        public static int adsm_icon_close = 0x7f080152;//R.drawable.adsm_icon_close
        public static int shape_btn_gradient1 = 0x7f0804f9;//R.drawable.shape_btn_gradient1
        public static int lib_ad_tool_ic_cancel = 0x7f08043d;//R.drawable.lib_ad_tool_ic_cancel
        public static int shape_btn_gradient2 = 0x7f0804fa;//R.drawable.shape_btn_gradient2
        public static int shape_popup_dialog_bg = 0x7f080506;//R.drawable.shape_popup_dialog_bg
    }

    public static final class mipmap {
        private mipmap() {

        }

        public static int adsm_bg_tc = 0x7f100008;//R.mipmap.adsm_bg_tc

    }

    public static final class style {
        private style() {

        }

        public static int StylePopupDialog = 0x7f1401dd;//R.style.StylePopupDialog

    }
}
