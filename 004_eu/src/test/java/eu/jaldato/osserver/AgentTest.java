package eu.jaldato.osserver;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.osserver.timer.HeartbeatTimer;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

import jakarta.inject.Inject;

import java.net.URI;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@QuarkusTest
@TestProfile(OsServerTestProfile.class)
class AgentTest {

    @TestHTTPResource("/websocket")
    URI websocket;

    @Inject
    HeartbeatTimer heartbeatTimer;

    @Test
    void agentLogsInThroughTheNodeAndItsHeartbeatReachesTheNode() throws Exception {
        try (FakeNode node = FakeNode.connect(websocket, TestClients.nodeToken(), Map.of(
                "LOGIN_AGENT", c -> {
                    var answer = FakeNode.answer(c, "LOGIN_AGENT_RESPONSE");
                    if (!"secret-1".equals(c.get("agentSecret").asText())) {
                        answer.put("errorCode", 1).put("errorMessage", "unknown agent");
                    }
                    answer.putObject("agentConfig").put("heartbeatInterval", 60);
                    return answer;
                }))) {
            String token = given().contentType("application/json")
                    .body(Map.of("agentGuid", "agent-1", "agentSecret", "secret-1", "osVariant", "linux"))
                    .post("/auth/login")
                    .then().statusCode(200)
                    .body("token", notNullValue())
                    .body("agentConfig.heartbeatInterval", equalTo(60))
                    .extract().path("token");
            JsonNode login = node.await("LOGIN_AGENT");
            assertEquals("agent-1", login.get("agentGuid").asText());

            given().contentType("application/json")
                    .body(Map.of("agentGuid", "agent-1", "agentSecret", "wrong", "osVariant", "linux"))
                    .post("/auth/login")
                    .then().statusCode(401);

            given().auth().oauth2(token).post("/agent/agent-1/heartbeat").then().statusCode(204);
            heartbeatTimer.action();
            assertEquals("agent-1", node.await("HEARTBEAT_AGENT").get("agentGuids").get(0).asText());
        }
    }

    @Test
    void websocketWithoutNodeTokenIsRefused() {
        assertThrows(Exception.class, () -> FakeNode.connect(websocket, "not-a-token", Map.of()).close());
    }
}
