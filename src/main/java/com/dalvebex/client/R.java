package com.dalvebex.client;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int icon;
        public static int note_btn_close;
        public static int note_btn_love_white;
        public static int note_btn_loved;
        public static int note_btn_next_white;
        public static int note_btn_pause_white;
        public static int note_btn_play_white;
        public static int note_btn_pre_white;

        static {
            icon = 2131165398;
            note_btn_close = 2131165406;
            note_btn_love_white = 2131165407;
            note_btn_loved = 2131165408;
            note_btn_next_white = 2131165409;
            note_btn_pause_white = 2131165410;
            note_btn_play_white = 2131165411;
            note_btn_pre_white = 2131165412;
        }
    }

    public static final class string {
        private string() {
        }

        public static int app_name;

        static {
            app_name = 2131623965;
        }
    }

    public static final class style {
        private style() {
        }

        public static int DCloudActivityTheme;
        public static int DCloudTranslucentTheme;

        static {
            DCloudActivityTheme = 2131689636;
            DCloudTranslucentTheme = 2131689639;
        }
    }
}
