/*
 * Maps a stored language tag to a Locale: English, Traditional Chinese, or Locale.CHINESE for
 * every other tag, including "zh", "fr" and unknown values; a null tag throws from the switch.
 */
package app.util;

import java.util.Locale;

public class LocaleParser {

    public static Locale fromTag(String localeTag) {

        switch (localeTag) {

            case LanguageCodes.ENGLISH:
                return Locale.ENGLISH;

            case LanguageCodes.TRADITIONAL_CHINESE:
                return Locale.TRADITIONAL_CHINESE;

            default:
                return Locale.CHINESE;
        }

    }
}
