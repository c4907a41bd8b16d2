/*
 * Performs an instant restore of a backed-up machine. It checks that the task's node has NFS
 * storage, then maps the restored backup files to import files for the restore cluster and target
 * project. It imports those files as volumes tagged with the mount id, imports a server on top of
 * them, and writes the server id and each volume's destination path back into the settings. If
 * anything inside the import try block fails, it removes the imported server and volumes and wraps
 * the error in InstantRestoreException. The restore task's context supplies the node, project,
 * task type and protected entity used along the way.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.IOFileProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNode;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFileMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.MapImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackRestoreFiles;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.InstanceDeployStep;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.policy.SecurityGroupRestorePolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.InstanceDeploy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.ImportedVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.VolumeDeployFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.infrastructure.VolumeDeploy;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InstantRestoreFacade {

    private final static Logger log = LogManager.getLogger(InstantRestoreFacade.class);

    /**
     * Supplies the restore context, disk settings and restore cluster; mountShare calls
     * configureInstantRestore on it before any of these are read through getImportContext.
     */
    private OpenstackRestoreTaskOperations restoreTask;

    /**
     * Used to list volume types while building the import context and, on failure, to delete the
     * imported server and volumes.
     */
    private OpenstackConnectorProvider openstackConnector;

    private MapImportFile importFileMapper;

    private VolumeDeploy volumeDeploy;

    private InstanceDeploy instanceDeploy;

    /**
     * Read only together with the task type, to build the security group restore policy for the
     * server import.
     */
    private ToggleClient toggleClient;
    private OpenstackNodeRepository nodeRepository;
    private OpenstackProjectRepository projectRepository;

    /**
     * Runs the whole instant restore for one mount. validateNodeNfsStorage and getImportContext
     * run before the try, so exceptions from them propagate unwrapped and trigger no cleanup.
     */
    public void mountShare(OpenstackInstantRestoreSettings settings, NameAndGuid restoreProject) {
        validateNodeNfsStorage();
        OpenstackRestoreFiles restoredBackupFiles = settings.fetchRestoredBackupFiles();
        restoreTask.configureInstantRestore(restoreProject);
        ImportContext importContext = getImportContext(restoredBackupFiles);
        try {
            // Tagging the imported volumes with the mount id lets
            // InstantRestoreSupport.cleanOrphanedVolumes find them later; a blank mount id gives
            // empty metadata, so the volumes go untagged.
            importContext.setMetadata(InstantRestoreSupport.getMetadata(settings.getMountId()));
            // Later steps and cleanup use the context returned here; if importVolumes throws, the
            // catch block still holds the context built before this call.
            importContext = volumeDeploy.importVolumes(importContext);
            SecurityGroupRestorePolicy securityGroupRestorePolicy = SecurityGroupRestorePolicy.create(
                    this.restoreTask.context().taskType(), this.toggleClient);
            // The server's external id is what gets stored in the settings as the restored
            // instance id.
            String serverId = instanceDeploy.importServer(importContext, restoreTask.context(), securityGroupRestorePolicy).getImportedInstance().getServer().getExternalId();
            updateInstantRestoreSettings(settings, importContext, serverId);
        } catch (Exception e) {
            // The server is removed before the volumes, and both helpers only log failed removals,
            // so the error rethrown is always the original one.
            removeInstance(importContext);
            removeVolumes(importContext);
            throw new InstantRestoreException("Failed to import instance", e);
        }
    }

    /**
     * A null or empty volume list is a no-op, and null entries are skipped; each failed delete is
     * only logged, so the remaining volumes are still tried.
     */
    private void removeVolumes(ImportContext importContext) {
        if (importContext.getImportedVolumes() == null || importContext.getImportedVolumes().isEmpty()) {
            return;
        }
        for (ImportedVolume volume : importContext.getImportedVolumes()) {
            if (volume == null) {
                continue;
            }
            ActionResponse response = this.openstackConnector.volume().remove(volume.getVolumeExternalId());
            if (!response.isSuccess()) {
                log.error("Failed to remove volume {}", volume.getVolumeExternalId());
            }
        }
    }

    /**
     * Returns without doing anything if no instance was imported or its server has no external id;
     * otherwise it deletes the server and logs a failure rather than throwing.
     */
    private void removeInstance(ImportContext importContext) {
        if (importContext.getImportedInstance() == null || importContext.getImportedInstance().getServer().getExternalId() == null) {
            return;
        }
        ActionResponse response = this.openstackConnector.server().remove(importContext.getInstanceExternalId());
        if (!response.isSuccess()) {
            log.error("Failed to remove instance {}", importContext.getInstanceExternalId());
        }
    }

    /**
     * Looks up the node of the task's boot context and throws OpenStackException when its NFS
     * storage id is null or empty; it runs first, so the task is not configured for such a node.
     */
    private void validateNodeNfsStorage() {
        OpenstackNode node = nodeRepository.get(this.restoreTask.context().bootContext().nodeGuid());
        if (node.nfsStorageId() == null || node.nfsStorageId().isEmpty()) {
            throw new OpenStackException("No NFS storage chosen for node. Edit your node and try again");
        }
    }

    /**
     * Pairs each imported volume's current path with its destination under the settings' path,
     * keeping the volume order, and hands the list to the settings with the server id.
     */
    private void updateInstantRestoreSettings(OpenstackInstantRestoreSettings settings, ImportContext importContext,
                                              String serverId) {
        List<OpenstackInstantRestoreFilePath> filesDestination = importContext.getImportedVolumes().stream().map(importedVolume ->
                toInstantRestoreFilePath(importedVolume, settings)).collect(Collectors.toList());
        settings.updateRestoredInstance(serverId, filesDestination);
    }

    /**
     * Resolves the restore cluster and target project, and collects the external ids of every
     * listed volume type. The mapper then turns the restored files and the task's disk settings
     * into import files for that cluster's name; the resulting context is flagged as an instant
     * restore.
     */
    private ImportContext getImportContext(OpenstackRestoreFiles restoredBackupFiles) {
        OpenstackHypervisorCluster zone = this.restoreTask.resolveRestoreCluster();
        OpenstackProject targetProject = this.projectRepository.get(this.restoreTask.context().restoreProjectGuid());
        List<String> volumeTypeIds = this.openstackConnector.volumeType().list().stream().map(VolumeTypeRecord::externalId).collect(Collectors.toList());
        List<ImportFile> importFiles = this.importFileMapper.map(
                restoredBackupFiles.list(),
                this.restoreTask.diskSettings(),
                zone.getName(),
                volumeTypeIds
        );
        ImportContext importContext = ImportContext.of(
                importFiles,
                this.restoreTask.context().protectedEntity(),
                targetProject.getNameGuidAndExternalId()
        );
        importContext.setInstantRestore(true);
        return importContext;
    }

    private OpenstackInstantRestoreFilePath toInstantRestoreFilePath(ImportedVolume importedVolume, OpenstackInstantRestoreSettings settings) {
        return new OpenstackInstantRestoreFilePath(importedVolume.getCurrentPath(), getDestinationPath(importedVolume.getVolumeExternalId(), settings.getPath()));
    }

    /**
     * For example, path "/mnt/ir" and volume id "abc" give "/mnt/ir/volume-abc".
     */
    private String getDestinationPath(String volumeId, String path) {
            return String.format("%s/volume-%s", path, volumeId);
    }

    /**
     * Production wiring builds an ImportFileMapper over the disk and hypervisor storage
     * repositories, and a VolumeDeployFacade using the task observer and a new IOFileProvider. It
     * also builds an InstanceDeployStep from the restore task, its context and the restored
     * networks. The other repositories are used only to build these collaborators and are not kept
     * as fields.
     */
    public static InstantRestoreFacade of(OpenstackRestoreTaskOperations restoreTask, List<OpenstackRestoredNetwork> restoredNetworks,
                                          OpenstackConnectorProvider openstackConnector, OpenstackDataTransfer dataTransfer,
                                          ToggleClient toggleClient, OpenstackNodeRepository nodeRepository,
                                          OpenstackAllocatedResourceRepository allocatedResourceRepository,
                                          OpenstackVirtualMachineRepository virtualMachineRepository,
                                          OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                          OpenstackHypervisorStorageRepository hypervisorStorageRepository,
                                          OpenstackProjectRepository projectRepository,
                                          OpenstackVmFlavorRepository vmFlavorRepository, OpenstackAccessKeyRepository accessKeyRepository,
                                          OpenstackRestoreJobRepository restoreJobRepository, OpenstackSystemNotificationRepository systemNotificationRepository,
                                          ResourceWaiter resourceWaiter, OpenstackCommandExecutor commandExecutor) {
        return new InstantRestoreFacade(restoreTask, openstackConnector,
                new ImportFileMapper(virtualMachineDiskRepository, hypervisorStorageRepository),
                VolumeDeployFacade.of(
                        restoreTask.observer(),
                        openstackConnector,
                        allocatedResourceRepository,
                        nodeRepository,
                        dataTransfer,
                        new IOFileProvider(),
                        toggleClient,
                        commandExecutor,
                        resourceWaiter
                ),
                InstanceDeployStep.create(
                        openstackConnector,
                        virtualMachineRepository,
                        projectRepository,
                        vmFlavorRepository,
                        restoreTask,
                        accessKeyRepository,
                        restoreTask.context(),
                        restoredNetworks,
                        toggleClient,
                        restoreJobRepository,
                        systemNotificationRepository
                ), toggleClient, nodeRepository, projectRepository
        );
    }

    /**
     * Takes the mapper, volume deploy and instance deploy directly, so each can be replaced
     * without the production wiring done in of.
     */
    public static InstantRestoreFacade forTest(OpenstackRestoreTaskOperations restoreTask,
                                               OpenstackConnectorProvider openstackConnector,
                                               MapImportFile importFileMapper,
                                               VolumeDeploy volumeDeploy, InstanceDeploy instanceDeploy,
                                               ToggleClient toggleClient, OpenstackNodeRepository nodeRepository,
                                               OpenstackProjectRepository projectRepository) {
        return new InstantRestoreFacade(restoreTask, openstackConnector, importFileMapper, volumeDeploy, instanceDeploy, toggleClient,
                nodeRepository, projectRepository);
    }

    private InstantRestoreFacade(OpenstackRestoreTaskOperations restoreTask, OpenstackConnectorProvider openstackConnector,
                                 MapImportFile importFileMapper, VolumeDeploy volumeDeploy,
                                 InstanceDeploy instanceDeploy, ToggleClient toggleClient,
                                 OpenstackNodeRepository nodeRepository, OpenstackProjectRepository projectRepository) {
        this.restoreTask = restoreTask;
        this.openstackConnector = openstackConnector;
        this.importFileMapper = importFileMapper;
        this.volumeDeploy = volumeDeploy;
        this.instanceDeploy = instanceDeploy;
        this.toggleClient = toggleClient;
        this.nodeRepository = nodeRepository;
        this.projectRepository = projectRepository;
    }

    private InstantRestoreFacade() {
    }
}
