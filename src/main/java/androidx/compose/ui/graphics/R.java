package androidx.compose.ui.graphics;

public final class R {

    public static final class id {
        public static int hide_graphics_layer_in_inspector_tag = 0x7f0a0182;

        private id() {
        }
    }

    private R() {
    }
}
