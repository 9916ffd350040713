/*
 * Checks that VolleyService.volleyservicePostRequest sends a HashMap as a JSON POST body and hands
 * the parsed reply to the callback. A JDK HttpServer on a free loopback port serves /login.php: it
 * records the request method and body in received and answers with one fixed JSON object. The test
 * then pumps the main looper until the callback has filled its answer slots. It asserts on both
 * sides: the body the server received, and the tag, object and request code the callback got. The
 * server is created in @Before and stopped in @After, so each test gets its own port.
 */
package com.velneren.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.velneren.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class VolleyServiceTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, so it is held in an
     * AtomicReference.
     */
    private final AtomicReference<String> received = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login.php", exchange -> {
            received.set(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "{\"status\":\"success\",\"statusmsg\":\"Login successful\",\"response\":{\"userid\":\"7\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length is sent up front, so the body written below must be exactly these bytes.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postSendsTheMapAsJsonAndAnswersWithTheRequestCode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/login.php";
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", "a@b.example");
        params.put("stateid", null);
        // An int and a boolean check that the values keep their JSON types and are not turned into
        // strings.
        params.put("app_ver_code", 3);
        params.put("isactive", true);
        // Anonymous classes can write only through a final reference, so the answer uses array
        // slots: tag, object and request code.
        final Object[] answer = new Object[3];
        ServiceAsyncResponse callback = new ServiceAsyncResponse() {
            @Override
            public void jsonObjectResponse(String tag, JSONObject object, int requestCode) {
                answer[0] = tag;
                answer[1] = object;
                answer[2] = requestCode;
            }

            @Override
            public void jsonArrayResponse(String tag, JSONArray array, int requestCode) {
            }

            @Override
            public void stringResponse(String tag, String isSuccess, int requestCode) {
            }
        };

        // Request code 3 must come back unchanged, and the callback's tag must be the URL rather
        // than the type string passed here.
        VolleyService.volleyservicePostRequest(context, context.getString(R.string.jsonobjectrequest), url, params,
                new HashMap<String, String>(), callback, 3, false);
        // This waits at most 500 rounds of 20 ms, about 10 s, and idles the main looper each round
        // so that a queued answer is delivered.
        for (int i = 0; i < 500 && answer[1] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("no answer", answer[1]);
        assertTrue(received.get(), received.get().startsWith("POST "));
        JSONObject body = new JSONObject(received.get().substring("POST ".length()));
        assertEquals("a@b.example", body.getString("email"));
        assertTrue(body.isNull("stateid"));
        assertEquals(3, body.getInt("app_ver_code"));
        assertTrue(body.getBoolean("isactive"));
        assertEquals(url, answer[0]);
        assertEquals("7", ((JSONObject) answer[1]).getJSONObject("response").getString("userid"));
        assertEquals(3, answer[2]);
    }
}
