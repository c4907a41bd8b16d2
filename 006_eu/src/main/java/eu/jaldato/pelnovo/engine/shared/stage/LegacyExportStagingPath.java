/*
 * Builds export staging directory paths of the form root/containerName and creates the directory
 * on every lookup. filePath and path() read the general export path from the node configuration
 * and pass it to path(rootPath), which appends the container name and creates the directory. The
 * container name comes from setContainerName if set. Otherwise the protected entity supplies it,
 * after being loaded lazily from the task when none was given, and the entity picks its naming
 * form from whether a RUBRIK backup destination applies. The backup destination is likewise
 * resolved from the task on first use and cached in its field.
 */
package eu.jaldato.pelnovo.engine.shared.stage;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupDestinationUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;

public class LegacyExportStagingPath implements ExportStagingPath {

    private final RepositoryRegistry repositories = Registry.repo();
    private Task task;

    private ProtectedEntity protectedEntity;

    private String containerName;

    private BackupDestination backupDestination;

    private boolean newNamingDirConvention;

    public LegacyExportStagingPath(Task task) {
        this.task = task;
    }

    public LegacyExportStagingPath(Task task, ProtectedEntity protectedEntity) {
        this.task = task;
        this.protectedEntity = protectedEntity;
    }

    public LegacyExportStagingPath(Task task, ProtectedEntity entity, BackupDestination backupDestination) {
        this.task = task;
        this.protectedEntity = entity;
        this.backupDestination = backupDestination;
    }

    @Override
    public String filePath(String fileName) {
        // Example: with export path /exp and container vm1, fileName disk.img gives
        // /exp/vm1/disk.img, and path() has already created /exp/vm1 as a side effect.
        return String.format("%s/%s", path(), fileName);
    }

    @Override
    public String path() {
        // The export root is read on each call rather than stored, so every lookup walks the
        // repository and node configuration again.
        String exportDir = repositories.node().getConfig().getGeneralSettings().getGeneralExportPath();
        return path(exportDir);
    }

    @Override
    public String path(String rootPath) {
        // The parameter is used as a root directory, not as a template id, and the container name
        // is joined with a forward slash whatever the platform.
        var dirPathWithContainer = String.format("%s/%s", rootPath, getContainerName());
        createDirectory(dirPathWithContainer);
        return dirPathWithContainer;
    }

    private static void createDirectory(final String dirPathWithContainer) {
        // The toggle only chooses the API: NIO paths from the registry's file system, or
        // java.io.File. Both receive the same directory string.
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION))
            FileUtil.createDirectory(Registry.fileSystem().getPath(dirPathWithContainer));
        else
            FileUtil.createDirectory(new File(dirPathWithContainer));
    }

    public boolean isNewNamingDirConvention() {
        // Because && binds tighter than ||, this is true when the resolved destination is RUBRIK,
        // or otherwise when BackupDestinationUtil finds a RUBRIK destination in the task.
        return getBackupDestination() != null && getBackupDestination().getType() == BackupDestinationType.RUBRIK
                || BackupDestinationUtil.isBackupDestinationWithTypeInTask(BackupDestinationType.RUBRIK, task);
    }

    private String getContainerName() {
        // With no explicit name and no entity obtainable from the constructor, the setter or the
        // task, getProtectedEntity returns null and this line throws NullPointerException.
        if (containerName == null)
            return getProtectedEntity().getContainerName(isNewNamingDirConvention());

        return containerName;
    }

    private BackupDestination getBackupDestination() {
        // The destination is fetched by GUID once and cached in the field. One passed to the
        // constructor or setter is used as is, without a lookup.
        if (backupDestination == null && task != null && task.getBackupDestination() != null)
            backupDestination = repositories.backupDestination().get(task.getBackupDestination().getGuid());
        return backupDestination;
    }

    private ProtectedEntity getProtectedEntity() {
        // The entity is fetched once by the task's reference and cached. It stays null when the
        // task or its reference is null.
        if (protectedEntity == null && task != null && task.getProtectedEntity() != null)
            protectedEntity = repositories.protectedEntity().get(task.getProtectedEntity());
        return protectedEntity;
    }

    public RepositoryRegistry getRepositories() {
        return repositories;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public void setProtectedEntity(ProtectedEntity protectedEntity) {
        this.protectedEntity = protectedEntity;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public void setBackupDestination(BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }

    public void setNewNamingDirConvention(boolean newNamingDirConvention) {
        this.newNamingDirConvention = newNamingDirConvention;
    }

    /**
     * Every field starts null here, so a task, an entity or a container name has to be set before
     * any path lookup.
     */
    public LegacyExportStagingPath() {
    }

}
