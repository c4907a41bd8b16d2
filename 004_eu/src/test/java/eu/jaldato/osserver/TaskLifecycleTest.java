package eu.jaldato.osserver;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertTrue;

@QuarkusTest
@TestProfile(OsServerTestProfile.class)
class TaskLifecycleTest {

    @Test
    void nodeCreatesReadsFinishesAndDeletesTask() throws Exception {
        String token = TestClients.nodeToken();
        Path staging = Files.createTempDirectory("osserver-task");
        String guid = TestClients.createTask(token, "BACKUP_CLEANUP", staging, "entity-lifecycle", "agent-lifecycle");

        TestClients.awaitTask(token, guid, t -> TestClients.state(t, "RUNNING") && t.getBoolean("inProgress"));
        assertTrue(Files.exists(staging.resolve("db/entity-lifecycle/metadata.db")), "the entity's database is created");

        given().auth().oauth2(token).contentType("application/json").body(Map.of("type", "RUNNING"))
                .put("/tasks/" + guid + "/state").then().statusCode(400);
        given().auth().oauth2(token).contentType("application/json").body(Map.of("type", "COMPLETED"))
                .put("/tasks/" + guid + "/state").then().statusCode(200);
        TestClients.awaitTask(token, guid, t -> TestClients.state(t, "COMPLETED") && !t.getBoolean("inProgress"));

        given().auth().oauth2(token).delete("/tasks/" + guid).then().statusCode(204);
        given().auth().oauth2(token).get("/tasks/" + guid).then().statusCode(404);
    }
}
