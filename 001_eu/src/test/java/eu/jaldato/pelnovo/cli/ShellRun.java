package eu.jaldato.pelnovo.cli;

import com.sun.net.httpserver.HttpServer;

import eu.jaldato.pelnovo.core.service.EncryptionService;
import eu.jaldato.pelnovo.core.session.SessionProperties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.configuration2.PropertiesConfiguration;
import org.apache.commons.configuration2.io.FileHandler;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Runs the packaged shell (target/quarkus-app/quarkus-run.jar) as users run it, in a working
 * folder that holds its session file, against a local HTTP server that records each request and
 * answers what the test put under "VERB /path".
 */
final class ShellRun implements AutoCloseable {

    record Request(String method, String path, String query, String cookie, String body) {
    }

    record Answer(int status, String body, String setCookie) {
    }

    record Result(int exitCode, String out) {
    }

    final List<Request> requests = new ArrayList<>();
    private final Map<String, Answer> answers = new LinkedHashMap<>();
    private final HttpServer server;
    private final Path workDir;

    ShellRun(Path workDir) throws IOException {
        this.workDir = workDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Cookie"), body);
            synchronized (requests) {
                requests.add(request);
            }
            Answer answer = answers.getOrDefault(request.method() + " " + path, new Answer(404, "{\"message\":\"not found\"}", null));
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            if (answer.setCookie() != null) {
                exchange.getResponseHeaders().add("Set-Cookie", answer.setCookie());
            }
            byte[] bytes = answer.body().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer.status(), bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
    }

    String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    ShellRun answer(String verbAndPath, int status, String body) {
        answers.put(verbAndPath, new Answer(status, body, null));
        return this;
    }

    ShellRun answer(String verbAndPath, int status, String body, String setCookie) {
        answers.put(verbAndPath, new Answer(status, body, setCookie));
        return this;
    }

    /**
     * A session as login leaves it: the API URL and the user cookie; GET /session/user succeeds.
     */
    ShellRun loggedIn() throws Exception {
        writeSession(Map.of(SessionProperties.Key.API_URL, apiUrl(), SessionProperties.Key.USER_COOKIE, "user-cookie"));
        return answer("GET /api/session/user", 200, "{\"login\":\"admin\",\"uiTimeZone\":\"UTC\"}");
    }

    void writeSession(Map<SessionProperties.Key, String> values) throws IOException, GeneralSecurityException {
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        PropertiesConfiguration properties = new PropertiesConfiguration();
        for (Map.Entry<SessionProperties.Key, String> value : values.entrySet()) {
            properties.setProperty(value.getKey().name(),
                    EncryptionService.getInstance().encryptString(value.getValue(), value.getKey().name()));
        }
        try {
            new FileHandler(properties).save(workDir.resolve(SessionProperties.PROPERTY_FILE).toFile());
        } catch (org.apache.commons.configuration2.ex.ConfigurationException e) {
            throw new IOException(e);
        }
    }

    String sessionValue(SessionProperties.Key key) throws Exception {
        PropertiesConfiguration properties = new PropertiesConfiguration();
        new FileHandler(properties).load(workDir.resolve(SessionProperties.PROPERTY_FILE).toFile());
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        return EncryptionService.getInstance().decryptString((String) properties.getProperty(key.name()), key.name());
    }

    /**
     * Starts "vc ARGS" and returns its exit code and what it printed (standard output and error,
     * ANSI colours removed).
     */
    Result vc(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dpelnovo.logDir=" + workDir.resolve("logs"),
                "-jar", System.getProperty("cli.jar", "target/quarkus-app/quarkus-run.jar")));
        command.addAll(List.of(args));
        File output = workDir.resolve("vc-output.txt").toFile();
        Process process = new ProcessBuilder(command)
                .directory(workDir.toFile())
                .redirectErrorStream(true)
                .redirectOutput(output)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                .start();
        boolean ended = process.waitFor(60, TimeUnit.SECONDS);
        String out = Files.readString(output.toPath(), StandardCharsets.UTF_8).replaceAll("\u001b\\[[0-9;]*m", "");
        if (!ended) {
            process.destroyForcibly();
            throw new IllegalStateException("vc did not end: " + out);
        }
        return new Result(process.exitValue(), out);
    }

    Request only(String method, String path) {
        List<Request> found = requests.stream().filter(r -> r.method().equals(method) && r.path().equals(path)).toList();
        if (found.size() != 1) {
            throw new AssertionError(method + " " + path + " sent " + found.size() + " times; requests: " + requests);
        }
        return found.get(0);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
