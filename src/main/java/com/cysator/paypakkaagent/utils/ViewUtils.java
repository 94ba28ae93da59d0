/*
 * Builds an explicit Intent for the given Activity class and returns it without starting anything.
 */
package com.cysator.paypakkaagent.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ViewUtils {

    public static Intent getStartIntent(Context context,
                                        Class<? extends Activity> classActivity) {
        return new Intent(context, classActivity);
    }
}
