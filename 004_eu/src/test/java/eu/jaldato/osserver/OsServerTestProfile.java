package eu.jaldato.osserver;

import io.quarkus.elytron.security.common.BcryptUtil;
import io.quarkus.test.junit.QuarkusTestProfile;

import java.util.Map;

/**
 * The node's password hash is made here, so no credential is kept in the configuration.
 */
public class OsServerTestProfile implements QuarkusTestProfile {

    public static final String NODE_USER = "node";
    public static final String NODE_PASSWORD = "node-test-password";

    @Override
    public Map<String, String> getConfigOverrides() {
        return Map.of("default.node.user.password", BcryptUtil.bcryptHash(NODE_PASSWORD));
    }
}
