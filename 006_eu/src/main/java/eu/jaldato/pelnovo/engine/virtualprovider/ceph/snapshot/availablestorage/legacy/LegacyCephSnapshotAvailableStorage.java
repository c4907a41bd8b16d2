/*
 * Decides whether a Ceph pool has room for a snapshot by comparing a required reserve with
 * cluster-wide free space divided by the pool's OSD size. It reloads the storage pool from the
 * registry repository and reads cluster stats once through CephApi. It then finds the matching
 * pool by name and asks for that pool's OSD size. The reserve comes from node general settings as
 * the larger of a percentage of the pool's max available and a fixed byte floor. A shortfall
 * raises InsufficientSpaceException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.ceph.CephStats;
import eu.jaldato.pelnovo.engine.shared.ceph.Pool;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyCephSnapshotAvailableStorage implements CephSnapshotAvailableStorage {

    private static final Logger log = LogManager.getLogger(LegacyCephSnapshotAvailableStorage.class);
    private final CephApi cephApi;

    @Override
    public void checkAvailableStorageForSnapshot(Storage storage) throws InsufficientSpaceException {
        LogManager.getLogger().debug("Checking available space for snapshot for Storage: {} ", storage);
        // The pool is reloaded by GUID, so its name, which every later lookup matches on, comes
        // from the repository.
        StoragePool storagePool = Registry.repo().storagePool().get(storage.getStoragePool().getGuid());
        CephStats stats = cephApi.listStats();
        // Names are matched exactly and the first match wins. With no match, UnexpectedError is
        // thrown; it must be unchecked to escape this lambda, so it bypasses the declared
        // InsufficientSpaceException.
        Pool requestedPool = getRequestedStoragePool(storagePool, stats)
                .orElseThrow(() -> new UnexpectedError(String.format("No storage pool with the name %s found", storagePool.getName())));
        // Without per-pool stats the check passes after a warning, so the snapshot proceeds
        // without any space verification.
        if (requestedPool.getStats() == null) {
            log.warn("Missing stats for storage pool: {} ", storagePool);
            return;
        }

        // Fetched only after the stats check, so this call is skipped when the check is abandoned;
        // a zero value makes the later division throw ArithmeticException.
        long osdPoolSize = cephApi.getOsdPoolSize(storagePool.getName());

        long required = getRequiredSpace(requestedPool);
        // Free space comes from cluster-wide total available bytes, while the requirement uses the
        // pool's own max available.
        long free = calculateFreeDeduplicatedSpace(stats, osdPoolSize);

        if (isNotEnoughSpace(required, free)) {
            throw new InsufficientSpaceException(storagePool.getName(), required, free);
        }
    }

    /**
     * Equal values count as enough: with required 100 and free 100 no exception is thrown.
     */
    private boolean isNotEnoughSpace(long required, long free) {
        return free < required;
    }

    private long calculateFreeDeduplicatedSpace(CephStats stats, long osdPoolSize) {
        // Integer division truncates: 10,000 available bytes with an OSD pool size of 3 give 3,333
        // free bytes.
        return stats.getStats().getTotalAvailBytes() / osdPoolSize;
    }

    private Optional<Pool> getRequestedStoragePool(StoragePool storagePool, CephStats stats) {
        return stats.getPools()
                .stream()
                .filter(p -> p.getName().equals(storagePool.getName()))
                .findFirst();
    }

    private long getRequiredSpace(Pool requestedPool) {
        long available = requestedPool.getStats().getMaxAvailable();
        // Settings are read from the node config on every call, so changes apply to the next check
        // without rebuilding this object.
        GeneralSettings settings = Registry.repo().node().getConfig().getGeneralSettings();
        long minFreeSpacePercentage = settings.getGeneralMinFreeSpaceForSnapshotPercentage();
        long minFreeSpaceBytes = settings.getGeneralMinFreeSpaceForSnapshotBytes();

        // For example, 20 percent of 1,000,000 bytes is 200,000, and a 500,000-byte floor raises
        // the requirement to 500,000. Multiplying before dividing by 100 keeps precision but can
        // overflow long for very large values.
        return Math.max(minFreeSpacePercentage * available / 100, minFreeSpaceBytes);
    }

    /**
     * Only the CephApi is taken from the config; the storage provider is not used here.
     */
    public static LegacyCephSnapshotAvailableStorage of(CephSnapshotAvailableStorageConfig config) {
        return new LegacyCephSnapshotAvailableStorage(config.getCephApi());
    }

    private LegacyCephSnapshotAvailableStorage(CephApi cephApi) {
        this.cephApi = cephApi;
    }
}
