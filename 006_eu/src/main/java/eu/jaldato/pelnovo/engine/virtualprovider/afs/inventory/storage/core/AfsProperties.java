/*
 * Carries the storage provider's internal id stamped onto each listed AfsStorage.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.inventory.storage.core;

public record AfsProperties(String storageProviderInternalId) {}
