package eu.jaldato.pelnovo.api.kernel.api.filter.session;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.access.session.service.RequestDetailsFetcher;
import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.requester.NodeRequester;
import eu.jaldato.pelnovo.api.entity.requester.Requester;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.token.JwtService;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodePingedEvent;
import eu.jaldato.pelnovo.core.http.access.RequestSource;
import eu.jaldato.pelnovo.core.http.access.RequesterAccess;

import jakarta.annotation.Priority;
import jakarta.inject.Inject;
import jakarta.ws.rs.Priorities;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ResourceInfo;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Cookie;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.Provider;

import java.util.Arrays;

import lombok.extern.log4j.Log4j2;

/**
 * Enforces {@link RequestSource} and {@link RequesterAccess}: the session cookie must carry a
 * valid token of a live session, the requester's kind must be allowed, and a user must hold every
 * listed privilege. The requester is then available through {@link RequestDetailsFetcher}.
 */
@Log4j2
@Provider
@Priority(Priorities.AUTHORIZATION)
public class SessionValidationFilter implements ContainerRequestFilter {

    @Context
    ResourceInfo resourceInfo;
    @Inject
    JwtService jwtService;
    @Inject
    RequesterSessionService sessions;
    @Inject
    RequestDetailsFetcher requestDetails;
    @Inject
    RbacProvider rbacProvider;
    @Inject
    NodeMonitor nodeMonitor;

    @Override
    public void filter(ContainerRequestContext request) {
        var method = resourceInfo.getResourceMethod();
        var type = resourceInfo.getResourceClass();
        if (method == null || type == null) {
            return;
        }
        RequestSource source = method.isAnnotationPresent(RequestSource.class)
                ? method.getAnnotation(RequestSource.class) : type.getAnnotation(RequestSource.class);
        RequesterAccess access = method.isAnnotationPresent(RequesterAccess.class)
                ? method.getAnnotation(RequesterAccess.class) : type.getAnnotation(RequesterAccess.class);
        if (source == null && access == null) {
            return;
        }
        Requester requester = requester(request.getCookies().get(RequesterSessionService.SESSION_COOKIE));
        if (requester == null) {
            request.abortWith(Response.status(Response.Status.UNAUTHORIZED).build());
            return;
        }
        requestDetails.setCurrentRequester(requester);
        if (requester instanceof NodeRequester) {
            nodeMonitor.nodePinged(new NodePingedEvent(requester.getGuid()));
        }
        if (source != null && !Arrays.asList(source.type()).contains(requester.getSourceType())) {
            request.abortWith(Response.status(Response.Status.FORBIDDEN).build());
            return;
        }
        if (access != null && !rbacProvider.getCurrentRequesterRbacCache().containsAll(access.privileges())) {
            request.abortWith(Response.status(Response.Status.FORBIDDEN).build());
        }
    }

    private Requester requester(Cookie cookie) {
        if (cookie == null) {
            return null;
        }
        try {
            return sessions.getCurrentRequester(jwtService.parse(cookie.getValue()).getTokenID());
        } catch (Exception e) {
            log.debug("Session token refused", e);
            return null;
        }
    }
}
