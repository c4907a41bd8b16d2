/*
 * Handle for a started delete task, identified by its external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

public record AfsDeleteStorageTask(String externalId) {}
