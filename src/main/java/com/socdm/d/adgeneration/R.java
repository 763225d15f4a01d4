package com.socdm.d.adgeneration;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static final int adg_native_ad_template_banner_cta = 2131034112;
        public static final int adg_native_ad_template_rect_cta = 2131034113;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adg_native_ad_template_banner_view = 2131099686;
        public static final int adg_native_ad_template_banner_view_cta_text = 2131099687;
        public static final int adg_native_ad_template_banner_view_media_container = 2131099688;
        public static final int adg_native_ad_template_banner_view_sponsored = 2131099689;
        public static final int adg_native_ad_template_banner_view_title = 2131099690;
        public static final int adg_native_ad_template_rect_view = 2131099691;
        public static final int adg_native_ad_template_rect_view_cta_text = 2131099692;
        public static final int adg_native_ad_template_rect_view_media_container = 2131099693;
        public static final int adg_native_ad_template_rect_view_sponsored = 2131099694;
        public static final int adg_native_ad_template_rect_view_title = 2131099695;

        private id() {
        }
    }

    public static final class layout {
        public static final int adg_native_ad_template_banner_view = 2131230720;
        public static final int adg_native_ad_template_rect_view = 2131230721;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131361792;

        private string() {
        }
    }
}
