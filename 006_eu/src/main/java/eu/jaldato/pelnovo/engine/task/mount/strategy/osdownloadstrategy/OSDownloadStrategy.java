/*
 * Prepares a download of an OS-level backup and records where it landed as the backup's shared
 * mount path. The task's protected entity picks the route. Storage with the AFS provider type goes
 * through an OS agent container writing under the general export path. Every other entity is
 * treated as an OS protected entity and handled by its legacy OS provider.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.osdownloadstrategy;

import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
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
import eu.jaldato.pelnovo.engine.task.mount.strategy.BaseMountStrategy;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class OSDownloadStrategy extends BaseMountStrategy {

    public OSDownloadStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
    }

    @Override
    public void mount() throws IOException, MountDirCreationException {
        String downloadPath = download();

        mountedBackup.setSharedMountPath(downloadPath);
    }

    /**
     * Looks the entity up in the repository by the task's entity reference. The else branch casts
     * to OSProtectedEntity, so an entity that is neither AFS storage nor an OSProtectedEntity
     * fails here with ClassCastException.
     */
    protected String download() {
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
        if (protectedEntity instanceof Storage storage &&
            storage.getStorageProviderType() == StorageProviderType.AFS) {
            return downloadUsingOSAgentContainer(storage);
        } else {
            AbstractOSProvider osProvider = (AbstractOSProvider) ProtectedEntitySourceFactory.create((OSProtectedEntity) protectedEntity, task);
            return osProvider.createDownload();
        }
    }

    /**
     * Uses the export path's "os-<storage guid>" subdirectory as scratch output for the container
     * provider. The finally block deletes that directory once createDownload returns or throws,
     * and deleteQuietly ignores a missing directory or a failed delete.
     */
    private String downloadUsingOSAgentContainer(Storage storage) {
        Path exportPath = Path.of(Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath());
        Path outputPath = exportPath.resolve("os-" + storage.getGuid());
        try {
            var osAgentContainerProvider = OSAgentContainerProvider.createProd();
            return osAgentContainerProvider.createDownload(task, storage, outputPath);
        } finally {
            FileUtils.deleteQuietly(outputPath.toFile());
        }
    }
}
