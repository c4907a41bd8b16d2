package eu.jaldato.pelnovo.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.engine.ManagementServerDouble.Answer;
import eu.jaldato.pelnovo.engine.properties.application.SessionPropertyService;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The node's start as Main runs it (registered node: session file with the server's URL and the
 * node's credentials) against the management server's calls that the start makes.
 */
class NodeStarterTest {

    private static final String NODE_GUID = "7c1f4f0e-1a0b-4c1e-9d5e-0f6a2b3c4d5e";
    private static final Duration WAIT = Duration.ofSeconds(30);

    @TempDir
    Path staging;

    @Test
    void startLogsInReportsStartSyncsTogglesOpensWebsocketReportsStagingAndPollsTasks() throws Exception {
        try (ManagementServerDouble server = new ManagementServerDouble()) {
            AtomicBoolean loggedIn = new AtomicBoolean();
            ObjectNode session = ManagementServerDouble.JSON.createObjectNode();
            session.putObject("requester").put("guid", NODE_GUID).put("name", "node-t");
            server.route("GET /session", r -> new Answer(200, "OK", Map.of()))
                    .route("GET /session/node", r -> loggedIn.get() ? Answer.json(session)
                            : new Answer(401, "{\"errorCode\":\"UNAUTHORIZED\",\"message\":\"no session\"}", Map.of()))
                    .route("POST /session/node/login", r -> {
                        loggedIn.set(true);
                        return new Answer(200, session.toString(), Map.of("Set-Cookie", "JSESSIONID=node-token; Path=/"));
                    })
                    .put("/nodes/self", Map.of("guid", NODE_GUID, "name", "node-t", "state", Map.of("name", "RUNNING")))
                    .put("/nodes/self/config", Map.of("guid", "config-1", "name", "default",
                            "generalSettings", Map.of("generalExportPath", staging.toString()),
                            "threadsSettings", Map.of("taskQueuePollInterval", 500, "taskMaxExportThreads", 1,
                                    "taskMaxStoreThreads", 1, "taskMaxInventorySyncThreads", 1),
                            "modificationTime", 1_700_000_000_000L))
                    .put("/nodes/self/global-settings", Map.of("nodeStatusUpdateInterval", 500))
                    .put("/nodes/self/modification-timestamps", Map.of("nodeConfigModificationTime", 1_700_000_000_000L))
                    .put("/nodes/self/backup-destinations", List.of())
                    .put("/mounted-files", List.of())
                    .put("/tasks", List.of())
                    .put("/tasks/queued", List.of());
            server.registerNode(NODE_GUID);

            new NodeStarter(new SessionPropertyService()).startNode(String.valueOf(freePort()));

            JsonNode login = server.await("POST /session/node/login", WAIT).json();
            assertEquals(NODE_GUID, login.get("login").asText());
            assertEquals("node-password", login.get("password").asText());
            assertEquals("7.5.0-53", login.get("version").asText());
            server.await("PUT /nodes/self/start", WAIT);

            JsonNode toggles = server.await("POST /features/component", WAIT).json();
            assertEquals("NODE", toggles.get("componentType").get("name").asText());
            assertTrue(toggles.get("featureToggles").size() > 50, toggles.toString());

            ManagementServerDouble.Request websocket = server.await("GET /websocket/commands/" + NODE_GUID, WAIT);
            assertTrue(String.valueOf(websocket.headers().get("Cookie")).contains("JSESSIONID=node-token"), websocket.headers().toString());

            JsonNode stagingSpace = server.await("PUT /nodes/self/staging-space", WAIT).json();
            assertTrue(stagingSpace.get("totalSpace").asLong() > 0, stagingSpace.toString());
            server.await("GET /tasks/queued.*", WAIT);
        }
    }

    @Test
    void startWithExportPathWithoutSpaceEndsWithStatus1() throws Exception {
        try (ManagementServerDouble server = new ManagementServerDouble()) {
            AtomicBoolean loggedIn = new AtomicBoolean();
            ObjectNode session = ManagementServerDouble.JSON.createObjectNode();
            session.putObject("requester").put("guid", NODE_GUID).put("name", "node-t");
            server.route("GET /session", r -> new Answer(200, "OK", Map.of()))
                    .route("GET /session/node", r -> loggedIn.get() ? Answer.json(session)
                            : new Answer(401, "{\"errorCode\":\"UNAUTHORIZED\",\"message\":\"no session\"}", Map.of()))
                    .route("POST /session/node/login", r -> {
                        loggedIn.set(true);
                        return new Answer(200, session.toString(), Map.of("Set-Cookie", "JSESSIONID=node-token; Path=/"));
                    })
                    .put("/nodes/self", Map.of("guid", NODE_GUID, "name", "node-t", "state", Map.of("name", "RUNNING")))
                    .put("/nodes/self/config", Map.of("guid", "config-1", "name", "default",
                            "generalSettings", Map.of("generalExportPath", staging.resolve("missing").toString()),
                            "threadsSettings", Map.of("taskQueuePollInterval", 500)))
                    .put("/nodes/self/global-settings", Map.of("nodeStatusUpdateInterval", 500))
                    .put("/mounted-files", List.of());
            server.registerNode(NODE_GUID);

            // the node as Main runs it, in its own process: a start that fails must end it
            Process node = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Dport=" + freePort(), "-Dpelnovo.logs.dir=" + System.getProperty("pelnovo.logs.dir"),
                    "-cp", System.getProperty("java.class.path"), Main.class.getName())
                    .redirectErrorStream(true).redirectOutput(staging.resolve("node.out").toFile()).start();
            try {
                assertTrue(node.waitFor(WAIT.toSeconds(), TimeUnit.SECONDS), "node still running");
                assertEquals(1, node.exitValue());
            } finally {
                node.destroyForcibly();
            }
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
