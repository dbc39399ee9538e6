/*
 * Runs one of three jobs chosen by the mode field: posting the error dialog to the UI thread,
 * building that dialog, or running a sync attempt for a request. Mode 0 wraps its fields into a
 * new mode 1 task and passes it to runOnUiThread, so the dialog is built on the main thread. The
 * dialog's retry text gets a DialogClickListener in its retry mode. The remaining mode syncs when
 * the device is online, otherwise reschedules the request, and calls the finish callback from a
 * finally block.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.Window;
import android.widget.TextView;

import actions.DatabaseAction;

import com.elitepass.fskin.R;

import app.ui.SplashRef;

import java.util.Objects;

import sync.ConnectionContext;
import sync.SyncHandler;

import functions.ErrorConsumer;

import storage.DatabaseHelper;
import storage.EventStore;

import transport.SyncRequest;
import locking.DatabaseProvider;
import locking.SyncException;
import clock.Clock;

public final class ErrorDialogTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object context;
    /**
     * In modes 0 and 1 this picks the dialog text; in the sync mode it is passed to performSync
     * and, incremented by one, to schedule.
     */
    public final int errorCode;
    public final Object listener;

    public ErrorDialogTask(int errorCode, Context context, ErrorDialogHolder target, SplashRef listener) {
        this.mode = 1;
        this.target = target;
        this.context = context;
        this.errorCode = errorCode;
        this.listener = listener;
    }

    /**
     * General constructor: the caller picks the mode, and the argument types must match what that
     * mode's branch of run casts them to.
     */
    public ErrorDialogTask(Object context, Object target, int errorCode, Object listener, int mode) {
        this.mode = mode;
        this.context = context;
        this.target = target;
        this.errorCode = errorCode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    Context dialogContext = (Context) this.context;
                    ErrorDialogHolder errorDialog = (ErrorDialogHolder) this.target;
                    SplashRef splashRef = (SplashRef) this.listener;
                    // Show the error dialog on the UI thread
                    ((Activity) dialogContext).runOnUiThread(new ErrorDialogTask(errorCode, dialogContext, errorDialog, splashRef));
                    return;
                }
            case 1:
                {
                    ErrorDialogHolder errorDialog = (ErrorDialogHolder) this.target;
                    Context dialogContext = (Context) this.context;
                    SplashRef splashRef = (SplashRef) this.listener;
                    try {
                        // The dialog is stored on the holder first so the retry listener can later
                        // dismiss it through the same holder.
                        ProgressDialog dialog = new ProgressDialog(dialogContext, R.style.FullWidth_Dialog);
                        errorDialog.dialog = dialog;
                        dialog.show();
                        errorDialog.dialog.setContentView(R.layout.dialog_error_layout);
                        Window window = errorDialog.dialog.getWindow();
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        errorDialog.dialog.setIndeterminate(true);
                        // Back presses and outside touches cannot close it, leaving the retry text
                        // as the way to close it.
                        errorDialog.dialog.setCancelable(false);
                        errorDialog.dialog.setCanceledOnTouchOutside(false);
                        TextView textView = errorDialog.dialog.findViewById(R.id.tv_title);
                        TextView textView2 = errorDialog.dialog.findViewById(R.id.tv_description);
                        // Codes 101 to 104 each pick a fixed title and description; any other
                        // value, such as 0 or 105, falls to the generic unknown-error text.
                        switch (errorCode) {
                            case 101:
                                textView.setText("Something wrong !!");
                                textView2.setText("Something wrong with data loading, please try again.");
                                break;
                            case 102:
                                textView.setText("Unknown Exception !!");
                                textView2.setText("Something wrong with data loading, please try again.");
                                break;
                            case 103:
                                textView.setText("No Internet Connection");
                                textView2.setText("You need to have mobile data or wifi to access this application, Check your internet connection and try again.");
                                break;
                            case 104:
                                textView.setText("Timeout error !!");
                                textView2.setText("Internet speed is too slow please check your internet connection and try again.");
                                break;
                            default:
                                textView.setText("Unknown error !!");
                                textView2.setText("Error not identified please check internet speed and try again.");
                                break;
                        }
                        TextView textView3 = errorDialog.dialog.findViewById(R.id.tv_retry);
                        // Mode 1 makes the listener take its retry branch, which dismisses this
                        // dialog and fetches the remote config again.
                        textView3.setOnClickListener(new DialogClickListener(errorDialog, 1, splashRef));
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    ConnectionContext connection = (ConnectionContext) this.context;
                    SyncRequest syncRequest = (SyncRequest) this.target;
                    Runnable onFinished = (Runnable) this.listener;
                    SyncHandler syncHandler = connection.syncHandler;
                    DatabaseProvider databaseProvider = connection.databaseProvider;
                    try {
                        EventStore eventStore = connection.eventStore;
                        Objects.requireNonNull(eventStore);
                        ((DatabaseHelper) databaseProvider).runLocked(new DatabaseAction(3, eventStore));
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) connection.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                                .getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            connection.performSync(syncRequest, errorCode);
                        } else {
                            // Offline: reschedule the next attempt inside a database transaction
                            DatabaseHelper databaseHelper = (DatabaseHelper) databaseProvider;
                            SQLiteDatabase database = databaseHelper.getDatabase();
                            ErrorConsumer onLockTimeout = new ErrorConsumer(6);
                            Clock clock = databaseHelper.clock;
                            long startTime = clock.getTime();
                            // Retries beginTransaction every 50 ms while the database is locked.
                            // With a lockTimeout of 1000 and a start time of 0, attempts repeat
                            // until the clock reads 1000 or more; then the lock exception goes to
                            // the consumer and the loop ends.
                            while (true) {
                                try {
                                    database.beginTransaction();
                                    break;
                                } catch (SQLiteDatabaseLockedException e) {
                                    if (clock.getTime() >= databaseHelper.config.lockTimeout + startTime) {
                                        onLockTimeout.apply(e);
                                        break;
                                    }
                                    SystemClock.sleep(50L);
                                }
                            }
                            try {
                                // The next attempt number is one above the current one, so a
                                // request at 2 is rescheduled at 3; marking success only after
                                // schedule returns means a throwing schedule rolls the transaction
                                // back.
                                syncHandler.schedule(syncRequest, errorCode + 1, false);
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        }
                    } catch (SyncException e2) {
                        syncHandler.schedule(syncRequest, errorCode + 1, false);
                    } finally {
                        // Runs whether the attempt succeeded, was rescheduled or threw.
                        onFinished.run();
                    }
                    return;
                }
        }
    }
}
