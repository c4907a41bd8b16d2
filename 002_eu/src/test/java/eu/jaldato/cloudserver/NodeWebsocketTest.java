package eu.jaldato.cloudserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import jakarta.websocket.ClientEndpointConfig;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The node's websocket channel, and a backup through it: the agent reports a file, the server
 * asks the node (this test) to store it, and the stored version lands in the task's database.
 */
@QuarkusTest
class NodeWebsocketTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @TestHTTPResource("websocket")
    URI uri;

    private Session connect(String token, BlockingQueue<String> received) throws Exception {
        ClientEndpointConfig config = ClientEndpointConfig.Builder.create()
                .configurator(new ClientEndpointConfig.Configurator() {
                    @Override
                    public void beforeRequest(Map<String, List<String>> headers) {
                        if (token != null) {
                            headers.put("Authorization", List.of("Bearer " + token));
                        }
                    }
                }).build();
        URI ws = URI.create(uri.toString().replaceFirst("^http", "ws"));
        return ContainerProvider.getWebSocketContainer().connectToServer(new Endpoint() {
            @Override
            public void onOpen(Session session, EndpointConfig endpointConfig) {
                session.addMessageHandler(String.class, (MessageHandler.Whole<String>) received::add);
            }
        }, config, ws);
    }

    private boolean refused(String token) {
        try {
            Session session = connect(token, new LinkedBlockingQueue<>());
            Thread.sleep(500);
            return !session.isOpen();
        } catch (Exception e) {
            return true;
        }
    }

    @Test
    void handshakeWithoutNodeTokenIsRefused() {
        assertTrue(refused(null));
        String agentToken = given().contentType(ContentType.JSON).body(AgentApiTest.registerAgentLogin("4.1.0"))
                .post("/auth/login").then().statusCode(200).extract().path("token");
        assertTrue(refused(agentToken));
    }

    @Test
    void refusedConnectionLeavesTheNodeConnected() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        Session node = connect(NodeApiTest.nodeToken(), received);
        Thread.sleep(300);
        String agentToken = given().contentType(ContentType.JSON).body(AgentApiTest.registerAgentLogin("4.1.0"))
                .post("/auth/login").then().statusCode(200).extract().path("token");
        assertTrue(refused(agentToken));

        node.getBasicRemote().sendText(MAPPER.writeValueAsString(Map.of("commandId", "c-3", "commandType", "GET_STORAGE_USAGE",
                "context", Map.of("guid", "user-9", "type", "CLOUD_USER", "dbDir", "target"))));
        String usage = received.poll(15, TimeUnit.SECONDS);
        assertNotNull(usage);
        assertEquals("GET_STORAGE_USAGE_RESPONSE", MAPPER.readTree(usage).get("commandType").asText());
        node.close();
    }

    @Test
    void backupFileIsStoredThroughTheNode() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        Session node = connect(NodeApiTest.nodeToken(), received);
        Thread.sleep(300);
        assertTrue(node.isOpen());

        Path staging = Files.createTempDirectory(Path.of("target"), "staging");
        String taskGuid = given().header("Authorization", "Bearer " + NodeApiTest.nodeToken()).contentType(ContentType.JSON)
                .body(Map.of("taskType", "USER", "taskSubType", "BACKUP", "feature", "ONEDRIVE", "vpProtectedEntityType", "CLOUD_USER",
                        "userGuid", "user-1", "stagingPath", staging.toString(), "sbrTaskGuid", "sbr-1"))
                .post("/tasks").then().statusCode(200).extract().path("taskGuid");
        String agent = AgentApiTest.registerAgent("4.1.0");
        String container = given().header("CloudAgent-agent-guid", agent).get("/tasks/next")
                .then().statusCode(200)
                .body("newTask.guid", equalTo(taskGuid))
                .extract().path("newTask.settings.featureContainerGuid");

        String dir = given().header("CloudAgent-task-guid", taskGuid).contentType(ContentType.JSON)
                .body(Map.of("name", "Documents", "type", "DIRECTORY", "parentGuid", container, "externalSourceId", "d-1"))
                .post("/protected-objects/dir/metadata")
                .then().statusCode(200).extract().path("guid");
        String povGuid = given().header("CloudAgent-task-guid", taskGuid).contentType(ContentType.JSON)
                .body(List.of(Map.of("externalSourceId", "f-1", "parentGuid", dir, "name", "a.txt", "type", "FILE",
                        "size", 42, "modificationTime", 1700000000000L)))
                .post("/protected-objects/file/metadata")
                .then().statusCode(200).extract().path("[0].povGuid");
        given().header("CloudAgent-task-guid", taskGuid).contentType(ContentType.JSON)
                .body(Map.of(povGuid, true))
                .post("/protected-objects/ready-to-store").then().statusCode(200);
        given().contentType(ContentType.JSON).body(Map.of("type", "TRANSFER_COMPLETED"))
                .put("/tasks/" + taskGuid + "/state").then().statusCode(204);

        JsonNode store = MAPPER.readTree(received.poll(15, TimeUnit.SECONDS));
        assertEquals("STORE_FILES", store.get("commandType").asText());
        assertEquals(povGuid, store.get("objects").get(0).get("povGuid").asText());
        node.getBasicRemote().sendText(MAPPER.writeValueAsString(Map.of(
                "commandId", "c-1", "commandType", "STORE_FILES_CLOUD_RESULT", "errorCode", 0, "taskGuid", taskGuid,
                "storedObjects", List.of(Map.of("povGuid", povGuid, "backupDestinationGuid", "bd-1",
                        "mfSessionId", "s-1", "backupTime", 1700000001000L, "backupEncryption", 0)))));

        String state = null;
        boolean inProgress = true;
        for (int i = 0; i < 100 && inProgress; i++) {
            Thread.sleep(200);
            var task = given().contentType(ContentType.JSON).body(List.of(taskGuid)).post("/tasks/task-list").then().extract();
            state = task.path("[0].state.type");
            inProgress = task.path("[0].inProgress");
        }
        assertEquals("COMPLETED", state);
        given().contentType(ContentType.JSON).body(List.of(taskGuid)).post("/tasks/task-list")
                .then().body("[0].state.summary.totalSuccessfulObjects", equalTo(1))
                .body("[0].state.summary.size", equalTo(42))
                .body("[0].backupSize[0].backupDestinationGuid", equalTo("bd-1"))
                .body("[0].backupSize[0].storedBytes", equalTo(42));
        assertTrue(Files.exists(staging.resolve("db/user-1/ONEDRIVE/metadata.db")));

        // the management server browses the backup through the node
        node.getBasicRemote().sendText(MAPPER.writeValueAsString(Map.of(
                "commandId", "c-2", "commandType", "GET_CLOUD_FILES", "guid", dir, "pageNumber", 0, "pageSize", 10,
                "context", Map.of("feature", "ONEDRIVE", "guid", "user-1", "type", "CLOUD_USER", "dbDir", staging.toString()))));
        JsonNode files = MAPPER.readTree(received.poll(15, TimeUnit.SECONDS));
        assertEquals("GET_CLOUD_FILES_RESPONSE", files.get("commandType").asText());
        assertEquals("c-2", files.get("commandId").asText());
        assertEquals(1, files.get("totalCount").asInt());
        assertEquals("a.txt", files.get("cloudProtectedObjectDetailsForUIList").get(0).get("name").asText());
        assertEquals("/Documents", files.get("cloudProtectedObjectDetailsForUIList").get(0).get("path").asText());
        node.close();

        // the stored version is listed under the directory by the next backup of the same user
        String next = given().header("Authorization", "Bearer " + NodeApiTest.nodeToken()).contentType(ContentType.JSON)
                .body(Map.of("taskType", "USER", "taskSubType", "BACKUP", "feature", "ONEDRIVE", "vpProtectedEntityType", "CLOUD_USER",
                        "userGuid", "user-1", "stagingPath", staging.toString()))
                .post("/tasks").then().statusCode(200).extract().path("taskGuid");
        assertNotNull(given().header("CloudAgent-agent-guid", agent).get("/tasks/next").then().extract().path("newTask.guid"));
        given().header("CloudAgent-task-guid", next).get("/protected-objects/" + dir + "/children")
                .then().statusCode(200)
                .body("[0].povGuid", equalTo(povGuid))
                .body("[0].fileSize", equalTo(42));
        given().contentType(ContentType.JSON).body(Map.of("type", "CANCELLED")).put("/tasks/" + next + "/state").then().statusCode(204);
        assertFalse(given().contentType(ContentType.JSON).body(List.of(next)).post("/tasks/task-list")
                .then().extract().<Boolean>path("[0].inProgress"));
    }
}
