package eu.jaldato.osserver;

import com.fasterxml.jackson.databind.JsonNode;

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
class RestoreTest {

    @TestHTTPResource("/websocket")
    URI websocket;

    @Test
    void restoreOfADirectoryAndAFileBelowItAsksForTheFileOnce() throws Exception {
        Path staging = Files.createTempDirectory("osserver-restore");
        String nodeToken = TestClients.nodeToken();
        try (FakeNode node = FakeNode.connect(websocket, nodeToken, Map.of(
                "LOGIN_AGENT", c -> FakeNode.answer(c, "LOGIN_AGENT_RESPONSE"),
                "STORE_FILES", c -> BackupFixture.store(c, staging)))) {
            String agentToken = given().contentType("application/json")
                    .body(Map.of("agentGuid", "agent-r", "agentSecret", "secret-r"))
                    .post("/auth/login").then().statusCode(200).extract().path("token");
            BackupFixture.backup(nodeToken, agentToken, staging, "entity-restore", "agent-r");
            String file = node.await("STORE_FILES").get("objects").get(0).get("poGuid").asText();
            String cleanup = TestClients.createTask(nodeToken, "BACKUP_CLEANUP", staging, "entity-restore", "agent-r");
            TestClients.awaitTask(nodeToken, cleanup, t -> TestClients.state(t, "RUNNING"));
            String dir = given().auth().oauth2(agentToken).header("sbr-task-guid", cleanup).get("/protected-objects/" + file)
                    .then().statusCode(200).extract().path("parentGuid");

            given().auth().oauth2(nodeToken).contentType("application/json")
                    .body(Map.of("taskType", "RESTORE", "sbrTaskGuid", "sbr-RESTORE", "stagingPath", staging.toString(),
                            "protectedEntityType", "OS_AGENT", "protectedEntityGuid", "entity-restore", "agentGuid", "agent-r",
                            "taskOptions", Map.of("includeInRestore", List.of(dir, file))))
                    .post("/tasks").then().statusCode(200);
            JsonNode objects = node.await("RESTORE_FILES").get("objects");
            assertEquals(1, objects.size());
            assertEquals(file, objects.get(0).get("guid").asText());
        }
    }
}
