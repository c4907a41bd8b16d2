/*
 * Mounts a backup for instant restore in OpenStack by importing its disks as volumes and starting
 * a server from them. mountShare checks that the task's node has NFS storage and rewrites the
 * task's files to sparse allocation on that storage. It then builds an import context from the
 * restored backup files, tags it with the mount id, and passes it to the volume deploy step and
 * then to the instance deploy step. If anything fails once the context exists, it removes the
 * server and volumes recorded so far and throws InstantRestoreException. The factory of wires the
 * production collaborators, and forTest takes them as arguments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instant;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreFilePath;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.util.transfer.TransferDataUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFileMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.MapImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.InstanceDeployStep;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.InstanceDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.VolumeDeployFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.volume.deploy.infrastructure.VolumeDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.IOFileProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.task.observer.TaskCancellationObserver;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InstantRestoreFacade {

    private static final Logger log = LogManager.getLogger(InstantRestoreFacade.class);
    /**
     * Task being restored; mountShare changes its files and restore project, and of hands this
     * same instance to the volume and instance deploy steps.
     */
    private Task task;
    private OpenstackConnectorProvider openstackConnector;
    private ImporterApiClient importerApiClient;
    private MapImportFile importFileMapper;
    private VolumeDeploy volumeDeploy;
    private InstanceDeploy instanceDeploy;

    /**
     * Returns the settings object it was given, filled with the new server id and one
     * source-to-destination path pair per imported volume. Validation, the task update and context
     * building all run before the try, so a failure there propagates without any cleanup.
     */
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings, NameAndGuid restoreProject) {
        validateNodeNfsStorage();
        List<RestoredBackupFile> restoredBackupFiles = settings.fetchRestoredBackupFiles();
        updateTaskFiles(restoreProject);
        ImportContext importContext = getImportContext(restoredBackupFiles);
        try {
            // Volumes created later carry the mount id as metadata, which
            // InstantRestoreSupport.cleanOrphanedVolumes searches for; a blank id yields an empty
            // map and so no tag.
            importContext.setMetadata(InstantRestoreSupport.getMetadata(settings.getMountId()));

            // Volumes are imported before the server, and the server import receives the context
            // returned here; the reassignment lets cleanup see the volumes this step recorded.
            importContext = volumeDeploy.importVolumes(importContext);
            // Security group handling is chosen from the task type.
            SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(task.getType());
            String serverId = instanceDeploy.importServer(importContext, task, securityGroupRestorePolicy).getImportedInstance().getServer().getExternalId();
            updateInstantRestoreSettings(settings, importContext, serverId);
            return settings;
        } catch (Exception e) {
            removeInstance(importContext);
            removeVolumes(importContext);
            throw new InstantRestoreException("Failed to import instance", e);
        }
    }

    /**
     * Removal is best effort: it returns on a null or empty list, skips null entries and logs a
     * failed response instead of throwing, so the remaining volumes are still attempted.
     */
    private void removeVolumes(ImportContext importContext) {
        if(importContext.getImportedVolumes() == null || importContext.getImportedVolumes().isEmpty())
            return;
        for (ImportedVolume volume : importContext.getImportedVolumes()) {
            if(volume == null) continue;
            ActionResponse response = openstackConnector.volume().remove(volume.getVolumeExternalId());
            if(!response.isSuccess()) {
                log.error("Failed to remove volume {}", volume.getVolumeExternalId());
            }
        }
    }

    /**
     * Does nothing when the context holds no instance or its server has no external id; a failed
     * removal is logged, not thrown.
     */
    private void removeInstance(ImportContext importContext) {
        if(importContext.getImportedInstance() == null || importContext.getImportedInstance().getServer().getExternalId() == null)
            return;
        ActionResponse response = openstackConnector.server().remove(importContext.getInstanceExternalId());
        if(!response.isSuccess()) {
            log.error("Failed to remove instance {}", importContext.getInstanceExternalId());
        }
    }

    /**
     * Instant restore places the task files on the node's NFS storage, so a null or empty storage
     * id stops the restore before anything is created.
     */
    private void validateNodeNfsStorage() {
        Node node = importerApiClient.getNode(task.getNodeInternalId());
        if(node.getNfsStorageId() == null || node.getNfsStorageId().isEmpty()) {
            throw new OpenStackException("No NFS storage chosen for node. Edit your node and try again");
        }
    }

    private void updateInstantRestoreSettings(InstantRestoreSettings settings,
                                              ImportContext importContext,
                                              String serverId
    ) {
        // The destination list keeps the order of the context's imported volumes.
        List<InstantRestoreFilePath> filesDestination = importContext.getImportedVolumes().stream().map(
                importedVolume -> toInstantRestoreFilePath(importedVolume, settings)
        ).collect(Collectors.toList());
        settings.setRestoredVmUuid(serverId);
        settings.setFilesDestination(filesDestination);
    }

    /**
     * Sets every task file to sparse allocation on the task's NFS storage id and turns off
     * restoring to the original volume type. This must run before getImportContext, which passes
     * these task files to the mapper.
     */
    private void updateTaskFiles(NameAndGuid restoreProject) {
        String volumeTypeId = task.getNfsStorageId(); //nfs image volume type
        task.setRestoreToOriginalVolumeType(false);
        task.getTaskFiles().forEach(taskFile -> {
            taskFile.setDiskAllocationFormat(DiskAllocationFormat.SPARSE);
            taskFile.setStorageId(volumeTypeId);
        });
        task.setRestoreProject(restoreProject);
    }

    /**
     * Looks up the zone for the restore cluster and passes its name to the mapper. It also looks
     * up the target project and collects every volume type id that the connector lists. It then
     * maps the backup files and task files into import files. Throws IllegalArgumentException when
     * no zone matches the cluster id.
     */
    private ImportContext getImportContext(List<RestoredBackupFile> restoredBackupFiles) {
        HypervisorCluster zone = importerApiClient.getHvClusterByExternalId(task.getRestoreClusterId());
        if (zone == null) {
            throw new IllegalArgumentException("Zone not found for restore cluster ID: " + task.getRestoreClusterId());
        }
        Project targetProject = importerApiClient.getProjectByInternalId(task.getRestoreProjectInternalId());
        List<String> volumeTypeIds = openstackConnector
                .volumeType().list().stream()
                .map(VolumeTypeRecord::externalId)
                .collect(Collectors.toList());
        List<ImportFile> importFiles = importFileMapper.map(restoredBackupFiles, task.getTaskFiles(), zone.getName(), volumeTypeIds);
        var importContext =  ImportContext.of(importFiles, task.getProtectedEntity(), targetProject.getNameGuidAndExternalId());
        // Marks the context as an instant restore for the deploy steps that receive it.
        importContext.setInstantRestore(true);
        return importContext;
    }

    private InstantRestoreFilePath toInstantRestoreFilePath(ImportedVolume importedVolume, InstantRestoreSettings settings) {
        return new InstantRestoreFilePath(importedVolume.getCurrentPath(),getDestinationPath(importedVolume.getVolumeExternalId(), settings.getPath()));
    }

    /**
     * Example: path /mnt/r and volume id abc give /mnt/r/volume-abc.
     */
    private String getDestinationPath(String volumeId, String path) {
        return String.format("%s/volume-%s", path, volumeId);
    }

    /**
     * Builds the production wiring. Only disk files whose format is not EXCLUDED_DISK are handed
     * to the data transfer helper, and mountShare later fetches the full file list from its own
     * settings argument.
     */
    public static InstantRestoreFacade of(Task task, OpenstackConnectorProvider openstackConnector, InstantRestoreSettings settings, ToggleClient toggleClient) {
        ImporterRestClient importRestClient = new ImporterRestClient();
        List<RestoredBackupFile> restoredBackupFiles = settings.fetchRestoredBackupFiles();
        List<RestoredBackupFile> diskFiles = findDiskFiles(restoredBackupFiles);
        return new InstantRestoreFacade(
                task,
                openstackConnector,
                new ImporterRestClient(),
                new ImportFileMapper(importRestClient),
                VolumeDeployFacade.of(
                        new TaskCancellationObserver(task),
                        openstackConnector,
                        task,
                        importRestClient,
                        TransferDataUtil.of(diskFiles, task),
                        new IOFileProvider(),
                        new CommandExecutor()

                ),
                InstanceDeployStep.create(openstackConnector, importRestClient, task, toggleClient)

        );
    }

    /**
     * Takes every collaborator directly and skips the wiring done in of.
     */
    public static InstantRestoreFacade forTest(Task task, OpenstackConnectorProvider openstackConnector, ImporterApiClient importerApiClient, MapImportFile importFileMapper, VolumeDeploy volumeDeploy, InstanceDeploy instanceDeploy) {
        return new InstantRestoreFacade(task, openstackConnector, importerApiClient, importFileMapper, volumeDeploy, instanceDeploy);
    }

    /**
     * Keeps only files flagged as disks, and drops those disks whose format is EXCLUDED_DISK.
     */
    private static List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> files) {
        return files
                .stream()
                .filter(disk -> disk.getBackupFile().isDisk() && disk.getBackupFile().getFormat() != BackupFileFormat.EXCLUDED_DISK)
                .collect(Collectors.toList());

    }

    private InstantRestoreFacade(Task task, OpenstackConnectorProvider openstackConnector, ImporterApiClient importerApiClient, MapImportFile importFileMapper, VolumeDeploy volumeDeploy, InstanceDeploy instanceDeploy) {
        this.task = task;
        this.openstackConnector = openstackConnector;
        this.importerApiClient = importerApiClient;
        this.importFileMapper = importFileMapper;
        this.volumeDeploy = volumeDeploy;
        this.instanceDeploy = instanceDeploy;
    }

    private InstantRestoreFacade() {
    }
}
