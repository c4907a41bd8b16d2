/*
 * Builds the application-wide AuthNodeHandler from three MicroProfile config values: the JWT
 * issuer, the default node password and the default node username. It does this by passing them to
 * AuthenticateNode.
 */
package eu.jaldato.cloudserver.auth.node.infrastructure;

import eu.jaldato.cloudserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.cloudserver.auth.node.core.AuthenticateNode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@RequiredArgsConstructor
@Singleton
public class AuthNodeConfiguration {

    @ApplicationScoped
    @Produces
    public AuthNodeHandler authNodeHandler(@ConfigProperty(name = "mp.jwt.verify.issuer") String jwtIssuer,
                                          @ConfigProperty(name = "default.node.user.password") String defaultNodePassword,
                                          @ConfigProperty(name = "default.node.user.username") String defaultNodeUsername) {
        // The values go in the same order as the method's parameters: issuer, then password, then
        // username.
        return new AuthenticateNode(jwtIssuer, defaultNodePassword, defaultNodeUsername);
    }
}
