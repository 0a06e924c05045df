/*
 * Sends requests through RequestPresenterImp to the test server and records what comes back in a
 * hand-made RequestView. Replies land in shared fields: mResult collects the reply map, mType the
 * type handed back with it, and mError is set only by the error callback. Each test idles until
 * mType is set, so a callback is the only sign that the request has finished.
 */
package com.dormelia.android.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dormelia.android.AppTest;
import com.dormelia.android.TestServer;
import com.dormelia.android.mvp.presenter.RequestPresenterImp;
import com.dormelia.android.mvp.view.RequestView;

import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The app's own request path: presenter, model, ApiManager with its interceptors, the server. */
public class RequestPathTest extends AppTest {
    /**
     * Filled by whichever data callback fires; putAll keeps every key of the reply.
     */
    private final Map<String, Object> mResult = new HashMap<>();
    /**
     * Null until a data callback runs; the tests wait on this.
     */
    private String mType;
    private boolean mError;

    private final RequestView mView = new RequestView() {
        // Progress calls are ignored; only the data callbacks are checked.
        @Override
        public void showProgress() {
        }

        @Override
        public void disimissProgress() {
        }

        @Override
        public void loadDataError(Map<String, Object> map, String type) {
            mError = true;
            mResult.putAll(map);
            mType = type;
        }

        @Override
        public void loadDataSuccess(Map<String, Object> map, String type) {
            mResult.putAll(map);
            mType = type;
        }
    };

    @Test
    public void postReachesTheServerAndTheReplyComesBackUnderItsPath() throws Exception {
        RequestPresenterImp presenter = new RequestPresenterImp(mView, context());
        Map<String, Object> params = new HashMap<>();
        params.put("a", "1");
        // The headers map is empty; the path comes back as the type, and the reply's ftpHost key
        // shows it is the sys/sysparam reply.
        presenter.requestPostMapData(new HashMap<>(), "sys/sysparam", params);
        TestServer.idleUntil(() -> mType != null);

        assertEquals("sys/sysparam", mType);
        assertTrue(!mError && mResult.containsKey("ftpHost"));
        // The list holds exactly one entry, so the presenter made one POST and no other request
        // reached the server.
        assertEquals(Collections.singletonList("POST sys/sysparam"), TestServer.appRequests());
    }

    @Test
    public void anErrorReplyReachesLoadDataErrorWithItsCodeAndMessage() throws Exception {
        RequestPresenterImp presenter = new RequestPresenterImp(mView, context());
        // For an unknown path, the error callback gets errcode 404 and an errmsg naming the path,
        // still tagged with the path as type.
        presenter.requestGetData(new HashMap<>(), "no/such/path", new HashMap<String, String>());
        TestServer.idleUntil(() -> mType != null);

        assertTrue(mError);
        assertEquals("no/such/path", mType);
        assertEquals(404, ((Number) mResult.get("errcode")).intValue());
        assertTrue(String.valueOf(mResult.get("errmsg")).contains("no/such/path"));
    }
}
