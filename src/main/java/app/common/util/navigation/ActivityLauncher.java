/*
 * Starts an activity by its class through a plain explicit intent, with no extras or flags added.
 */
package app.common.util.navigation;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    public static void launch(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
