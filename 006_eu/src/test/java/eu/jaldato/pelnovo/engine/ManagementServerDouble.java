package eu.jaldato.pelnovo.engine;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import eu.jaldato.pelnovo.engine.properties.SessionProperties;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Function;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The management server as the node's tests meet it: a JDK HttpServer on 127.0.0.1 serving /api.
 * It records every request and answers from JSON documents kept by path: those a test puts, and
 * those the node sends (a POST to a collection keeps the object under a new guid, a PUT merges into
 * the object at its path). Routes a test sets answer first; a GET of what it does not hold gets the
 * server's 404 error body, any other call without a document 204.
 */
public class ManagementServerDouble implements AutoCloseable {

    public static final ObjectMapper JSON = new ObjectMapper();

    public record Request(String method, String path, String query, String body, Map<String, List<String>> headers) {
        public JsonNode json() {
            try {
                return JSON.readTree(body.isEmpty() ? "null" : body);
            } catch (IOException e) {
                throw new IllegalStateException(body, e);
            }
        }
    }

    public record Answer(int status, String body, Map<String, String> headers) {
        public static Answer json(Object body) {
            return new Answer(200, JSON.valueToTree(body).toString(), Map.of());
        }
    }

    private final HttpServer server;
    private final Map<String, JsonNode> documents = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final List<Map.Entry<String, Function<Request, Answer>>> routes = new CopyOnWriteArrayList<>();

    public ManagementServerDouble() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    /**
     * What node registration (vc node inst register) leaves in the node's working directory: the
     * session file naming this server and the node's credentials (password "node-password").
     */
    public void registerNode(String nodeGuid) throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        Files.deleteIfExists(Path.of(SessionProperties.PROPERTY_FILE));
        SessionProperties.saveProperty(SessionProperties.Key.API_URL, apiUrl());
        SessionProperties.saveProperty(SessionProperties.Key.NODE_GUID, nodeGuid);
        SessionProperties.saveProperty(SessionProperties.Key.NODE_PASS, "node-password");
        SessionProperties.saveProperty(SessionProperties.Key.NODE_NAME, "node-t");
    }

    /**
     * Keeps a document at a path (without /api), e.g. "/nodes/self".
     */
    public ManagementServerDouble put(String path, Object document) {
        documents.put(path, asServerKeepsIt(JSON.valueToTree(document)));
        return this;
    }

    /**
     * The node writes times as ISO text and reads them as epoch milliseconds (as the server answers
     * them): text that is an ISO offset date-time is kept as its epoch milliseconds.
     */
    private static JsonNode asServerKeepsIt(JsonNode node) {
        if (node instanceof ObjectNode object) {
            object.fields().forEachRemaining(field -> field.setValue(asServerKeepsIt(field.getValue())));
        } else if (node instanceof ArrayNode array) {
            for (int i = 0; i < array.size(); i++) {
                array.set(i, asServerKeepsIt(array.get(i)));
            }
        } else if (node != null && node.isTextual() && node.asText().matches("\\d{4}-\\d\\d-\\d\\dT.*")) {
            try {
                return JSON.getNodeFactory().numberNode(OffsetDateTime.parse(node.asText()).toInstant().toEpochMilli());
            } catch (DateTimeParseException e) {
                return node;
            }
        }
        return node;
    }

    public JsonNode document(String path) {
        return documents.get(path);
    }

    /**
     * The documents directly under a collection path.
     */
    public List<JsonNode> children(String path) {
        List<JsonNode> children = new ArrayList<>();
        documents.forEach((key, value) -> {
            if (key.startsWith(path + "/") && !key.substring(path.length() + 1).contains("/")) {
                children.add(value);
            }
        });
        return children;
    }

    /**
     * Answers calls whose "METHOD /path" matches the regular expression (a null answer falls
     * through to the documents).
     */
    public ManagementServerDouble route(String methodAndPath, Function<Request, Answer> answer) {
        routes.add(0, Map.entry(methodAndPath, answer));
        return this;
    }

    public List<Request> requests(String methodAndPath) {
        return requests.stream().filter(r -> (r.method() + " " + r.path()).matches(methodAndPath)).toList();
    }

    /**
     * Waits until a matching request arrived and gives the first one.
     */
    public Request await(String methodAndPath, Duration timeout) throws InterruptedException {
        long end = System.nanoTime() + timeout.toNanos();
        while (System.nanoTime() < end) {
            List<Request> found = requests(methodAndPath);
            if (!found.isEmpty()) {
                return found.get(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no request " + methodAndPath + " within " + timeout + "; got " + requests.stream()
                .map(r -> r.method() + " " + r.path()).toList());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/api", "");
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body,
                    Map.copyOf(exchange.getRequestHeaders()));
            requests.add(request);
            Answer answer = null;
            for (Map.Entry<String, Function<Request, Answer>> route : routes) {
                if ((request.method() + " " + path).matches(route.getKey()) && (answer = route.getValue().apply(request)) != null) {
                    break;
                }
            }
            if (answer == null) {
                answer = fromDocuments(request);
            }
            answer.headers().forEach(exchange.getResponseHeaders()::add);
            byte[] bytes = answer.body() == null ? new byte[0] : answer.body().getBytes(StandardCharsets.UTF_8);
            if (bytes.length > 0) {
                exchange.getResponseHeaders().add("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(answer.status(), bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private Answer fromDocuments(Request request) {
        String path = request.path();
        JsonNode stored = documents.get(path);
        switch (request.method()) {
            case "GET" -> {
                if (stored != null) {
                    return new Answer(200, stored.toString(), Map.of());
                }
                return new Answer(404, JSON.createObjectNode().put("errorCode", "DB_ENTITY_NOT_FOUND")
                        .put("message", "Entity " + path + " not found").toString(), Map.of());
            }
            case "POST" -> {
                JsonNode sent = asServerKeepsIt(request.json());
                if (sent instanceof ObjectNode object && !path.contains("/inventory")) {
                    if (!object.hasNonNull("guid")) {
                        object.put("guid", UUID.randomUUID().toString());
                    }
                    documents.put(path + "/" + object.get("guid").asText(), object);
                    return new Answer(200, object.toString(), Map.of());
                }
                return new Answer(204, null, Map.of());
            }
            case "PUT" -> {
                JsonNode sent = asServerKeepsIt(request.json());
                if (stored instanceof ObjectNode object && sent instanceof ObjectNode changes) {
                    object.setAll(changes);
                    return new Answer(200, object.toString(), Map.of());
                }
                if (sent instanceof ObjectNode || sent instanceof ArrayNode) {
                    documents.put(path, sent);
                    return new Answer(200, sent.toString(), Map.of());
                }
                return new Answer(204, null, Map.of());
            }
            default -> {
                documents.remove(path);
                return new Answer(204, null, Map.of());
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
