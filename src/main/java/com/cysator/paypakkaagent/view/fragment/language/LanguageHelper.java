package com.cysator.paypakkaagent.view.fragment.language;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Puts the app's language on a context before it is attached.
 */
public final class LanguageHelper {

    private LanguageHelper() {
    }

    /**
     * Returns the context with the language applied and makes it the default locale, so numbers
     * are formatted and parsed alike; on any failure the context is returned as it came.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        try {
            Locale locale = new Locale(defaultLanguage);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        } catch (Exception e) {
            return context;
        }
    }
}
