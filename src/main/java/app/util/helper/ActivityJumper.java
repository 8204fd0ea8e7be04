package app.util.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.auth.sdk.util.AppUtils;

/**
 * Starts screens without a Context at hand, from the top screen (or the app when none is alive).
 * activities holds the live screens, oldest first; the App keeps it.
 */
public class ActivityJumper {
    public static final List<Activity> activities = new ArrayList<>();

    public static void start(Class<? extends Activity> target) {
        start(target, null);
    }

    public static void start(Class<? extends Activity> target, Bundle extras) {
        Context context = activities.isEmpty() ? AppUtils.appContext : activities.get(activities.size() - 1);
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Whether a screen of that class is alive.
     */
    public static boolean isActivityInStack(Class<? extends Activity> target) {
        for (Activity activity : activities) {
            if (activity.getClass() == target) {
                return true;
            }
        }
        return false;
    }
}
