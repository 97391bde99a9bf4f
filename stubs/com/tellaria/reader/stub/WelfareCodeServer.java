// Stand-in for the app's server, which is not here, for its one welfare-code call: started with a
// port and the valid codes, it accepts each code once at POST /welfare/code (form field "code")
// and answers 200 when the code is accepted, 409 when it is unknown or already used.
package com.tellaria.reader.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class WelfareCodeServer {

    private final Set<String> codes;
    private final HttpServer server;
    public final AtomicInteger received = new AtomicInteger();

    public WelfareCodeServer(int port, String... validCodes) throws IOException {
        codes = new HashSet<>(Arrays.asList(validCodes));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/welfare/code", this::redeem);
        server.start();
    }

    /** The address to give the app's welfare.server setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void redeem(HttpExchange exchange) throws IOException {
        received.incrementAndGet();
        String code = "";
        try (InputStream in = exchange.getRequestBody()) {
            for (String field : new String(in.readAllBytes(), "UTF-8").split("&")) {
                if (field.startsWith("code=")) {
                    code = URLDecoder.decode(field.substring(5), "UTF-8");
                }
            }
        }
        boolean accepted;
        synchronized (codes) {
            accepted = codes.remove(code);
        }
        byte[] answer = ("Code " + code + (accepted ? " accepted" : " refused: unknown or already used"))
                .getBytes("UTF-8");
        exchange.sendResponseHeaders(accepted ? 200 : 409, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Usage: WelfareCodeServer PORT CODE... */
    public static void main(String[] args) throws IOException {
        WelfareCodeServer server = new WelfareCodeServer(Integer.parseInt(args[0]),
                Arrays.copyOfRange(args, 1, args.length));
        System.out.println("Welfare code server on " + server.address());
    }
}
