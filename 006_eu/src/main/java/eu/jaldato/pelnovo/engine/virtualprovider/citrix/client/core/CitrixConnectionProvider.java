/*
 * Holds one session and connection to a Citrix hypervisor and runs actions on it with one retry
 * after re-login. connect logs out any old session and opens a new one through the shared
 * CitrixSessionManager. If the host reports it is a slave, connect opens the session on the named
 * master instead, which it finds in name and IP maps filled by resolveAllHypervisorHostNames, so
 * that method must run first for a redirect to succeed. session, connection, masterHypervisor and
 * refreshRate are mutable fields set by connect and logout and read through the getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core;

import com.xensource.xenapi.Connection;
import com.xensource.xenapi.Session;
import com.xensource.xenapi.Types;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;
import dev.failsafe.event.ExecutionAttemptedEvent;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorRepository;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.session.CitrixSessionManager;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.session.GetSessionCommand;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;

/**
 * Class which is responsible for connecting to hypervisors.
 */
public class CitrixConnectionProvider implements ConnectionProvider {

    private static final Logger log = LogManager.getLogger(CitrixConnectionProvider.class);
    private final static HypervisorRepository hypervisorRepository = Registry.repo().hypervisor();

    /**
     * Milliseconds; connect raises it to the hypervisor's stored export refresh rate with a floor
     * of 3000.
     */
    private long refreshRate = 3 * 1000;
    /**
     * Keyed by the hypervisor's host string, while hvHostIpMap is keyed by its resolved IP text;
     * both get an entry only when the host resolves.
     */
    private final Map<String, Hypervisor> hvHostNameMap = new TreeMap<>();
    private final Map<String, Hypervisor> hvHostIpMap = new TreeMap<>();
    private final Hypervisor hypervisor;
    /**
     * The host the session was actually opened on, either the configured hypervisor or the master
     * after a redirect; logout closes the session through it.
     */
    private Hypervisor masterHypervisor;
    private final Task task;
    private Session session;
    private Connection connection;

    public CitrixConnectionProvider(Hypervisor hypervisor, Task task) {
        this.hypervisor = hypervisor;
        this.task = task;
    }

    @Override
    public void resolveAllHypervisorHostNames() {
        List<Hypervisor> hvList = Collections.emptyList();
        try {
            hvList = hypervisorRepository.listDetailed().stream()
                    .filter(hv -> hv.getType() == HypervisorType.CITRIX)
                    .collect(Collectors.toList());
        } catch (APIErrorException ex) {
            log.warn("Failed to get list of hypervisors", ex);
        }
        for (Hypervisor h : hvList) {
            InetAddress address = ProtectedEntityUtil.resolveIP(h);
            if (address != null) {
                hvHostIpMap.put(address.getHostAddress(), h);
                hvHostNameMap.put(h.getHost(), h);
            }
        }
    }

    @Override
    public <T> T executeAndGet(OncePerSessionSupplier<T> action) throws XmlRpcException, IOException, InterruptedException {
        return Failsafe.with(getRetryPolicy())
                .get(action::executeAndGet);
    }

    @Override
    public void execute(OncePerSessionExecutor action) throws XmlRpcException, IOException, InterruptedException {
        Failsafe.with(getRetryPolicy())
                .run(action::execute);
    }

    private RetryPolicy<Object> getRetryPolicy() {
        // Two attempts means the original call plus one retry; onFailedAttempt runs after each
        // failed attempt and onRetriesExceeded only logs.
        return RetryPolicy.builder().onFailedAttempt(this::handleFailedExecution)
                .onRetriesExceeded(e -> log.debug("Max attempts reached"))
                .withMaxAttempts(2)
                .build();
    }

    /**
     * Only an invalid-session failure leads to connect(), so the retry runs on a fresh session;
     * any other failure is wrapped in CitrixConnectionProviderException and thrown from here.
     */
    private void handleFailedExecution(ExecutionAttemptedEvent<?> event) throws IOException, XmlRpcException {
        log.debug("Attempt failed", event.getLastException());
        Throwable exception = event.getLastException();
        if (!isInvalidSessionReference(exception)) {
            log.debug("Error unrelated to invalid session reference", exception);
            throw new CitrixConnectionProviderException(exception.getMessage(), exception);
        }
        log.debug("Attempting to relog into session");
        connect();
    }

    private boolean isInvalidSessionReference(Throwable exception) {
        if (exception instanceof Types.SessionInvalid) {
            // Only a SessionInvalid whose shortDescription contains this exact phrase counts;
            // other causes of SessionInvalid are treated as unrelated errors.
            return ((Types.SessionInvalid) exception).shortDescription.contains("invalid session reference");
        }
        return false;
    }

    /**
     * Connects to the hypervisor defined as field of class.
     *
     * @return
     * A connection to the hypervisor.
     *
     * @throws ExternalAPIException
     */
    @Override
    public Connection connect() throws XmlRpcException, IOException {
        try {
            // An existing session is closed before a new one is opened, so each reconnect leaves
            // at most one session open.
            logout();
            // For example, a stored 1000 gives 3000, and a stored 5000 stays 5000.
            refreshRate = Math.max(hypervisor.getCitrixSettings().getCitrixExportRefreshRate(), 3000);
            connectToHv(hypervisor);
        } catch (Types.HostIsSlave ex) {
            // connectToMaster sets connection itself; its ExternalAPIException for an unknown
            // master leaves this catch unwrapped, since sibling catch clauses do not catch
            // exceptions thrown here.
            connection = connectToMaster(ex.masterIPAddress);
        } catch (Types.XenAPIException ex) {
            throw new ExternalAPIException(ex, ex.shortDescription);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
        return connection;
    }

    /**
     * Logs out from current connection to the hypervisor.
     */
    @Override
    public void logout() {
        // Nothing to close when never connected or already logged out.
        if (connection == null)
            return;

        try {
            log.debug("Logging out from: {} (master hypervisor: {})", hypervisor.getHost(), masterHypervisor.getHost());
            // The session was opened against masterHypervisor, so the logout command is built for
            // it, not for the configured hypervisor.
            CitrixSessionManager.getInstance().logout(getSessionCommand(masterHypervisor));
            // Fields are cleared only after a successful logout; when logout fails, the warning is
            // logged and both stay set.
            connection = null;
            session = null;
        } catch (Types.XenAPIException | XmlRpcException ex) {
            log.warn("Failed to logout from: {} (master hypervisor: {})",
                    hypervisor.getHost(),
                    masterHypervisor.getHost(),
                    ex);
        }
    }

    /**
     * Connects to provided hypervisor.
     *
     * @param hv
     * Hypervisor to connect.
     *
     * @throws XmlRpcException
     * @throws XenAPIException
     */
    private void connectToHv(Hypervisor hv) throws XmlRpcException, Types.XenAPIException, MalformedURLException {
        GetSessionCommand command = getSessionCommand(hv);

        // Session and connection come from the shared CitrixSessionManager singleton, both looked
        // up with the same command.
        session = CitrixSessionManager.getInstance().getSession(command);
        connection = CitrixSessionManager.getInstance().getConnection(command);

        // Recorded only after both lookups succeed, so a failure leaves the previous master in
        // place.
        masterHypervisor = hv;
    }

    private GetSessionCommand getSessionCommand(Hypervisor hypervisor) {
        // The password is read from the repository on each call rather than kept in the command
        // source.
        String password = hypervisorRepository.getPassword(hypervisor.getGuid());
        return new GetSessionCommand(
                hypervisor.getCertificateChainSourceGuid(),
                hypervisor.getCertificateChainSourceType(),
                hypervisor.getHost(),
                task.getGuid(),
                task.getHypervisorManagerType(),
                task.getTrustedCertificateCreationTimesSet(),
                hypervisor.isTrustAllCerts(),
                hypervisor.getUser(),
                password);
    }

    /**
     * Connect to given master host.
     *
     * @param masterHost
     * Host name or IP address of the master.
     *
     * @return
     * Connection to master host.
     *
     * @throws ExternalAPIException
     */
    private Connection connectToMaster(String masterHost) throws IOException, XmlRpcException {
        // The master address from the slave error is looked up in the maps filled by
        // resolveAllHypervisorHostNames; an empty map makes every redirect fail here.
        Hypervisor hv = getHostByAddressOrName(masterHost);
        if (hv != null) {
            connectToHv(hv);
            return connection;
        }
        throw new ExternalAPIException(String.format("Master host '%s' is not in the database", masterHost));
    }

    /**
     * Resolves IP address or host name. Returns the hypervisor definition.
     */
    @Override
    public Hypervisor getHostByAddressOrName(String nameOrIp) {
        // Host names are checked before IPs, and both lookups need an exact string match.
        Hypervisor h = hvHostNameMap.get(nameOrIp);
        if (h != null)
            return h;
        return hvHostIpMap.get(nameOrIp);
    }

    public long getRefreshRate() {
        return refreshRate;
    }

    @Override
    public Hypervisor getHypervisor() {
        return hypervisor;
    }

    @Override
    public Hypervisor getMasterHypervisor() {
        return masterHypervisor;
    }

    @Override
    public Session getSession() {
        return session;
    }

    @Override
    public Connection getConnection() {
        return connection;
    }

}
