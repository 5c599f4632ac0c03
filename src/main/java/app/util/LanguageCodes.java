package app.util;

/**
 * parseLocale and LocaleParser switch on these exact lowercase strings. "zh-hant" is also what
 * getLocaleTag returns for Hant script.
 */
public final class LanguageCodes {

    @ox.l
    public static final String CHINESE = "zh";
    @ox.l
    public static final String ENGLISH = "en";
    @ox.l
    public static final LanguageCodes INSTANCE = new LanguageCodes();
    @ox.l
    public static final String FRENCH = "fr";
    @ox.l
    public static final String GERMAN = "de";
    @ox.l
    public static final String HINDI = "hi";
    @ox.l
    public static final String ITALIAN = "it";
    @ox.l
    public static final String TRADITIONAL_CHINESE = "zh-hant";
}
