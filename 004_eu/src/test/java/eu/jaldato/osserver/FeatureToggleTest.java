package eu.jaldato.osserver;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasItem;

@QuarkusTest
@TestProfile(OsServerTestProfile.class)
class FeatureToggleTest {

    private static final String TOGGLE = "os-agent-secondary-backup-destination";

    @Test
    void nodeReadsAndSetsToggles() {
        String token = TestClients.nodeToken();
        given().auth().oauth2(token).get("/feature-toggles")
                .then().statusCode(200)
                .body("id", hasItem(TOGGLE));

        given().auth().oauth2(token).contentType("application/json").body(Map.of("currentValue", "disabled"))
                .put("/feature-toggles/" + TOGGLE).then().statusCode(204);
        given().auth().oauth2(token).get("/feature-toggles")
                .then().body("find { it.id == '" + TOGGLE + "' }.defaultValue", org.hamcrest.Matchers.equalTo("disabled"));

        given().auth().oauth2(token).contentType("application/json").body(Map.of("currentValue", "on"))
                .put("/feature-toggles/" + TOGGLE).then().statusCode(400);
        given().auth().oauth2(token).contentType("application/json").body(Map.of("currentValue", "enabled"))
                .put("/feature-toggles/unknown-toggle").then().statusCode(404);
        given().auth().oauth2(token).contentType("application/json").body(Map.of("currentValue", "enabled"))
                .put("/feature-toggles/" + TOGGLE).then().statusCode(204);
    }
}
