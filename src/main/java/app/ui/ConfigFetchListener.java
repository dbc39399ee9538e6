/*
 * Decides what the splash does when its remote-config fetch completes. A failed task shows the
 * error dialog with a code from errorCode. A successful one has its response_data string parsed by
 * Gson into an UpdateModel. The model then selects, in this order: error 101, the update dialog
 * without skip for flag MOVE, the update dialog with skip for a newer version, or saving the model
 * and proceeding.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.alteto.fff_skin.Splash;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import update.UpdateDialogHolder;

/**
 * Completion listener of the splash's remote-config fetch: goes on with the fetched config, or
 * shows the update dialog, or the error dialog of the failure's code.
 */
public final class ConfigFetchListener implements OnCompleteListener {

    public final FirebaseRemoteConfig config;
    public final int mode;
    public final Splash splash;

    public ConfigFetchListener(FirebaseRemoteConfig config, int mode, Splash splash) {
        this.config = config;
        this.mode = mode;
        this.splash = splash;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            splash.showErrorDialog(errorCode(task.getException()));
            return;
        }
        UpdateModel model;
        try {
            // A Gson parse failure is a RuntimeException, so a malformed string falls to the same
            // 101 path as a null model.
            model = new Gson().fromJson(config.getString("response_data"), UpdateModel.class);
        } catch (RuntimeException e) {
            model = null;
        }
        if (model == null) {
            splash.showErrorDialog(101);
        } else if ("MOVE".equals(model.getFlag())) {
            // MOVE is tested before the version, so it shows the skip-less dialog even when the
            // version is not newer.
            new UpdateDialogHolder(splash, false, model, new SplashUpdate(splash, model));
        } else if (model.getVersion() > versionCode()) {
            new UpdateDialogHolder(splash, true, model, new SplashUpdate(splash, model));
        } else {
            splash.saveUpdateAndProceed(model);
        }
    }

    /** 103 without a connected network, 104 on a timeout, else 102. */
    private int errorCode(Exception failure) {
        NetworkInfo network = ((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // The network is tested before the exception, so a timeout while offline still reports
        // 103.
        if (network == null || !network.isConnected()) {
            return 103;
        }
        if (failure instanceof SocketTimeoutException || failure.getCause() instanceof SocketTimeoutException) {
            return 104;
        }
        return 102;
    }

    @SuppressWarnings("deprecation")
    private int versionCode() {
        try {
            return splash.getPackageManager().getPackageInfo(splash.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
