/*
 * Hands out a cached login token for the node, fetching a new one from the auth repository when
 * none is held or when it is within three minutes of expiry. One shared instance is built by
 * getInstance, while createTest builds a separate one with a preset token and expiry. getToken is
 * the entry point. It calls fetchToken, which reads the node credentials, decrypts the password
 * and stores the token with its computed expiry.
 */
package eu.jaldato.pelnovo.engine.os.authentication;

import eu.jaldato.osserver.client.model.AuthenticationNodeResponse;
import eu.jaldato.pelnovo.engine.api.repository.os.OSAuthNodeRepository;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.service.EncryptionService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Objects;

import lombok.SneakyThrows;

public class OSAuthenticationProvider {

    /**
     * Created lazily by getInstance; later calls return this first instance and ignore the
     * repository they pass.
     */
    private static OSAuthenticationProvider instance;

    private final OSAuthNodeRepository osAuthNodeAdapter;
    private String jwtToken;
    private ZonedDateTime expireAt;

    private OSAuthenticationProvider(OSAuthNodeRepository osAuthNodeAdapter) {
        this.osAuthNodeAdapter = osAuthNodeAdapter;
    }

    private OSAuthenticationProvider(OSAuthNodeRepository osAuthNodeAdapter, String jwtToken, ZonedDateTime expireAt) {
        this.osAuthNodeAdapter = osAuthNodeAdapter;
        this.jwtToken = jwtToken;
        this.expireAt = expireAt;
    }

    public static synchronized OSAuthenticationProvider getInstance(OSAuthNodeRepository osAuthNodeAdapter) {
        if (Objects.isNull(instance))
            instance = new OSAuthenticationProvider(osAuthNodeAdapter);
        return instance;
    }

    public static OSAuthenticationProvider createTest(OSAuthNodeRepository osAuthNodeAdapter, String jwtToken, ZonedDateTime expireAt) {
        return new OSAuthenticationProvider(osAuthNodeAdapter, jwtToken, expireAt);
    }

    /**
     * Synchronized so concurrent callers share one refresh; fetchToken sets expireAt, so the
     * expiry check after a first fetch reads the fresh value.
     */
    public synchronized String getToken() {
        if (Objects.isNull(jwtToken)) {
            fetchToken();
        }
        if (isExpiredToken())
            fetchToken();
        return jwtToken;
    }

    private void fetchToken() {
        var nodePropertiesFetcher = new NodePropertiesFetcher();
        var username = nodePropertiesFetcher.getProperty(NodeProperty.CLOUD_AND_OSSERVER_NODE_USERNAME);
        var encryptedPassword = nodePropertiesFetcher.getProperty(NodeProperty.CLOUD_AND_OSSERVER_NODE_PASSWORD);
        AuthenticationNodeResponse loginNodeResponse = osAuthNodeAdapter.loginNode(username, decryptPassword(encryptedPassword));
        this.jwtToken = loginNodeResponse.getToken();
        // The response's expiry is read as a whole number of minutes from now, so 60 gives a token
        // treated as good until the current time plus 60 minutes.
        this.expireAt = nowTime().plusMinutes(loginNodeResponse.getExpiresAt().intValue());
    }

    private boolean isExpiredToken() {
        // Refreshes early: with expireAt at 10:00, any call after 09:57 counts as expired.
        return expireAt.minusMinutes(3).isBefore(nowTime());
    }

    @SneakyThrows
    private String decryptPassword(String encryptedPassword) {
        return EncryptionService.getInstance().decryptString(encryptedPassword, NodeProperty.CLOUD_AND_OSSERVER_NODE_PASSWORD.getName());
    }

    private ZonedDateTime nowTime() {
        // Times carry the user's time zone from the registry, but isBefore compares instants, so
        // the zone does not change the expiry check.
        return Instant.now().atZone(Registry.repo().base().getUserTimeZone());
    }
}
