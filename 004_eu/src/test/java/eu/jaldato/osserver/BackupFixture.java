package eu.jaldato.osserver;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import io.restassured.path.json.JsonPath;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * One backup of a directory with one file, as an agent and the node run it against the server.
 */
final class BackupFixture {

    static final String DESTINATION = "bd-1";
    static final byte[] CONTENT = "hello, osserver".getBytes();

    private BackupFixture() {
    }

    /**
     * The node's answer to STORE_FILES: every object stored in one session on DESTINATION. The staging
     * file of each object must hold the uploaded content.
     */
    static ObjectNode store(com.fasterxml.jackson.databind.JsonNode command, Path staging) {
        ObjectNode answer = FakeNode.answer(command, "STORE_FILES_RESULT");
        answer.put("taskGuid", command.get("taskGuid").asText());
        var stored = answer.putArray("storedObjects");
        command.get("objects").forEach(o -> {
            String pod = o.get("podGuid").asText();
            try {
                byte[] staged = Files.readAllBytes(staging.resolve(pod.substring(0, 3)).resolve(pod.substring(3)));
                if (!java.util.Arrays.equals(CONTENT, staged)) {
                    throw new AssertionError("Unexpected staged content");
                }
            } catch (java.io.IOException e) {
                throw new AssertionError("Object not staged", e);
            }
            stored.addObject()
                    .put("povGuid", o.get("povGuid").asText())
                    .put("backupDestinationGuid", DESTINATION)
                    .put("mfSessionId", "session-1")
                    .put("mfObjectName", "object-1")
                    .put("backupTime", System.currentTimeMillis())
                    .put("backupEncryption", 0)
                    .put("compressionType", "NONE");
        });
        return answer;
    }

    /**
     * Runs the backup through the agent's endpoints and returns the finished task as the node reads it.
     */
    static JsonPath backup(String nodeToken, String agentToken, Path staging, String entityGuid, String agentGuid) throws Exception {
        String taskGuid = TestClients.createTask(nodeToken, "BACKUP", staging, entityGuid, agentGuid);
        TestClients.awaitTask(nodeToken, taskGuid, t -> TestClients.state(t, "RUNNING"));

        JsonPath next = given().auth().oauth2(agentToken).header("sbr-agent-guid", agentGuid).get("/tasks/next")
                .then().statusCode(200).body("newTask.guid", equalTo(taskGuid)).extract().jsonPath();
        String rootGuid = next.getString("newTask.rootGuid");

        String dirGuid = given().auth().oauth2(agentToken).header("sbr-task-guid", taskGuid).contentType("application/json")
                .body(List.of(Map.of("parentGuid", rootGuid, "name", "data", "modificationTime", 1000)))
                .post("/protected-objects/dir/metadata")
                .then().statusCode(200).extract().path("[0].poGuid");
        String transferGuid = given().auth().oauth2(agentToken).header("sbr-task-guid", taskGuid).contentType("application/json")
                .body(List.of(Map.of("parentGuid", dirGuid, "name", "a.txt", "modificationTime", 2000, "size", CONTENT.length)))
                .post("/protected-objects/file/metadata")
                .then().statusCode(200).body("[0].transferNeeded", equalTo(true)).extract().path("[0].transferGuid");

        int half = CONTENT.length / 2;
        given().auth().oauth2(agentToken).header("sbr-task-guid", taskGuid).header("sbr-transfer-guid", transferGuid)
                .header("content-range", "bytes " + half + "-" + (CONTENT.length - 1) + "/" + CONTENT.length)
                .contentType("application/octet-stream").body(java.util.Arrays.copyOfRange(CONTENT, half, CONTENT.length))
                .post("/protected-objects/transfer")
                .then().statusCode(416).header("range", "bytes 0-" + (CONTENT.length - 1));
        given().auth().oauth2(agentToken).header("sbr-task-guid", taskGuid).header("sbr-transfer-guid", transferGuid)
                .header("content-range", "bytes 0-" + (CONTENT.length - 1) + "/" + CONTENT.length)
                .contentType("application/octet-stream").body(CONTENT)
                .post("/protected-objects/transfer")
                .then().statusCode(200);
        given().auth().oauth2(agentToken).header("sbr-task-guid", taskGuid).contentType("application/json")
                .body(List.of(Map.of("poGuid", "ignored", "povGuid", transferGuid)))
                .post("/protected-objects/transfer-finished")
                .then().statusCode(204);
        String jobGuid = given().auth().oauth2(agentToken).contentType("application/json").body(Map.of("type", "COMPLETED", "agentDbTimestamp", 1234))
                .put("/tasks/" + taskGuid + "/state").then().statusCode(200).extract().path("asyncJobGuid");

        JsonPath task = TestClients.awaitTask(nodeToken, taskGuid, t -> TestClients.state(t, "COMPLETED") && !t.getBoolean("inProgress"));
        // the agent polls the job the state change started until it is finished (a finished job is answered once)
        long end = System.currentTimeMillis() + 10_000;
        JsonPath job;
        do {
            Thread.sleep(50);
            job = given().auth().oauth2(agentToken).get("/async-job/" + jobGuid).then().statusCode(200).extract().jsonPath();
        } while (!job.getBoolean("finished") && System.currentTimeMillis() < end);
        assertTrue(job.getBoolean("success"));
        assertEquals(1, task.getInt("state.summary.successfulFiles"));
        assertEquals(CONTENT.length, task.getInt("state.summary.successfulSize"));
        assertEquals(DESTINATION, task.getString("state.totalBackupSize[0].backupDestinationGuid"));
        assertTrue(Files.exists(staging.resolve(Path.of("db", entityGuid, "metadata.db"))));
        return task;
    }
}
