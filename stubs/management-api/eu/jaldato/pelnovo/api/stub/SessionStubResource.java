package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.requester.Requester;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.token.JwtService;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.core.http.access.RequestSource;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.CookieParam;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.NewCookie;
import jakarta.ws.rs.core.Response;

import lombok.extern.log4j.Log4j2;

/**
 * Stand-in for the management server's SessionController (/session): user login (the user of the
 * settings {@code eu.jaldato.pelnovo.stub.user.*}, or one created through /users), node login
 * (the guid and password that node registration gave), session info and logout. The sessions are
 * the server's own ({@link RequesterSessionService}); the token goes back as cookie JSESSIONID, so
 * that the session filter and the node websocket accept the requester.
 */
@Log4j2
@Path("session")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.WILDCARD)
public class SessionStubResource {

    @Inject
    RequesterSessionService sessions;
    @Inject
    JwtService jwtService;
    @Inject
    StubSettings settings;
    @Inject
    NodeStubResource nodes;

    /**
     * Whether the server answers; it needs no session.
     */
    @GET
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_JSON})
    public String checkApiConnectionStatus() {
        return "OK";
    }

    @POST
    @Path("login")
    public Response loginUser(String body) {
        ObjectNode request = StubJson.object(body);
        ObjectNode user = settings.user(text(request, "login"), text(request, "password"));
        if (user == null) {
            throw new ApiException(ResultCode.UNAUTHORIZED, "Incorrect credentials");
        }
        String token = sessions.createUserSession(text(user, "guid"), text(user, "login"));
        return withCookie(info(text(user, "guid"), text(user, "login")), token);
    }

    @POST
    @Path("node/login")
    public Response loginNode(String body) {
        ObjectNode request = StubJson.object(body);
        StubTables.NodeRow node = nodes.authenticate(text(request, "login"), text(request, "password"), text(request, "version"));
        if (node == null) {
            throw new ApiException(ResultCode.UNAUTHORIZED, "Incorrect node credentials");
        }
        return withCookie(info(node.guid(), node.name()), sessions.createNodeSession(node.guid(), node.name()));
    }

    @GET
    @Path("user")
    @RequestSource(type = RequestSourceType.USER)
    public ObjectNode getUserSessionInfo() {
        return current();
    }

    @GET
    @Path("node")
    @RequestSource(type = RequestSourceType.NODE)
    public ObjectNode getNodeSessionInfo() {
        return current();
    }

    @POST
    @Path("logout")
    public Response logout(@CookieParam(RequesterSessionService.SESSION_COOKIE) String token) {
        if (token != null) {
            try {
                sessions.invalidate(jwtService.parse(token).getTokenID());
            } catch (Exception e) {
                log.debug("Logout with a token that is not the server's", e);
            }
        }
        return Response.noContent().cookie(new NewCookie.Builder(RequesterSessionService.SESSION_COOKIE)
                .value("").path("/").maxAge(0).build()).build();
    }

    private ObjectNode current() {
        Requester requester = sessions.getCurrentRequester();
        return info(requester.getGuid(), requester.getName());
    }

    private ObjectNode info(String guid, String name) {
        ObjectNode info = NODES.objectNode();
        info.set("requester", StubJson.ref(guid, name));
        return info;
    }

    private Response withCookie(ObjectNode info, String token) {
        return Response.ok(info, MediaType.APPLICATION_JSON)
                .cookie(new NewCookie.Builder(RequesterSessionService.SESSION_COOKIE).value(token).path("/").httpOnly(true).build())
                .build();
    }
}
