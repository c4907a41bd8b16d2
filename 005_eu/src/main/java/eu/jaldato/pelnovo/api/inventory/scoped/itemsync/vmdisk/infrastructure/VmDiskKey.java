package eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmdisk.infrastructure;

/**
 * A disk is identified by its VM and its own external id.
 */
record VmDiskKey(String vmExternalId, String diskExternalId) {
}
