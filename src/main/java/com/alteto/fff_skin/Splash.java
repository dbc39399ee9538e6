package com.alteto.fff_skin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import b1.x_2;

import c8.NextStepCallback;

import com.elitepass.fskin.R;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.ErrorDialogHolder;
import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import f8.i_2;

import g8.l_2;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.SplashRef;

import j9.Analytics;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import k7.AnalyticsEvent;

import m4.h_2;

import q5.o_2;
import q5.r_2;

import r6.g_2;

import s2.f_2;

/**
 * Entry screen; it fetches remote config and then continues once the ads step has finished.
 */
public final class Splash extends AppCompatActivity {

    public int loadState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView or it throws.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // loadState is set before the fetch starts, so callbacks from the fetch see 1.
        loadState = 1;
        fetchRemoteConfig();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume re-enables ads in the global flag.
        MyApplication.adsAllowed = true;
    }

    public final void startUpdateCheck(int flag) {
      new ErrorDialogHolder(this, flag, new SplashRef(this));
    }

    /**
     * Serialises the model to JSON and stores it under the key that MyApplication.loadUpdateModel
     * reads.
     */
    public final void saveUpdateAndProceed(UpdateModel model) {
        SharedPreferences.Editor editor = getSharedPreferences(
                "USER_PREF", MODE_PRIVATE).edit();
        Gson gson = new Gson();
        StringWriter writer = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.setHtmlSafe(gson.htmlSafe());
        jsonWriter.setLenient(false);
        jsonWriter.setSerializeNulls(false);
        // Serialisation failures are thrown unchecked as a JsonIOException, so nothing is saved
        // and the splash does not proceed.
        gson.toJson(model, UpdateModel.class, jsonWriter);
        editor.putString("response_data", writer.toString());
        // apply writes asynchronously, so the value is visible in memory at once but may not yet
        // be on disk.
        editor.apply();
        Analytics ads = Analytics.getInstance(this);
        NextStepCallback next = new NextStepCallback(18, this);
        // When ads are off, the next step runs immediately instead of waiting for the splash ad.
        if (ads.config.getAdsOnOff()) {
            ads.onSplashFinished(next);
        } else {
            next.proceed();
        }
    }

    public final void fetchRemoteConfig() {
        f8.b_2 mFirebaseRemoteConfig = ((i_2) g_2.c().b(i_2.class)).a();
        long defaultFetchInterval = g8.i_2.i;
        x_2 settings = new x_2();
        // The settings set a 60 second timeout and a minimum fetch interval of 0, so each launch
        // may fetch again.
        settings.a = 60L;
        settings.b = 0L;
        n2.f_2.e(mFirebaseRemoteConfig.b, new f_2(mFirebaseRemoteConfig, 4, settings));
        g8.i_2 fetchHandler = mFirebaseRemoteConfig.e;
        l_2 metadataClient = fetchHandler.g;
        // The stored minimum interval overrides the default when one is present.
        long timesOfFetchAndActivate = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        HashMap hashMap = new HashMap(fetchHandler.h);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        q5.i_2 cachedConfigs = fetchHandler.e.b();
        h_2 fetchContinuation = new h_2(fetchHandler, timesOfFetchAndActivate, hashMap);
        r_2 fetchTask = cachedConfigs.e(fetchHandler.c, fetchContinuation).j(z6.h_2.INSTANCE, new AnalyticsEvent(4));
        r_2 activateTask = fetchTask.j(mFirebaseRemoteConfig.b, new f8.a_2(mFirebaseRemoteConfig));
        o_2 completeListener = new o_2(q5.k_2.a, new m1.a_2(mFirebaseRemoteConfig, 1, this));
        activateTask.b.l(completeListener);
        // Ties the completion listener to this activity's lifecycle
        w4.g_2 fragment = LifecycleCallback.getFragment(new w4.f_2(this));
        // The stop callback is reused if one is already attached, so the same fragment never gets
        // two.
        q5.q_2 stopCallback = (q5.q_2) fragment.d(q5.q_2.class, "TaskOnStopCallback");
        if (stopCallback == null) {
            stopCallback = new q5.q_2(fragment);
        }
        synchronized (stopCallback.o) {
            // Held weakly, so the listener does not keep the activity alive after it stops.
            stopCallback.o.add(new WeakReference(completeListener));
        }
        activateTask.p();
    }
}
