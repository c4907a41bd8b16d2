package eu.jaldato.pelnovo.engine.hypervisor.vmware.connection;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.UserSession;
import com.vmware.vim25.VimPortType;
import com.vmware.vim25.VimService;

import eu.jaldato.pelnovo.engine.shared.certificate.RequestContextConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * One session with a vCenter or ESXi SDK endpoint (https://host/sdk). connect logs in once and keeps
 * the port, the service content and the headers of the log-in answer (its Set-cookie is the session
 * cookie that the datastore file transfers send); disconnect logs out. The TLS settings, when given,
 * go on the port's request context, so the certificate handling of the source applies to every call.
 */
public class Connection {

    private static final Logger log = LogManager.getLogger(Connection.class);

    static final String SERVICE_INSTANCE = "ServiceInstance";
    /**
     * Request-context keys of the JAX-WS runtime for a per-port socket factory and hostname verifier.
     */
    static final String SSL_SOCKET_FACTORY = "com.sun.xml.ws.transport.https.client.SSLSocketFactory";
    static final String HOSTNAME_VERIFIER = "com.sun.xml.ws.transport.https.client.hostname.verifier";

    private final String url;
    private final RequestContextConfiguration requestContextConfiguration;
    private String username;
    private String password;

    private VimPortType vimPort;
    private ServiceContent serviceContent;
    private UserSession userSession;
    private Map<String, List<String>> headers = Collections.emptyMap();
    private final ManagedObjectReference serviceInstanceReference;

    /**
     * @param url the SDK endpoint, e.g. https://vcenter.example/sdk
     * @param requestContextConfiguration TLS settings for the calls; null keeps the JVM defaults
     */
    public Connection(String url, RequestContextConfiguration requestContextConfiguration) {
        this.url = url;
        this.requestContextConfiguration = requestContextConfiguration;
        this.serviceInstanceReference = new ManagedObjectReference();
        this.serviceInstanceReference.setType(SERVICE_INSTANCE);
        this.serviceInstanceReference.setValue(SERVICE_INSTANCE);
    }

    public Connection(String url, RequestContextConfiguration requestContextConfiguration, String username, String password) {
        this(url, requestContextConfiguration);
        this.username = username;
        this.password = password;
    }

    /**
     * Logs in unless a session is open. Any failure is a BasicConnectionException.
     */
    public synchronized Connection connect() {
        if (isConnected()) {
            return this;
        }
        try {
            VimPortType port = new VimService().getVimPort();
            Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
            requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
            requestContext.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, true);
            if (requestContextConfiguration != null) {
                requestContext.put(SSL_SOCKET_FACTORY, requestContextConfiguration.sslSocketFactory());
                requestContext.put(HOSTNAME_VERIFIER, requestContextConfiguration.hostnameVerifier());
            }
            ServiceContent content = port.retrieveServiceContent(serviceInstanceReference);
            UserSession session = port.login(content.getSessionManager(), username, password, null);
            @SuppressWarnings("unchecked")
            Map<String, List<String>> responseHeaders = (Map<String, List<String>>) ((BindingProvider) port).getResponseContext().get(MessageContext.HTTP_RESPONSE_HEADERS);
            this.vimPort = port;
            this.serviceContent = content;
            this.userSession = session;
            this.headers = responseHeaders != null ? responseHeaders : Collections.emptyMap();
            log.debug("Logged in to {} as {}", url, username);
            return this;
        } catch (Exception e) {
            throw new BasicConnectionException("Could not log in to " + url, e);
        }
    }

    public synchronized boolean isConnected() {
        return userSession != null;
    }

    /**
     * Logs out when a session is open; the session is dropped even if the log-out call fails.
     */
    public synchronized void disconnect() {
        if (!isConnected()) {
            return;
        }
        try {
            vimPort.logout(serviceContent.getSessionManager());
        } catch (Exception e) {
            log.warn("Logout from {} failed: {}", url, e.getMessage());
        } finally {
            userSession = null;
            headers = Collections.emptyMap();
        }
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public VimPortType getVimPort() {
        return vimPort;
    }

    public ServiceContent getServiceContent() {
        return serviceContent;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    /**
     * The HTTP headers of the log-in answer.
     */
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public ManagedObjectReference getServiceInstanceReference() {
        return serviceInstanceReference;
    }
}
