/*
 * Unmount for a cloud download. It loads the task's protected entity, gets that entity's source
 * from ProtectedEntitySourceFactory as a cloud service, and asks it to remove the task's download.
 */
package eu.jaldato.pelnovo.engine.task.unmount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.cloudservice.AbstractCloudService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;

import java.io.IOException;

public class CloudDownloadUnmountStrategy extends UnmountStrategy {

    CloudDownloadUnmountStrategy(MountedBackup mb, Task task) {
        super(mb, task);
    }

    @Override
    public void unmount() throws IOException, MountDirCreationException {
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        // Both casts need the entity to be a CloudProtectedEntity and the created source to be an
        // AbstractCloudService; any other type throws ClassCastException before anything is
        // removed.
        AbstractCloudService cloudService = (AbstractCloudService) ProtectedEntitySourceFactory.create((CloudProtectedEntity) protectedEntity, task);
        cloudService.removeDownload(task);
    }
}
