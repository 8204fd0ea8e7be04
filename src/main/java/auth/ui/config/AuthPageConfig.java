/*
 * Collects the settings for a login authorization page. AuthPageConfigBuilder starts with defaults
 * in its public fields, and callers change them directly or through addCustomView, setAppPrivacy
 * and setSecondPrivacy. build() then passes the builder to the private AuthPageConfig constructor.
 * That constructor copies the builder's fields one to one and feeds thirteen of them, plus
 * clauseHighlightColor, into an AuthThemeConfig.Builder from the SDK. The copy happens once, so
 * later builder edits to primitive or String fields never reach an already built config, while
 * lists, arrays, drawables and views stay shared by reference. The outer getters only return
 * fields.
 */
package auth.ui.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.LoginClickListener;

import org.json.JSONObject;

import java.util.ArrayList;

import auth.sdk.ui.listener.CustomViewClickListener;
import auth.sdk.ui.widget.CustomViewItem;
import app.util.helper.StringUtils;

/**
 * Because the constructor is private, every instance comes from AuthPageConfigBuilder.build(). The
 * Java zero, false and null defaults of these fields are therefore always overwritten by the
 * builder's values. The fields stay public and writable after construction, so code holding a
 * config can still change them.
 */
public class AuthPageConfig {
    /**
     * Each field here has a same-named builder field with the same type, and the constructor
     * assigns them in roughly this order. When adding a setting, add it to both classes and copy
     * it in the constructor, or the built config silently keeps the Java default.
     */
    public Drawable backgroundDrawable;
    public String navTitle;
    public String navBackIconPath;
    public int navIconResId;
    public boolean navHidden;
    public boolean numFieldHidden;
    public boolean logoHidden;
    public int logoResId;
    public String quickLoginText;
    public int navTextColor;
    public int navTextSize;
    public boolean privacyCheckboxHidden;
    public boolean privacyChecked;
    public boolean statusBarTransparent;
    public int navPadding;
    public Drawable logBtnBackground;
    public int privacyOffsetX;
    public int logoOffsetY;
    public int logoOffsetX;
    public int logBtnHeight;
    public boolean privacyHidden;
    public int logBtnMarginTop;
    public int logoWidth;
    public int logoHeight;
    public int logoMarginTop;
    public int sloganMarginTop;
    public boolean logBtnWrap;
    public Drawable logoDrawable;
    public int navLayoutHeight;
    public int navBackgroundColor;
    public int numberColor;
    public boolean sloganHidden;
    public int numFieldOffsetY;
    public int numFieldOffsetYB;
    public int sloganOffsetY;
    public int numberSize;
    public boolean numberBold;
    public int logBtnWidth;
    public int logBtnOffsetX;
    public int sloganOffsetX;
    public int sloganColor;
    public boolean checkboxHidden;
    public int privacyIndent;
    public boolean privacyBold;
    public boolean logBtnEnabled;
    public int privacyMarginTop;
    public int privacyLineSpacing;
    public int privacyLeftMargin;
    public int unselectedColor;
    public boolean dialogMode;
    public int privacyPaddingTop;
    public int logoPadding;
    public String logBtnText;
    public boolean logBtnDisabled;
    public int logBtnOffsetY;
    public int logBtnOffsetYB;
    public int logBtnMarginLeft;
    public int logBtnTextColor;
    public Drawable checkboxImage;
    public int checkboxWidth;
    public int sloganTextSize;
    public int checkboxHeight;
    public Drawable dialogBackground;
    public boolean statusBarLightText;
    public Drawable checkboxDrawable;
    public boolean privacyState;
    public boolean sloganBold;
    public boolean authWindowFullscreen;
    public boolean statusBarDarkFont;
    public int privacyOffsetY;
    public int privacyOffsetYB;
    public boolean logBtnClickable;
    public int dialogWidth;
    public boolean orientationPortrait;
    public boolean orientationLandscape;
    public String authAnimation;
    public String authAnimationIn;
    public String authAnimationOut;
    public String privacyPrefixText;
    public String privacySuffixText;
    public int privacyClauseMargin;
    public String appPrivacyName;
    public String appPrivacyUrl;
    public String secondPrivacyName;
    public String secondPrivacyUrl;
    public String privacyConnector;
    public String sloganSuffix;
    public int clauseColor;
    public int clauseHighlightColor;
    public float logBtnHeightRatio;
    public float logBtnWidthRatio;
    public int logBtnTextSize;
    public int privacyTextSize;
    public int numFieldOffsetX;
    public int navButtonMargin;
    public int sloganMargin;
    public int navBackIconPadding;
    public int navRightIconResId;
    public int navRightViewId;
    public boolean privacyAsDialog;
    public Toast toast;
    public String privacyToastText;
    public boolean privacyAutoToast;
    public boolean loadingVisible;
    public int dialogHeight;
    public int dialogMaxHeight;
    public int dialogOffsetY;
    public int dialogOffsetX;
    public float dialogAlpha;
    public View customViewTop;
    public View customViewBottom;
    public boolean dialogTranslucent;
    public String customTitle;
    public String customBackgroundPath;
    public String[] privacyTexts;
    public int sloganFontSize;
    public int pageBackgroundColor;
    public int privacyBottomMargin;
    public boolean loadingDialogEnabled;
    public int navBackIconWidth;
    public Drawable navBackIconDrawable;
    public int numberMarginTop;
    public int numberMarginBottom;
    public int sloganMarginLeft;
    public int privacyMarginRight;
    public boolean privacyVisible;
    /**
     * Filled once in the constructor from the builder's values at build time. Ints, booleans and
     * the String are passed by value, so assigning, say, numberColor on this config afterwards
     * leaves the value already given to this theme builder unchanged. It is stored as a builder
     * object, not as a finished theme.
     */
    public AuthThemeConfig.Builder themeBuilder;
    /**
     * Points at the same list object the builder held when build() ran, or is null if
     * addCustomView was never called before building.
     */
    public ArrayList<CustomViewItem> customViews;
    public ArrayList<ChildConfig> childConfigs;

    public void reset() {

    }

    /**
     * These getters add no logic: each returns its field as it is, so reading the public field
     * gives the same value. Only part of the fields have a getter; navTextSize, for example, is
     * reachable only as a field.
     */
    public int getNavRightIconResId() {
        return this.navRightIconResId;
    }

    public boolean getLoadingVisible() {
        return this.loadingVisible;
    }

    public boolean getPrivacyHidden() {
        return this.privacyHidden;
    }

    public int getLogBtnHeight() {
        return this.logBtnHeight;
    }

    public int getDialogMaxHeight() {
        return this.dialogMaxHeight;
    }

    public int getPrivacyTextSize() {
        return this.privacyTextSize;
    }

    public boolean getStatusBarDarkFont() {
        return this.statusBarDarkFont;
    }

    public String getAppPrivacyName() {
        return this.appPrivacyName;
    }

    public String getPrivacySuffixText() {
        return this.privacySuffixText;
    }

    public int getLogoOffsetX() {
        return this.logoOffsetX;
    }

    public int getPrivacyLeftMargin() {
        return this.privacyLeftMargin;
    }

    public String getSecondPrivacyName() {
        return this.secondPrivacyName;
    }

    public int getSloganMarginTop() {
        return this.sloganMarginTop;
    }

    public int getLogoOffsetY() {
        return this.logoOffsetY;
    }

    public int getSloganOffsetY() {
        return this.sloganOffsetY;
    }

    public int getPrivacyMarginTop() {
        return this.privacyMarginTop;
    }

    public int getNavLayoutHeight() {
        return this.navLayoutHeight;
    }

    public boolean getCheckboxHidden() {
        return this.checkboxHidden;
    }

    /**
     * dialogMode, dialogWidth, dialogHeight and dialogMaxHeight are separate values. Nothing in
     * this class checks dialogHeight against dialogMaxHeight; the defaults are 300 and 500.
     */
    public boolean getDialogMode() {
        return this.dialogMode;
    }

    public int getLogBtnMarginLeft() {
        return this.logBtnMarginLeft;
    }

    public boolean getStatusBarTransparent() {
        return this.statusBarTransparent;
    }

    public boolean getPrivacyBold() {
        return this.privacyBold;
    }

    public boolean getOrientationPortrait() {
        return this.orientationPortrait;
    }

    public int getNumFieldOffsetY() {
        return this.numFieldOffsetY;
    }

    public int getNavButtonMargin() {
        return this.navButtonMargin;
    }

    public int getNavRightViewId() {
        return this.navRightViewId;
    }

    public int getLogoResId() {
        return this.logoResId;
    }

    public int getNumFieldOffsetYB() {
        return this.numFieldOffsetYB;
    }

    public boolean getLogBtnWrap() {
        return this.logBtnWrap;
    }

    public int getLogBtnTextColor() {
        return this.logBtnTextColor;
    }

    public int getSloganMargin() {
        return this.sloganMargin;
    }

    public int getPrivacyOffsetX() {
        return this.privacyOffsetX;
    }

    public int getLogBtnMarginTop() {
        return this.logBtnMarginTop;
    }

    public boolean getPrivacyAsDialog() {
        return this.privacyAsDialog;
    }

    public int getDialogHeight() {
        return this.dialogHeight;
    }

    /**
     * logBtnEnabled and logBtnDisabled are two independent booleans with defaults true and false.
     * This class never keeps them consistent, so setting one does not flip the other.
     */
    public boolean getLogBtnEnabled() {
        return this.logBtnEnabled;
    }

    public int getLogBtnOffsetX() {
        return this.logBtnOffsetX;
    }

    public int getLogBtnTextSize() {
        return this.logBtnTextSize;
    }

    public String getLogBtnText() {
        return this.logBtnText;
    }

    public int getLogBtnOffsetYB() {
        return this.logBtnOffsetYB;
    }

    /**
     * privacyState and privacyChecked are distinct fields, both true by default. Only privacyState
     * is passed to the theme builder, through setPrivacyState.
     */
    public boolean getPrivacyState() {
        return this.privacyState;
    }

    public int getLogBtnOffsetY() {
        return this.logBtnOffsetY;
    }

    public String getPrivacyConnector() {
        return this.privacyConnector;
    }

    public boolean getStatusBarLightText() {
        return this.statusBarLightText;
    }

    public int getSloganTextSize() {
        return this.sloganTextSize;
    }

    public boolean getLogBtnDisabled() {
        return this.logBtnDisabled;
    }

    public int getNumFieldOffsetX() {
        return this.numFieldOffsetX;
    }

    public int getPrivacyLineSpacing() {
        return this.privacyLineSpacing;
    }

    public int getNumberColor() {
        return this.numberColor;
    }

    public int getDialogOffsetX() {
        return this.dialogOffsetX;
    }

    public int getNavBackIconPadding() {
        return this.navBackIconPadding;
    }

    public int getLogoHeight() {
        return this.logoHeight;
    }

    public int getNavTextColor() {
        return this.navTextColor;
    }

    public String getQuickLoginText() {
        return this.quickLoginText;
    }

    /**
     * Only stored on the config; unlike privacyState, this value is not forwarded to the theme
     * builder.
     */
    public boolean getPrivacyChecked() {
        return this.privacyChecked;
    }

    public int getDialogOffsetY() {
        return this.dialogOffsetY;
    }

    public boolean getPrivacyCheckboxHidden() {
        return this.privacyCheckboxHidden;
    }

    public int getLogBtnWidth() {
        return this.logBtnWidth;
    }

    public int getSloganColor() {
        return this.sloganColor;
    }

    public int getCheckboxWidth() {
        return this.checkboxWidth;
    }

    public int getLogoMarginTop() {
        return this.logoMarginTop;
    }

    public boolean getLogBtnClickable() {
        return this.logBtnClickable;
    }

    public int getLogoWidth() {
        return this.logoWidth;
    }

    public int getNavPadding() {
        return this.navPadding;
    }

    public String getPrivacyPrefixText() {
        return this.privacyPrefixText;
    }

    public String getAuthAnimationOut() {
        return this.authAnimationOut;
    }

    public boolean getSloganHidden() {
        return this.sloganHidden;
    }

    public boolean getPrivacyAutoToast() {
        return this.privacyAutoToast;
    }

    public int getUnselectedColor() {
        return this.unselectedColor;
    }

    public int getNavBackgroundColor() {
        return this.navBackgroundColor;
    }

    public String getAuthAnimationIn() {
        return this.authAnimationIn;
    }

    public int getSloganOffsetX() {
        return this.sloganOffsetX;
    }

    /**
     * Stays null unless a caller assigns the builder's authAnimation, because no setter in this
     * class fills it.
     */
    public String getAuthAnimation() {
        return this.authAnimation;
    }

    /**
     * Mutable builder: callers write its public fields directly and then call build(). One builder
     * can be built more than once. Each build gets its own primitive copies and a new theme
     * builder, but shares any list, array, drawable, view or Toast references the builder holds.
     */
    public static class AuthPageConfigBuilder {
        /**
         * These initializers are the defaults every built config starts from. Colors use Android's
         * 0xAARRGGBB int form, so a leading ff byte means fully opaque.
         */
        public Drawable backgroundDrawable = null;
        public String navTitle = null;
        public String navBackIconPath = null;
        public int navIconResId = -1;
        public boolean navHidden = false;
        public boolean numFieldHidden = false;
        public boolean logoHidden = false;
        public int logoResId = -1;
        /**
         * A fixed default label. It is copied into the config but not given to the theme builder,
         * unlike logBtnText.
         */
        public String quickLoginText = "免密登录";
        public int navTextColor = 0xff080808;
        public int navTextSize = 16;
        public boolean privacyCheckboxHidden = false;
        public boolean privacyChecked = true;
        public boolean statusBarTransparent = false;
        public int navPadding = 25;
        public Drawable logBtnBackground = null;
        public int privacyOffsetX = 0;
        public int logoOffsetY = -1;
        public int logoOffsetX = -1;
        public int logBtnHeight = 25;
        public boolean privacyHidden = false;
        public int logBtnMarginTop = 50;
        public int logoWidth = -1;
        public int logoHeight = -1;
        public int logoMarginTop = 75;
        public int sloganMarginTop = 75;
        public boolean logBtnWrap = false;
        public Drawable logoDrawable = null;
        public int navLayoutHeight = -1;
        /**
         * As a color int, -1 is 0xffffffff in two's complement, which is opaque white. Here -1 is
         * therefore a real color value, not just an "unset" marker.
         */
        public int navBackgroundColor = -1;
        public int numberColor = 0xff333333;
        public boolean sloganHidden = false;
        public int numFieldOffsetY = 140;
        /**
         * Several int settings default to -1. The constructor copies -1 unchanged and applies no
         * substitution, so any special meaning of -1 depends on whoever reads the value.
         */
        public int numFieldOffsetYB = -1;
        public int sloganOffsetY = -1;
        public int numberSize = 18;
        public boolean numberBold = false;
        public int logBtnWidth = 195;
        public int logBtnOffsetX = -1;
        public int sloganOffsetX = -1;
        public int sloganColor = 0xff999999;
        public boolean checkboxHidden = false;
        public int privacyIndent = 10;
        public boolean privacyBold = false;
        public int privacyMarginTop = 195;
        public int privacyLineSpacing = 2;
        public int privacyLeftMargin = -1;
        public int unselectedColor = 0xff999999;
        public boolean dialogMode = false;
        public int privacyPaddingTop = 10;
        public boolean logBtnEnabled = true;
        public int logoPadding = 15;
        public String logBtnText = "本机号码一键登录";
        public boolean logBtnDisabled = false;
        public int logBtnOffsetY = 220;
        public int logBtnOffsetYB = -1;
        public int logBtnMarginLeft = -1;
        /**
         * Like navBackgroundColor, -1 is 0xffffffff, so the login button text color passed to
         * setLogBtnTextColor defaults to opaque white.
         */
        public int logBtnTextColor = -1;
        public Drawable checkboxImage = null;
        public int checkboxWidth = -1;
        public int sloganTextSize = 46;
        public int checkboxHeight = -1;
        public boolean statusBarLightText = false;
        public Drawable dialogBackground = null;
        public Drawable checkboxDrawable = null;
        /**
         * Read through isPrivacyState and passed to the theme builder's setPrivacyState. This is
         * separate from privacyChecked above.
         */
        public boolean privacyState = true;
        public boolean sloganBold = false;
        public boolean authWindowFullscreen = false;
        public boolean statusBarDarkFont = false;
        public int privacyOffsetY = -1;
        public int privacyOffsetYB = 30;
        public boolean logBtnClickable = false;
        public int dialogWidth = -1;
        public boolean orientationPortrait = false;
        public boolean orientationLandscape = false;
        public String authAnimation = null;
        public String authAnimationIn = null;
        public String authAnimationOut = null;
        public String privacyPrefixText = null;
        public String privacySuffixText = null;
        public int privacyClauseMargin = 10;
        public String appPrivacyName = null;
        public String appPrivacyUrl = null;
        public String secondPrivacyName = null;
        public String secondPrivacyUrl = null;
        public String privacyConnector = null;
        public String sloganSuffix = null;
        public int clauseColor = 0xff666666;
        public int clauseHighlightColor = 0xff0085d0;
        /**
         * Float sentinels of -1 are copied as -1.0f. The constructor does no range check, so any
         * ratio assigned here reaches the config as is.
         */
        public float logBtnHeightRatio = -1;
        public float logBtnWidthRatio = -1;
        public int logBtnTextSize = 13;
        public int privacyTextSize = 13;
        public int numFieldOffsetX = 10;
        public int navButtonMargin = 10;
        public int sloganMargin = 10;
        public int navBackIconPadding = 10;
        public int navRightIconResId = -1;
        public int navRightViewId = -1;
        public boolean privacyAsDialog = false;
        public Toast toast = null;
        public String privacyToastText = "请勾选协议";
        public boolean privacyAutoToast = false;
        public boolean loadingVisible = false;
        public int dialogHeight = 300;
        public int dialogMaxHeight = 500;
        public int dialogOffsetY = 0;
        public int dialogOffsetX = 0;
        /**
         * -1f is copied unchanged; the value is not clamped to an alpha range of 0 to 1 here.
         */
        public float dialogAlpha = -1f;
        public View customViewTop = null;
        public View customViewBottom = null;
        public boolean dialogTranslucent = false;
        public String customTitle = null;
        public String customBackgroundPath = null;
        /**
         * The array reference itself is copied into the config. Changing an element after build()
         * is therefore visible through both objects.
         */
        public String[] privacyTexts = null;
        public int sloganFontSize = -1;
        public int pageBackgroundColor = 0xff080808;
        public int privacyBottomMargin = 16;
        public boolean loadingDialogEnabled = false;
        public int navBackIconWidth = 25;
        public Drawable navBackIconDrawable = null;
        public int numberMarginTop = 0;
        public int numberMarginBottom = -1;
        public int sloganMarginLeft = -1;
        public int privacyMarginRight = 25;
        public boolean privacyVisible = false;
        /**
         * Created lazily by addCustomView on first use. It stays null if no non-null view is ever
         * added.
         */
        public ArrayList<CustomViewItem> customViews = null;
        public ArrayList<ChildConfig> childConfigs = null;

        public AuthPageConfigBuilder() {

        }

        /**
         * These static accessors take the builder as an argument instead of reading this. The
         * constructor uses them for exactly the thirteen values it also hands to
         * AuthThemeConfig.Builder, reading each one twice. Both reads happen in the same
         * constructor call, so the stored field and the theme value match. Passing a null builder
         * throws NullPointerException.
         */
        public static int getNavTextColor(AuthPageConfigBuilder builder) {
            return builder.navTextColor;
        }

        public static int getNumberColor(AuthPageConfigBuilder builder) {
            return builder.numberColor;
        }

        public static int getNumberSize(AuthPageConfigBuilder builder) {
            return builder.numberSize;
        }

        public static int getNumFieldOffsetY(AuthPageConfigBuilder builder) {
            return builder.numFieldOffsetY;
        }

        public static int getNumFieldOffsetYB(AuthPageConfigBuilder builder) {
            return builder.numFieldOffsetYB;
        }

        public static String getLogBtnText(AuthPageConfigBuilder builder) {
            return builder.logBtnText;
        }

        public static int getLogBtnOffsetY(AuthPageConfigBuilder builder) {
            return builder.logBtnOffsetY;
        }

        public static int getLogBtnOffsetYB(AuthPageConfigBuilder builder) {
            return builder.logBtnOffsetYB;
        }

        public static int getLogBtnTextColor(AuthPageConfigBuilder builder) {
            return builder.logBtnTextColor;
        }

        public static int getPrivacyOffsetY(AuthPageConfigBuilder builder) {
            return builder.privacyOffsetY;
        }

        public static int getPrivacyOffsetYB(AuthPageConfigBuilder builder) {
            return builder.privacyOffsetYB;
        }

        public static boolean isPrivacyState(AuthPageConfigBuilder builder) {
            return builder.privacyState;
        }

        public static int getClauseColor(AuthPageConfigBuilder builder) {
            return builder.clauseColor;
        }

        /**
         * Each call creates a new config from the builder's current field values. For example,
         * calling build(), changing logBtnOffsetY from 220 to 300 and calling build() again gives
         * two configs holding 220 and 300.
         */
        public AuthPageConfig build() {
            return new AuthPageConfig(this);
        }

        /**
         * Appends one entry per call, in call order, with no check for duplicates. The same view
         * added twice yields two items. A null view returns the builder unchanged and does not
         * create the list.
         */
        public AuthPageConfigBuilder addCustomView(View view, boolean subOption, boolean needSubClick, CustomViewClickListener subClickListener) {
            if (view == null) {
                return this;
            }

            // The list is created only here. If build() ran before the first addCustomView, that
            // config keeps null and later additions go into a new list it never sees. If the list
            // already existed, later additions also show up in configs built earlier, because they
            // share the list.
            if (this.customViews == null) {
                this.customViews = new ArrayList<>();
            }

            CustomViewItem item = new CustomViewItem();
            // subOption is stored as item.bottom, needSubClick as item.clickable and
            // subClickListener as item.listener.
            item.bottom = subOption;
            item.clickable = needSubClick;
            item.listener = subClickListener;
            item.view = view;
            this.customViews.add(item);
            return this;
        }

        /**
         * Accepts the name and URL only as a pair. When StringUtils.isNotEmpty rejects either
         * argument, both fields are reset together, so the config never holds a name without a URL
         * from this setter.
         */
        public AuthPageConfigBuilder setAppPrivacy(String privacyName, String privacyUrl) {
            if (StringUtils.isNotEmpty(privacyName) && StringUtils.isNotEmpty(privacyUrl)){
                this.appPrivacyName = privacyName;
                this.appPrivacyUrl = privacyUrl;
            }else {
                // After a rejected call both fields hold empty strings. If the setter is never
                // called they stay null, so readers may see either null or empty for an unset
                // agreement.
                this.appPrivacyUrl = "";
                this.appPrivacyName = "";
            }
            return this;
        }

        /**
         * Same pairing rule as setAppPrivacy, applied to the secondPrivacyName and
         * secondPrivacyUrl fields.
         */
        public AuthPageConfigBuilder setSecondPrivacy(String privacyName, String privacyUrl) {
            if (StringUtils.isNotEmpty(privacyName) && StringUtils.isNotEmpty(privacyUrl)){
                this.secondPrivacyName = privacyName;
                this.secondPrivacyUrl = privacyUrl;
            }else {
                this.secondPrivacyUrl = "";
                this.secondPrivacyName = "";
            }
            return this;
        }
    }

    /**
     * Copies the builder's fields, then builds the theme builder, then takes the two list
     * references. setClauseColor reads this.clauseHighlightColor, which is assigned in the copy
     * step above. Moving the theme builder block before that copy would pass 0 instead of the
     * builder's value.
     */
    private AuthPageConfig(AuthPageConfigBuilder builder) {
        this.backgroundDrawable = builder.backgroundDrawable;
        this.navTitle = builder.navTitle;
        this.navBackIconPath = builder.navBackIconPath;
        this.navIconResId = builder.navIconResId;
        this.navHidden = builder.navHidden;
        this.numFieldHidden = builder.numFieldHidden;
        this.logoHidden = builder.logoHidden;
        this.logoResId = builder.logoResId;
        this.quickLoginText = builder.quickLoginText;
        // Read through the static accessor because the same value is passed to setNavTextColor
        // below. The other accessor reads in this constructor follow the same pattern.
        this.navTextColor = AuthPageConfigBuilder.getNavTextColor(builder);
        this.navTextSize = builder.navTextSize;
        this.privacyCheckboxHidden = builder.privacyCheckboxHidden;
        this.privacyChecked = builder.privacyChecked;
        this.statusBarTransparent = builder.statusBarTransparent;
        this.navPadding = builder.navPadding;
        this.logBtnBackground = builder.logBtnBackground;
        this.privacyOffsetX = builder.privacyOffsetX;
        this.logoOffsetY = builder.logoOffsetY;
        this.logoOffsetX = builder.logoOffsetX;
        this.logBtnHeight = builder.logBtnHeight;
        this.privacyHidden = builder.privacyHidden;
        this.logBtnMarginTop = builder.logBtnMarginTop;
        this.logoWidth = builder.logoWidth;
        this.logoHeight = builder.logoHeight;
        this.logoMarginTop = builder.logoMarginTop;
        this.sloganMarginTop = builder.sloganMarginTop;
        this.logBtnWrap = builder.logBtnWrap;
        this.logoDrawable = builder.logoDrawable;
        this.navLayoutHeight = builder.navLayoutHeight;
        this.navBackgroundColor = builder.navBackgroundColor;
        this.numberColor = AuthPageConfigBuilder.getNumberColor(builder);
        this.sloganHidden = builder.sloganHidden;
        this.numFieldOffsetY = AuthPageConfigBuilder.getNumFieldOffsetY(builder);
        this.numFieldOffsetYB = AuthPageConfigBuilder.getNumFieldOffsetYB(builder);
        this.sloganOffsetY = builder.sloganOffsetY;
        this.numberSize = AuthPageConfigBuilder.getNumberSize(builder);
        this.numberBold = builder.numberBold;
        this.logBtnWidth = builder.logBtnWidth;
        this.logBtnOffsetX = builder.logBtnOffsetX;
        this.sloganOffsetX = builder.sloganOffsetX;
        this.sloganColor = builder.sloganColor;
        this.checkboxHidden = builder.checkboxHidden;
        this.privacyIndent = builder.privacyIndent;
        this.privacyBold = builder.privacyBold;
        this.logBtnEnabled = builder.logBtnEnabled;
        this.privacyMarginTop = builder.privacyMarginTop;
        this.privacyLineSpacing = builder.privacyLineSpacing;
        this.privacyLeftMargin = builder.privacyLeftMargin;
        this.unselectedColor = builder.unselectedColor;
        this.dialogMode = builder.dialogMode;
        this.privacyPaddingTop = builder.privacyPaddingTop;
        this.logoPadding = builder.logoPadding;
        this.logBtnText = AuthPageConfigBuilder.getLogBtnText(builder);
        this.logBtnDisabled = builder.logBtnDisabled;
        this.logBtnOffsetY = AuthPageConfigBuilder.getLogBtnOffsetY(builder);
        this.logBtnOffsetYB = AuthPageConfigBuilder.getLogBtnOffsetYB(builder);
        this.logBtnMarginLeft = builder.logBtnMarginLeft;
        this.logBtnTextColor = AuthPageConfigBuilder.getLogBtnTextColor(builder);
        this.checkboxImage = builder.checkboxImage;
        this.checkboxWidth = builder.checkboxWidth;
        this.sloganTextSize = builder.sloganTextSize;
        this.checkboxHeight = builder.checkboxHeight;
        this.dialogBackground = builder.dialogBackground;
        this.statusBarLightText = builder.statusBarLightText;
        this.checkboxDrawable = builder.checkboxDrawable;
        this.privacyState = AuthPageConfigBuilder.isPrivacyState(builder);
        this.sloganBold = builder.sloganBold;
        this.authWindowFullscreen = builder.authWindowFullscreen;
        this.statusBarDarkFont = builder.statusBarDarkFont;
        this.privacyOffsetY = AuthPageConfigBuilder.getPrivacyOffsetY(builder);
        this.privacyOffsetYB = AuthPageConfigBuilder.getPrivacyOffsetYB(builder);
        this.logBtnClickable = builder.logBtnClickable;
        this.dialogWidth = builder.dialogWidth;
        this.orientationPortrait = builder.orientationPortrait;
        this.orientationLandscape = builder.orientationLandscape;
        this.authAnimation = builder.authAnimation;
        this.authAnimationIn = builder.authAnimationIn;
        this.authAnimationOut = builder.authAnimationOut;
        this.privacyPrefixText = builder.privacyPrefixText;
        this.privacySuffixText = builder.privacySuffixText;
        this.privacyClauseMargin = builder.privacyClauseMargin;
        // Copied as is, so this is null if setAppPrivacy was never called, or empty strings if it
        // was called with a rejected pair.
        this.appPrivacyName = builder.appPrivacyName;
        this.appPrivacyUrl = builder.appPrivacyUrl;
        this.secondPrivacyName = builder.secondPrivacyName;
        this.secondPrivacyUrl = builder.secondPrivacyUrl;
        this.privacyConnector = builder.privacyConnector;
        this.sloganSuffix = builder.sloganSuffix;
        this.clauseColor = AuthPageConfigBuilder.getClauseColor(builder);
        this.clauseHighlightColor = builder.clauseHighlightColor;
        this.logBtnHeightRatio = builder.logBtnHeightRatio;
        this.logBtnWidthRatio = builder.logBtnWidthRatio;
        this.logBtnTextSize = builder.logBtnTextSize;
        this.privacyTextSize = builder.privacyTextSize;
        this.numFieldOffsetX = builder.numFieldOffsetX;
        this.navButtonMargin = builder.navButtonMargin;
        this.sloganMargin = builder.sloganMargin;
        this.navBackIconPadding = builder.navBackIconPadding;
        this.navRightIconResId = builder.navRightIconResId;
        this.navRightViewId = builder.navRightViewId;
        this.privacyAsDialog = builder.privacyAsDialog;
        this.toast = builder.toast;
        this.privacyToastText = builder.privacyToastText;
        this.privacyAutoToast = builder.privacyAutoToast;
        this.loadingVisible = builder.loadingVisible;
        this.dialogHeight = builder.dialogHeight;
        this.dialogMaxHeight = builder.dialogMaxHeight;
        this.dialogOffsetY = builder.dialogOffsetY;
        this.dialogOffsetX = builder.dialogOffsetX;
        this.dialogAlpha = builder.dialogAlpha;
        this.customViewTop = builder.customViewTop;
        this.customViewBottom = builder.customViewBottom;
        this.dialogTranslucent = builder.dialogTranslucent;
        this.customTitle = builder.customTitle;
        this.customBackgroundPath = builder.customBackgroundPath;
        // The array and the builder share one reference, not a copy.
        this.privacyTexts = builder.privacyTexts;
        this.sloganFontSize = builder.sloganFontSize;
        this.pageBackgroundColor = builder.pageBackgroundColor;
        this.privacyBottomMargin = builder.privacyBottomMargin;
        this.loadingDialogEnabled = builder.loadingDialogEnabled;
        this.navBackIconWidth = builder.navBackIconWidth;
        this.navBackIconDrawable = builder.navBackIconDrawable;
        this.numberMarginTop = builder.numberMarginTop;
        this.numberMarginBottom = builder.numberMarginBottom;
        this.sloganMarginLeft = builder.sloganMarginLeft;
        this.privacyMarginRight = builder.privacyMarginRight;
        this.privacyVisible = builder.privacyVisible;

        // Only these thirteen builder values plus clauseHighlightColor reach the SDK theme builder
        // from this class. The other settings, such as navTitle, logoDrawable or the privacy
        // names, are stored on the config and passed nowhere else here.
        this.themeBuilder = new AuthThemeConfig.Builder()
                .setNavTextColor(AuthPageConfigBuilder.getNavTextColor(builder))
                .setNumberColor(AuthPageConfigBuilder.getNumberColor(builder))
                .setNumberSize(AuthPageConfigBuilder.getNumberSize(builder))
                .setNumFieldOffsetY(AuthPageConfigBuilder.getNumFieldOffsetY(builder))
                .setNumFieldOffsetY_B(AuthPageConfigBuilder.getNumFieldOffsetYB(builder))
                .setLogBtnText(AuthPageConfigBuilder.getLogBtnText(builder))
                .setLogBtnOffsetY(AuthPageConfigBuilder.getLogBtnOffsetY(builder))
                .setLogBtnOffsetY_B(AuthPageConfigBuilder.getLogBtnOffsetYB(builder))
                .setLogBtnTextColor(AuthPageConfigBuilder.getLogBtnTextColor(builder))
                .setPrivacyOffsetY(AuthPageConfigBuilder.getPrivacyOffsetY(builder))
                .setPrivacyOffsetY_B(AuthPageConfigBuilder.getPrivacyOffsetYB(builder))
                .setPrivacyState(AuthPageConfigBuilder.isPrivacyState(builder))
                .setLogBtnClickListener(new LoginClickListener() {
                    // Both callbacks of this listener have empty bodies, so no app code runs on
                    // the login click start or completion events through this config.
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {

                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {

                    }
                })
                .setClauseColor(AuthPageConfigBuilder.getClauseColor(builder), this.clauseHighlightColor);

        // Assigned by reference after the theme builder is created. The builder and the config
        // keep pointing at the same lists, so adding or removing an item through either one
        // changes what the other sees.
        this.customViews = builder.customViews;
        this.childConfigs = builder.childConfigs;
    }
}
