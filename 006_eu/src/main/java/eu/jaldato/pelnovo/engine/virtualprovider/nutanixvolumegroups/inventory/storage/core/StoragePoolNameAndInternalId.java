/*
 * Holds the pool name and internal id assigned to a volume group; both are null when no pool is
 * assigned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core;

record StoragePoolNameAndInternalId(String name, String internalId) {
}
