package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969167;
        public static int fastScrollHorizontalThumbDrawable = 2130969168;
        public static int fastScrollHorizontalTrackDrawable = 2130969169;
        public static int fastScrollVerticalThumbDrawable = 2130969170;
        public static int fastScrollVerticalTrackDrawable = 2130969171;
        public static int layoutManager = 2130969495;
        public static int recyclerViewStyle = 2130969803;
        public static int reverseLayout = 2130969814;
        public static int spanCount = 2130970097;
        public static int stackFromEnd = 2130970112;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165366;
        public static int fastscroll_margin = 2131165367;
        public static int fastscroll_minimum_range = 2131165368;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165379;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165380;
        public static int item_touch_helper_swipe_escape_velocity = 2131165381;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362211;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969495, 2130969814, 2130970097, 2130970112};

        private styleable() {
        }
    }
}
