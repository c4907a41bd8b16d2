/*
 * Exposes a JSON POST endpoint at auth/login/node that any caller may reach. It turns the
 * validated username and password into an AuthNodeCommand, passes it to AuthNodeHandler, and
 * returns the resulting token and expiry as an AuthenticationNodeResponse.
 */
package eu.jaldato.cloudserver.auth.node.infrastructure.web;

import eu.jaldato.cloudserver.auth.node.application.AuthNodeCommand;
import eu.jaldato.cloudserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.cloudserver.auth.node.core.AuthenticatedNodeDetails;
import eu.jaldato.cloudserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.jaldato.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import lombok.AllArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path("auth")
@Tag(name = "AuthController")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@AllArgsConstructor(onConstructor = @__(@Inject))
public class AuthNodeController {

    private AuthNodeHandler authNodeHandler;

    public AuthNodeController() {}

    @POST
    @Path("login/node")
    @PermitAll
    public AuthenticationNodeResponse loginNode(@Valid LoginNodeRequest req) {
        // @Valid makes the request pass bean validation before this line runs, so the handler only
        // sees requests that passed those checks.
        AuthenticatedNodeDetails authenticatedNode = authNodeHandler.handle(new AuthNodeCommand(req.getUsername(), req.getPassword()));
        return new AuthenticationNodeResponse(authenticatedNode.token(),authenticatedNode.expiresInMinutes());
    }

}
