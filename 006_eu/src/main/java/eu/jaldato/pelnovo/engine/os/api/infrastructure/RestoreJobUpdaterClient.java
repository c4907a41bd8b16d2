/*
 * Writes a restore job's size through the registry's restore-job repository.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class RestoreJobUpdaterClient implements RestoreJobUpdater {

    @Override
    public void updateSize(String restoreJobGuid, long size) {
        // Looked up on each call; the size is passed on unchanged.
        Registry.repo().restoreJob().updateRestoreJobSize(restoreJobGuid, size);
    }
}
