package eu.jaldato.cloudserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.cloudserver.controller.UserController;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The calls the node makes (eu.jaldato.cloudserver.client in 006).
 */
@QuarkusTest
class NodeApiTest {

    static final String NODE_PASSWORD = "test-node-password";

    static String nodeToken() {
        return given().contentType(ContentType.JSON)
                .body(Map.of("username", "node", "password", NODE_PASSWORD))
                .post("/auth/login/node")
                .then().statusCode(200)
                .body("expiresAt", equalTo(30))
                .extract().path("token");
    }

    @Test
    void nodeLoginChecksTheConfiguredHash() {
        nodeToken();
        given().contentType(ContentType.JSON)
                .body(Map.of("username", "NODE", "password", "wrong"))
                .post("/auth/login/node")
                .then().statusCode(400);
    }

    @Test
    void nodeEndpointsRefuseACallWithoutToken() {
        given().get("/tasks/all-finished").then().statusCode(401);
        given().get("/feature-toggles").then().statusCode(401);
        given().header("Authorization", "Bearer " + nodeToken()).get("/tasks/all-finished").then().statusCode(200);
    }

    @Test
    void versionIsTheApplicationVersion() {
        given().get("/version").then().statusCode(200).body("version", equalTo("7.5.0-53"));
    }

    @Test
    void featureToggleIsListedAndUpdated() {
        String auth = "Bearer " + nodeToken();
        given().header("Authorization", auth).get("/feature-toggles")
                .then().statusCode(200)
                .body("id", hasItem("cloud-ews-disable"))
                .body("find { it.id == 'cloud-ews-disable' }.availableValues", equalTo(List.of("disabled", "enabled")));
        given().header("Authorization", auth).contentType(ContentType.JSON)
                .body(Map.of("currentValue", "enabled"))
                .put("/feature-toggles/cloud-ews-disable")
                .then().statusCode(204);
        given().header("Authorization", auth).contentType(ContentType.JSON)
                .body(Map.of("currentValue", "maybe"))
                .put("/feature-toggles/cloud-ews-disable")
                .then().statusCode(400);
        given().header("CloudAgent-agent-guid", AgentApiTest.registerAgent("4.0.2"))
                .get("/tasks/next")
                .then().statusCode(200)
                .body("featureToggles.find { it.id == 'CLOUD_EWS_DISABLE' }.enabled", equalTo(true));
    }

    @Test
    void createdTaskIsListedWithItsStateAndErrorMessages() throws Exception {
        String auth = "Bearer " + nodeToken();
        Path staging = Files.createTempDirectory(Path.of("target"), "staging");
        String guid = given().header("Authorization", auth).contentType(ContentType.JSON)
                .body(Map.of("taskType", "IMPORT", "stagingPath", staging.toString(),
                        "importUsers", true, "importSitesAndGroups", false, "tenantId", "t"))
                .post("/tasks")
                .then().statusCode(200)
                .body("taskGuid", notNullValue())
                .extract().path("taskGuid");
        given().contentType(ContentType.JSON).body(List.of(guid)).post("/tasks/task-list")
                .then().statusCode(200)
                .body("[0].guid", equalTo(guid))
                .body("[0].type", equalTo("IMPORT"))
                .body("[0].state.type", equalTo("QUEUED"));
        given().header("Authorization", auth).get("/tasks/all-finished").then().body("value", equalTo(false));

        given().contentType(ContentType.JSON)
                .body(Map.of("type", "FAILED", "errorCodes", List.of(Map.of("code", 5001, "count", 2))))
                .put("/tasks/" + guid + "/state")
                .then().statusCode(204);
        given().contentType(ContentType.JSON).body(List.of(guid)).post("/tasks/task-list")
                .then().statusCode(200)
                .body("[0].state.type", equalTo("FAILED"))
                .body("[0].state.errorCodes[0].count", equalTo(2))
                .body("[0].state.errorCodes[0].message", equalTo("Backup or restore of some objects failed."));

        given().header("Authorization", auth).contentType(ContentType.JSON).body(List.of(guid)).delete("/tasks")
                .then().statusCode(204);
        given().contentType(ContentType.JSON).body(List.of(guid)).post("/tasks/task-list")
                .then().statusCode(200).body("size()", equalTo(0));
    }

    @Test
    void importedUsersStayValidJsonWhileAnotherImportStarts() throws Exception {
        String auth = "Bearer " + nodeToken();
        String users = "/" + UserController.class.getAnnotation(jakarta.ws.rs.Path.class).value();
        Path staging = Files.createTempDirectory(Path.of("target"), "staging");
        String guid = importTask(auth, staging);
        given().header("CloudAgent-task-guid", guid).contentType(ContentType.JSON)
                .body(List.of(Map.of("email", "ann@example.com", "firstName", "Ann")))
                .post(users).then().statusCode(204);
        String other = importTask(auth, Files.createTempDirectory(Path.of("target"), "staging"));
        given().header("CloudAgent-task-guid", guid).contentType(ContentType.JSON)
                .body(List.of(Map.of("email", "bob@example.com", "lastName", "Bob")))
                .post(users).then().statusCode(204);
        given().contentType(ContentType.JSON).body(Map.of("type", "COMPLETED")).put("/tasks/" + guid + "/state").then().statusCode(204);

        assertEquals(List.of("Ann", "Bob"),
                new ObjectMapper().readTree(staging.resolve("import_users.json").toFile()).findValuesAsText("name"));
        given().header("Authorization", auth).contentType(ContentType.JSON).body(List.of(guid, other)).delete("/tasks")
                .then().statusCode(204);
    }

    private static String importTask(String auth, Path staging) {
        return given().header("Authorization", auth).contentType(ContentType.JSON)
                .body(Map.of("taskType", "IMPORT", "stagingPath", staging.toString(),
                        "importUsers", true, "importSitesAndGroups", false, "tenantId", "t"))
                .post("/tasks")
                .then().statusCode(200)
                .extract().path("taskGuid");
    }

    @Test
    void restoreOfAFeatureWithoutDatabaseAnswersEmptyDatabase() throws Exception {
        Path staging = Files.createTempDirectory(Path.of("target"), "staging");
        Map<String, Object> restore = Map.of("taskType", "USER", "taskSubType", "RESTORE", "feature", "ONEDRIVE",
                "vpProtectedEntityType", "CLOUD_USER", "userGuid", "u-1", "stagingPath", staging.toString());
        given().header("Authorization", "Bearer " + nodeToken()).contentType(ContentType.JSON).body(restore)
                .post("/tasks")
                .then().statusCode(400)
                .body("errorCode", equalTo("-5"));

        // a purge opens (and so creates) every feature's database; the feature still holds no backup
        given().header("Authorization", "Bearer " + nodeToken()).contentType(ContentType.JSON)
                .body(Map.of("entityContext", Map.of("guid", "u-1", "type", "CLOUD_USER", "dbDir", staging.toString()),
                        "protectedEntityGuid", "u-1", "backupDestinationGuid", "bd-1", "dumpFilePath", staging.resolve("dump").toString()))
                .post("/purge/dump-all-stored-paths")
                .then().statusCode(204);
        assertTrue(Files.exists(staging.resolve("db/u-1/ONEDRIVE/metadata.db")));
        given().header("Authorization", "Bearer " + nodeToken()).contentType(ContentType.JSON).body(restore)
                .post("/tasks")
                .then().statusCode(400)
                .body("errorCode", equalTo("-5"));
    }
}
