/*
 * Caches a JWT used to talk to the pelnoVo Cloud Server node, getting it by logging in with the
 * node username and decrypted node password read from node properties. getToken, synchronized on
 * the instance, logs in again when no token is cached or the cached one is within three minutes of
 * expiry. Expiry is taken from the login response as minutes from now, in the user time zone.
 * Instances come from a lazily created singleton or from a test factory that presets token and
 * expiry.
 */
package eu.jaldato.pelnovo.engine.cloudservice;

import eu.jaldato.cloudserver.client.model.AuthenticationNodeResponse;
import eu.jaldato.pelnovo.engine.api.repository.cloud.CloudAuthNodeRepository;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.service.EncryptionService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Objects;

import lombok.SneakyThrows;

/**
 * Provides implementation for creating and fetching jwtToken to be used to communicate with the pelnoVo Cloud Server node.
 */
public class CloudAuthenticationProvider {
    private static CloudAuthenticationProvider instance;
    private String jwtToken;
    private ZonedDateTime expireAt;
    private CloudAuthNodeRepository authRepo;

    private CloudAuthenticationProvider(CloudAuthNodeRepository authRepo) {
        this.authRepo = authRepo;
    }

    private CloudAuthenticationProvider(CloudAuthNodeRepository authRepo, String jwtToken, ZonedDateTime expireAt) {
        this.jwtToken = jwtToken;
        this.expireAt = expireAt;
        this.authRepo = authRepo;
    }

    /**
     * Only the first call's repository is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static synchronized CloudAuthenticationProvider getInstance(CloudAuthNodeRepository authRepo) {
        if (Objects.isNull(instance))
            instance = new CloudAuthenticationProvider(authRepo);
        return instance;
    }

    public static CloudAuthenticationProvider createTest(CloudAuthNodeRepository authRepo, String jwtToken, ZonedDateTime expireAt) {
        return new CloudAuthenticationProvider(authRepo,jwtToken,expireAt);
    }



    public synchronized String getToken() {
        if(Objects.isNull(jwtToken))
            fetchToken();

        // With a token expiring at 12:00, any call after 11:57 counts it as expired and logs in
        // again.
        if(isExpiredToken())
            fetchToken();

        return jwtToken;
    }

    private void fetchToken() {

        NodePropertiesFetcher nodePropertiesFetcher = new NodePropertiesFetcher();
        final String username = nodePropertiesFetcher.getProperty(NodeProperty.CLOUD_AND_OSSERVER_NODE_USERNAME);
        final String encryptedPassword = nodePropertiesFetcher.getProperty(NodeProperty.CLOUD_AND_OSSERVER_NODE_PASSWORD);
        final AuthenticationNodeResponse loginNodeResponse = authRepo.loginNode(username,decryptPassword(encryptedPassword));
        jwtToken = loginNodeResponse.getToken();
        // expiresAt is read as minutes: a response of 60 gives an expiry 60 minutes out, so
        // refreshes start after 57.
        expireAt = nowTime().plusMinutes(loginNodeResponse.getExpiresAt().intValue());
    }

    private boolean isExpiredToken(){
        return expireAt.minusMinutes(3).isBefore(nowTime());
    }

    @SneakyThrows
    private String decryptPassword(String encryptedPassword) {
        return EncryptionService.getInstance().decryptString(encryptedPassword, NodeProperty.CLOUD_AND_OSSERVER_NODE_PASSWORD.getName());
    }

    private ZonedDateTime nowTime(){
        // Both the stored expiry and every comparison use this zone, so the three-minute margin is
        // measured consistently.
        return Instant.now().atZone(Registry.repo().base().getUserTimeZone());
    }

    public CloudAuthenticationProvider() {
    }
}
