/*
 * Builds a StorageListClient bound to one task and storage provider, choosing the implementation.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface StorageListClientFactory {
    StorageListClient create(Task task, StorageProvider storageProvider);
}
