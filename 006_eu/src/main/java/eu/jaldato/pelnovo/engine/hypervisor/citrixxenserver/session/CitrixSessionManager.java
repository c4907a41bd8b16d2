/*
 * Keeps one XenAPI session and its connection per session key (login, host and task id) and logs
 * in on first use, so later calls with the same key reuse them. Both maps are read and written
 * only under the instance lock, because every public method is synchronized and the private login
 * helper is only called from them. A login that fails calls logout to drop the entries it left,
 * then rethrows. The connection URL is built through the certificate registry or through a
 * XenApiCommand provider, depending on a feature toggle.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.session;

import com.xensource.xenapi.APIVersion;
import com.xensource.xenapi.Connection;
import com.xensource.xenapi.Session;
import com.xensource.xenapi.Types;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.XenApiCommand;
import eu.jaldato.pelnovo.engine.shared.certificate.ConfiguredUrl;
import eu.jaldato.pelnovo.engine.shared.certificate.RequestContextConfiguration;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;

public class CitrixSessionManager {

    private static final Logger log = LogManager.getLogger(CitrixSessionManager.class);
    /**
     * 30 minutes is 1,800,000 ms, which fits in an int; toIntExact would throw rather than wrap if
     * it did not.
     */
    private static final int REPLY_TIMEOUT = Math.toIntExact(TimeUnit.MINUTES.toMillis(30));
    /**
     * Both maps use GetSessionCommand.getSessionId as the key and gain or lose entries together.
     */
    private final Map<String, Session> sessionById = new HashMap<>();
    private final Map<String, Connection> connectionById = new HashMap<>();

    /**
     * Volatile is needed for double-checked locking, so a thread that skips the lock never sees a
     * half-built instance.
     */
    private static volatile CitrixSessionManager INSTANCE;

    public static CitrixSessionManager getInstance() {
        if(INSTANCE == null) {
            synchronized (CitrixSessionManager.class) {
                if(INSTANCE == null) {
                    INSTANCE = new CitrixSessionManager();
                }
            }
        }
        return INSTANCE;
    }

    public synchronized Session getSession(GetSessionCommand command) throws MalformedURLException, Types.XenAPIException, XmlRpcException {
        log.debug("Getting session for {} (number of active sessions: {})", command.getSessionId(), sessionById.size());
        Session session = sessionById.get(command.getSessionId());
        if(session != null) {
            log.debug("Found session {}", session.toWireString());
            return session;
        } else {
            // A cache miss logs in, which replaces both the session and the connection for this
            // key.
            return logIntoSession(command);
        }
    }

    public synchronized Connection getConnection(GetSessionCommand command) throws MalformedURLException, Types.XenAPIException, XmlRpcException {
        log.debug("Getting connection for {}", command.getSessionId());
        Connection connection = connectionById.get(command.getSessionId());
        if(connection == null) {
            // The login stores the connection before it authenticates, and it throws if the login
            // fails, so the lookup below only runs after a successful login.
            logIntoSession(command);
            return connectionById.get(command.getSessionId());
        } else {
            return connection;
        }
    }

    private Session logIntoSession(GetSessionCommand command) throws MalformedURLException, Types.XenAPIException, XmlRpcException {
        try
        {
            log.debug("Logging into session with {} (number active sessions: {})", command.getSessionId(), sessionById.size());
            Connection connection = prepareConnection(command);
            // The connection is stored before the login call so that the logout in the catch block
            // finds and removes it if authentication fails.
            connectionById.put(command.getSessionId(), connection);
            Session session = Session.loginWithPassword(connection, command.getLogin(), command.getPassword(), APIVersion.latest().toString());
            log.debug("Logged into session {}", session.toWireString());
            sessionById.put(command.getSessionId(), session);
            return session;
        } catch (Types.XenAPIException | MalformedURLException | XmlRpcException e) {
            log.debug("Logging out of session due to error", e);
            // No session is stored for this key at this point, so logout makes no remote call and
            // only clears the map entries before the original exception is rethrown.
            logout(command);
            throw e;
        }
    }

    public synchronized void logout(GetSessionCommand command) throws Types.XenAPIException, XmlRpcException {
        log.debug("Attempting to log out for {} (number of active sessions: {})", command.getSessionId(), sessionById.size());
        Session session = sessionById.get(command.getSessionId());
        Connection connection = connectionById.get(command.getSessionId());
        try {
            if(session != null) {
                log.debug("Logging out of session {} for {}", session.toWireString(), command.getSessionId());
                // The remote logout is only attempted when a session was cached, and it uses the
                // connection that holds that session.
                Session.logout(connection);
            }
        } finally {
            // The finally block clears both entries even when the remote logout throws, so the
            // next request for this key starts with a fresh login.
            sessionById.remove(command.getSessionId());
            connectionById.remove(command.getSessionId());
        }
    }

    private Connection prepareConnection(GetSessionCommand command) throws MalformedURLException {
        log.info("Connecting to {}", command.getHost());
        // The host is used as given, so any port in it carries into the https URL.
        String url = "https://" + command.getHost();

        Connection connection = new Connection(createConnectionUrl(command, url));
        connection.getConfig().setReplyTimeout(REPLY_TIMEOUT);
        return connection;
    }

    /**
     * Binds the production provider. The three-argument overload lets a caller supply its own
     * provider.
     */
    static URL createConnectionUrl(GetSessionCommand command, String url) throws MalformedURLException {
        return createConnectionUrl(command, url,
                xenApiCommand -> SecureHttpsAndSshWithCertificate.toProd().getXenApiConnection(xenApiCommand));
    }

    static URL createConnectionUrl(GetSessionCommand command, String url, Function<XenApiCommand, URL> intermediateUrlProvider) throws MalformedURLException {
        // With the toggle on, the command's certificate settings give a request context that
        // ConfiguredUrl applies to the URL. With it off, the same settings go into a
        // XenApiCommand, and the provider turns that into the URL.
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            HttpsCertificateSource certificateSource = command.getHttpsCertificateSource(url);
            RequestContextConfiguration requestContext = Registry.certificate().getRequestContextConfiguration(certificateSource);
            return ConfiguredUrl.create(url, requestContext);
        } else {
            return intermediateUrlProvider.apply(XenApiCommand.create(command.getCertificateSourceInternalId(),
                    command.getCertificateChainSourceType(),
                    HypervisorType.CITRIX,
                    command.getHypervisorManagerType(),
                    url,
                    command.getTrustedCertificateCreationTimestamps(),
                    command.isTrustAllCerts()));
        }
    }

    private CitrixSessionManager() { }
}
