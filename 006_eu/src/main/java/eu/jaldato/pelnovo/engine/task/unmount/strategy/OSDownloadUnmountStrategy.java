/*
 * Unmount for an OS-level download. It loads the task's protected entity and removes the download
 * through one of two providers, chosen by the entity's type.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.os.provider.container.OSAgentContainerProvider;
import eu.jaldato.pelnovo.engine.os.provider.legacy.AbstractOSProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;

import java.io.IOException;

public class OSDownloadUnmountStrategy extends UnmountStrategy {

    OSDownloadUnmountStrategy(MountedBackup mb, Task task) {
        super(mb, task);
    }

    @Override
    public void unmount() throws IOException, MountDirCreationException {
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        // Only a Storage with the AFS provider type goes to the agent container provider. A null
        // entity fails the instanceof test and takes the else branch.
        if (protectedEntity instanceof Storage && ((Storage) protectedEntity).getStorageProviderType() == StorageProviderType.AFS) {
            OSAgentContainerProvider osAgentContainerProvider = OSAgentContainerProvider.createProd();
            osAgentContainerProvider.removeDownload(task);
        } else {
            // Any other entity must be an OSProtectedEntity whose source is an AbstractOSProvider;
            // otherwise a cast throws ClassCastException.
            AbstractOSProvider osProvider = (AbstractOSProvider) ProtectedEntitySourceFactory.create((OSProtectedEntity) protectedEntity, task);
            osProvider.removeDownload(task);
        }
    }
}
