package com.rennorel.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.HttpUtils;
import com.rennorel.help.activity.HomeActivity;
import com.rennorel.help.activity.LoginActivity;
import com.rennorel.help.bean.InfoAfterCheckedBean;
import com.rennorel.help.utils.MemberUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServer;

/** Starts the stub backend for each test and points the app at it; helpers drive screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    private final List<Activity> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Keeps the activities that are started and not yet stopped, so stopServer can stop every
        // screen the test left running.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityStarted(Activity activity) {
                started.add(activity);
            }

            public void onActivityStopped(Activity activity) {
                started.remove(activity);
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Port 0 lets the stub pick a free port; baseUrl carries it, so the property can only be
        // set after the start.
        server = StubServer.start(0);
        System.setProperty("help.api.base", server.baseUrl());
        // Resets the session statics so one test's login doesn't carry into the next.
        MemberUtil.cookie = null;
        MemberUtil.userBean = null;
        MemberUtil.infoAfterCheckedBean = new InfoAfterCheckedBean();
    }

    /**
     * Ends the test as the app's process would: replies still on their way arrive here, and the
     * screens stop (ending their countdown timers), so nothing reaches the next test's looper.
     */
    @After
    public void stopServer() throws Exception {
        // Drained first: a reply landing after the screens stop or the server goes away could
        // otherwise run in a later test.
        drain();
        // Iterates over a copy, because stopping an activity removes it from started through the
        // callback.
        for (Activity activity : new ArrayList<>(started)) {
            ShadowInstrumentation.getInstrumentation().callActivityOnStop(activity);
        }
        server.stop();
        System.clearProperty("help.api.base");
    }

    /** One of the stub server's tables: its state, which a test may change. */
    @SuppressWarnings("unchecked")
    protected List<JSONObject> table(String name) throws Exception {
        // Reads the stub's field by name. The list is the table itself, so changes to it shape
        // later replies.
        Field field = StubServer.class.getDeclaredField(name);
        field.setAccessible(true);
        return (List<JSONObject>) field.get(server);
    }

    /** Lets every request in flight finish and its reply reach the screen. */
    protected static void drain() throws Exception {
        Field field = HttpUtils.class.getDeclaredField("EXECUTOR");
        field.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) field.get(null);
        // Without this pause a request just submitted may not yet count as active, and the wait
        // would pass at once.
        Thread.sleep(50); // a request just sent is running by then
        waitFor(() -> requests.getActiveCount() == 0);
        // Runs the callbacks the finished requests posted to the main looper.
        idle();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies from the server reach the main looper until the condition holds (10 s at most). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Robolectric runs the main looper only when told, so each 10 ms turn idles it to let
        // posted replies through.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle();
            if (condition.call()) {
                return;
            }
        }
        // The latest toast often names the error the screen hit.
        fail("timed out; latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Lets the lists' delayed refreshes start and waits until no pull-to-refresh list is loading,
     * so that a tab switch doesn't race a reply still on its way.
     */
    protected static void settle(Activity activity) throws Exception {
        // Moves the main looper's clock 200 ms ahead so refreshes posted with a delay start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor(() -> !loading(activity.getWindow().getDecorView()));
    }

    private static boolean loading(View view) {
        // Depth-first over the view tree. One refreshing list anywhere counts as loading.
        if (view instanceof PullToRefreshBase && ((PullToRefreshBase<?>) view).isRefreshing()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        // Idling before runs pending posts and layout; idling after runs what the click itself
        // posted.
        idle();
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Builds the activity that the given one started last, checking its class. */
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Consumes the intent, so each call checks a different started screen; null means none was
        // started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() creates, starts and resumes the screen and makes it visible, so its views are
        // laid out.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through the launcher screen with the seeded account and returns the home screen it opens. */
    protected HomeActivity loginToHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_et_phone, "13800000001");
        type(login, R.id.login_et_password, "123456");
        click(login.findViewById(R.id.login_btn_login));
        // The login screen finishes only after the reply arrives and home has been started.
        waitFor(login::isFinishing);
        return opened(login, HomeActivity.class);
    }
}
