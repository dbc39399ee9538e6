/*
 * Keeps process-wide state in static fields set when the application is created, and reads back
 * the update model that Splash stores as JSON in the USER_PREF preferences.
 */
package com.alteto.fff_skin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.google.gson.Gson;

public class MyApplication extends Application {

    public static MyApplication instance;
    public static SharedPreferences prefs;
    public static boolean adsAllowed=true;
    public static boolean adShown=false;


    public static UpdateModel loadUpdateModel(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "USER_PREF", Context.MODE_PRIVATE);
        // With no saved entry the value is an empty string, and Gson returns null for empty input,
        // so callers get a null model before anything has been stored.
        String responseData = prefs.getString("response_data", "");
        Gson gson = new Gson();
        return gson.fromJson(responseData, UpdateModel.class);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }
}
