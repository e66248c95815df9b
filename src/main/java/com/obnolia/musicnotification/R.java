package com.obnolia.musicnotification;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int floating_window_bg;
        public static int icon;
        public static int note_btn_close;
        public static int note_btn_love_white;
        public static int note_btn_loved;
        public static int note_btn_next_white;
        public static int note_btn_pause_white;
        public static int note_btn_play_white;
        public static int note_btn_pre_white;

        static {
            floating_window_bg = 2131165391;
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

    public static final class id {
        private id() {
        }

        public static int bg_view;
        public static int btns_view;
        public static int close_view;
        public static int favourite_view;
        public static int image_view;
        public static int iv_audio;
        public static int layout;
        public static int layout_bottom;
        public static int lock_date;
        public static int lock_root;
        public static int lock_time;
        public static int lyric_view;
        public static int next_view;
        public static int note_close;
        public static int play_view;
        public static int previous_view;
        public static int tip_view;
        public static int title_view;
        public static int tv_audio;
        public static int tv_audio_name;

        static {
            bg_view = 2131230798;
            btns_view = 2131230811;
            close_view = 2131230831;
            favourite_view = 2131230898;
            image_view = 2131230932;
            iv_audio = 2131230939;
            layout = 2131230949;
            layout_bottom = 2131230950;
            lock_date = 2131230969;
            lock_root = 2131230970;
            lock_time = 2131230971;
            lyric_view = 2131230973;
            next_view = 2131230986;
            note_close = 2131230989;
            play_view = 2131231001;
            previous_view = 2131231004;
            tip_view = 2131231101;
            title_view = 2131231105;
            tv_audio = 2131231113;
            tv_audio_name = 2131231114;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_lock;
        public static int floating_window;
        public static int notification_big_layout;
        public static int notification_small_layout;

        static {
            activity_lock = 2131427356;
            floating_window = 2131427398;
            notification_big_layout = 2131427414;
            notification_small_layout = 2131427417;
        }
    }

    public static final class string {
        private string() {
        }

        public static int bg;
        public static int close;
        public static int favourite;
        public static int hint_text;
        public static int img;
        public static int next;
        public static int play;
        public static int previous;
        public static int title_view;

        static {
            bg = 2131623966;
            close = 2131623974;
            favourite = 2131624297;
            hint_text = 2131624298;
            img = 2131624301;
            next = 2131624303;
            play = 2131624304;
            previous = 2131624305;
            title_view = 2131624309;
        }
    }

    public static final class style {
        private style() {
        }

        public static int LockScreenTheme;
        public static int NotificationInfo;
        public static int NotificationTitle;

        static {
            LockScreenTheme = 2131689646;
            NotificationInfo = 2131689647;
            NotificationTitle = 2131689650;
        }
    }
}
