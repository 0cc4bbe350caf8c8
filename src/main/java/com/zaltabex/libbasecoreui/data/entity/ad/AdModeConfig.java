/*
 * Gson data holder for the ad mode settings, filled by reflection from JSON keys that match the
 * snake_case field names. The top-level type selects the mode, and each nested SubConfig carries
 * the numbers for one ad kind, click function or pay. Apart from SubConfig.setFirst_click, the
 * classes expose only getters. Both toString methods concatenate every field for logging, and
 * absent sub-configs print as null.
 */
package com.zaltabex.libbasecoreui.data.entity.ad;

import com.google.gson.annotations.SerializedName;

/**
 * The ad mode of the v4 switches (the "mode" object): type 0 safe, 1 normal, 2 strong; one
 * sub-config per ad kind, per click function and for pay. A missing sub-config stays null, and
 * AdShowHelper then uses its defaults.
 */
public class AdModeConfig {
    /**
     * type is a boxed Integer, so a missing key leaves it null rather than 0, and any caller that
     * unboxes it must handle null.
     */
    private Integer type;
    /**
     * Only _switch carries a SerializedName, so every other field name must equal its JSON key
     * exactly; renaming a field silently drops its value on parse.
     */
    private SubConfig open_screen;
    private SubConfig insert_screen_half;
    private SubConfig insert_screen_full;
    private SubConfig excitation;
    private SubConfig information;
    private SubConfig banner;
    private SubConfig click_model_function1;
    private SubConfig click_model_function2;
    private SubConfig click_model_function3;
    private SubConfig click_model_function4;
    private SubConfig click_model_function5;
    private SubConfig pay_model;

    public Integer getType() {
        return type;
    }

    public SubConfig getOpen_screen() {
        return open_screen;
    }

    public SubConfig getInsert_screen_half() {
        return insert_screen_half;
    }

    public SubConfig getInsert_screen_full() {
        return insert_screen_full;
    }

    public SubConfig getExcitation() {
        return excitation;
    }

    public SubConfig getInformation() {
        return information;
    }

    public SubConfig getBanner() {
        return banner;
    }

    public SubConfig getClick_model_function1() {
        return click_model_function1;
    }

    public SubConfig getClick_model_function2() {
        return click_model_function2;
    }

    public SubConfig getClick_model_function3() {
        return click_model_function3;
    }

    public SubConfig getClick_model_function4() {
        return click_model_function4;
    }

    public SubConfig getClick_model_function5() {
        return click_model_function5;
    }

    public SubConfig getPay_model() {
        return pay_model;
    }

    @Override
    public String toString() {
        // Nested SubConfig values appear through their own toString, so one log line shows the
        // whole tree.
        return "AdModeConfig(type=" + type + ", open_screen=" + open_screen + ", insert_screen_half=" + insert_screen_half
                + ", insert_screen_full=" + insert_screen_full + ", excitation=" + excitation + ", information=" + information
                + ", banner=" + banner + ", click_model_function1=" + click_model_function1 + ", click_model_function2=" + click_model_function2
                + ", click_model_function3=" + click_model_function3 + ", click_model_function4=" + click_model_function4
                + ", click_model_function5=" + click_model_function5 + ", pay_model=" + pay_model + ")";
    }

    /**
     * One controller: switch (1 = on), time_interval in seconds for timed ads; ad_type, click_times
     * and first_click for click functions; pay_switch, dialog_switch and dialog_paper for pay.
     */
    public static class SubConfig {
        /**
         * switch is a Java keyword, so the field is named _switch and the annotation maps it back
         * to the "switch" JSON key.
         */
        @SerializedName("switch")
        private int _switch;
        /**
         * These are primitive ints, so a key absent from the JSON reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int time_interval;
        private int ad_type;
        private int click_times;
        private int first_click;
        private int pay_switch;
        private int dialog_switch;
        /**
         * dialog_paper is the only reference field in SubConfig, so it is null when its key is
         * absent.
         */
        private String dialog_paper;

        public int get_switch() {
            return _switch;
        }

        public int getTime_interval() {
            return time_interval;
        }

        public int getAd_type() {
            return ad_type;
        }

        public int getClick_times() {
            return click_times;
        }

        public int getFirst_click() {
            return first_click;
        }

        /**
         * first_click is the only SubConfig value that can change after parsing; the other values
         * change only when the JSON is parsed again.
         */
        public void setFirst_click(int first_click) {
            this.first_click = first_click;
        }

        public int getPay_switch() {
            return pay_switch;
        }

        public int getDialog_switch() {
            return dialog_switch;
        }

        public String getDialog_paper() {
            return dialog_paper;
        }

        @Override
        public String toString() {
            return "SubConfig(switch=" + _switch + ", time_interval=" + time_interval + ", ad_type=" + ad_type
                    + ", click_times=" + click_times + ", first_click=" + first_click + ", pay_switch=" + pay_switch
                    + ", dialog_switch=" + dialog_switch + ", dialog_paper=" + dialog_paper + ")";
        }
    }
}
