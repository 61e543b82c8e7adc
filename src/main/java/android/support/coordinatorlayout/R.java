package android.support.coordinatorlayout;

public final class R {

    public final static class attr {

        public final static int coordinatorLayoutStyle = 0x7f030075;

        public final static int keylines = 0x7f0300c0;

        public final static int statusBarBackground = 0x7f030116;

        public final static int layout_anchor = 0x7f0300c3;

        public final static int layout_anchorGravity = 0x7f0300c4;

        public final static int layout_behavior = 0x7f0300c5;

        public final static int layout_dodgeInsetEdges = 0x7f0300c8;

        public final static int layout_insetEdge = 0x7f0300c9;

        public final static int layout_keyline = 0x7f0300ca;


        public final static int font = 0x7f03009d;

        public final static int fontProviderAuthority = 0x7f03009f;

        public final static int fontProviderCerts = 0x7f0300a0;

        public final static int fontProviderFetchStrategy = 0x7f0300a1;

        public final static int fontProviderFetchTimeout = 0x7f0300a2;

        public final static int fontProviderPackage = 0x7f0300a3;

        public final static int fontProviderQuery = 0x7f0300a4;

        public final static int fontStyle = 0x7f0300a5;

        public final static int fontWeight = 0x7f0300a6;
    }

    public final static class style {

        public final static int TextAppearance_Compat_Notification = 0x7f0c00f2;

        public final static int TextAppearance_Compat_Notification_Info = 0x7f0c00f3;

        public final static int TextAppearance_Compat_Notification_Line2 = 0x7f0c00f5;

        public final static int TextAppearance_Compat_Notification_Time = 0x7f0c00f8;

        public final static int TextAppearance_Compat_Notification_Title = 0x7f0c00fa;

        public final static int Widget_Compat_NotificationActionContainer = 0x7f0c0170;

        public final static int Widget_Compat_NotificationActionText = 0x7f0c0171;

        public final static int Widget_Support_CoordinatorLayout = 0x7f0c017d;
    }

    public static final class styleable {

        public static final int[] CoordinatorLayout = {0x7f0300c0, 0x7f030116};

        public static final int CoordinatorLayout_keylines = 0;

        public static final int CoordinatorLayout_statusBarBackground = 1;

        public static final int[] CoordinatorLayout_Layout = {0x010100b3, 0x7f0300c3, 0x7f0300c4, 0x7f0300c5, 0x7f0300c8, 0x7f0300c9, 0x7f0300ca};

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;

        public static final int CoordinatorLayout_Layout_layout_anchor = 1;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;

        public static final int CoordinatorLayout_Layout_layout_behavior = 3;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;

        public static final int CoordinatorLayout_Layout_layout_keyline = 6;


        public static final int[] FontFamily = {0x7f03009f, 0x7f0300a0, 0x7f0300a1, 0x7f0300a2, 0x7f0300a3, 0x7f0300a4};

        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x7f03009d, 0x7f0300a5, 0x7f0300a6};

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_font = 3;

        public static final int FontFamilyFont_fontStyle = 4;

        public static final int FontFamilyFont_fontWeight = 5;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

    }
}
