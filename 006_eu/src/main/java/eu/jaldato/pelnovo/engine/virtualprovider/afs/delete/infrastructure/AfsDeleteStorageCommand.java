/*
 * Carries the external id of the storage to delete.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

public record AfsDeleteStorageCommand(String storageExternalId) {}
