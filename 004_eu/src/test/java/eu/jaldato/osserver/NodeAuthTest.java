package eu.jaldato.osserver;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

@QuarkusTest
@TestProfile(OsServerTestProfile.class)
class NodeAuthTest {

    @Test
    void nodeLogsInAndNodeEndpointsNeedItsToken() {
        String token = given().contentType("application/json")
                .body(Map.of("username", OsServerTestProfile.NODE_USER, "password", OsServerTestProfile.NODE_PASSWORD))
                .post("/auth/login/node")
                .then().statusCode(200)
                .body("token", notNullValue())
                .body("expiresAt", equalTo(30))
                .extract().path("token");

        given().get("/feature-toggles").then().statusCode(401);
        given().auth().oauth2(token).get("/feature-toggles").then().statusCode(200);
    }

    @Test
    void wrongPasswordIsRefused() {
        given().contentType("application/json")
                .body(Map.of("username", OsServerTestProfile.NODE_USER, "password", "wrong"))
                .post("/auth/login/node")
                .then().statusCode(400);
    }
}
