package eu.jaldato.osserver.auth.node.core;

import eu.jaldato.osserver.auth.node.application.AuthNodeCommand;
import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;

import io.quarkus.elytron.security.common.BcryptUtil;
import io.smallrye.jwt.build.Jwt;

import jakarta.ws.rs.BadRequestException;

import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import lombok.AllArgsConstructor;

import org.eclipse.microprofile.jwt.Claims;

/**
 * Checks the node's login against the configured user (password kept as a bcrypt hash) and signs a
 * token with the group NODE.
 */
@AllArgsConstructor
public class AuthenticateNode implements AuthNodeHandler {

    private static final int EXPIRATION_TIME = 30;
    private final String issuer;
    private final String defaultPassword;
    private final String defaultUsername;

    @Override
    public AuthenticatedNodeDetails handle(AuthNodeCommand command) {
        if (command.username() == null || !command.username().equalsIgnoreCase(defaultUsername)
                || command.password() == null || !BcryptUtil.matches(command.password(), defaultPassword)) {
            throw new BadRequestException("Unable to login node with login '" + command.username() + "'");
        }

        String jwt = Jwt.issuer(this.issuer)
                .upn(command.username())
                .claim(Claims.jti, UUID.randomUUID().toString())
                .groups("NODE")
                .issuedAt(Instant.now())
                .expiresIn(Duration.ofMinutes(EXPIRATION_TIME))
                .sign();

        return new AuthenticatedNodeDetails(jwt, EXPIRATION_TIME);
    }
}
