/*
 * Runs the compiled program in its own JVM and checks it over HTTPS. Each test calls start, which
 * points the shared log field at a fresh temporary file, so output reads the log of the latest
 * start. The greeting test first polls with awaitGreeting until the server answers, then checks a
 * POST and two unknown paths. The other two tests start the program where it cannot serve and look
 * for its error text in the log. The client trusts the key store under stubs, which is the store
 * the program loads when ballerina.home is stubs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.Test;

/**
 * Starts the program as the README does and calls it over HTTPS, trusting the stubs key store.
 */
class HelloServiceTest {
    /**
     * Port 9090 is also the port that portTakenFailsTheStart occupies and names in the error text
     * it waits for.
     */
    private static final String BASE = "https://localhost:9090";

    @Test
    void servesGreetingAndNoOtherPath() throws Exception {
        // With ballerina.home set to stubs, the ${ballerina.home} placeholder in the key store
        // path resolves to the same file that client() trusts.
        Process process = start("-Dballerina.home=stubs");
        try {
            HttpClient client = client();
            HttpResponse<String> get = awaitGreeting(client, process);
            assertEquals(200, get.statusCode());
            assertEquals("Hello, World!\n", get.body());
            HttpResponse<String> post = send(client, HttpRequest.newBuilder(URI.create(BASE + "/helloWorld/sayHello"))
                    .POST(HttpRequest.BodyPublishers.ofString("hi")));
            assertEquals(200, post.statusCode());
            assertEquals("Hello, World!\n", post.body());
            // The first path lacks the /helloWorld base path, and the second names a resource the
            // service lacks.
            assertEquals(404, send(client, HttpRequest.newBuilder(URI.create(BASE + "/sayHello"))).statusCode());
            assertEquals(404, send(client, HttpRequest.newBuilder(URI.create(BASE + "/helloWorld/other"))).statusCode());
            // A second greeting after the 404 answers shows the server still serves.
            assertEquals("Hello, World!\n", awaitGreeting(client, process).body());
        } finally {
            stop(process);
        }
    }

    @Test
    void keyStoreNotFoundEndsTheProgram() throws Exception {
        // Without ballerina.home the placeholder stays literal, so the expected message contains
        // ${ballerina.home} as written.
        Process process = start();
        // waitFor gives false after 60 seconds, so this fails if the program is still running.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), "the program keeps running");
        assertTrue(output().contains("cannot load key store ${ballerina.home}/bre/security/ballerinaKeystore.p12"));
    }

    @Test
    void portTakenFailsTheStart() throws Exception {
        // The port is held before the program starts so its bind fails; try-with-resources
        // releases it only after stop.
        try (ServerSocket taken = new ServerSocket(9090)) {
            Process process = start("-Dballerina.home=stubs");
            try {
                long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
                // Polls the log every 200 ms instead of waiting for the process to end, and fails
                // after 60 seconds, showing the log so far.
                while (!output().contains("ErrorValue: cannot listen on port 9090")) {
                    assertTrue(System.nanoTime() < deadline, "no start error: " + output());
                    Thread.sleep(200);
                }
            } finally {
                stop(process);
            }
        }
    }

    /**
     * Replaced by each start, so it always names the log of the latest process.
     */
    private File log;

    private Process start(String... options) throws IOException {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
        command.addAll(List.of(options));
        command.addAll(List.of("-cp", "target/classes", "___init"));
        log = File.createTempFile("hello", ".log");
        log.deleteOnExit();
        // Standard error is merged into the log so output sees messages from both streams.
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
    }

    private String output() throws IOException {
        return Files.readString(log.toPath());
    }

    private static void stop(Process process) throws InterruptedException {
        // waitFor after destroy ensures the process has ended before the next test starts one on
        // the same port.
        process.destroy();
        process.waitFor();
    }

    private static HttpClient client() throws Exception {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/bre/security/ballerinaKeystore.p12")) {
            // The store's password is "ballerina", the same one the program needs to load this
            // file.
            trusted.load(in, "ballerina".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are given because the client presents no certificate, and only the
        // certificates in the stubs store are trusted.
        context.init(null, trust.getTrustManagers(), null);
        return HttpClient.newBuilder().sslContext(context).build();
    }

    private static HttpResponse<String> send(HttpClient client, HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Calls sayHello with GET until the program listens, failing if it ends or takes a minute.
     */
    private HttpResponse<String> awaitGreeting(HttpClient client, Process process) throws Exception {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        while (true) {
            try {
                return send(client, HttpRequest.newBuilder(URI.create(BASE + "/helloWorld/sayHello")));
            } catch (ConnectException e) {
                // Fails if the process has ended or the minute has passed, and shows the log so
                // far.
                assertTrue(process.isAlive() && System.nanoTime() < deadline, "not serving: " + output());
                Thread.sleep(200);
            }
        }
    }
}
