/*
 * Keeps one cached oVirt SDK connection to the hypervisor manager and hands out SDK service
 * objects built from it. Callers reach the connection through getConnection or refreshToken, which
 * run connect under a retry policy taken from the config. connect rebuilds and authenticates the
 * connection when none exists or its five-minute refresh deadline has passed. Every method that
 * touches the connection locks the static CONN_SEM monitor, so connection setup, closing and
 * service lookups run one at a time. The service getters all chain through getSystemSvc and
 * getConnection, so any lookup can trigger a rebuild.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.legacy;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.RhvUtil;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.Duration;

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

public class RhvConnection {

    /**
     * Static, so one monitor serialises connection work for every instance, even though each
     * instance owns its own connection field; the monitor is re-entrant, which lets the nested
     * getters call each other while holding it.
     */
    private static final Object CONN_SEM = new Object();
    /**
     * After a successful authenticate, the cached connection is reused for this many milliseconds
     * (300000) before connect rebuilds it.
     */
    private static final long CONN_REFRESH_INTERVAL = Duration.ofMinutes(5).toMillis(); // 5 min

    private final Logger log = LogManager.getLogger();

    /**
     * Null until the first connect and after closeConnection; read and written only while CONN_SEM
     * is held.
     */
    private Connection connection;
    /**
     * Wall-clock time in milliseconds at or after which connect discards and rebuilds the
     * connection.
     */
    private long refreshAfter;
    private final HypervisorManager hvm;
    private final RhvConnectionConfig config;

    public RhvConnection(HypervisorManager hvm, RhvConnectionConfig config) {
        this.hvm = hvm;
        this.config = config;
        // Set to now so the first connect passes the refresh check; the null connection would
        // force a build as well.
        this.refreshAfter = System.currentTimeMillis();
    }

    public Connection getConnection() {
        // Each attempt either returns the cached connection at once or rebuilds it; with the
        // default config (15 s delay, 5 retries), a persistent failure makes 6 attempts with 75 s
        // of waiting before the last failure propagates.
        return Failsafe.with(getRetryPolicy()).get(this::connect);
    }

    public String refreshToken() {
        // Returns the token from a fresh authenticate call on the current connection; when connect
        // has just rebuilt the connection, authentication happens twice.
        return Failsafe.with(getRetryPolicy())
                .get(e -> connect().authenticate());
    }

    private RetryPolicy<Object> getRetryPolicy() {
        // Built anew on each call so the delay and retry count come from the config; any Exception
        // counts as a failure and is retried, and a maxNumberOfRetries of 0 gives a single
        // attempt.
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt number: {} failed.", e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> log.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> log.error("Failed to connect, max retries exceeded"))
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(config.delayInSeconds()))
                .withMaxRetries(config.maxNumberOfRetries())
                .build();
    }

    private Connection connect() {
        try {
            synchronized (CONN_SEM) {
                // Rebuild when there is no connection yet or the refresh deadline has passed;
                // otherwise the cached connection is returned untouched.
                if (connection == null || System.currentTimeMillis() >= refreshAfter) {
                    log.trace("Setting up connection");
                    // Closes the old connection first; this re-enters CONN_SEM, which the current
                    // thread already holds.
                    closeConnection();

                    ConnectionBuilder builder = ConnectionBuilder.connection()
                            .url(RhvUtil.getHvmUrl(hvm))
                            .user(hvm.getUser())
                            .password(Registry.repo().hypervisorManager().getPassword(hvm.getGuid()));

                    setUpSSL(builder);

                    connection = builder.build();

                    log.debug("Connecting to {} as {}", RhvUtil.getHvmUrl(hvm), hvm.getUser());
                    connection.authenticate();
                    log.info("Connected and received token");
                    // The deadline moves only after authenticate succeeds; if authenticate throws,
                    // the new connection stays in the field and refreshAfter keeps its old value,
                    // so the next attempt rebuilds only if that value is already past.
                    refreshAfter = System.currentTimeMillis() + CONN_REFRESH_INTERVAL;
                }
                return connection;
            }
        } catch (Exception e) {
            // On any failure the user name is passed to a RhvUtil check before the original
            // exception is rethrown to the retry policy.
            RhvUtil.validateCommonUsernameMistakes(hvm.getUser());
            throw e;
        }
    }

    private void setUpSSL(ConnectionBuilder builder) {
        // A blank path (null, empty or whitespace) turns certificate checking off; otherwise the
        // given trust store file and password are used.
        if (StringUtils.isNotBlank(config.trustStoreFilePath())) {
            log.trace("Setting trust store (LEGACY)");
            builder.insecure(false)
                    .trustStoreFile(config.trustStoreFilePath())
                    .trustStorePassword(config.trustStorePassword());
        } else {
            log.trace("Setting ignoring certs (LEGACY)");
            builder.insecure(true);
        }
    }

    public void closeConnection() {
        synchronized (CONN_SEM) {
            if (connection != null) {
                // A failed close is only logged; the finally block clears the field either way, so
                // the next connect builds a new connection.
                try {
                    connection.close();
                } catch (Exception e) {
                    log.warn("Failed to close connection " + e.getMessage());
                } finally {
                    connection = null;
                }
            }
        }
    }

    public <T> T followLink(T link) {
        synchronized (CONN_SEM) {
            // Uses the field directly, without connect or retry, so a connection must already
            // exist from an earlier call; otherwise connection is null here.
            return connection.followLink(link);
        }
    }

    SystemService getSystemSvc() {
        synchronized (CONN_SEM) {
            // The lock stays held across the whole retry sequence in getConnection, including its
            // delays, so other threads using any instance wait until the connection is ready or
            // the retries run out.
            return getConnection().systemService();
        }
    }

    public VmsService getVmsSvc() {
        synchronized (CONN_SEM) {
            // Like every getter below, each call walks the chain from getConnection again, so a
            // refresh between two calls yields services from the new connection.
            return getSystemSvc().vmsService();
        }
    }

    public VmService getVmSvc(String id) {
        synchronized (CONN_SEM) {
            return getVmsSvc().vmService(id);
        }
    }

    public SnapshotsService getSnapshotsSvc(String vmId) {
        synchronized (CONN_SEM) {
            return getVmSvc(vmId).snapshotsService();
        }
    }

    SnapshotService getSnapshotSvc(String id, String vmId) {
        synchronized (CONN_SEM) {
            return getSnapshotsSvc(vmId).snapshotService(id);
        }
    }

    public DiskSnapshotsService getDiskSnapshotsService(String vmId) {
        synchronized (CONN_SEM) {
            return getStorageDomainSvc(vmId).diskSnapshotsService();
        }
    }

    public DiskSnapshotService getDiskSnapshotService(String vmId, String diskSnapId) {
        synchronized (CONN_SEM) {
            return getDiskSnapshotsService(vmId).snapshotService(diskSnapId);
        }
    }

    public DiskAttachmentsService getDiskAttachmentsSvc(String vmId) {
        synchronized (CONN_SEM) {
            return getVmSvc(vmId).diskAttachmentsService();
        }
    }

    DiskAttachmentService getDiskAttachmentSvc(String id, String vmId) {
        synchronized (CONN_SEM) {
            return getDiskAttachmentsSvc(vmId).attachmentService(id);
        }
    }

    public ClustersService getClustersSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().clustersService();
        }
    }

    public HostsService getHostsSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().hostsService();
        }
    }

    DisksService getDisksSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().disksService();
        }
    }

    DiskService getDiskSvc(String id) {
        synchronized (CONN_SEM) {
            return getDisksSvc().diskService(id);
        }
    }

    StorageDomainsService getStorageDomainsSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().storageDomainsService();
        }
    }

    public StorageDomainService getStorageDomainSvc(String id) {
        synchronized (CONN_SEM) {
            return getStorageDomainsSvc().storageDomainService(id);
        }
    }

    DataCentersService getDataCenterSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().dataCentersService();
        }
    }

    DataCenterService getDataCenterSvc(String id) {
        synchronized (CONN_SEM) {
            return getDataCenterSvc().dataCenterService(id);
        }
    }

    ImageTransfersService getImageTransfersSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().imageTransfersService();
        }
    }

    ImageTransferService getImageTransferSvc(String id) {
        synchronized (CONN_SEM) {
            return getImageTransfersSvc().imageTransferService(id);
        }
    }

    MacPoolsService getMacPoolsSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().macPoolsService();
        }
    }

    VmBackupsService getBackupsSvc(String id) {
        synchronized (CONN_SEM) {
            return getVmSvc(id).backupsService();
        }
    }

    public NetworksService getNetworksService() {
        synchronized (CONN_SEM) {
            return getSystemSvc().networksService();
        }
    }

    VnicProfilesService getVnicProfilesService() {
        synchronized (CONN_SEM) {
            return getSystemSvc().vnicProfilesService();
        }
    }

}
