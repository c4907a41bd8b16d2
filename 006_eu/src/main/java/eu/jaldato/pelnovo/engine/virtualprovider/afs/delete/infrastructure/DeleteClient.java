/*
 * Starts a remote storage delete and returns the task to poll.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

public interface DeleteClient {

    AfsDeleteStorageTask delete(AfsDeleteStorageCommand command);
}
