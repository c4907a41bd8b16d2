/*
 * Serves "auth/login", open to every caller through @PermitAll. It checks an agent's guid and
 * password with AuthService and returns the resulting AuthenticationResponse as JSON.
 */
package eu.jaldato.cloudserver.controller;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;

import eu.jaldato.cloudserver.dto.AuthenticationResponse;
import eu.jaldato.cloudserver.dto.LoginRequest;
import eu.jaldato.cloudserver.exception.AgentNotRegisteredException;
import eu.jaldato.cloudserver.service.AuthService;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AuthController")
@Produces(APPLICATION_JSON)
@Consumes(APPLICATION_JSON)
@Path("auth")
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@Inject))
@JBossLog
public class AuthController  {
    /**
     * Set by the injecting constructor; null when the no-argument constructor is used.
     */
    private AuthService authService;

    @POST
    @Path("login")
    @PermitAll
    public AuthenticationResponse login(LoginRequest loginRequest) {
        AuthenticationResponse authResponse = authService.authenticate(loginRequest.getGuid(), loginRequest.getPassword());
        // A null result from authenticate counts as failed credentials: the failure is logged and
        // AgentNotRegisteredException is thrown instead of returning an empty body.
        if (authResponse == null) {
            log.error("Invalid credentials");
            throw new AgentNotRegisteredException("Agent not registered.");
        }
        return authResponse;
    }

}
