/*
 * Keeps app details set by initWrapper and posts local notifications that open a named activity
 * class. Extras from addNotificationExtra gather in a shared Bundle. The next createNotification
 * hands that Bundle to its intent and then replaces it, so each batch of extras reaches exactly
 * one notification.
 */
package com.zenlavex.wrapper;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class CreativeWrapper {
    public static Activity activity;
    public static String appName, version, packageName, developer;
    static Bundle extras = new Bundle();
    static int lastId;

    public static void initWrapper(Activity activity, String appName, String version, String packageName, String developer) {
        CreativeWrapper.activity = activity;
        CreativeWrapper.appName = appName;
        CreativeWrapper.version = version;
        CreativeWrapper.packageName = packageName;
        CreativeWrapper.developer = developer;
    }

    public static void addNotificationExtra(String key, String value) {
        extras.putString(key, value);
    }

    public static void createNotification(Context context, String className, String iconName, String title, String body) {
        Intent intent = new Intent().setClassName(context, className).putExtras(extras);
        extras = new Bundle();
        // Ids count up from 1, so the first call gets 1 and the second 2. Using the id as the
        // request code as well keeps each PendingIntent, with its extras, apart from earlier ones.
        int id = ++lastId;
        // Gives 0 when no drawable has that name.
        int icon = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
        context.getSystemService(NotificationManager.class).notify(id, new Notification.Builder(context).setSmallIcon(icon).setContentTitle(title)
                .setContentText(body).setAutoCancel(true).setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE)).build());
    }
}
