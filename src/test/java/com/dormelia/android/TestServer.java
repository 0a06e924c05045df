package com.dormelia.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dormelia.android.api.ApiManager;
import com.dormelia.android.api.ApiManagerService;
import com.dormelia.android.utils.JSONUtil;
import com.dormelia.android.utils.MbsConstans;
import com.dormelia.android.utils.SPUtils;
import com.dormelia.stubserver.StubServer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The one server stand-in all tests share: started before the app's MbsConstans is loaded, so
 * SERVER_URL points at it, and kept for the whole run. It also knows when the app is done with
 * its requests: every request the app sends runs on RxJava's io scheduler (RequestModelImp), so
 * the tasks given to that scheduler are counted, and a reply has been handled once its task is
 * done and the main looper has run.
 */
public final class TestServer {
    /**
     * Every wait in this class gives up after 15 s and fails with the request log.
     */
    private static final long TIMEOUT_MS = 15000;
    /**
     * The prefix of every app path on the server; appRequests() and seen() strip or add it.
     */
    private static final String API = "/appserv/";

    private static StubServer sServer;
    /**
     * A second stand-in, over src/test/resources/replies: a test's own replies for a state that the
     * shipped data, one reply per path, can't give (e.g. the same list after an approval).
     */
    private static StubServer sReplies;
    /** In this test: path → the folder under replies/ that answers it instead of the server. */
    private static final Map<String, String> sStates = new HashMap<>();
    /** In this test: path → the event after which its requests are sent. */
    private static final Map<String, Observable<?>> sHolds = new HashMap<>();
    /** The app's own service, as ApiManager built it. */
    private static ApiManagerService sService;
    /** Tasks the app gave Schedulers.io() that have not ended yet (a request each). */
    private static final AtomicInteger sOpen = new AtomicInteger();

    private TestServer() {
    }

    /**
     * synchronized so that two first calls can't start two servers.
     */
    public static synchronized StubServer get() {
        if (sServer == null) {
            try {
                sServer = new StubServer().start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Must be set before MbsConstans is loaded, since SERVER_URL is built from it then;
            // hence only on the first call.
            System.setProperty("dormelia.host", sServer.getBaseUrl());
            // Every io scheduler RxJava hands out from now on is wrapped to count its tasks; set
            // once for the whole run.
            RxJavaPlugins.setIoSchedulerHandler(Counted::new);
        }
        return sServer;
    }

    /**
     * Runs the main looper until done answers true, then until every request the app has sent by
     * then is answered and its reply handled (see settle()). Fails after 15 s.
     */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            // Checked after each looper run, so done sees the state the handled messages left.
            if (done.call()) {
                // Even once done holds, the requests sent on the way are answered and handled
                // before returning.
                settle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper; requests: " + get().requests());
            }
            // Real time, for the server and io threads; the looper's own clock does not move.
            Thread.sleep(10);
        }
    }

    /**
     * Runs the main looper until the app has no request on its way: each one answered and its
     * reply handled, including the requests those replies send. Work the app posts for later
     * (timers, delayed runnables) is not run: that takes app time (ShadowLooper.idleFor).
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            // a task posts its reply to the main looper before it ends: once none is open, one more
            // run of the looper handles them all, unless that sends new requests
            if (sOpen.get() == 0) {
                idle();
                if (sOpen.get() == 0) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(sOpen.get() + " requests still open; requests: " + get().requests());
            }
            Thread.sleep(5);
        }
    }

    /** Settles, then empties the servers' request logs and ends the test's own replies. */
    public static void clear() throws InterruptedException {
        // Settles first, so a late reply can't be logged after the logs are emptied.
        settle();
        // A request answered but not yet logged would otherwise show up in the next test's log.
        quiet();
        get().clear();
        if (sReplies != null) {
            sReplies.clear();
        }
        sStates.clear();
        sHolds.clear();
    }

    /**
     * Until the test ends, the app's requests of these paths are answered from
     * src/test/resources/replies/state/path.json, as the server answers from its data.
     */
    public static void serve(String state, String... paths) throws IOException {
        if (sReplies == null) {
            // Started on first use, on any free port (0), and kept for the run; clear() only
            // empties its log.
            sReplies = new StubServer(new File("src/test/resources/replies"), 0).start();
        }
        for (String path : paths) {
            sStates.put(path, state);
        }
        route();
    }

    /** Until the test ends, the app's requests of this path are sent only once release fires or ends. */
    public static void hold(String path, Observable<?> release) {
        sHolds.put(path, release);
        route();
    }

    /** Puts a service in ApiManager's place that sends the paths of serve() and hold() their way. */
    private static void route() {
        try {
            Field field = ApiManager.class.getDeclaredField("mApiManagerService");
            field.setAccessible(true);
            // The real service is taken only once: a later call would find the proxy set before,
            // and the proxy would then call itself without end.
            if (sService == null) {
                sService = ApiManager.builder().getService();
            }
            // The proxy stays for the rest of the run; with sStates and sHolds emptied by clear()
            // it passes every call through unchanged.
            field.set(ApiManager.builder(), Proxy.newProxyInstance(TestServer.class.getClassLoader(),
                    new Class<?>[]{ApiManagerService.class}, TestServer::send));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object send(Object proxy, Method method, Object[] args) throws Throwable {
        Observable<?> release = null;
        for (int i = 0; args != null && i < args.length; i++) {
            // Only arguments that are full URLs under SERVER_URL are looked at; the others pass as
            // they are.
            if (args[i] instanceof String && ((String) args[i]).startsWith(MbsConstans.SERVER_URL)) {
                String path = ((String) args[i]).substring(MbsConstans.SERVER_URL.length());
                if (sStates.containsKey(path)) {
                    // e.g. state "approved" and path "user/info" give the replies server's base
                    // URL + "appserv/approved/user/info".
                    args[i] = sReplies.getBaseUrl() + API.substring(1) + sStates.get(path) + "/" + path;
                }
                // A path can be both served from replies and held.
                release = sHolds.get(path);
            }
        }
        try {
            Object call = method.invoke(sService, args);
            // delaySubscription: the request is not sent at all until release emits or completes;
            // an error from release fails the call.
            return release == null ? call : ((Observable<?>) call).delaySubscription(release);
        } catch (InvocationTargetException e) {
            // Rethrows the service's own exception, not the reflection wrapper.
            throw e.getCause();
        }
    }

    /** True when the server has been asked for this app path (e.g. "user/info"). */
    public static boolean requested(String path) throws InterruptedException {
        // No wait when the request is already logged.
        if (seen(path)) {
            return true;
        }
        // the server logs a request after answering it: an answer the app already has may not be
        // logged yet
        quiet();
        return seen(path);
    }

    /** The app paths the server has been asked for, oldest first ("METHOD path", e.g. "POST user/info"). */
    public static List<String> appRequests() throws InterruptedException {
        quiet();
        List<String> paths = new ArrayList<>();
        for (StubServer.Request r : get().requests()) {
            // Requests outside the API prefix are left out.
            if (r.path.startsWith(API)) {
                paths.add(r.method + " " + r.path.substring(API.length()));
            }
        }
        return paths;
    }

    private static boolean seen(String path) {
        for (StubServer.Request r : get().requests()) {
            if (r.path.equals(API + path)) {
                return true;
            }
        }
        for (StubServer.Request r : sReplies == null ? new ArrayList<StubServer.Request>() : sReplies.requests()) {
            // Replies URLs carry the state folder before the path, so they are matched by their
            // ending.
            if (r.path.endsWith("/" + path)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the servers are answering no request (every answered one is logged then). */
    private static void quiet() throws InterruptedException {
        for (StubServer server : new StubServer[]{get(), sReplies}) {
            if (server == null) {
                continue;
            }
            ThreadPoolExecutor handlers;
            try {
                // The handler pool is read by reflection: renaming mExecutor in StubServer breaks
                // this.
                Field executor = StubServer.class.getDeclaredField("mExecutor");
                executor.setAccessible(true);
                handlers = (ThreadPoolExecutor) executor.get(server);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            long end = System.currentTimeMillis() + TIMEOUT_MS;
            // No active handler means no request is being answered, so every answered one is
            // logged.
            while (handlers.getActiveCount() > 0) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("the server is still answering; requests: " + server.requests());
                }
                Thread.sleep(5);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reply the server has on file for an app path, as the app would read it. */
    public static Map<String, Object> reply(String path) {
        try {
            // Read from the server's data folder (property stubserver.data, default
            // stubs/server/data), not over HTTP, so it never shows up in the request log.
            File f = new File(System.getProperty("stubserver.data", "stubs/server/data"), path + ".json");
            return JSONUtil.jsonMap(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state LoginActivity leaves after a login: tokens, user info (user/info) and the login flag. */
    public static void logIn(Context context) {
        get();
        MbsConstans.ACCESS_TOKEN = "test-access-token";
        MbsConstans.CACCESS_TOKEN = "test-caccess-token";
        // The reply to user/info in full, as the app parses it.
        MbsConstans.USER_MAP = reply("user/info");
        SPUtils.put(context, MbsConstans.SharedInfoConstans.ACCESS_TOKEN, MbsConstans.ACCESS_TOKEN);
        SPUtils.put(context, MbsConstans.SharedInfoConstans.CACCESS_TOKEN, MbsConstans.CACCESS_TOKEN);
        SPUtils.put(context, MbsConstans.SharedInfoConstans.LOGIN_INFO, JSONUtil.objectToJson(MbsConstans.USER_MAP));
        // false marks a logged-in user; logOut() sets it to true.
        SPUtils.put(context, MbsConstans.SharedInfoConstans.LOGIN_OUT, false);
    }

    /** No login: what a first start sees. */
    public static void logOut(Context context) {
        get();
        MbsConstans.ACCESS_TOKEN = "";
        MbsConstans.CACCESS_TOKEN = "";
        MbsConstans.USER_MAP = null;
        MbsConstans.AUTH_LIST = null;
        // Only the flag is written: tokens stored in preferences earlier in the same test stay
        // there.
        SPUtils.put(context, MbsConstans.SharedInfoConstans.LOGIN_OUT, true);
    }

    /** Schedulers.io() as the app gets it here: the same scheduler, counting its open tasks. */
    private static final class Counted extends Scheduler {
        private final Scheduler mIo;

        /**
         * Receives the io scheduler RxJava would have used; tasks still run on it.
         */
        Counted(Scheduler io) {
            mIo = io;
        }

        @Override
        public Worker createWorker() {
            Worker worker = mIo.createWorker();
            // Per worker, so dispose() ends only this worker's tasks.
            Set<Task> pending = ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    Task task = new Task(run, pending);
                    // Set after schedule returns, so the task may already have run; dispose()
                    // allows for it still being null.
                    task.mScheduled = worker.schedule(task, delay, unit);
                    // The Task is returned rather than the worker's Disposable, so disposing it
                    // also ends its count.
                    return task;
                }

                @Override
                public void dispose() {
                    // disposed tasks never run: they are no longer open
                    for (Task task : pending) {
                        task.end();
                    }
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /**
     * One task given to the io scheduler: open from creation until it runs, is disposed, or its
     * worker is disposed.
     */
    private static final class Task implements Runnable, Disposable {
        private final Runnable mRun;
        private final Set<Task> mPending;
        private final AtomicBoolean mEnded = new AtomicBoolean();
        volatile Disposable mScheduled;

        Task(Runnable run, Set<Task> pending) {
            mRun = run;
            mPending = pending;
            // Counted at creation, before it is scheduled, so settle() can't see 0 while it is
            // waiting to run.
            sOpen.incrementAndGet();
            pending.add(this);
        }

        @Override
        public void run() {
            try {
                mRun.run();
            } finally {
                // finally: a task that throws still ends.
                end();
            }
        }

        void end() {
            // compareAndSet makes the count drop once, however many of run, dispose and the
            // worker's dispose reach it.
            if (mEnded.compareAndSet(false, true)) {
                mPending.remove(this);
                sOpen.decrementAndGet();
            }
        }

        @Override
        public void dispose() {
            if (mScheduled != null) {
                mScheduled.dispose();
            }
            end();
        }

        @Override
        public boolean isDisposed() {
            // Ended counts as disposed, so a task that has run also reports disposed.
            return mEnded.get();
        }
    }
}
