/*
 * Wraps a Thrift client that speaks JSON over HTTPS to an HC3 host, logs in with a username and
 * password, and reads virtual storage devices and the block intervals between two serials. Callers
 * get an instance only through create, which builds the transport, opens it and creates a session.
 * Every later call passes that session UUID as its first argument. The UUID is the only mutable
 * state, and connect sets it once. Failures while building or logging in become HC3HvmException,
 * while Thrift failures afterwards become ExternalAPIException. close deletes the session and then
 * always releases the transport and the HTTP client.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.thrift;

import com.velsabex.ScaleService;
import com.velsabex.Session;
import com.velsabex.VSD;
import com.velsabex.VSDBlockInterval;
import com.velsabex.VSDFilter;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.util.TrustAllCerts;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactoryBuilder;
import org.apache.hc.core5.io.CloseMode;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransport;

public class HC3ThriftApi implements AutoCloseable {

    private static final Logger LOGGER = LogManager.getLogger();

    private static final String API_PROTOCOL = "https";
    private static final String API_PATH = "/api/";

    private final CloseableHttpClient httpClient;
    private final TTransport transport;
    private final ScaleService.Client client;
    private String sessionUuid;

    /**
     * Only builds the HTTP client, the transport and the Thrift client; nothing is opened yet. The
     * endpoint joins the https scheme, the given host and the /api/ path.
     */
    private HC3ThriftApi(String host) throws MalformedURLException, TException {
        var thriftEndpoint = new URL(API_PROTOCOL, host, API_PATH);
        var trustAllCerts = TrustAllCerts.getInstance();
        var sslSocketFactory = SSLConnectionSocketFactoryBuilder.create()
                .setSslContext(trustAllCerts.getSslContext())
                .setHostnameVerifier(trustAllCerts.getAllHostsValid())
                .build();
        var connectionManager = PoolingHttpClientConnectionManagerBuilder.create()
                .setSSLSocketFactory(sslSocketFactory)
                .build();
        this.httpClient = HttpClients.custom()
                .setConnectionManager(connectionManager)
                .build();
        this.transport = new THttpClient(thriftEndpoint.toString(), httpClient);
        this.client = new ScaleService.Client(new TJSONProtocol(transport));
    }

    /**
     * If login fails, the transport and the HTTP client are closed before the exception is
     * rethrown, so a half-built instance leaves no connection open. A malformed host and a failed
     * login both surface as HC3HvmException, with the cause attached.
     */
    public static HC3ThriftApi create(String host, String user, String password) {
        try {
            var thriftApi = new HC3ThriftApi(host);
            try {
                thriftApi.connect(user, password);
            } catch (TException e) {
                thriftApi.transport.close();
                thriftApi.httpClient.close(CloseMode.GRACEFUL);
                throw e;
            }
            return thriftApi;
        } catch (MalformedURLException | TException e) {
            throw new HC3HvmException("Error occurred during connection to HC3 Thrift API", e);
        }
    }

    @Override
    public void close() {
        try {
            // The session UUID serves both as the authenticating session and the session to delete
            client.SessionDelete(sessionUuid, sessionUuid);
            LOGGER.info("Logged out of HC3 thrift API.");
        } catch (TException exception) {
            throw new ExternalAPIException(exception);
        } finally {
            // Runs even when the session delete fails, so pooled connections are released before
            // the ExternalAPIException propagates.
            transport.close();
            httpClient.close(CloseMode.GRACEFUL);
        }
    }

    /**
     * Passes both serials unchanged to VSDSnapDiffRead under the current session and returns the
     * service's list as is.
     */
    public List<VSDBlockInterval> readChangedBlocks(String vsdUuid, long serialFrom, long serialTo) {
        try {
            return client.VSDSnapDiffRead(sessionUuid, vsdUuid, serialFrom, serialTo);
        } catch (TException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Sets only the UUID on the filter and returns whatever list the service sends back.
     */
    public List<VSD> readVSD(String vsdUuid) {
        try {
            var vsdFilter = new VSDFilter();
            vsdFilter.setUuid(vsdUuid);
            return client.VSDRead(sessionUuid, vsdFilter);
        } catch (TException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Must precede every other call, because the transport is opened before SessionCreate. The
     * created UUID is kept for all later requests and for close.
     */
    private void connect(String username, String password) throws TException {
        var session = new Session();
        session.setUsername(username);
        session.setPassword(password);
        transport.open();
        sessionUuid = client.SessionCreate(session).createdUUID;
        LOGGER.info("Logged in to HC3 thrift API.");
    }
}
