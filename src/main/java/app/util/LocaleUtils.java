/*
 * Chooses and applies the app's display language. A chosen tag, or a follow-system marker, is
 * persisted in SettingsStore, tags are mapped to Locale, and the locale is written into the shared
 * Resources Configuration with updateConfiguration. That in-place change is what alters resource
 * lookup; the contexts returned by createConfigurationContext are discarded. updateLocale is the
 * tag-driven entry point, going through setLocale and applyLocale to updateLocaleIfDifferent,
 * while setAppLocale and createContextWithLocale apply a tag directly.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;

public class LocaleUtils {

    public static final String KEY_LOCALE = "KEY_LOCALE";
    public static final String VALUE_FOLLOW_SYSTEM = "VALUE_FOLLOW_SYSTEM";

    /**
     * Throws so the class is only used through its static methods.
     */
    public LocaleUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Mutates the current Configuration in place. A tag parseLocale does not know leaves the
     * default locale.
     */
    public static void setAppLocale(Context context, String language) {
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        Locale currentLocale = parseLocale(language);
        DisplayMetrics dm = res.getDisplayMetrics();
        config.setLocale(currentLocale);
        res.updateConfiguration(config, dm);
    }




    public static void setLocale(@NonNull Context context, String locale, @NonNull Locale newLocale) {

        applyLocale(context, locale, newLocale, false);

    }

    /**
     * With isSelectedFollowSystem the marker is stored instead of the tag, yet newLocale is still
     * applied below.
     */
    public static void applyLocale(@NonNull Context context, String locale, @NonNull Locale newLocale, boolean isSelectedFollowSystem) {

        if (isSelectedFollowSystem) {

            SettingsStore.INSTANCE.setLanguage(VALUE_FOLLOW_SYSTEM);
        } else {

            SettingsStore.INSTANCE.setLanguage(locale);
        }

        updateLocaleIfDifferent(context, newLocale);

    }

    public static Context wrapContext(Context context, String locale) {

        return createContextWithLocale(context, locale);

    }

    /**
     * An empty or null tag uses the first system locale, which needs LocaleList and therefore API
     * 24. Returns the same context object after updating its resources in place.
     */
    @TargetApi(24)
    public static Context createContextWithLocale(Context context, String locale) {

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        Locale targetLocale = TextUtils.isEmpty(locale) ? LocaleUtils.getSystemLocale() : parseLocale(locale);
        config.setLocale(targetLocale);
        res.updateConfiguration(config, dm);
        return context;

    }

    /**
     * Null-aware comparison. The same reference, including two nulls, gives true; exactly one null
     * gives false. Two Strings use equals, and other types are compared char by char after the
     * lengths match.
     */
    public static boolean equalsCharSequence(CharSequence cs1, CharSequence cs2) {

        if (cs1 == cs2) {

            return true;
        }

        if (cs1 == null || cs2 == null) {

            return false;
        }

        final int length = cs1.length();
        if (length != cs2.length()) {

            return false;
        }

        if (cs1 instanceof String && cs2 instanceof String) {

            return cs1.equals(cs2);
        } else {

            for (int i = 0; i < length; i++) {

                if (cs1.charAt(i) != cs2.charAt(i)) {

                    return false;
                }
            }
        }

        return true;

    }

    /**
     * Derived from Locale.getDefault. Any non-Chinese language returns "en", and only an explicit
     * Hant script returns "zh-hant". For example, zh_TW with no script returns "zh".
     */
    public static String getLocaleTag() {
        Locale appLocale = Locale.getDefault();
        String lang = appLocale.getLanguage().toLowerCase();
        if (lang.equals("zh")) {
            String script = appLocale.getScript().toLowerCase();
            if(script.equals("hant")) {
                return "zh-hant";
            }else {
                return "zh";
            }
        } else {
            return "en";
        }
    }

    public static String getSavedLocaleTag() {
        return SettingsStore.INSTANCE.getLanguage();
    }

    /**
     * Unlike LocaleParser, "zh" maps to Locale.CHINA and an unknown tag keeps Locale.getDefault().
     * A null tag throws from the switch.
     */
    public static Locale parseLocale(String localeTag) {

        Locale locale = Locale.getDefault();
        switch (localeTag) {

            case LanguageCodes.ENGLISH:
                locale = Locale.ENGLISH;
                break;

            case LanguageCodes.CHINESE:
                locale = Locale.CHINA;
                break;
            case LanguageCodes.TRADITIONAL_CHINESE:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            default :
                break;
        }

        return locale;

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Locale getSystemLocale() {

        return LocaleList.getDefault().get(0);

    }

    /**
     * A non-empty tag is persisted and applied through LocaleParser, so "zh" becomes
     * Locale.CHINESE here, not Locale.CHINA. An empty or null tag only re-applies the current
     * configuration.
     */
    public static void updateLocale(Context context, String locale) {


        Reference<Context> contextRef = new WeakReference<>(context);
        if (!TextUtils.isEmpty(locale)) {

            LocaleUtils.setLocale(contextRef.get(), locale, LocaleParser.fromTag(locale));

        } else {

            refreshLocale(contextRef.get());
        }

    }


    /**
     * Writes the configuration's own locale back through updateConfiguration, with no change of
     * language.
     */
    public static void refreshLocale(Context context) {

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        config.setLocale(config.locale);
        context.createConfigurationContext(config);
        res.updateConfiguration(config, dm);

    }

    /**
     * Only language and country are compared. For example, current en_US against Locale.ENGLISH
     * differs in country ("US" vs ""), so the new locale is applied. Script and variant
     * differences are ignored.
     */
    public static void updateLocaleIfDifferent(Context context, Locale newLocale) {

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        Locale currentLanguage = config.locale;
        if (!equalsCharSequence(currentLanguage.getLanguage(), newLocale.getLanguage())
                || !equalsCharSequence(currentLanguage.getCountry(), newLocale.getCountry())) {

            DisplayMetrics dm = res.getDisplayMetrics();
            config.setLocale(newLocale);
            context.createConfigurationContext(config);
            res.updateConfiguration(config, dm);
        }

    }
}
