package eu.jaldato.osserver;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;

@QuarkusTest
@TestProfile(OsServerTestProfile.class)
class BackupTest {

    @TestHTTPResource("/websocket")
    URI websocket;

    @Test
    void agentBacksUpAFileThatTheNodeStores() throws Exception {
        Path staging = Files.createTempDirectory("osserver-backup");
        String nodeToken = TestClients.nodeToken();
        try (FakeNode node = FakeNode.connect(websocket, nodeToken, Map.of(
                "LOGIN_AGENT", c -> FakeNode.answer(c, "LOGIN_AGENT_RESPONSE"),
                "STORE_FILES", c -> BackupFixture.store(c, staging)))) {
            String agentToken = given().contentType("application/json")
                    .body(Map.of("agentGuid", "agent-b", "agentSecret", "secret-b"))
                    .post("/auth/login").then().statusCode(200).extract().path("token");

            String taskGuid = BackupFixture.backup(nodeToken, agentToken, staging, "entity-backup", "agent-b").getString("guid");
            assertEquals("sbr-BACKUP", node.await("STORE_FILES").get("sbrTaskGuid").asText());

            given().auth().oauth2(agentToken).header("sbr-task-guid", taskGuid).contentType("application/json")
                    .body(List.of(Map.of("name", "late.txt", "size", 1)))
                    .post("/protected-objects/file/metadata")
                    .then().statusCode(409);

            // the next backup of the unchanged file transfers nothing
            String second = TestClients.createTask(nodeToken, "BACKUP", staging, "entity-backup", "agent-b");
            TestClients.awaitTask(nodeToken, second, t -> TestClients.state(t, "RUNNING"));
            String root = given().auth().oauth2(agentToken).header("sbr-agent-guid", "agent-b").get("/tasks/next")
                    .then().statusCode(200).extract().path("newTask.rootGuid");
            String dir = given().auth().oauth2(agentToken).header("sbr-task-guid", second).contentType("application/json")
                    .body(List.of(Map.of("parentGuid", root, "name", "data", "modificationTime", 1000)))
                    .post("/protected-objects/dir/metadata").then().statusCode(200).extract().path("[0].poGuid");
            given().auth().oauth2(agentToken).header("sbr-task-guid", second).contentType("application/json")
                    .body(List.of(Map.of("parentGuid", dir, "name", "a.txt", "modificationTime", 2000, "size", BackupFixture.CONTENT.length)))
                    .post("/protected-objects/file/metadata")
                    .then().statusCode(200).body("[0].transferNeeded", org.hamcrest.Matchers.equalTo(false));
        }
    }
}
