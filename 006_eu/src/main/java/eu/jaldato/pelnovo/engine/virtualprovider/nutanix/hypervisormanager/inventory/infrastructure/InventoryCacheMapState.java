package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.inventory.infrastructure;

/**
 * Only NOT_SYNCED makes the synchronizer call the API. SYNCED and SAVED both reuse the cache.
 */
public enum InventoryCacheMapState {
    NOT_SYNCED, // map is empty
    SYNCED, // map is payload - entities are fetched from the given source
    SAVED // map is payload - entities are saved in the DB
}
