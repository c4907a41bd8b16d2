/*
 * Holds one authenticated oVirt SDK connection to a hypervisor manager and hands out SDK service
 * handles built from it. getConnection and refreshToken run connect under a Failsafe retry policy.
 * connect builds a new connection and authenticates it when none exists or the refresh deadline
 * has passed, closing the old one first. Each service getter walks down from the system service,
 * so every call goes through getConnection and may trigger a rebuild. One static lock guards the
 * connection for all instances, and because Java monitors are reentrant, nested getters that hold
 * it can call one another.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.api;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common.RhvConnection;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.RhvUtil;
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

public class DefaultRhvConnection implements RhvConnection {
    /**
     * Static, so connection setup and service lookups are serialized across every instance, even
     * ones for different hypervisor managers.
     */
    private static final Object CONN_SEM = new Object();
    /**
     * 5 * 60 * 1000 = 300000 ms. A connection authenticated at time t is reused up to t + 299999
     * and rebuilt at t + 300000, because connect tests with >=.
     */
    private static final long CONN_REFRESH_INTERVAL = 5 * 60 * 1000; // 5m;
    private final Logger log = LogManager.getLogger();
    private final HypervisorManager hvm;
    /**
     * Assigned in connect and cleared by closeConnection, in both cases while holding CONN_SEM.
     */
    private Connection connection;
    private long refreshAfter;
    private final String trustStoreFilePath;
    private final String trustStorePassword;

    public DefaultRhvConnection(HypervisorManager hvm,
                                String trustStoreFilePath,
                                String trustStorePassword) {
        this.hvm = hvm;
        this.trustStoreFilePath = trustStoreFilePath;
        this.trustStorePassword = trustStorePassword;
        // Starting the deadline at construction time means it has already passed, and a null
        // connection forces the first build anyway.
        this.refreshAfter = System.currentTimeMillis();
    }

    /**
     * With no trust store path, setUpSSL takes its branch that skips certificate checks.
     */
    public DefaultRhvConnection(HypervisorManager hvm) {
        this.hvm = hvm;
        this.trustStoreFilePath = null;
        this.trustStorePassword = null;
        this.refreshAfter = System.currentTimeMillis();
    }

    @Override
    public Connection getConnection() {
        // Failsafe allows one attempt plus five retries, 15 seconds apart. If all six fail, the
        // last failure reaches the caller.
        return Failsafe.with(getRetryPolicy()).get(this::connect);
    }

    @Override
    public String refreshToken() {
        // connect may already have authenticated a fresh connection. authenticate is called again
        // here on the returned connection to get the token string, so a fresh build authenticates
        // twice.
        return Failsafe.with(getRetryPolicy()).get(e -> this.connect().authenticate());
    }

    /**
     * A new policy is built on each call, so attempt counts never carry over between calls. It
     * handles every Exception, and in the worst case it waits 5 × 15 = 75 seconds between
     * attempts.
     */
    private RetryPolicy<Object> getRetryPolicy() {
        return RetryPolicy.builder()
                .onFailedAttempt(e -> log.error("Attempt number: {} failed.", e.getAttemptCount(), e.getLastException()))
                .onAbort(e -> log.error("Retrying aborted due to", e.getException()))
                .onRetriesExceeded(e -> log.error("Failed to connect, max retries exceeded"))
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(15))
                .withMaxRetries(5)
                .build();
    }

    private Connection connect() {
        try {
            log.trace("Trying to connect..");
            synchronized (CONN_SEM) {
                // A rebuild happens only when no connection is held or the deadline is reached.
                // Otherwise the cached connection is returned unchanged.
                if (connection == null || (System.currentTimeMillis() >= refreshAfter)) {
                    log.trace("Setting up connection");
                    ConnectionBuilder builder = ConnectionBuilder.connection()
                            .url(RhvUtil.getHvmUrl(hvm))
                            .user(hvm.getUser())
                            .password(Registry.repo().hypervisorManager().getPassword(hvm.getGuid()));

                    log.trace("Setting up ssl");
                    setUpSSL(builder);
                    // The new connection is built before the old one is closed, so an exception
                    // from the builder leaves the previous connection in place.
                    Connection newConnection = builder.build();
                    closeConnection();
                    connection = newConnection;
                    log.debug("Connecting to {} as {}", RhvUtil.getHvmUrl(hvm), hvm.getUser());
                    // If authentication throws, connection already points at the new object but
                    // refreshAfter is not advanced. The deadline therefore stays in the past, and
                    // the next attempt rebuilds.
                    connection.authenticate();
                    log.info("Connected and received token");
                    // The deadline is pushed forward only after authentication succeeds.
                    refreshAfter = System.currentTimeMillis() + CONN_REFRESH_INTERVAL;
                }
            }
            log.trace("Returning connection");
            return connection;
        } catch (Exception e) {
            // Runs on any failure before the exception is rethrown, so the configured user name
            // gets checked whenever connecting fails.
            RhvUtil.validateCommonUsernameMistakes(hvm.getUser());
            throw e;
        }
    }

    private void setUpSSL(ConnectionBuilder builder) {
        // A null, empty or whitespace-only path means no trust store, and certificate verification
        // is turned off.
        if (StringUtils.isNotBlank(trustStoreFilePath)) {
            log.trace("Setting up certificate validation");
            builder.insecure(false).trustStoreFile(trustStoreFilePath).trustStorePassword(trustStorePassword);
        } else {
            log.trace("Setting up ignoring certificates");
            builder.insecure(true);
        }
    }

    @Override
    public void closeConnection() {
        synchronized (CONN_SEM) {
            if (connection != null) {
                try {
                    connection.close();
                } catch (Exception e) {
                    log.warn("Failed to close connection " + e.getMessage());
                } finally {
                    // The field is cleared in finally, even when close throws, so the next connect
                    // always builds a fresh connection.
                    connection = null;
                }
            }
        }
    }

    @Override
    public <T> T followLink(T link) {
        synchronized (CONN_SEM) {
            // Uses the field directly, without getConnection. No refresh or retry happens here,
            // and a connection must already have been made.
            return connection.followLink(link);
        }
    }

    @Override
    public SystemService getSystemSvc() {
        log.trace("getSystemSvc");
        synchronized (CONN_SEM) {
            // getConnection runs inside the lock, so retry delays of up to 75 seconds keep every
            // other caller waiting.
            return getConnection().systemService();
        }
    }

    @Override
    public VmsService getVmsSvc() {
        synchronized (CONN_SEM) {
            // Each getter below descends one level from its parent getter. Each call therefore
            // rebuilds the whole chain from getConnection instead of caching service objects.
            return getSystemSvc().vmsService();
        }
    }

    @Override
    public VmService getVmSvc(String id) {
        synchronized (CONN_SEM) {
            // The id selects a VM under the VMs collection. No lookup is sent at this step.
            return getVmsSvc().vmService(id);
        }
    }

    @Override
    public SnapshotsService getSnapshotsSvc(String vmId) {
        synchronized (CONN_SEM) {
            return getVmSvc(vmId).snapshotsService();
        }
    }

    @Override
    public SnapshotService getSnapshotSvc(String id, String vmId) {
        synchronized (CONN_SEM) {
            // The snapshot id is resolved within the VM's snapshots collection, so both ids are
            // needed.
            return getSnapshotsSvc(vmId).snapshotService(id);
        }
    }

    @Override
    public DiskSnapshotsService getDiskSnapshotsService(String vmId) {
        synchronized (CONN_SEM) {
            return getStorageDomainSvc(vmId).diskSnapshotsService();
        }
    }

    @Override
    public DiskSnapshotService getDiskSnapshotService(String vmId, String diskSnapId) {
        synchronized (CONN_SEM) {
            // Descends from getDiskSnapshotsService, passing the same vmId on.
            return getDiskSnapshotsService(vmId).snapshotService(diskSnapId);
        }
    }

    @Override
    public DiskAttachmentsService getDiskAttachmentsSvc(String vmId) {
        synchronized (CONN_SEM) {
            return getVmSvc(vmId).diskAttachmentsService();
        }
    }

    @Override
    public DiskAttachmentService getDiskAttachmentSvc(String id, String vmId) {
        synchronized (CONN_SEM) {
            // The attachment id is resolved under the VM's disk attachments, not under the
            // top-level disks collection.
            return getDiskAttachmentsSvc(vmId).attachmentService(id);
        }
    }

    @Override
    public ClustersService getClustersSvc() {
        log.trace("getClustersSvc");
        synchronized (CONN_SEM) {
            return getSystemSvc().clustersService();
        }
    }

    @Override
    public HostsService getHostsSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().hostsService();
        }
    }

    @Override
    public DisksService getDisksSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().disksService();
        }
    }

    @Override
    public DiskService getDiskSvc(String id) {
        synchronized (CONN_SEM) {
            // Resolves the disk from the system-wide disks collection, unlike
            // getDiskAttachmentSvc, which goes through a VM.
            return getDisksSvc().diskService(id);
        }
    }

    @Override
    public StorageDomainsService getStorageDomainsSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().storageDomainsService();
        }
    }

    @Override
    public StorageDomainService getStorageDomainSvc(String id) {
        synchronized (CONN_SEM) {
            // The id selects a storage domain under the storage domains collection.
            return getStorageDomainsSvc().storageDomainService(id);
        }
    }

    @Override
    public DataCentersService getDataCenterSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().dataCentersService();
        }
    }

    @Override
    public DataCenterService getDataCenterSvc(String id) {
        synchronized (CONN_SEM) {
            // This overload takes an id and delegates to the no-argument overload for the
            // collection.
            return getDataCenterSvc().dataCenterService(id);
        }
    }

    @Override
    public ImageTransfersService getImageTransfersSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().imageTransfersService();
        }
    }

    @Override
    public ImageTransferService getImageTransferSvc(String id) {
        synchronized (CONN_SEM) {
            // The id selects a single image transfer under the system-wide image transfers
            // collection.
            return getImageTransfersSvc().imageTransferService(id);
        }
    }

    @Override
    public MacPoolsService getMacPoolsSvc() {
        synchronized (CONN_SEM) {
            return getSystemSvc().macPoolsService();
        }
    }

    @Override
    public VmBackupsService getBackupsSvc(String id) {
        synchronized (CONN_SEM) {
            // Backups hang under a VM, so the id here is a VM id.
            return getVmSvc(id).backupsService();
        }
    }

    @Override
    public NetworksService getNetworksService() {
        synchronized (CONN_SEM) {
            return getSystemSvc().networksService();
        }
    }

    @Override
    public VnicProfilesService getVnicProfilesService() {
        synchronized (CONN_SEM) {
            // Like the other collection getters, this returns a handle rooted at whichever
            // connection getConnection produced on this call.
            return getSystemSvc().vnicProfilesService();
        }
    }
}
