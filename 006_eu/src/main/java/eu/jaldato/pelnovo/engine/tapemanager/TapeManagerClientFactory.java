/*
 * Builds Tape Manager API clients that share one Jersey-backed ApiClient. Every request carries
 * the running task's guid through the header filter. refreshToken signs a one-day HMAC JWT for
 * this node with the Base64-decoded secret key and sets it on the shared client. It has to run
 * before authenticated calls are made.
 */
package eu.jaldato.pelnovo.engine.tapemanager;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.TapeDriveContentsClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.TapeDrivesClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.TapeLibrariesClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.TapeLibrarySlotsClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.TapesClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core.FileOutputStreamProvider;
import eu.jaldato.pelnovo.engine.exception.TapeManagerException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.SwaggerClientUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;
import io.swagger.client.model.SystemNotificationRequest;

import jakarta.ws.rs.client.Client;

import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Date;

import javax.crypto.SecretKey;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Factory class for creation the Tape Manager API clients.
 */
public class TapeManagerClientFactory {
    private static final Logger log = LogManager.getLogger(TapeManagerClientFactory.class);

    private final ApiClient client;

    private final String tapeManagerGuid;
    private final String secretKey;
    /**
     * Null until refreshToken is first called.
     */
    private String token;

    public TapeManagerClientFactory(String url, String tapeManagerGuid, String secretKey) {
        Client jerseyClient = SwaggerClientUtil.getHttpClient();
        // Registered on the shared Jersey client, so every client this factory creates sends the
        // task header.
        jerseyClient.register(new HeaderFilter());
        this.client = new ApiClient().setHttpClient(jerseyClient).setBasePath(url);
        this.tapeManagerGuid = tapeManagerGuid;
        this.secretKey = secretKey;
    }

    public void refreshToken() {
        log.debug("Refreshing Tape Manager token");
        Instant now = Instant.now();
        // The node guid is fetched before signWith builds the key, so a node guid failure is
        // raised before the key is checked.
        this.token = Jwts.builder()
                .setIssuer("Jaldato")
                .setIssuedAt(Date.from(now))
                .setExpiration(Date.from(now.plus(Duration.ofDays(1))))
                .claim("upn", getNodeGuid())
                .claim("groups", "NODE")
                .signWith(prepareSecretKey())
                .compact();
        // Set on the shared ApiClient, so clients already handed out use the new token on their
        // next request.
        client.setAccessToken(token);
    }

    private static String getNodeGuid() {
        try {
            return NodeUtil.getNodeGuid();
        } catch (Exception e) {
            log.error(e.getMessage());
            throw new TapeManagerException("Cannot fetch node guid");
        }
    }

    private SecretKey prepareSecretKey() {
        try {
            // Base64 decoding rejects malformed input, and hmacShaKeyFor rejects keys shorter than
            // 256 bits. Both cases land in the catch below.
            return Keys.hmacShaKeyFor(Base64.getDecoder().decode(secretKey));
        } catch (Exception e) {
            log.error(e.getMessage());
            // Fetching the node guid for the notification can itself throw TapeManagerException.
            // In that case no notification is sent and that exception propagates instead.
            Registry.repo().systemNotification().sendNotification(
                BackupSystemNotificationBuilder.builder()
                        .nodeGuid(getNodeGuid())
                        .tapeManagerGuid(tapeManagerGuid)
                        .level(SystemNotificationRequest.LevelEnum.WARNING)
                        .notificationCode(
                                SystemNotificationRequest.NotificationCodeEnum.NODE_TAPE_MANAGER_INVALID_SECRET_KEY)
                        .notificationCodeVersion(1)
                        .build());
            throw new TapeManagerException("Invalid secret key");
        }
    }

    public TapeLibrariesClient librariesApi() {
        return new TapeLibrariesClient(client);
    }

    public TapeDrivesClient drivesApi() {
        return new TapeDrivesClient(client);
    }

    public TapeDriveContentsClient contentsApi(Task task) {
        // Unlike the other clients, this one receives the token string as it is at call time, so a
        // later refresh does not reach a contents client that already exists.
        return new TapeDriveContentsClient(client, new FileOutputStreamProvider(), token, task);
    }

    public TapesClient tapesApi() {
        return new TapesClient(client);
    }

    public TapeLibrarySlotsClient slotsApi() {
        return new TapeLibrarySlotsClient(client);
    }
}
