/*
 * Robolectric tests of FNAdapterUC against a local FNServer and the RenvoLia SDK. The SDK's calls
 * are read back from ShadowLog, and its events are fired by hand through dispatch. setUp gives
 * each test fresh channel settings, a new Activity and a new adapter, and all listener calls land
 * in one Recorder. tearDown stops the server and releases the Logger. Payment and role work
 * answers on the main looper, so those tests poll with waitFor, which idles that looper between
 * checks. FNAdapterUCExample reuses setUpChannel, waitFor, logger and Recorder.
 */
package com.lanvelor.fnsdk.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cn.uc.gamesdk.RenvoLia;

import com.lanvelor.fnsdk.core.SsjjFNLogManager;
import com.lanvelor.fnsdk.core.SsjjFNSplashManager;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.server.FNServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class FNAdapterUCTest {

    private FNServer mServer;
    private Activity mActivity;
    private FNAdapterUC mAdapter;
    private final Recorder mCalls = new Recorder();

    /** Records each listener call as "method:argument". */
    static class Recorder extends ArrayList<String> implements SsjjFNInitListener, SsjjFNUserListener,
            SsjjFNPayListener, SsjjFNExitDialogListener, SsjjFNExitListener {
        /**
         * One onSucceed, onFailed and onCancel serve every listener interface that declares them,
         * so an entry shows which method ran but not which listener.
         */
        public void onSucceed() { add("onSucceed"); }
        public void onFailed(String msg) { add("onFailed:" + msg); }
        /**
         * Only user.ext is kept; loginSucceedsWithTheSessionJson parses it back as the session
         * JSON.
         */
        public void onLoginSucceed(SsjjFNUser user) { add("onLoginSucceed:" + user.ext); }
        public void onLoginFailed(String msg) { add("onLoginFailed:" + msg); }
        public void onLogout() { add("onLogout"); }
        public void onLogoutException(String msg) { add("onLogoutException:" + msg); }
        public void onExit() { add("onExit"); }
        public void onCancel() { add("onCancel"); }
        public void onCompleted() { add("onCompleted"); }
    }

    /** Starts the FN server stand-in, sets the channel settings, and gives the channel SDK a fresh start. */
    static FNServer setUpChannel() throws Exception {
        // These values must be set before new FNAdapterUC(), which copies the fn_ ones into
        // FNConfig. notifyUrl is given as http, and setUpCopiesSettingsAndMakesNotifyUrlHttps
        // expects https afterwards.
        FNServer server = new FNServer();
        FNConfigUC.fnServerUrl = server.getUrl();
        FNConfigUC.fn_gameId = "7";
        FNConfigUC.fn_platformId = "8";
        FNConfigUC.fn_platformTag = "uc";
        FNConfigUC.notifyUrl = "http://pay.game.test/notify";
        FNConfigUC.cpId = 11;
        FNConfigUC.gameId = 22;
        FNConfigUC.serverId = 33;
        FNConfigUC.isSubmitRoleInfoByServer = false;
        // RenvoLia keeps one static instance across tests. Clearing mInstance by reflection drops
        // earlier receivers, the inited flag, the session and any pending paid flag.
        Field sdk = RenvoLia.class.getDeclaredField("mInstance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        return server;
    }

    /** Runs the main looper until done holds, as the background requests answer on the UI thread. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds, then the final assert fails the test if
        // the condition still does not hold.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs the tasks posted with runOnUiThread, which is where listener answers
            // arrive.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String logger(Activity activity) {
        File file = new File(activity.getFilesDir(), Logger.FILE_NAME);
        try {
            // A missing file reads as "", so checks that some text is absent pass before the first
            // record.
            return file.exists() ? Files.readString(file.toPath()) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        // Joins every message logged under one tag, one per line, so tests can search what the SDK
        // or the core managers logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Before
    public void setUp() throws Exception {
        mServer = setUpChannel();
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        mAdapter = new FNAdapterUC();
        // The user listener is set before any init so that login and logout results reach mCalls.
        mAdapter.setUserListener(mCalls);
    }

    @After
    public void tearDown() {
        mServer.stop();
        Logger.release();
    }

    private void init() {
        mAdapter.init(mActivity, mCalls);
        // Clearing drops init's own onSucceed so later assertions see only the calls under test.
        mCalls.clear();
    }

    @Test
    public void setUpCopiesSettingsAndMakesNotifyUrlHttps() {
        assertEquals("7", FNConfig.fn_gameId);
        assertEquals("8", FNConfig.fn_platformId);
        assertEquals("uc", FNConfig.fn_platformTag);
        assertEquals("https://pay.game.test/notify", FNConfigUC.notifyUrl);
    }

    @Test
    public void supportsLogoutAndExitDialogOnly() {
        assertTrue(mAdapter.isSurportFunc(SsjjFNTag.FUNC_logout));
        assertTrue(mAdapter.isSurportFunc(SsjjFNTag.FUNC_showPlatformExitDialog));
        // Any function name other than these two is expected to be unsupported.
        assertFalse(mAdapter.isSurportFunc("showUserCenter"));
    }

    @Test
    public void initStartsTheSdkWithGameParamsAndPullupData() {
        // The intent has both a data URI and a "data" extra; the URI is expected to win, and the
        // next test checks the fallback to the extra.
        Intent intent = new Intent().setData(Uri.parse("game://pullup?from=link")).putExtra("data", "extra");
        mActivity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        mAdapter.init(mActivity, mCalls);
        assertEquals(List.of("onSucceed"), mCalls);
        assertTrue(logs(SsjjFNLogManager.TAG).contains("logAppOpen"));
        assertTrue(logs(SsjjFNSplashManager.TAG).contains("showSplash"));
        String initSdk = logs(RenvoLia.TAG);
        // gameId 22 comes from FNConfigUC.gameId. Both flags are false because setUpChannel never
        // sets them. SCREEN_ORIENTATION 1 maps to LANDSCAPE.
        assertTrue(initSdk, initSdk.contains("gameId=22, enablePayHistory=false, enableUserChange=false, orientation=LANDSCAPE"));
        assertTrue(initSdk, initSdk.contains("pullup_info=game://pullup?from=link"));
    }

    @Test
    public void initFailureReachesListenerAndPullupFallsBackToDataExtra() {
        // gameId 0 makes RenvoLia dispatch event 2 with its message, which the adapter is expected
        // to pass to onFailed.
        FNConfigUC.gameId = 0;
        mActivity = Robolectric.buildActivity(Activity.class, new Intent().putExtra("data", "extra")).setup().get();
        mAdapter.init(mActivity, mCalls);
        assertEquals(List.of("onFailed:gameId is not positive"), mCalls);
        assertTrue(logs(RenvoLia.TAG).contains("pullup_info=extra"));
    }

    @Test
    public void repeatLaunchFinishesAndLeavesTheFirstInstanceReceiving() {
        init();
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks this as a repeat launch. Its adapter must finish
        // the activity, report nothing, and only log "is repeat activity!".
        Activity again = Robolectric.buildActivity(Activity.class,
                new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)).setup().get();
        FNAdapterUC repeat = new FNAdapterUC();
        Recorder repeatCalls = new Recorder();
        repeat.init(again, repeatCalls);
        repeat.onStart();
        repeat.onRestart();
        repeat.onResume();
        repeat.onPause();
        repeat.onStop();
        repeat.onNewIntent(new Intent());
        repeat.onActivityResult(1, 0, null);
        repeat.onDestroy();
        assertTrue(again.isFinishing());
        assertTrue(repeatCalls.isEmpty());
        int repeatLogs = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            repeatLogs += item.msg.endsWith("is repeat activity!") ? 1 : 0;
        }
        assertEquals(8, repeatLogs);
        // The first adapter must still get login events, so the repeat's onDestroy must not have
        // unregistered the first one's receiver.
        mAdapter.login(mActivity);
        assertTrue(mCalls.get(0).startsWith("onLoginSucceed:"));
    }

    @Test
    public void onDestroyUnregistersTheReceiver() {
        init();
        mAdapter.onDestroy();
        // Event 5 is a login failure, as loginFailureAndLoginBeforeInit shows; after onDestroy it
        // must reach no listener.
        RenvoLia.defaultSdk().dispatch(5, "late");
        assertTrue(mCalls.isEmpty());
    }

    @Test
    public void loginSucceedsWithTheSessionJson() throws Exception {
        init();
        mAdapter.login(mActivity);
        assertTrue(logs(SsjjFNLogManager.TAG).contains("logBeforeLogin"));
        assertEquals(1, mCalls.size());
        JSONObject session = new JSONObject(mCalls.get(0).substring("onLoginSucceed:".length()));
        assertFalse(session.getString("sid").isEmpty());
        assertEquals(11, session.getInt("cpId"));
        assertEquals(22, session.getInt("gameId"));
        assertEquals(33, session.getInt("serverId"));
        assertEquals("8", session.getString("fnpid"));
        assertEquals("7", session.getString("fngid"));
    }

    @Test
    public void loginFailureAndLoginBeforeInit() {
        mAdapter.login(mActivity);
        // Before init, RenvoLia throws AliNotInitException, which has no message, so the failure
        // text is just its class name.
        assertEquals(List.of("onLoginFailed:cn.gundam.sdk.shell.exception.AliNotInitException"), mCalls);
        init();
        RenvoLia.defaultSdk().dispatch(5, "denied");
        assertEquals(List.of("onLoginFailed:denied"), mCalls);
    }

    @Test
    public void logoutAfterLoginAndWithNobodyLoggedIn() {
        init();
        mAdapter.logout(mActivity);
        // The first logout ran with nobody logged in. Clearing after login keeps only the second
        // and third logouts in view.
        mAdapter.login(mActivity);
        mCalls.clear();
        mAdapter.logout(mActivity);
        assertEquals(List.of("onLogout"), mCalls);
        mCalls.clear();
        mAdapter.logout(mActivity);
        // With no session, RenvoLia dispatches event 14, which is expected to become
        // onLogoutException with an empty message.
        assertEquals(List.of("onLogoutException:"), mCalls);
    }

    private SsjjFNProduct product(String price) {
        SsjjFNProduct product = new SsjjFNProduct();
        product.uid = "u1";
        product.serverId = "s1";
        product.price = price;
        product.callbackInfo = "cb";
        product.roleId = "r1";
        product.roleName = "Hero";
        product.level = "9";
        return product;
    }

    @Test
    public void payAsksForTheSignAndPaysWithIt() throws Exception {
        init();
        mAdapter.pay(mActivity, product("6"), mCalls);
        waitFor(() -> !mCalls.isEmpty());
        String pay = logs(RenvoLia.TAG);
        // The adapter makes the order id itself. callbackInfo is expected as orderId + "_" + uid +
        // "SSJJ" + the product's callbackInfo, for example "X_u1SSJJcb".
        Matcher orderId = Pattern.compile("cpOrderId=(\\w+)").matcher(pay);
        assertTrue(pay, orderId.find());
        assertTrue(pay, pay.contains("callbackInfo=" + orderId.group(1) + "_u1SSJJcb"));
        assertTrue(pay, pay.contains("notifyUrl=https://pay.game.test/notify"));
        assertTrue(pay, Pattern.compile("sign=[0-9a-f]{32}").matcher(pay).find());
        // By default RenvoLia answers a payment unpaid with event 8, which is expected to reach
        // onCancel.
        assertEquals(List.of("onCancel"), mCalls);
    }

    @Test
    public void paidPayReachesOnSucceed() throws Exception {
        init();
        // The next payment answers with event 7, which is expected to reach onSucceed.
        RenvoLia.defaultSdk().setNextPayPaid();
        mAdapter.pay(mActivity, product("6"), mCalls);
        waitFor(() -> !mCalls.isEmpty());
        assertEquals(List.of("onSucceed"), mCalls);
    }

    @Test
    public void payWithARefusedSignFails() throws Exception {
        init();
        // With an empty price the FN server refuses the sign. No pay call may reach RenvoLia; the
        // trailing space in "pay " matches only its pay log line.
        mAdapter.pay(mActivity, product(""), mCalls);
        waitFor(() -> !mCalls.isEmpty());
        assertEquals(List.of("onFailed:get sign fail!"), mCalls);
        assertFalse(logs(RenvoLia.TAG).contains("pay "));
    }

    @Test
    public void platformExitDialogExitsOrCancels() {
        init();
        // RenvoLia's exit dispatches event 15, giving onExit; event 16 is fired by hand and gives
        // onCancel.
        mAdapter.showPlatformExitDialog(mCalls);
        assertEquals(List.of("onExit"), mCalls);
        RenvoLia.defaultSdk().dispatch(16, "stay");
        assertEquals(List.of("onExit", "onCancel"), mCalls);
    }

    @Test
    public void exitReleasesTheLoggerAndCompletes() throws Exception {
        init();
        mAdapter.exit(mCalls);
        // After exit the Logger is released, so this record must be dropped.
        Logger.record("after exit");
        assertEquals(List.of("onCompleted"), mCalls);
        assertFalse(logger(mActivity).contains("after exit"));
    }

    @Test
    public void loginFinishAndSelectServerReportTheUid() {
        // No init runs here. logSelectServer is expected to report the uid remembered from
        // logLoginFinish, giving [3, u1, Hero, s1].
        mAdapter.logLoginFinish("u1");
        mAdapter.logSelectServer("3", "Hero", "s1");
        String reports = logs(SsjjFNLogManager.TAG);
        assertTrue(reports, reports.contains("logLoginFinish [u1]"));
        assertTrue(reports, reports.contains("logSelectServer [3, u1, Hero, s1]"));
    }

    @Test
    public void createRoleSubmitsTheLevelFromTheLookupAndCutsTheTime() throws Exception {
        // The arguments are server, role, creation time in milliseconds and level. The submit is
        // expected to drop the last three digits, so 1700000000123 becomes 1700000000, and to take
        // level 4 from the lookup, since logCreateRole has no level.
        mServer.putRole("s1", "r1", "1700000000123", 4);
        init();
        mAdapter.logLoginFinish("u1");
        mAdapter.logCreateRole("r1", "Hero", "s1", "Zone 1");
        waitFor(() -> logs(RenvoLia.TAG).contains("submitRoleData"));
        assertTrue(logs(SsjjFNLogManager.TAG).contains("logCreateRole [Hero, u1, s1]"));
        String submit = logs(RenvoLia.TAG);
        assertTrue(submit, submit.contains("roleLevel=4") && submit.contains("roleCTime=1700000000,"));
        assertTrue(logger(mActivity).contains("submit role data in [createRole], result is true, data: [ roleId=r1, "
                + "roleName=Hero, roleLevel=4, serverId=s1, serverName=Zone 1, roleCTime=1700000000 ]"));
    }

    @Test
    public void enterGameSubmitsTheRole() throws Exception {
        mServer.putRole("s1", "r1", "1700000000123", 4);
        init();
        // logEnterGame passes level 5, which is expected to win over the stored level 4.
        mAdapter.logEnterGame("r1", "Hero", "5", "s1", "Zone 1");
        waitFor(() -> logger(mActivity).contains("[enterGame]"));
        assertTrue(logger(mActivity).contains("[enterGame], result is true, data: [ roleId=r1, roleName=Hero, "
                + "roleLevel=5, serverId=s1, serverName=Zone 1, roleCTime=1700000000 ]"));
    }

    @Test
    public void roleLevelSubmitsTheNewLevel() throws Exception {
        mServer.putRole("s1", "r1", "1700000000123", 4);
        init();
        mAdapter.logLoginFinish("u1");
        mAdapter.logEnterGame("r1", "Hero", "5", "s1", "Zone 1");
        waitFor(() -> logger(mActivity).contains("[enterGame]"));
        // logRoleLevel gives only level and server; the role's other fields are expected to come
        // from the role last entered.
        mAdapter.logRoleLevel("6", "s1");
        waitFor(() -> logger(mActivity).contains("[roleLevel]"));
        assertTrue(logs(SsjjFNLogManager.TAG).contains("logRoleLevel [6, u1, s1]"));
        assertTrue(logger(mActivity).contains("[roleLevel], result is true, data: [ roleId=r1, roleName=Hero, "
                + "roleLevel=6, serverId=s1, serverName=Zone 1, roleCTime=1700000000 ]"));
    }

    @Test
    public void unknownRoleIsStillSubmittedWithResultFalse() throws Exception {
        init();
        // Role r9 is not on the server, but the submit is still expected to be made and logged
        // with result false.
        mAdapter.logEnterGame("r9", "Nobody", "5", "s1", "Zone 1");
        waitFor(() -> logger(mActivity).contains("[enterGame]"));
        assertTrue(logger(mActivity).contains("[enterGame], result is false, data: [ roleId=r9"));
    }

    @Test
    public void serverSideModeAsksTheFnServerToSubmit() throws Exception {
        // In this mode the FN server records "uid,serverId,serverName,roleId" for each
        // /submitRole, and RenvoLia must never see submitRoleData.
        FNConfigUC.isSubmitRoleInfoByServer = true;
        init();
        mAdapter.logLoginFinish("u1");
        mAdapter.logEnterGame("r1", "Hero", "5", "s1", "Zone 1");
        waitFor(() -> !mServer.getSubmittedRoles().isEmpty());
        assertEquals(List.of("u1,s1,Zone 1,r1"), mServer.getSubmittedRoles());
        assertFalse(logs(RenvoLia.TAG).contains("submitRoleData"));
    }

    @Test
    public void showUserCenterOnlyKeepsTheActivity() {
        // No init runs here. The exit dialog still needs the activity that showUserCenter stored,
        // and with the SDK not started it is expected to answer onCancel.
        mAdapter.showUserCenter(mActivity);
        mAdapter.showPlatformExitDialog(mCalls);
        assertEquals(List.of("onCancel"), mCalls);
    }
}
