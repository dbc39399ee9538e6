/*
 * Shows a full-screen splash and starts a remote config fetch followed by activation.
 * fetchRemoteConfig builds the Firebase task chain step by step: settings, cached configs, fetch,
 * a success step, then activate. It attaches a ConfigFetchListener, built with this activity, to
 * run on the main thread. saveUpdateAndProceed stores an update model as JSON under response_data,
 * where MyApplication.loadUpdateModel reads it. It then hands a NextStepCallback to Analytics or
 * runs it directly. showErrorDialog opens an ErrorDialogHolder instead.
 */
package com.alteto.fff_skin;

import analytics.Analytics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ConfigFetchListener;
import app.ui.NextStepCallback;
import app.ui.SplashRef;
import app.update.dialog.ErrorDialogHolder;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.elitepass.fskin.R;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.DirectExecutor;
import com.google.android.gms.tasks.OnCompleteListenerEntry;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskOnStopCallback;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateStep;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetSettingsStep;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.FetchStep;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import tracking.AnalyticsEvent;

public final class Splash extends AppCompatActivity {

    /**
     * Set to 1 in onCreate just before the config fetch starts.
     */
    public int loadState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView or it throws.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is already added above; setFlags with the same value as its mask changes
        // only that bit and leaves other window flags alone.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        loadState = 1;
        fetchRemoteConfig();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the static flag in MyApplication is switched
        // back on each time.
        MyApplication.adsAllowed = true;
    }

    public final void showErrorDialog(int errorCode) {
      // The holder is constructed and not stored; it receives the error code and a SplashRef built
      // from this activity.
      new ErrorDialogHolder(this, errorCode, new SplashRef(this));
    }

    public final void saveUpdateAndProceed(UpdateModel model) {
        SharedPreferences.Editor editor = getSharedPreferences(
                "USER_PREF", MODE_PRIVATE).edit();
        Gson gson = new Gson();
        StringWriter writer = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(writer);
        // The writer is configured by hand to follow Gson's html-safe setting, with non-lenient
        // output and null fields omitted from the stored JSON.
        jsonWriter.setHtmlSafe(gson.htmlSafe());
        jsonWriter.setLenient(false);
        jsonWriter.setSerializeNulls(false);
        // Serialisation failures are thrown unchecked as a JsonIOException, so nothing is saved
        // and the splash does not proceed.
        gson.toJson(model, UpdateModel.class, jsonWriter);
        editor.putString("response_data", writer.toString());
        editor.apply();
        Analytics analytics = Analytics.getInstance(this);
        NextStepCallback next = new NextStepCallback(18, this);
        // The ads setting picks the path: with ads on, Analytics receives the callback for its
        // splash-finished step; otherwise the next step runs at once.
        if (analytics.config.getAdsOnOff()) {
            analytics.onSplashFinished(next);
        } else {
            next.proceed();
        }
    }

    public final void fetchRemoteConfig() {
        // Takes the default instance from the Firebase component registry, so FirebaseApp must
        // already be initialised.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
        long defaultFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();
        // A 60 second timeout and a zero minimum interval make each launch ask the server rather
        // than reuse a recent fetch.
        settings.fetchTimeoutInSeconds = 60L;
        settings.minimumFetchIntervalInSeconds = 0L;
        // Settings are applied as a separate task on the config executor, and nothing below waits
        // for that task.
        Tasks.call(mFirebaseRemoteConfig.executor, new SetSettingsStep(mFirebaseRemoteConfig, 4, settings));
        ConfigFetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
        ConfigMetadataClient metadataClient = fetchHandler.metadataClient;
        // The interval for this fetch comes from stored metadata, falling back to the library
        // default when none is stored.
        long minimumFetchInterval = metadataClient.settings.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        HashMap hashMap = new HashMap(fetchHandler.customHttpHeaders);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedConfigs = fetchHandler.fetchedConfigsCache.get();
        FetchStep fetchContinuation = new FetchStep(fetchHandler, minimumFetchInterval, hashMap);
        // The chain runs cached configs, then the fetch continuation on the handler executor, then
        // an AnalyticsEvent step run directly on the completing thread, then activation on the
        // config executor.
        CompletableTask fetchTask = cachedConfigs.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new AnalyticsEvent(4));
        CompletableTask activateTask = fetchTask.onSuccessTask(mFirebaseRemoteConfig.executor, new ActivateStep(mFirebaseRemoteConfig));
        OnCompleteListenerEntry completeListener = new OnCompleteListenerEntry(TaskExecutors.MAIN_THREAD, new ConfigFetchListener(mFirebaseRemoteConfig, 1, this));
        // Added directly to the activate task's listener list, so it runs on the main thread once
        // the whole chain succeeds or fails.
        activateTask.listeners.add(completeListener);
        // Ties the completion listener to this activity's lifecycle
        LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(this));
        TaskOnStopCallback stopCallback = fragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(fragment);
        }
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(completeListener));
        }
        // If the chain has already finished by this point, the completion is delivered to the
        // listener added above right away.
        activateTask.flushIfComplete();
    }
}
