/*
 * Tests the call-history screen against the app's database. Rows are written through the
 * CallSessionProvider DAO on a separate thread, then the screen is opened and its storage and
 * contacts request is granted. The screen loads in the background, so tests poll the main looper
 * until it has either an adapter or the no-data text. setUp empties every table first, so each
 * test begins with no history, and ShadowAlertDialog shows whether clearing asked for
 * confirmation.
 */
package com.brinorix.fakecallerid.prankcall.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinorix.fakecallerid.prankcall.R;
import com.brinorix.fakecallerid.prankcall.database.AppDatabase;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import app.prank.caller.core.data.CallSessionProvider;
import app.prank.caller.core.data.CallSessionRequest;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private Application app;
    private CallSessionProvider dao;

    /** Runs DAO work off the main thread, as the call screens and the history screen do. */
    private static <T> T inBackground(Callable<T> work) throws Exception {
        // Lambdas can only capture effectively final locals, so the result and any exception come
        // back through one-element arrays.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = work.call();
            } catch (Exception e) {
                error[0] = e;
            }
        });
        thread.start();
        // join blocks until the work is done, so callers see the database already changed when
        // this returns.
        thread.join();
        // The worker's exception is rethrown on the test thread, so a failing DAO call fails the
        // test itself and is not lost on the worker.
        if (error[0] != null) throw error[0];
        return (T) result[0];
    }

    /**
     * Makes at most 200 rounds of idling plus a 10 ms sleep, about two seconds, and stops early
     * once the condition holds. It never fails on timeout; the assertions that follow report the
     * failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more pass runs whatever the background load posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        dao = AppDatabase.getInstance(app).callDao();
        // Clearing runs through inBackground like every other database call here, and it happens
        // before any screen opens, so no earlier test's rows can show.
        inBackground(() -> { AppDatabase.getInstance(app).clearAllTables(); return null; });
    }

    /** Opens the screen and grants the storage and contacts permissions it asks for. */
    private HistoryActivity open() {
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Building the screen starts the permission request at once, so it is the next started
        // activity.
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), asked.getComponent().getClassName());
        // Both permissions are granted in the shadow before the permission activity is built, so
        // it finds them held and reports success.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS);
        Robolectric.buildActivity(TedPermissionActivity.class, asked).setup();
        return screen;
    }

    @Test
    public void rowsInsertedByCalls_areListed() throws Exception {
        // The inserted row carries an image string, name, number, duration and date; the
        // assertions below check the last four in the row's text views.
        inBackground(() -> dao.insert(new CallSessionRequest(app.getString(R.string.dad), "Dad", "0300", "00:12", "12 Dec 2026")));
        HistoryActivity screen = open();
        // The adapter is only set once the background load finishes, so the test waits for it
        // before counting rows.
        idleUntil(() -> screen.historyAdapter != null);
        assertEquals(1, screen.historyAdapter.getItemCount());
        // The first row exists as a child because setup already laid out the list.
        View row = screen.recyclerView.getChildAt(0);
        assertEquals("Dad", ((TextView) row.findViewById(R.id.historyName)).getText().toString());
        assertEquals("0300", ((TextView) row.findViewById(R.id.historyNumber)).getText().toString());
        assertEquals("00:12", ((TextView) row.findViewById(R.id.historyDuration)).getText().toString());
        assertEquals("12 Dec 2026", ((TextView) row.findViewById(R.id.historyDate)).getText().toString());
    }

    @Test
    public void clear_afterConfirmEmptiesTableAndShowsNoData() throws Exception {
        inBackground(() -> dao.insert(new CallSessionRequest("no_image", "Ann", "111", "00:05", "11 Dec 2026")));
        HistoryActivity screen = open();
        idleUntil(() -> screen.historyAdapter != null);
        // With rows present, the delete button shows a confirmation dialog and deletes nothing
        // until the positive button is pressed.
        screen.deleteHistory.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The no-data text getting content marks the end of the clear, since it is set only after
        // the rows are gone.
        idleUntil(() -> screen.noDataText.getText().length() > 0);
        assertEquals("No Data!", screen.noDataText.getText().toString());
        assertEquals(0, screen.historyAdapter.getItemCount());
        // The DAO is read again off the main thread to show the table, not just the list, is
        // empty.
        assertTrue(((List<?>) inBackground(dao::getAll)).isEmpty());
    }

    @Test
    public void empty_showsNoDataAndAsksNoConfirm() throws Exception {
        HistoryActivity screen = open();
        idleUntil(() -> screen.noDataText.getText().length() > 0);
        assertEquals("No Data!", screen.noDataText.getText().toString());
        screen.deleteHistory.performClick();
        // No dialog exists at all, because with an empty list the delete button asks for nothing.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void clear_withPermissionsDenied_asksNoConfirm() {
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TedPermissionActivity asked = Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asked).getLastRequestedPermission();
        // Two denied results, matching the two permissions requested, go straight to the
        // permission activity.
        asked.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // After the denial the permission activity finishes, and the history screen is left
        // without its permissions.
        assertTrue(asked.isFinishing());
        screen.deleteHistory.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void back_closesTheScreen() {
        HistoryActivity screen = open();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
