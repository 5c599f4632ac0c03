/*
 * String tags for the app's language setting, matched by LocaleParser and LocaleUtils. INSTANCE is
 * a holder with no behaviour, and the constants are compile-time values, so they work as switch
 * case labels.
 */
package app.util;

public final class LanguageCodes {

    @org.jetbrains.annotations.NotNull
    public static final String CHINESE = "zh";
    @org.jetbrains.annotations.NotNull
    public static final String ENGLISH = "en";
    @org.jetbrains.annotations.NotNull
    public static final LanguageCodes INSTANCE = new LanguageCodes();
    @org.jetbrains.annotations.NotNull
    public static final String FRENCH = "fr";
    @org.jetbrains.annotations.NotNull
    public static final String GERMAN = "de";
    @org.jetbrains.annotations.NotNull
    public static final String HINDI = "hi";
    @org.jetbrains.annotations.NotNull
    public static final String ITALIAN = "it";
    /**
     * Lowercase so that it equals the tag produced by LocaleUtils.getLocaleTag.
     */
    @org.jetbrains.annotations.NotNull
    public static final String TRADITIONAL_CHINESE = "zh-hant";
}
