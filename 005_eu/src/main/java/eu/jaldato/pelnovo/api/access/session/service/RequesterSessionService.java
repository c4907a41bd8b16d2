package eu.jaldato.pelnovo.api.access.session.service;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.entity.requester.NodeRequester;
import eu.jaldato.pelnovo.api.entity.requester.Requester;
import eu.jaldato.pelnovo.api.entity.requester.UserRequester;
import eu.jaldato.pelnovo.api.entity.session.RequesterSession;
import eu.jaldato.pelnovo.api.kernel.api.filter.jwt.token.JwtService;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeLoggedInEvent;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;
import java.util.UUID;

/**
 * Creates the session a user or node login makes, and finds the requester of a session. The
 * token it hands out goes to the client as the value of the {@value #SESSION_COOKIE} cookie.
 */
@ApplicationScoped
public class RequesterSessionService {

    public static final String SESSION_COOKIE = "JSESSIONID";

    @Inject
    EntityManager em;
    @Inject
    JwtService jwtService;
    @Inject
    RequestDetailsFetcher requestDetails;
    @Inject
    NodeMonitor nodeMonitor;

    /**
     * The node monitor learns that the node logged in.
     */
    @Transactional
    public String createNodeSession(String nodeGuid, String nodeName) {
        String token = createSession(nodeGuid, nodeName, RequestSourceType.NODE);
        nodeMonitor.nodeLoggedIn(new NodeLoggedInEvent(nodeGuid));
        return token;
    }

    @Transactional
    public String createUserSession(String userGuid, String login) {
        return createSession(userGuid, login, RequestSourceType.USER);
    }

    private String createSession(String requesterGuid, String name, RequestSourceType source) {
        long now = System.currentTimeMillis();
        RequesterSession session = new RequesterSession();
        session.setGuid(UUID.randomUUID().toString());
        session.setRequesterGuid(requesterGuid);
        session.setRequesterName(name);
        session.setRequestSource(source);
        session.setCreationTime(new Timestamp(now));
        session.setExpirationTime(new Timestamp(now + jwtService.getLifetime().toMillis()));
        em.persist(session);
        return jwtService.create(session.getGuid(), requesterGuid);
    }

    /**
     * The requester of a live session, or null when the session is unknown or expired.
     */
    @Transactional
    public Requester getCurrentRequester(String sessionId) {
        RequesterSession session = em.find(RequesterSession.class, sessionId);
        if (session == null || session.getExpirationTime().getTime() < System.currentTimeMillis()) {
            return null;
        }
        return session.getRequestSource() == RequestSourceType.NODE
                ? new NodeRequester(session.getRequesterGuid(), session.getRequesterName())
                : new UserRequester(session.getRequesterGuid(), session.getRequesterName());
    }

    /**
     * The requester of the current request.
     */
    public Requester getCurrentRequester() {
        return requestDetails.getCurrentRequesterResponse().requester();
    }

    /**
     * The user of the current request, or null when the requester is not a known user.
     */
    public AppUser getCurrentUser() {
        return em.find(AppUser.class, getCurrentRequester().getGuid());
    }

    @Transactional
    public void invalidate(String sessionId) {
        RequesterSession session = em.find(RequesterSession.class, sessionId);
        if (session != null) {
            em.remove(session);
        }
    }
}
