/*
 * Authenticates a node against one configured account and issues it a signed JWT in the NODE
 * group, valid for thirty minutes.
 */
package eu.jaldato.cloudserver.auth.node.core;

import eu.jaldato.cloudserver.auth.node.application.AuthNodeCommand;
import eu.jaldato.cloudserver.auth.node.application.AuthNodeHandler;

import io.quarkus.elytron.security.common.BcryptUtil;
import io.smallrye.jwt.build.Jwt;

import jakarta.ws.rs.BadRequestException;

import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import lombok.AllArgsConstructor;

import org.eclipse.microprofile.jwt.Claims;

@AllArgsConstructor
public class AuthenticateNode implements AuthNodeHandler {

    private static final int EXPIRATION_TIME = 30;
    private final String issuer;
    private final String defaultPassword, defaultUsername;

    @Override
    public AuthenticatedNodeDetails handle(AuthNodeCommand command) {
        // The username comparison ignores case; the stored password is a bcrypt hash, checked
        // against the plain password sent in the command.
        if(!command.username().equalsIgnoreCase(defaultUsername)) {
            throw new BadRequestException("Unable to login node with login '" + command.username() + "'");
        }

        // Both failures give the same message, so a caller cannot tell a wrong name from a wrong
        // password.
        if(!BcryptUtil.matches(command.password(), defaultPassword)) {
            throw new BadRequestException("Unable to login node with login '" + command.username() + "'");
        }

        // A random jti makes each token unique; EXPIRATION_TIME sets both the token lifetime and
        // the minutes returned to the caller.
        String jwt = Jwt.issuer(this.issuer)
                .upn(command.username())
                .claim(Claims.jti, UUID.randomUUID())
                .groups("NODE")
                .issuedAt(Instant.now())
                .expiresIn(Duration.ofMinutes(EXPIRATION_TIME))
                .sign();

        return new AuthenticatedNodeDetails(jwt, EXPIRATION_TIME);
    }
}
