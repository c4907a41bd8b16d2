/*
 * Keeps one lazily built, periodically renewed oVirt SDK connection for a hypervisor manager and
 * hands out SDK service objects taken from it. getConnection and refreshToken run connect() under
 * a Failsafe retry policy, and connect() rebuilds and authenticates the connection under a static
 * lock when there is none or its refresh time has passed. Every service getter takes that same
 * lock and calls its parent getter, e.g. getSnapshotSvc → getSnapshotsSvc → getVmSvc → getVmsSvc →
 * getSystemSvc → getConnection. One call can therefore lock several times on one thread, which the
 * reentrant lock allows. Lock acquisition and the retry timing both go through RhvRequestDeadline.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvConnection;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.Duration;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.Connection;
import org.ovirt.engine.sdk4.ConnectionBuilder;
import org.ovirt.engine.sdk4.services.ClustersService;
import org.ovirt.engine.sdk4.services.DataCenterService;
import org.ovirt.engine.sdk4.services.DataCentersService;
import org.ovirt.engine.sdk4.services.DiskAttachmentService;
import org.ovirt.engine.sdk4.services.DiskAttachmentsService;
import org.ovirt.engine.sdk4.services.DiskService;
import org.ovirt.engine.sdk4.services.DiskSnapshotService;
import org.ovirt.engine.sdk4.services.DiskSnapshotsService;
import org.ovirt.engine.sdk4.services.DisksService;
import org.ovirt.engine.sdk4.services.HostsService;
import org.ovirt.engine.sdk4.services.ImageTransferService;
import org.ovirt.engine.sdk4.services.ImageTransfersService;
import org.ovirt.engine.sdk4.services.MacPoolsService;
import org.ovirt.engine.sdk4.services.NetworksService;
import org.ovirt.engine.sdk4.services.SnapshotService;
import org.ovirt.engine.sdk4.services.SnapshotsService;
import org.ovirt.engine.sdk4.services.StorageDomainService;
import org.ovirt.engine.sdk4.services.StorageDomainsService;
import org.ovirt.engine.sdk4.services.SystemService;
import org.ovirt.engine.sdk4.services.VmBackupsService;
import org.ovirt.engine.sdk4.services.VmService;
import org.ovirt.engine.sdk4.services.VmsService;
import org.ovirt.engine.sdk4.services.VnicProfilesService;

public class DefaultRhvConnection implements RhvConnection {

    /**
     * Static, so every instance in the JVM shares it and connection work is serialized across all
     * hypervisor managers, not per instance; it must be reentrant because the getters nest.
     */
    private static final ReentrantLock CONNECTION_LOCK = new ReentrantLock();
    /**
     * 5 × 60 × 1000 = 300,000 ms: a connection is reused for five minutes after it authenticates,
     * then rebuilt by the next connect().
     */
    private static final long CONN_REFRESH_INTERVAL = 5 * 60 * 1000L;

    private final Logger log = LogManager.getLogger();

    private final HypervisorManager hvm;
    /**
     * Null before the first connect() and after closeCurrentConnection; read and replaced only
     * while CONNECTION_LOCK is held.
     */
    private Connection connection;
    /**
     * Epoch milliseconds after which connect() rebuilds the connection even if one exists.
     */
    private long refreshAfter;
    private final String trustStoreFilePath;
    private final String trustStorePassword;
    /**
     * Called once per rebuild so that each connection starts from a fresh builder; production
     * passes ConnectionBuilder::connection.
     */
    private final Supplier<ConnectionBuilder> connectionBuilders;

    public DefaultRhvConnection(HypervisorManager hvm, String trustStoreFilePath, String trustStorePassword) {
        this(hvm, trustStoreFilePath, trustStorePassword, ConnectionBuilder::connection);
    }

    /**
     * With no trust store path, setUpSSL turns certificate checking off.
     */
    public DefaultRhvConnection(HypervisorManager hvm) {
        this(hvm, null, null);
    }

    /**
     * Package-private so another builder supplier can be injected; it sets no trust store, so the
     * connection is insecure.
     */
    DefaultRhvConnection(HypervisorManager hvm, Supplier<ConnectionBuilder> connectionBuilders) {
        this(hvm, null, null, connectionBuilders);
    }

    private DefaultRhvConnection(HypervisorManager hvm, String trustStoreFilePath, String trustStorePassword, Supplier<ConnectionBuilder> connectionBuilders) {
        this.hvm = hvm;
        this.trustStoreFilePath = trustStoreFilePath;
        this.trustStorePassword = trustStorePassword;
        // Starting at the construction time means the time check already passes, though a null
        // connection alone forces the first build.
        refreshAfter = System.currentTimeMillis();
        this.connectionBuilders = connectionBuilders;
    }

    /**
     * Each retry first waits through RhvRequestDeadline.awaitRetry with a 15 s value; the returned
     * connection is the shared field, which a later caller may close or replace.
     */
    @Override
    public Connection getConnection() {
        return Failsafe.with(getRetryPolicy())
                .get(ctx -> {
                    RhvRequestDeadline.awaitRetry(ctx.isRetry(), Duration.ofSeconds(15));
                    return connect();
                });
    }

    /**
     * Same retry scheme as getConnection, but it authenticates again on the current connection and
     * returns the resulting token, even if connect() has just authenticated it.
     */
    @Override
    public String refreshToken() {
        return Failsafe.with(getRetryPolicy())
                .get(ctx -> {
                    RhvRequestDeadline.awaitRetry(ctx.isRetry(), Duration.ofSeconds(15));
                    return connect().authenticate();
                });
    }

    /**
     * A new policy is built on each call: any Exception is retried up to 5 times (6 attempts),
     * with the delay taken from RhvRequestDeadline.retryDelay. Retrying stops early when the
     * current request deadline has expired or the failure is an InterruptedException, either
     * directly or as the cause.
     */
    private RetryPolicy<Object> getRetryPolicy() {

        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt number: {} failed.", e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> log.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> log.error("Failed to connect, max retries exceeded"))
                .handle(Exception.class)
                .abortIf((result, error) -> RhvRequestDeadline.currentHasExpired()
                        || error instanceof InterruptedException
                        || (error != null && error.getCause() instanceof InterruptedException))
                .withDelayFn(e -> RhvRequestDeadline.retryDelay(Duration.ofSeconds(15)))
                .withMaxRetries(5)
                .build();
    }

    /**
     * The lock covers only the refresh; the field is read and returned after the lock is released.
     */
    private Connection connect() {
        try {

            log.trace("Trying to connect..");
            try (ConnectionLock ignored = acquireConnectionLock()) {
                refreshConnectionIfNecessary();
            }

            log.trace("Returning connection");
            return connection;
        } catch (Exception e) {
            // Any failure first has the configured user name checked by RhvUtil, and the original
            // exception is rethrown if that check returns normally.
            RhvUtil.validateCommonUsernameMistakes(hvm.getUser());
            throw e;
        }
    }

    private void refreshConnectionIfNecessary() {
        // Example: authenticated at t = 1,000,000 ms gives refreshAfter = 1,300,000; a call at
        // 1,299,999 reuses the connection, and one at 1,300,000 rebuilds it.
        if (connection == null || System.currentTimeMillis() >= refreshAfter) {
            log.trace("Setting up connection");
            // The old connection is closed before it is replaced, so a refresh never leaves two
            // open.
            closeCurrentConnection();
            connection = createConnection();
            log.debug("Connecting to {} as {}", RhvUtil.getHvmUrl(hvm), hvm.getUser());
            // If authenticate throws, refreshAfter keeps its old, already-passed value, so the
            // next connect() tries a full rebuild again.
            connection.authenticate();
            log.info("Connected and received token");

            // Set only after authentication succeeds, so the five minutes count from a working
            // login.
            refreshAfter = System.currentTimeMillis() + CONN_REFRESH_INTERVAL;
        }
    }

    /**
     * The password is looked up in the repository by the manager's GUID on each rebuild, so a
     * changed password takes effect at the next refresh; the built connection is wrapped by
     * RhvRequestDeadline before it is stored.
     */
    private Connection createConnection() {
        ConnectionBuilder builder = connectionBuilders.get()
                .url(RhvUtil.getHvmUrl(hvm))
                .user(hvm.getUser())
                .password(Registry.repo().hypervisorManager().getPassword((hvm.getGuid())));

        log.trace("Setting up ssl");
        setUpSSL(builder);
        return RhvRequestDeadline.wrapHttpRequests(builder.build());
    }

    private void setUpSSL(ConnectionBuilder builder) {
        // A null, empty or whitespace-only path selects insecure mode, and the trust store
        // password is used only when a path is set.
        if (StringUtils.isNotBlank(trustStoreFilePath)) {
            log.trace("Setting up certificate validation");
            builder.insecure(false)
                    .trustStoreFile(trustStoreFilePath)
                    .trustStorePassword(trustStorePassword);
        } else {
            log.trace("Setting up ignoring certificates");
            builder.insecure(true);
        }
    }

    /**
     * After this the field is null, so the next getConnection or refreshToken builds and
     * authenticates a new connection.
     */
    @Override
    public void closeConnection() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            closeCurrentConnection();
        }
    }

    /**
     * Closes and forgets the current connection, if any; the caller holds the connection lock.
     */
    private void closeCurrentConnection() {
        if (connection != null) {
            try {
                connection.close();
            } catch (Exception e) {
                // A failed close is only logged, so closing never stops a refresh.
                log.warn("Failed to close connection " + e.getMessage());
            } finally {
                // Cleared even when close throws, so a broken connection is never reused.
                connection = null;
            }
        }
    }

    /**
     * Uses the connection as it stands without connect(), so it relies on a connection already
     * made by an earlier getConnection.
     */
    @Override
    public <T> T followLink(T link) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return connection.followLink(link);
        }
    }

    /**
     * The lock is held while getConnection retries and waits, so other threads block for the whole
     * retry sequence.
     */
    @Override
    public SystemService getSystemSvc() {
        log.trace("getSystemSvc");
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getConnection().systemService();
        }
    }

    @Override
    public VmsService getVmsSvc() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().vmsService();
        }
    }

    @Override
    public VmService getVmSvc(String id) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getVmsSvc().vmService(id);
        }
    }

    @Override
    public SnapshotsService getSnapshotsSvc(String vmId) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getVmSvc(vmId).snapshotsService();
        }
    }

    @Override
    public SnapshotService getSnapshotSvc(String id, String vmId) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSnapshotsSvc(vmId).snapshotService(id);
        }
    }

    /**
     * The id given here is passed to getStorageDomainSvc, so it selects a storage domain.
     */
    @Override
    public DiskSnapshotsService getDiskSnapshotsService(String vmId) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getStorageDomainSvc(vmId).diskSnapshotsService();
        }
    }

    @Override
    public DiskSnapshotService getDiskSnapshotService(String vmId, String diskSnapId) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getDiskSnapshotsService(vmId).snapshotService(diskSnapId);
        }
    }

    @Override
    public DiskAttachmentsService getDiskAttachmentsSvc(String vmId) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getVmSvc(vmId).diskAttachmentsService();
        }
    }

    @Override
    public DiskAttachmentService getDiskAttachmentSvc(String id, String vmId) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getDiskAttachmentsSvc(vmId).attachmentService(id);
        }
    }

    @Override
    public ClustersService getClustersSvc() {
        log.trace("getClustersSvc");
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().clustersService();
        }
    }

    @Override
    public HostsService getHostsSvc() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().hostsService();
        }
    }

    @Override
    public DisksService getDisksSvc() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().disksService();
        }
    }

    @Override
    public DiskService getDiskSvc(String id) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getDisksSvc().diskService(id);
        }
    }

    @Override
    public StorageDomainsService getStorageDomainsSvc() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().storageDomainsService();
        }
    }

    @Override
    public StorageDomainService getStorageDomainSvc(String id) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getStorageDomainsSvc().storageDomainService(id);
        }
    }

    @Override
    public DataCentersService getDataCenterSvc() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().dataCentersService();
        }
    }

    /**
     * Overload of the no-argument getDataCenterSvc, which returns the collection service that this
     * method indexes by id.
     */
    @Override
    public DataCenterService getDataCenterSvc(String id) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getDataCenterSvc().dataCenterService(id);
        }
    }

    @Override
    public ImageTransfersService getImageTransfersSvc() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().imageTransfersService();
        }
    }

    @Override
    public ImageTransferService getImageTransferSvc(String id) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getImageTransfersSvc().imageTransferService(id);
        }
    }

    @Override
    public MacPoolsService getMacPoolsSvc() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().macPoolsService();
        }
    }

    /**
     * The id selects a VM through getVmSvc; the backups service returned belongs to that VM.
     */
    @Override
    public VmBackupsService getBackupsSvc(String id) {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getVmSvc(id).backupsService();
        }
    }

    @Override
    public NetworksService getNetworksService() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().networksService();
        }
    }

    @Override
    public VnicProfilesService getVnicProfilesService() {
        try (ConnectionLock ignored = acquireConnectionLock()) {
            return getSystemSvc().vnicProfilesService();
        }
    }

    /**
     * Meant for try-with-resources: construction takes the lock and close releases it.
     */
    private static ConnectionLock acquireConnectionLock() {
        return new ConnectionLock();
    }

    /**
     * Each instance stands for exactly one acquisition of CONNECTION_LOCK, so every constructed
     * instance must be closed once.
     */
    private static final class ConnectionLock implements AutoCloseable {

        private ConnectionLock() {
            // If acquisition throws, no instance exists and close is never called, so no unlock
            // happens without a matching lock.
            RhvRequestDeadline.acquireConnectionLock(CONNECTION_LOCK);
        }

        @Override
        public void close() {
            // Releases one hold of the reentrant lock; nested getters release theirs in reverse
            // order.
            CONNECTION_LOCK.unlock();
        }
    }

}
