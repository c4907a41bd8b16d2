package eu.jaldato.cloudserver;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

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

    static String registerAgent(String version) {
        return given().contentType(ContentType.JSON)
                .body(Map.of("name", "agent", "version", version, "os", "linux", "macAddress", "00:11", "path", "/opt"))
                .post("/agents")
                .then().statusCode(200)
                .body("password", notNullValue())
                .extract().path("guid");
    }

    @Test
    void registeredAgentLogsInAndSendsHeartbeats() {
        String guid = registerAgent("4.1.0");
        given().contentType(ContentType.JSON).body(Map.of("guid", guid)).post("/auth/login")
                .then().statusCode(200)
                .body("token", notNullValue())
                .body("agent.guid", equalTo(guid))
                .body("agent.agentConfig.heartbeatInterval", equalTo(180));
        given().contentType(ContentType.JSON).post("/agents/" + guid + "/heartbeat")
                .then().statusCode(200)
                .body("agentConfigUpdateTime", notNullValue());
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
