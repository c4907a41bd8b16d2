/*
 * Decides whether a Ceph storage pool has room for a snapshot, and throws CephSnapshotException
 * when it does not. The pool record is read from the server repository, and its name is matched
 * against the pools in the cluster's usage stats. The required space comes from node settings and
 * the pool's maximum available bytes. The available space is the cluster-wide free bytes divided
 * by the pool's replica count. Each fetched value is validated before use, so later steps can rely
 * on non-null names and lists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.core;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.CephCheckAvailableStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.CephCheckAvailableStorageProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.CephPool;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.CephStats;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.DefaultCephCheckAvailableStorageClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.DefaultCephCheckAvailableStorageProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure.ServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase.CephCheckAvailableStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.usecase.CephCheckAvailableStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exception.CephSnapshotException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CephAvailableStorageChecker implements CephCheckAvailableStorageUseCase {

    private static final Logger log = LogManager.getLogger(CephAvailableStorageChecker.class);

    private final CephCheckAvailableStorageClient checkAvailableStorageClient;

    /**
     * Node settings are fetched again on every check, so a settings change takes effect without
     * rebuilding the checker.
     */
    private final ServerClient serverClient;

    private final CephCheckAvailableStorageProbe probe;

    /**
     * Returns normally when there is room or when the matched pool has no stats, and throws
     * otherwise. The pool name from the repository is needed both to find the Ceph pool and to ask
     * for its replica count, so the pool is fetched first.
     */
    @Override
    public void isStorageAvailableForSnapshot(CephCheckAvailableStorageCommand command) {
        this.validateCommand(command);
        this.probe.checkingAvailableStorage(command.getInternalStorageId());
        StoragePool storagePool = this.getStoragePool(command.getInternalStoragePoolId());
        CephStats stats = this.getStats();
        CephPool requestedPool = this.getRequestedStoragePool(storagePool, stats);
        // A matched pool without stats is not treated as full: a warning is logged and the check
        // passes, because getRequiredSpace needs the pool's max available value.
        if(requestedPool.getStats() == null) {
            this.probe.missingStatsForStoragePool(storagePool.getGuid());
            return;
        }
        long required = this.getRequiredSpace(requestedPool);
        long available = this.getAvailableSpace(storagePool.getName(), stats);
        // Equal values pass: with 100,000 bytes required, 100,000 available lets the snapshot go
        // ahead, while 99,999 throws with both figures.
        if (available < required) throw new CephSnapshotException(storagePool.getName(), available, required);
    }

    private void validateCommand(CephCheckAvailableStorageCommand command) {
        if(command == null) throw new CephSnapshotException("Command is null");
    }

    private StoragePool getStoragePool(String internalStoragePoolId) {
        StoragePool storagePool = this.serverClient.getStoragePool(internalStoragePoolId);
        if (storagePool == null) throw new CephSnapshotException("Retrieved storage pool is null");
        // The GUID is later passed to the probe and the name drives the Ceph lookup, so both must
        // be non-blank.
        if(StringUtils.isBlank(storagePool.getGuid())) throw new CephSnapshotException("Retrieved storage pool has empty internal ID");
        if(StringUtils.isBlank(storagePool.getName())) throw new CephSnapshotException("Retrieved storage pool has empty name");
        return storagePool;
    }

    private CephStats getStats() {
        CephStats stats = this.checkAvailableStorageClient.getStats();
        if (stats == null) throw new CephSnapshotException("Retrieved stats are null");
        if(stats.getStats() == null) throw new CephSnapshotException("Retrieved stats have total stats set to null");
        if(stats.getPools() == null) throw new CephSnapshotException("Retrieved stats have pool list set to null");
        // Rejecting blank names here keeps the name comparison in getRequestedStoragePool from
        // reaching a null pool name.
        if(stats.getPools().stream().anyMatch(pool -> StringUtils.isBlank(pool.getName()))) throw new CephSnapshotException("One of the pool in retrieved stats has empty pool name");
        return stats;
    }

    private CephPool getRequestedStoragePool(StoragePool storagePool, CephStats stats) {
        // The match is exact and case-sensitive; if the stats list the same name twice, the first
        // entry wins.
        return stats.getPools()
                .stream()
                .filter(pool -> pool.getName().equals(storagePool.getName()))
                .findFirst()
                .orElseThrow(() -> new CephSnapshotException(
                        String.format("No storage pool with the name %s found", storagePool.getName())
                ));
    }

    // Larger of the configured percentage of the pool's max available space and the configured byte minimum
    private long getRequiredSpace(CephPool requestedPool) {
        long available = requestedPool.getStats().getMaxAvailable();
        GeneralSettings settings = this.serverClient.getNodeConfigGeneralSettings();
        long minFreeSpacePercentage = settings.getGeneralMinFreeSpaceForSnapshotPercentage();
        long minFreeSpaceBytes = settings.getGeneralMinFreeSpaceForSnapshotBytes();
        // Multiplying before dividing means truncation happens only once. For example, 10 percent
        // of 1,000,005 bytes gives 100,000, so with a 50,000-byte minimum the result is 100,000,
        // and with a 200,000-byte minimum it is 200,000.
        return Math.max(minFreeSpacePercentage * available / 100, minFreeSpaceBytes);
    }

    // Cluster-wide available bytes divided by the pool's replica count
    private long getAvailableSpace(String storagePoolName, CephStats stats) {
        long osdPoolSize = this.checkAvailableStorageClient.getOsdPoolSize(storagePoolName);
        // Zero and negative replica counts are rejected before they reach the division below.
        if (osdPoolSize <= 0) throw new CephSnapshotException("OSD pool size cannot be less or equal to 0");
        // This is integer division: 3,000,001 free bytes with size 3 gives 1,000,000 usable bytes.
        return stats.getStats().getTotalAvailBytes() / osdPoolSize;
    }

    /**
     * Lets the caller supply its own client, server access and probe in place of the defaults.
     */
    public static CephAvailableStorageChecker of(CephCheckAvailableStorageClient checkAvailableStorageClient, ServerClient serverClient, CephCheckAvailableStorageProbe probe) {
        return new CephAvailableStorageChecker(checkAvailableStorageClient, serverClient, probe);
    }

    /**
     * Wires the command-line Ceph client from the given properties, repository-backed server
     * access, and a probe that logs through this class's logger.
     */
    public static CephAvailableStorageChecker of(CephProperties properties) {
        DefaultCephCheckAvailableStorageClient checkAvailableStorageClient = DefaultCephCheckAvailableStorageClient.of(properties);
        DefaultServerClient serverClient = DefaultServerClient.of();
        DefaultCephCheckAvailableStorageProbe probe = DefaultCephCheckAvailableStorageProbe.of(log);
        return new CephAvailableStorageChecker(checkAvailableStorageClient, serverClient, probe);
    }

    /**
     * Private, so instances come only from the of factories.
     */
    private CephAvailableStorageChecker(CephCheckAvailableStorageClient checkAvailableStorageClient, ServerClient serverClient, CephCheckAvailableStorageProbe probe) {
        this.checkAvailableStorageClient = checkAvailableStorageClient;
        this.serverClient = serverClient;
        this.probe = probe;
    }
}
