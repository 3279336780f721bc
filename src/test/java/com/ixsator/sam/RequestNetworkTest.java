/*
 * Checks that RequestNetwork hands a 200 response, a 404 response and a refused connection to the
 * listener on the main thread. A local HTTP server answers every path with "body of" plus the path
 * and a Probe header, and uses status 404 only for /missing. The three requests run at the same
 * time, so their results may arrive in any order and are sorted before the comparison.
 */
package com.ixsator.sam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestNetworkTest {

	@Test
	public void handsResponsesAndFailuresToTheUiThread() throws Exception {
		// Port 0 lets the system pick a free port, which is read back later through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = ("body of " + exchange.getRequestURI().getPath()).getBytes("UTF-8");
			exchange.getResponseHeaders().add("Probe", "yes");
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// A port is bound and then released, so it most likely has no listener; connecting to it
		// fails and reaches onErrorResponse.
		ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		int closedPort = closed.getLocalPort();
		closed.close();
		final List<String> results = new ArrayList<>();
		RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
				// Each result records the tag, the body, the header value and the thread the
				// callback ran on.
				results.add(tag + ": " + response + ", Probe " + responseHeaders.get("Probe") + onMainThread());
			}

			@Override
			public void onErrorResponse(String tag, String message) {
				results.add(tag + ": error" + onMainThread());
			}
		};
		try {
			RequestNetwork network = new RequestNetwork(Robolectric.buildActivity(HomeActivity.class).setup().get());
			String local = "http://127.0.0.1:" + server.getAddress().getPort();
			network.startRequestNetwork("GET", local + "/ok", "ok", listener);
			network.startRequestNetwork("GET", local + "/missing", "missing", listener);
			network.startRequestNetwork("GET", "http://127.0.0.1:" + closedPort + "/", "closed", listener);
			// Polls up to 200 rounds of 25 ms, about 5 s, idling the main looper so the callbacks
			// posted with runOnUiThread run; it stops once all three results are in.
			for (int i = 0; i < 200 && results.size() < 3; i++) {
				Thread.sleep(25);
				shadowOf(Looper.getMainLooper()).idle();
			}
		} finally {
			server.stop(0);
		}
		// Natural String order puts the results as "closed", "missing", "ok", whatever order they
		// arrived in.
		results.sort(null);
		// The 404 is expected through onResponse with its error body, not through onErrorResponse.
		assertEquals(List.of("closed: error on main", "missing: body of /missing, Probe yes on main",
				"ok: body of /ok, Probe yes on main"), results);
	}

	private static String onMainThread() {
		return Looper.myLooper() == Looper.getMainLooper() ? " on main" : " off main";
	}
}
