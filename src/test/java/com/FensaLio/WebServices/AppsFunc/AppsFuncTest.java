/*
 * Each test starts a JDK HttpServer on a free local port, points AppsFunc at it, and records every
 * request as its SOAPAction header plus body. The handler chooses its answer from the request
 * body. GetAddressBook gets a two-receiver list, the three operations in SCALARS get their single
 * value, and anything else gets a 500 with a SOAP fault. Synchronous tests check the return value.
 * Asynchronous tests pass an Events handler that logs each callback as a string, then wait by
 * counting "ended" entries while running Robolectric's main looper.
 */
package com.FensaLio.WebServices.AppsFunc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** AppsFunc's SOAP calls through the ksoap2 replacement, against a local endpoint that answers as the service does. */
@RunWith(RobolectricTestRunner.class)
public class AppsFuncTest {
    /**
     * A format string: %s takes the body element, and the i prefix is declared so answers can use
     * i:nil.
     */
    private static final String ENVELOPE = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\"><s:Body>%s</s:Body></s:Envelope>";

    /** Operations that answer one value, and the value. */
    private static final java.util.Map<String, String> SCALARS = java.util.Map.of("CheckSkuPrice", "19.9", "CheckSKUOnhand", "7", "IsVerify", "2");

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startEndpoint() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/SVC/AppsFunc.svc", exchange -> {
            String body = read(exchange.getRequestBody());
            requests.add(exchange.getRequestHeaders().getFirst("SOAPAction") + " " + body);
            int status = 200;
            String answer;
            // Matches only an opening tag followed by a space, such as one carrying xmlns; a bare
            // <CheckSkuPrice> would fall through to the fault.
            String scalar = SCALARS.keySet().stream().filter(op -> body.contains("<" + op + " ")).findFirst().orElse(null);
            // GetAddressBookByLanguage matches neither pattern because its tag continues past the
            // name, so it gets the fault the fault test depends on.
            if (body.contains("<GetAddressBook ") || body.contains("<GetAddressBook>")) {
                // The first receiver has a nil Mobile and the second an escaped ampersand, so both
                // nil handling and entity decoding are exercised.
                answer = "<GetAddressBookResponse xmlns=\"http://tempuri.org/\"><GetAddressBookResult>"
                        + "<Receiver><Address>1 Harbour Road</Address><CityID>12</CityID><Default>true</Default>"
                        + "<FirstName>Ann</FirstName><Mobile i:nil=\"true\"/><ReceiverGuid>r-1</ReceiverGuid></Receiver>"
                        + "<Receiver><Address>2 Hill St &amp; Co</Address><CityID>7</CityID><Default>false</Default>"
                        + "<FirstName>Bo</FirstName><Mobile>91234567</Mobile><ReceiverGuid>r-2</ReceiverGuid></Receiver>"
                        + "</GetAddressBookResult></GetAddressBookResponse>";
            } else if (scalar != null) {
                // For CheckSkuPrice this yields <CheckSkuPriceResponse
                // xmlns=...><CheckSkuPriceResult>19.9</CheckSkuPriceResult></CheckSkuPriceResponse>.
                answer = "<" + scalar + "Response xmlns=\"http://tempuri.org/\"><" + scalar + "Result>" + SCALARS.get(scalar)
                        + "</" + scalar + "Result></" + scalar + "Response>";
            } else {
                // The faultstring here is what the fault test expects as the exception message.
                status = 500;
                answer = "<s:Fault><faultcode>s:Client</faultcode><faultstring>token expired</faultstring></s:Fault>";
            }
            byte[] bytes = String.format(ENVELOPE, answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count, so the declared body
            // size matches what is written.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Every AppsFunc created later in the test calls this URL.
        AppsFunc.setUrl("http://localhost:" + server.getAddress().getPort() + "/SVC/AppsFunc.svc");
    }

    @After
    public void stopEndpoint() {
        server.stop(0);
    }

    @Test
    public void getAddressBookParsesTheListAndSendsTheToken() {
        // JUnit makes a new test instance per test, so requests starts empty and requests.get(0)
        // is this call.
        VectorReceiver book = new AppsFunc().GetAddressBook("tok-9");

        assertEquals(2, book.size());
        Receiver first = book.get(0);
        assertEquals("1 Harbour Road", first.address);
        assertEquals(12, first.cityID);
        assertTrue(first._default);
        // An element sent with i:nil comes back as null, not as an empty string.
        assertNull(first.mobile);
        assertEquals("2 Hill St & Co", book.get(1).address);
        assertFalse(book.get(1)._default);
        assertEquals("91234567", book.get(1).mobile);
        String request = requests.get(0);
        assertTrue(request, request.contains("http://tempuri.org/IAppsFunc/GetAddressBook"));
        assertTrue(request, request.contains("<customerToken>tok-9</customerToken>"));
    }

    @Test
    public void asyncCallReportsStartedFinishedAndEnded() throws Exception {
        Events events = new Events();
        new AppsFunc(events).GetAddressBookAsync("tok-9");
        events.await(1);

        // "started" must be logged before anything else, including the finished entry.
        assertEquals("started", events.seen.get(0));
        assertTrue(events.seen.contains("finished GetAddressBook 2"));
        assertTrue(events.seen.contains("ended"));
    }

    @Test
    public void asyncChecksHandTheirAnswerToTheHandler() throws Exception {
        Events events = new Events();
        AppsFunc func = new AppsFunc(events);
        func.CheckSkuPriceAsync("0104010100008M", "1");
        func.CheckSKUOnhandAsync("0104010100008M");
        func.IsVerifyAsync("resultStatus=9000", "SC", "tok-9", "m-1");
        // The three calls run at once and may finish in any order, which is why containsAll is
        // used.
        events.await(3);

        assertTrue(events.seen.toString(), events.seen.containsAll(List.of(
                "finished CheckSkuPrice 19.9", "finished CheckSKUOnhand 7", "finished IsVerify 2")));
    }

    @Test
    public void soapFaultGoesToTheHandlerAndTheCallReturnsNull() {
        Events events = new Events();
        // The call returns null instead of throwing, and the handler receives the faultstring as
        // the exception's message.
        assertNull(new AppsFunc(events).GetAddressBookByLanguage("tok-9", "EN"));
        assertEquals("exception token expired", events.seen.get(0));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // read returns -1 at end of stream, which the > 0 test also stops on.
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    private static class Events implements IFensaLioEvents {
        final List<String> seen = new ArrayList<>();

        @Override
        public void FensaLioFinished(String methodName, Object data) {
            // A VectorReceiver result is logged by its size, so the address-book call shows as
            // "finished GetAddressBook 2"; other results are logged by their string form.
            seen.add("finished " + methodName + " " + (data instanceof VectorReceiver ? ((VectorReceiver) data).size() : data));
        }

        @Override
        public void FensaLioStartedRequest() {
            seen.add("started");
        }

        @Override
        public void FensaLioFinishedWithException(Exception ex) {
            seen.add("exception " + ex.getMessage());
        }

        @Override
        public void FensaLioEndedRequest() {
            seen.add("ended");
        }

        void await(int calls) throws InterruptedException {
            // Up to 500 rounds of 10 ms, about five seconds; on timeout it returns quietly and the
            // test's assertions report the failure.
            for (int i = 0; i < 500 && java.util.Collections.frequency(seen, "ended") < calls; i++) {
                Thread.sleep(10);
                // Runs whatever the async calls have posted to the main looper, so callbacks
                // delivered there are seen.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
