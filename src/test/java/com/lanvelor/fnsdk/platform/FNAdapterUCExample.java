package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.server.FNServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the FN SDK core's part: creates the adapter on a game's Activity and calls each job in
 * turn, printing what the listeners receive and the lines the Logger wrote.
 * Run it with: mvn -B test -Dtest=FNAdapterUCExample
 */
@RunWith(RobolectricTestRunner.class)
public class FNAdapterUCExample {

    private final FNAdapterUCTest.Recorder mCalls = new FNAdapterUCTest.Recorder();
    private int mPrinted;

    /** Prints what the listeners received since the last step. */
    private void show(String step) {
        // Only the listener calls added since the last step are printed, so each step shows just
        // its own results.
        System.out.println(step + " -> " + mCalls.subList(mPrinted, mCalls.size()));
        mPrinted = mCalls.size();
    }

    @Test
    public void run() throws Exception {
        FNServer server = FNAdapterUCTest.setUpChannel();
        // This stores role r1 on s1 at level 1, so the createRole lookup finds it.
        server.putRole("s1", "r1", "1700000000123", 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FNAdapterUC adapter = new FNAdapterUC();

        adapter.init(activity, mCalls);
        show("init");
        adapter.setUserListener(mCalls);
        adapter.login(activity);
        show("login");
        adapter.logLoginFinish("10001");
        adapter.logCreateRole("r1", "Hero", "s1", "Zone 1");
        // The role submit runs in the background. This waits until the Logger holds the createRole
        // line.
        FNAdapterUCTest.waitFor(() -> FNAdapterUCTest.logger(activity).contains("[createRole]"));

        SsjjFNProduct product = new SsjjFNProduct();
        product.uid = "10001";
        product.serverId = "s1";
        product.price = "6";
        product.callbackInfo = "gift";
        product.roleId = "r1";
        product.roleName = "Hero";
        product.level = "1";
        adapter.pay(activity, product, mCalls);
        // The pay answer arrives on the UI thread after the sign request. This waits for any
        // listener call not yet printed.
        FNAdapterUCTest.waitFor(() -> mCalls.size() > mPrinted);
        show("pay");

        adapter.showPlatformExitDialog(mCalls);
        show("showPlatformExitDialog");
        adapter.exit(mCalls);
        show("exit");
        server.stop();

        System.out.println("What the Logger wrote:");
        System.out.print(FNAdapterUCTest.logger(activity));
    }
}
