/*
 * Carries the storage provider id used to select that provider's storage pools.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.inventory.storage.core;

public record NutanixVgProperties(String storageProviderInternalId) {
}
