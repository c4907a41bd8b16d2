package eu.jaldato.osserver.auth.node.infrastructure;

import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.osserver.auth.node.core.AuthenticateNode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;

@Singleton
public class AuthNodeConfiguration {

    @ApplicationScoped
    @Produces
    public AuthNodeHandler authNodeHandler(@ConfigProperty(name = "mp.jwt.verify.issuer") String jwtIssuer,
                                           @ConfigProperty(name = "default.node.user.password") String defaultNodePassword,
                                           @ConfigProperty(name = "default.node.user.username") String defaultNodeUsername) {
        return new AuthenticateNode(jwtIssuer, defaultNodePassword, defaultNodeUsername);
    }
}
