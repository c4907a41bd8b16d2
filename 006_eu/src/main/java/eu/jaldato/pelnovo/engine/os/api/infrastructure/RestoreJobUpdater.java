/*
 * Hides how a restore job's size is recorded, given the job GUID.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

public interface RestoreJobUpdater {
    void updateSize(String restoreJobGuid, long size);
}
