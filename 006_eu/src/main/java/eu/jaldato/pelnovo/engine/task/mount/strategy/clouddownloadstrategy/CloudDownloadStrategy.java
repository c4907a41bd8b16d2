/*
 * Mounts a backup by downloading it from a cloud service rather than attaching file systems. mount
 * asks download for a local path and stores it on the backup as its shared mount path. download
 * looks up the task's protected entity in the registry and builds the cloud service that performs
 * the download.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.cloudservice.AbstractCloudService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.task.mount.strategy.BaseMountStrategy;

import java.io.IOException;
import java.util.List;

public class CloudDownloadStrategy extends BaseMountStrategy {

    public CloudDownloadStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
    }

    @Override
    public void mount() throws IOException, MountDirCreationException {
        // The whole backup is exposed through this one downloaded path.
        String downloadPath = download();
        mountedBackup.setSharedMountPath(downloadPath);
    }

    protected String download() {
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        // Throws ClassCastException when the task's entity is not a CloudProtectedEntity.
        CloudProtectedEntity cloudPlugin = (CloudProtectedEntity) protectedEntity;
        // The factory result must be an AbstractCloudService, or this cast throws.
        AbstractCloudService cloudService = (AbstractCloudService) ProtectedEntitySourceFactory.create(cloudPlugin, task);
        return cloudService.createDownload();
    }

}
