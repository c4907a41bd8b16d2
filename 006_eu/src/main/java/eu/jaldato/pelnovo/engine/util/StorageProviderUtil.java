/*
 * Resolves a task's storage provider by reloading the reference held on the task from the
 * repository by its GUID.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.ConfigurationException;

import java.util.Optional;

public final class StorageProviderUtil {

    private static final String STORAGE_PROVIDER_NOT_SET_MESSAGE = "Storage Provider is not set";

    public static StorageProvider fetchStorageProviderFromTask(Task task){
        // A null reference on the task throws the ConfigurationException. A null result from the
        // repository lookup does too, because map turns it into an empty Optional.
        return Optional.ofNullable(task.getStorageProvider())
                .map(sp -> Registry.repo().storageProvider().get(sp.getGuid()))
                .orElseThrow(() -> new ConfigurationException(STORAGE_PROVIDER_NOT_SET_MESSAGE));
    }

    private StorageProviderUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
