/*
 * Reads the locale from a Context's resource configuration and formats it in two ways. One is a
 * language_country string, the other a language code narrowed to de or en. Both share the private
 * locale lookup, which yields null when resources or configuration are absent.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

final public class LocaleUtils {
    public static final LocaleUtils INSTANCE = new LocaleUtils();

    public final String currentLocale(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        Locale locale = locale(context);
        // For German in Switzerland this gives "de_CH". A locale with no country still gets the
        // underscore, as in "de_".
        String localeName = locale != null ? locale.getLanguage() + "_" + locale.getCountry() : null;
        // No locale gives the empty string, never null.
        return localeName != null ? localeName : "";
    }

    public final String currentLocaleLanguageOrDefault(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }

        Locale locale = locale(context);
        String language = locale != null ? locale.getLanguage() : null;
        // Only German is kept; every other or unknown language falls back to "en".
        if ("de".equals(language)) {
            return "de";
        }

        return "en";
    }

    private final Locale locale(Context context) {
        Resources resources = context.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // May itself be null, which both public methods treat as unknown.
                return configuration.locale;
            }
        }
        return null;
    }
}
