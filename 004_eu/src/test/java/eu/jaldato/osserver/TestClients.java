package eu.jaldato.osserver;

import java.nio.file.Path;
import java.util.Map;
import java.util.function.Predicate;

import io.restassured.path.json.JsonPath;

import static io.restassured.RestAssured.given;

/**
 * Logins and task polling shared by the tests.
 */
final class TestClients {

    private TestClients() {
    }

    static String nodeToken() {
        return given().contentType("application/json")
                .body(Map.of("username", OsServerTestProfile.NODE_USER, "password", OsServerTestProfile.NODE_PASSWORD))
                .post("/auth/login/node")
                .then().statusCode(200)
                .extract().path("token");
    }

    static String createTask(String nodeToken, String type, Path staging, String entityGuid, String agentGuid) {
        return given().auth().oauth2(nodeToken).contentType("application/json")
                .body(Map.of("taskType", type, "sbrTaskGuid", "sbr-" + type, "stagingPath", staging.toString(),
                        "protectedEntityType", "OS_AGENT", "protectedEntityGuid", entityGuid, "agentGuid", agentGuid))
                .post("/tasks")
                .then().statusCode(200)
                .extract().path("taskGuid");
    }

    /**
     * Polls the task as the node does until the condition holds (at most 10 s).
     */
    static JsonPath awaitTask(String nodeToken, String taskGuid, Predicate<JsonPath> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        JsonPath task;
        do {
            task = given().auth().oauth2(nodeToken).get("/tasks/" + taskGuid).then().statusCode(200).extract().jsonPath();
            if (condition.test(task)) {
                return task;
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("Task " + taskGuid + " did not reach the expected state: " + task.prettify());
    }

    static boolean state(JsonPath task, String state) {
        return state.equals(task.getString("state.type"));
    }
}
