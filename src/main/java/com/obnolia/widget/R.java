package com.obnolia.widget;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int dp_250;
        public static int dp_320;
        public static int dp_40;
        public static int dp_70;
        public static int widget_margin;

        static {
            dp_250 = 2131099741;
            dp_320 = 2131099742;
            dp_40 = 2131099743;
            dp_70 = 2131099744;
            widget_margin = 2131099792;
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static int note_btn_love_white;
        public static int note_btn_loved;
        public static int note_btn_next_white;
        public static int note_btn_pause_white;
        public static int note_btn_play_white;
        public static int note_btn_pre_white;

        static {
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
        public static int favourite_view;
        public static int image_view;
        public static int next_view;
        public static int play_view;
        public static int previous_view;
        public static int rl;
        public static int test;
        public static int tip_view;
        public static int title_view;

        static {
            bg_view = 2131230798;
            favourite_view = 2131230898;
            image_view = 2131230932;
            next_view = 2131230986;
            play_view = 2131231001;
            previous_view = 2131231004;
            rl = 2131231020;
            test = 2131231091;
            tip_view = 2131231101;
            title_view = 2131231105;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static int music_widget;

        static {
            music_widget = 2131427411;
        }
    }

    public static final class string {
        private string() {
        }

        public static int add_widget;
        public static int bg;
        public static int favourite;
        public static int img;
        public static int next;
        public static int play;
        public static int previous;

        static {
            add_widget = 2131623963;
            bg = 2131623966;
            favourite = 2131624297;
            img = 2131624301;
            next = 2131624303;
            play = 2131624304;
            previous = 2131624305;
        }
    }

    public static final class xml {
        private xml() {
        }

        public static int music_widget_info;

        static {
            music_widget_info = 2131820546;
        }
    }
}
