/*
 * Builds the volume group inventory for one storage provider. It loads the storage pools, keeps
 * those whose provider id matches the properties and keys them by pool external id. It then pages
 * through every volume group and retrieves each one's disks to find a single common pool. Each
 * output entry pairs the group's external id and name with that pool's name and internal id, or
 * with nulls when no single matching pool exists. Pool and volume group client failures are logged
 * and rethrown as an unchecked StorageListFetcherException; toProd wires the production clients.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core.exception.StorageListFetcherException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool.StoragePool;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool.StoragePoolClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool.StoragePoolRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.storagepool.exception.SbrStoragePoolListException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroupClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroupList;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroupListQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroupQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroupRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.exception.VolumeGroupClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.NutanixVgStorageListUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.StorageList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixVgStorageListFetcher implements NutanixVgStorageListUseCase {
    private static final Logger log = LogManager.getLogger(NutanixVgStorageListFetcher.class);

    private final StoragePoolClient storagePoolClient;
    private final VolumeGroupClient volumeGroupClient;
    private final NutanixVgProperties properties;

    @Override
    public StorageList listStorages() {
        try {
            // Pools of other providers are dropped here, so a volume group whose disks sit only in
            // such a pool gets no pool assigned below.
            Map<String, StoragePool> externalIdsToSyncedPools = storagePoolClient.listStoragePools().getFilteredAndMappedByExternalId(properties);

            // All list pages are fetched before any per-group retrieval starts.
            List<VolumeGroup> storages = getVolumeGroups();
            // The output type shares the simple name VolumeGroup with the imported infrastructure
            // record, so it must be written fully qualified.
            ArrayList<eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.VolumeGroup> storageList = new ArrayList<>();

            for (VolumeGroup s : storages) {
                // Costs one retrieve call per volume group, on top of the paged list calls.
                StoragePoolNameAndInternalId poolNameAndId = getStoragePoolNameAndInternalIdToAssign(externalIdsToSyncedPools, s);
                storageList.add(
                    new eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.usecase.VolumeGroup(
                        s.externalId(),
                        s.name(),
                        poolNameAndId.name(),
                        poolNameAndId.internalId()
                    )
                );
            }

            return new StorageList(storageList);
        } catch (SbrStoragePoolListException | VolumeGroupClientException e) {
            // Any pool or volume group failure is rethrown, never returned as a partial list.
            log.error("Failed to list all volume groups", e);
            throw new StorageListFetcherException("Failed to list all volume groups");
        }
    }

    /**
     * Flattens the pages into one list, keeping page order and the order within each page.
     */
    private List<eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.infrastructure.volumegroup.VolumeGroup> getVolumeGroups() throws VolumeGroupClientException {
        return getAllVolumeGroups().stream().flatMap(response -> response.entityList().stream()).toList();
    }

    /**
     * Requests pages until one comes back shorter than getMaxElementNumber. With a page size of 20
     * and 45 groups, the offsets are 0, 20 and 40, returning 20, 20 and 5, and the loop stops
     * after the third call. With exactly 40 groups, a third call at offset 40 returns an empty
     * page, which ends the loop.
     */
    private List<VolumeGroupList> getAllVolumeGroups() throws VolumeGroupClientException {
        ArrayList<VolumeGroupList> allResponses = new ArrayList<>();
        int offset = 0;
        VolumeGroupList lastResponse;
        do {
            lastResponse = getVolumeGroupsFromSingleQuery(offset);
            // The offset advances by the page size rather than by the number returned, so it stays
            // correct only while every page before the last is full.
            offset += volumeGroupClient.getMaxElementNumber();
            allResponses.add(lastResponse);
        } while (lastResponse.entityList().size() == volumeGroupClient.getMaxElementNumber());

        return allResponses;
    }

    /**
     * The length is passed as null, so the page size comes from the API side; the loop only
     * compares the returned count with getMaxElementNumber.
     */
    private VolumeGroupList getVolumeGroupsFromSingleQuery(int offset) throws VolumeGroupClientException {
        return volumeGroupClient.list(new VolumeGroupListQuery(offset, null));
    }

    // Some volume groups are attached to two distinct pools. We don't know to which pool they belong.
    // Do not assign any pool in such cases.
    private StoragePoolNameAndInternalId getStoragePoolNameAndInternalIdToAssign(
        Map<String, StoragePool> externalIdsToSyncedStoragePools,
        VolumeGroup volumeGroup
    ) throws VolumeGroupClientException {
        // Null when the group's disks span zero or several distinct pools.
        String internalId = getPoolForStorageIfAssociatedWithOnlyOnePool(volumeGroup);
        StoragePool storagePool = null;
        if (internalId != null) {
            // A pool id that is not in the map, because it belongs to another provider or was not
            // listed, also leaves the pool unassigned.
            storagePool = externalIdsToSyncedStoragePools.get(internalId);
        }
        if (storagePool != null) {
            return new StoragePoolNameAndInternalId(storagePool.name(), storagePool.storagePoolInternalId());
        } else {
            // Both fields are null together, so callers see either a full assignment or none.
            return new StoragePoolNameAndInternalId(null, null);
        }
    }

    /**
     * Calls retrieve for this one group, which loads its disk list.
     */
    private String getPoolForStorageIfAssociatedWithOnlyOnePool(VolumeGroup volumeGroup) throws VolumeGroupClientException {
        return volumeGroupClient
            .retrieve(new VolumeGroupQuery(volumeGroup.externalId()))
            .getCommonStoragePoolExternalId();
    }

    /**
     * The properties take the provider's guid, which is the same value StoragePoolRestClient puts
     * in each pool's storageProviderInternalId, so the filter keeps this provider's pools.
     */
    public static NutanixVgStorageListFetcher toProd(Task task, StorageProvider storageProvider) {
        return new NutanixVgStorageListFetcher(
            new StoragePoolRestClient(),
            VolumeGroupRestClient.createFrom(task, storageProvider),
            new NutanixVgProperties(storageProvider.getGuid())
        );
    }

    /**
     * Takes both clients and the properties directly, so callers can pass other client
     * implementations in place of the production ones.
     */
    public NutanixVgStorageListFetcher(
        StoragePoolClient storagePoolClient,
        VolumeGroupClient volumeGroupClient,
        NutanixVgProperties properties
    ) {
        this.storagePoolClient = storagePoolClient;
        this.volumeGroupClient = volumeGroupClient;
        this.properties = properties;
    }
}
