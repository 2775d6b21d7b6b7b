package top.solvevo.android;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f080000;
        private mipmap() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_foreground = 0x7f040006;
        public static int sol_mei_icon = 0x7f040014;
        private drawable() {
        }
    }

    public static final class color {
        public static int icon_background = 0x7f020004;
        private color() {
        }
    }

    public static final class id {
        public static int web_content = 0x7f050050;
        private id() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f090003;
        public static int back = 0x7f090004;
        public static int blocked_link = 0x7f090005;
        public static int brand = 0x7f090006;
        public static int browser = 0x7f090007;
        public static int cancel = 0x7f09000f;
        public static int choose_image = 0x7f090010;
        public static int confirm_reload = 0x7f090011;
        public static int continue_action = 0x7f090012;
        public static int home = 0x7f090013;
        public static int invalid_image = 0x7f090014;
        public static int loading = 0x7f090015;
        public static int local_download = 0x7f090016;
        public static int more = 0x7f090017;
        public static int open_failed = 0x7f090018;
        public static int reload = 0x7f090019;
        public static int renderer_error = 0x7f09001a;
        public static int renderer_error_detail = 0x7f09001b;
        public static int reopen_page = 0x7f09001c;
        public static int retry = 0x7f09001d;
        public static int secure_error = 0x7f09001e;
        public static int secure_error_detail = 0x7f09001f;
        public static int share = 0x7f090020;
        public static int unavailable = 0x7f090022;
        public static int unavailable_detail = 0x7f090023;
        public static int about = 0x7f090000;
        public static int about_message = 0x7f090001;
        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f0a0000;
        private style() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 0x7f0c0000;
        public static int network_security_config = 0x7f0c0001;
        private xml() {
        }
    }
}
