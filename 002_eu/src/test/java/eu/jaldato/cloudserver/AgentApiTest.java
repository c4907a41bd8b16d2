package eu.jaldato.cloudserver;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

/**
 * The cloud agent's registration, login and heartbeat.
 */
@QuarkusTest
class AgentApiTest {

    /**
     * Registers an agent; gives its login request: the guid and the password it was issued.
     */
    static Map<String, String> registerAgentLogin(String version) {
        JsonPath registered = given().contentType(ContentType.JSON)
                .body(Map.of("name", "agent", "version", version, "os", "linux", "macAddress", "00:11", "path", "/opt"))
                .post("/agents")
                .then().statusCode(200)
                .body("password", notNullValue())
                .extract().jsonPath();
        return Map.of("guid", registered.getString("guid"), "password", registered.getString("password"));
    }

    static String registerAgent(String version) {
        return registerAgentLogin(version).get("guid");
    }

    @Test
    void registeredAgentLogsInAndSendsHeartbeats() {
        Map<String, String> login = registerAgentLogin("4.1.0");
        String guid = login.get("guid");
        given().contentType(ContentType.JSON).body(login).post("/auth/login")
                .then().statusCode(200)
                .body("token", notNullValue())
                .body("agent.guid", equalTo(guid))
                .body("agent.agentConfig.heartbeatInterval", equalTo(180));
        given().contentType(ContentType.JSON).post("/agents/" + guid + "/heartbeat")
                .then().statusCode(200)
                .body("agentConfigUpdateTime", notNullValue());
    }

    @Test
    void registeredAgentWithWrongOrNoPasswordIsRefused() {
        String guid = registerAgent("4.1.0");
        given().contentType(ContentType.JSON).body(Map.of("guid", guid, "password", "wrong")).post("/auth/login")
                .then().statusCode(401)
                .body("errorCode", equalTo("-11"));
        given().contentType(ContentType.JSON).body(Map.of("guid", guid)).post("/auth/login")
                .then().statusCode(401)
                .body("errorCode", equalTo("-11"));
    }

    @Test
    void unknownAgentAndTooOldAgentAreRefused() {
        given().contentType(ContentType.JSON).post("/agents/" + UUID.randomUUID() + "/heartbeat").then().statusCode(401);
        given().contentType(ContentType.JSON).body(Map.of("name", "old", "version", "4.0.1"))
                .post("/agents")
                .then().statusCode(400);
    }

    @Test
    void unknownAgentLoginAndShortOldVersionAreRefused() {
        given().contentType(ContentType.JSON).body(Map.of("guid", UUID.randomUUID().toString())).post("/auth/login")
                .then().statusCode(401)
                .body("errorCode", equalTo("-11"));
        given().contentType(ContentType.JSON).body(Map.of("name", "old", "version", "4.0"))
                .post("/agents")
                .then().statusCode(400);
    }
}
