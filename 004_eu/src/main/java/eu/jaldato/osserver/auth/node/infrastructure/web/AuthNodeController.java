package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.application.AuthNodeCommand;
import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.osserver.auth.node.core.AuthenticatedNodeDetails;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Singleton;
import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path("auth")
@Tag(name = "AuthController")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
@Singleton
@RequiredArgsConstructor
public class AuthNodeController {

    private final AuthNodeHandler authNodeHandler;

    @POST
    @Path("login/node")
    @PermitAll
    public AuthenticationNodeResponse loginNode(@Valid LoginNodeRequest req) {
        AuthenticatedNodeDetails authenticatedNode = authNodeHandler.handle(new AuthNodeCommand(req.getUsername(), req.getPassword()));
        return new AuthenticationNodeResponse(authenticatedNode.token(), authenticatedNode.expiresInMinutes());
    }
}
