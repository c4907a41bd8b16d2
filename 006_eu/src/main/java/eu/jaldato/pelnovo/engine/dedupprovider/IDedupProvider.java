/*
 * Contract for a deduplicating storage provider: initialising a named device of a given size,
 * per-backup cleanup, space reporting and validation, and a node-initialisation callback.
 */
package eu.jaldato.pelnovo.engine.dedupprovider;

import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;

import java.io.IOException;

public interface IDedupProvider {

    String init(String deviceName, String diskSize) throws IOException;
    void storageCleanup(String backupId) throws IOException;
    Long getTotalSpace() throws IOException;
    Long getUsedSpace() throws IOException;
    void validateSufficientSpace() throws IOException, InsufficientSpaceException;
    void onNodeInit();
}
