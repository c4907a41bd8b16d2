package eu.jaldato.osserver;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
@TestProfile(OsServerTestProfile.class)
class PurgeDumpTest {

    @TestHTTPResource("/websocket")
    URI websocket;

    @Test
    void dumpListsEveryStoredObjectOfTheDestination() throws Exception {
        Path staging = Files.createTempDirectory("osserver-purge");
        String nodeToken = TestClients.nodeToken();
        try (FakeNode node = FakeNode.connect(websocket, nodeToken, Map.of(
                "LOGIN_AGENT", c -> FakeNode.answer(c, "LOGIN_AGENT_RESPONSE"),
                "STORE_FILES", c -> BackupFixture.store(c, staging)))) {
            String agentToken = given().contentType("application/json")
                    .body(Map.of("agentGuid", "agent-p", "agentSecret", "secret-p"))
                    .post("/auth/login").then().statusCode(200).extract().path("token");
            BackupFixture.backup(nodeToken, agentToken, staging, "entity-purge", "agent-p");
            String pod = node.await("STORE_FILES").get("objects").get(0).get("podGuid").asText();

            String cleanup = TestClients.createTask(nodeToken, "BACKUP_CLEANUP", staging, "entity-purge", "entity-purge");
            TestClients.awaitTask(nodeToken, cleanup, t -> TestClients.state(t, "RUNNING"));
            Path dump = staging.resolve("dbDump");
            given().auth().oauth2(nodeToken).header("sbr-task-guid", cleanup).contentType("application/json")
                    .body(Map.of("backupDestinationGuid", BackupFixture.DESTINATION, "dumpFilePath", dump.toString()))
                    .post("/purge/dump-all-stored-paths").then().statusCode(204);
            String sep = File.separator;
            assertEquals(List.of(File.pathSeparator + sep + pod.substring(0, 3) + sep + pod.substring(3) + File.pathSeparator),
                    Files.readAllLines(dump));

            Path other = staging.resolve("otherDump");
            given().auth().oauth2(nodeToken).header("sbr-task-guid", cleanup).contentType("application/json")
                    .body(Map.of("backupDestinationGuid", "bd-unknown", "dumpFilePath", other.toString()))
                    .post("/purge/dump-all-stored-paths").then().statusCode(204);
            assertTrue(Files.readAllLines(other).isEmpty());
        }
    }
}
