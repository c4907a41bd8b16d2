/*
 * Builds export paths of the form "<exportDir>/<container>" and
 * "<exportDir>/<container>/<fileName>", and creates the directory each time one is requested. The
 * container name is the explicit one if set. Otherwise it comes from the protected entity, which
 * is loaded lazily from the repositories through the task's reference. A RUBRIK backup
 * destination, given directly, loaded by the task's guid, or found on the task, switches the
 * entity to its new directory naming. Loaded values are cached in the fields, and the setters
 * replace them.
 */
package eu.jaldato.pelnovo.engine.task.path;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.BackupDestinationUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;

import featuretoggle.FeatureToggleDefinitions;

public class LegacyTaskPathCreator implements PathCreator {

    private final RepositoryRegistry repositories = Registry.repo();

    private Task task;
    private ProtectedEntity protectedEntity;
    private String containerName;
    private BackupDestination backupDestination;
    private boolean newNamingDirConvention;

    public LegacyTaskPathCreator(Task task) {
        this.task = task;
    }

    public LegacyTaskPathCreator(Task task, ProtectedEntity protectedEntity) {
        this.task = task;
        this.protectedEntity = protectedEntity;
    }

    public LegacyTaskPathCreator(Task task, ProtectedEntity protectedEntity, BackupDestination backupDestination) {
        this.task = task;
        this.protectedEntity = protectedEntity;
        this.backupDestination = backupDestination;
    }

    /**
     * A fixed container name skips the protected entity and naming-convention lookups completely.
     */
    public LegacyTaskPathCreator(Task task, String containerName) {
        this.task = task;
        this.containerName = containerName;
    }

    @Override
    public String getOutputFilePath(String fileName) {
        // For example, export path "/exports", container "vm1" and file "a.img" give
        // "/exports/vm1/a.img". The directory is created as a side effect.
        return String.format("%s/%s", getExportDirPath(), fileName);
    }

    @Override
    // create dir if needed
    public String getExportDirPath() {
        // The export root is read again from the node configuration on every call, so
        // configuration changes apply to the next path.
        String exportDir = repositories.node().getConfig().getGeneralSettings().getGeneralExportPath();
        return getExportDirPath(exportDir);
    }

    public String getExportDirPath(String exportDir) {
        // todo check if exists in config ?
        String dirPathWithContainer = String.format("%s/%s", exportDir, getContainerName());
        // The directory is created before the path is returned, so callers can write into it
        // straight away.
        createDirectory(dirPathWithContainer);
        return dirPathWithContainer;
    }

    private static void createDirectory(String dirPathWithContainer) {
        // The toggle only chooses NIO Path or java.io.File for the same path string.
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            FileUtil.createDirectory(Registry.fileSystem().getPath(dirPathWithContainer));
        } else {
            FileUtil.createDirectory(new File(dirPathWithContainer));
        }
    }

    public boolean isNewNamingDirConvention() {
        // Because && binds tighter than ||, this is true when the resolved destination is RUBRIK,
        // or else when the task carries a RUBRIK destination. The first check may trigger a
        // repository lookup.
        return getBackupDestination() != null && getBackupDestination().getType() == BackupDestinationType.RUBRIK
                || BackupDestinationUtil.isBackupDestinationWithTypeInTask(BackupDestinationType.RUBRIK, task);
    }

    private String getContainerName() {
        // Requires a protected entity from a constructor, a setter or the task. Otherwise this
        // dereferences null.
        if (containerName == null)
            return getProtectedEntity().getContainerName(isNewNamingDirConvention());
        return containerName;
    }

    private BackupDestination getBackupDestination() {
        if (backupDestination == null
                && task != null
                && task.getBackupDestination() != null) {
            // The destination is loaded by guid only when none was supplied, and the result is
            // cached. A null result leaves the field empty, so the lookup is retried on the next
            // call.
            backupDestination = repositories.backupDestination().get(task.getBackupDestination().getGuid());
        }
        return backupDestination;
    }

    private ProtectedEntity getProtectedEntity() {
        if (protectedEntity == null
                && task != null
                && task.getProtectedEntity() != null) {
            // Loaded only when none was supplied, and cached for later calls.
            protectedEntity = repositories.protectedEntity().get(task.getProtectedEntity());
        }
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
     * With no task, the lazy lookups are skipped, so a container name or protected entity must be
     * set before any path is built.
     */
    public LegacyTaskPathCreator() {
    }
}
