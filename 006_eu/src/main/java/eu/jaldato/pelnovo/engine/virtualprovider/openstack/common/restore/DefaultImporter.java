/*
 * Drives the import of one virtual machine into an OpenStack target project during a restore.
 * start resolves the restore cluster, project and password, and authorizes the shared connector to
 * that project. It then builds a volume deploy facade and an import workflow that chains the
 * volume, image and instance deploy steps. The file list comes either from source conversion or
 * from mapping the source files against the visible volume types. It is checked for non-positive
 * disk sizes and then wrapped, with the VM and project identity, into an ImportContext that the
 * workflow runs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore;

import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.deploy.ImageDeployStep;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.IOFileProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAccessKeyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAllocatedResourceRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmFlavorRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume.VolumeTypeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.InstanceDeployStep;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.VolumeDeployFacade;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

/**
 * All fields are final collaborators. The facade, workflow and file list are rebuilt on each start
 * call, while the connector is shared and re-authorized on every call.
 */
public class DefaultImporter {

    private final TaskObserver taskObserver;
    private final OpenstackConnectorProvider openstackConnector;
    private final OpenstackAllocatedResourceRepository allocatedResourceRepository;
    private final OpenstackNodeRepository nodeRepository;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final ToggleClient toggleClient;
    private final OpenstackAuthenticationDomainRepository authenticationDomainRepository;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
    private final OpenstackProjectRepository projectRepository;
    private final OpenstackVmFlavorRepository vmFlavorRepository;
    private final OpenstackAccessKeyRepository accessKeyRepository;
    private final OpenstackRestoreJobRepository restoreJobRepository;
    private final OpenstackSystemNotificationRepository systemNotificationRepository;
    private final ResourceWaiter resourceWaiter;
    private final OpenstackCommandExecutor commandExecutor;

    /**
     * Takes the task observer from restoreTask.observer() instead of as a parameter, so every step
     * built later reports through the given restore task's observer. The parameter order differs
     * from the private constructor's, and this call maps the arguments one by one.
     */
    public static DefaultImporter of(
            OpenstackRestoreTaskOperations restoreTask,
            OpenstackConnectorProvider openstackConnector,
            ToggleClient toggleClient,
            OpenstackAuthenticationDomainRepository authenticationDomainRepository,
            OpenstackVirtualMachineRepository virtualMachineRepository,
            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
            OpenstackHypervisorStorageRepository hypervisorStorageRepository,
            OpenstackNodeRepository nodeRepository,
            OpenstackProjectRepository projectRepository,
            OpenstackVmFlavorRepository vmFlavorRepository,
            OpenstackAccessKeyRepository accessKeyRepository,
            OpenstackRestoreJobRepository restoreJobRepository,
            OpenstackSystemNotificationRepository systemNotificationRepository,
            OpenstackAllocatedResourceRepository allocatedResourceRepository,
            ResourceWaiter resourceWaiter,
            OpenstackCommandExecutor commandExecutor
    ) {
        return new DefaultImporter(
                restoreTask.observer(),
                openstackConnector,
                allocatedResourceRepository,
                nodeRepository,
                restoreTask,
                toggleClient,
                authenticationDomainRepository,
                virtualMachineRepository,
                virtualMachineDiskRepository,
                hypervisorStorageRepository,
                projectRepository,
                vmFlavorRepository,
                accessKeyRepository,
                restoreJobRepository,
                systemNotificationRepository,
                resourceWaiter,
                commandExecutor
        );
    }

    /**
     * Returns whatever the workflow run yields for the built context. IOException from the
     * collaborators propagates unchanged, and IllegalArgumentException is thrown for a disk whose
     * size is null or below 1.
     */
    public ImportContext start(
            NameGuidAndType vmNameGuidAndType,
            OpenstackImportSource source,
            OpenstackRestoreContext restoreContext,
            List<OpenstackRestoredNetwork> restoredNetworks
    ) throws IOException {
        // Resolved before authorization; the cluster is used later only for standard,
        // non-conversion file mapping.
        var restoreCluster = restoreTask.resolveRestoreCluster();
        // The project and its domain password are both looked up by guid from the restore context,
        // and both feed authorizeToProject.
        var targetProject = projectRepository.get(restoreContext.restoreProjectGuid());
        var password = authenticationDomainRepository.getPassword(restoreContext.authenticationDomainGuid());

        // Authorization happens before the facade, the workflow and the volume-type lookup are
        // built, so the connector calls made later in this method and in the workflow come after
        // the connector is authorized to the target project.
        openstackConnector.authorizeToProject(targetProject, password);
        var volumeManager = getVolumeDeployStep(source, nodeRepository, allocatedResourceRepository);
        var importWorkflow = getImportWorkflow(volumeManager, taskObserver, restoreContext, restoredNetworks);

        List<ImportFile> importFiles;
        // Conversion tasks take their files from source.convertFiles() and skip the volume-type
        // lookup and disk-setting mapping done for standard restores.
        if (restoreTask.isConversionTask()) {
            importFiles = source.convertFiles();
        } else {
            importFiles = getStandardImportFiles(source, restoreCluster);
        }

        // Runs after the file list is final and before the workflow runs, so a bad disk size
        // aborts the import before any deploy step starts.
        validateDiskSize(importFiles);

        // The target project is passed as name, guid and uuid, with the uuid filling the external
        // id slot.
        var context = ImportContext.of(importFiles, vmNameGuidAndType,
                new NameGuidAndExternalId(targetProject.getName(), targetProject.getGuid(), targetProject.getUuid()));
        // The workflow's resulting ImportContext is returned directly to the caller.
        return importWorkflow.run(context);
    }

    /**
     * Only files flagged as disks are checked; other files pass with any size. A disk with size
     * null, 0 or negative fails. For example, size 0 throws with the disk's target name and source
     * guid in the message, while size 1 passes.
     */
    private void validateDiskSize(List<ImportFile> importFiles) {
        importFiles.stream()
                .filter(ImportFile::isDisk)
                .forEach(disk -> {
                    // The null check comes first so that unboxing the size for the comparison
                    // never meets a null.
                    if (disk.getSize() == null || disk.getSize() < 1) {
                        throw new IllegalArgumentException(String.format("Found disk" +
                                " with size 0. Please provide a valid disk size. Disk ID: %s [%s]",
                                disk.getTargetName(), disk.getSourceDiskGuid()));
                    }
                });
    }

    /**
     * Builds a new facade for each import, with a fresh data transfer from the source and a new
     * IOFileProvider. The repositories passed in are the same instances held in the fields.
     */
    private VolumeDeployFacade getVolumeDeployStep(OpenstackImportSource source,
            OpenstackNodeRepository nodeRepository,
            OpenstackAllocatedResourceRepository allocatedResourceRepository) {
        return VolumeDeployFacade.of(
                taskObserver,
                openstackConnector,
                allocatedResourceRepository,
                nodeRepository,
                source.createDataTransfer(),
                new IOFileProvider(),
                toggleClient,
                commandExecutor,
                resourceWaiter
        );
    }

    /**
     * Each call builds fresh image and instance steps around the shared connector. The instance
     * step gets the same restore context and restored networks that the caller passed to start.
     */
    private ImportWorkflow getImportWorkflow(
            VolumeDeployFacade volumeDeployStep,
            TaskObserver taskObserver,
            OpenstackRestoreContext restoreContext,
            List<OpenstackRestoredNetwork> restoredNetworks
    ) {
        return ImportWorkflow.of(
                restoreContext,
                taskObserver,
                volumeDeployStep,
                new ImageDeployStep(openstackConnector),
                InstanceDeployStep.create(
                    openstackConnector,
                    virtualMachineRepository,
                    projectRepository,
                    vmFlavorRepository,
                    restoreTask,
                    accessKeyRepository,
                    restoreContext,
                    restoredNetworks,
                    toggleClient,
                    restoreJobRepository,
                    systemNotificationRepository
        ),
                toggleClient
        );
    }


    /**
     * Used only for non-conversion tasks. The volume types visible through the connector at call
     * time are reduced to their external ids. These are handed to ImportFileMapper with the task's
     * disk settings and the restore cluster's name.
     */
    private List<ImportFile> getStandardImportFiles(OpenstackImportSource source, OpenstackHypervisorCluster restoreCluster) {
        List<String> volumeTypeIds = openstackConnector.volumeType().listResponses()
                .stream()
                .map(VolumeTypeResponse::getExternalId)
                .collect(Collectors.toList());

        // A new mapper is built on each call from the disk and hypervisor-storage repositories.
        return new ImportFileMapper(virtualMachineDiskRepository, hypervisorStorageRepository)
                .map(source.files(), restoreTask.diskSettings(), restoreCluster.getName(), volumeTypeIds);
    }

    /**
     * Assigns the fields only. It is private so that construction goes through of, which derives
     * the observer.
     */
    private DefaultImporter(TaskObserver taskObserver,
                            OpenstackConnectorProvider openstackConnector,
                            OpenstackAllocatedResourceRepository allocatedResourceRepository,
                            OpenstackNodeRepository nodeRepository,
                            OpenstackRestoreTaskOperations restoreTask,
                            ToggleClient toggleClient,
                            OpenstackAuthenticationDomainRepository authenticationDomainRepository,
                            OpenstackVirtualMachineRepository virtualMachineRepository,
                            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                            OpenstackHypervisorStorageRepository hypervisorStorageRepository,
                            OpenstackProjectRepository projectRepository,
                            OpenstackVmFlavorRepository vmFlavorRepository,
                            OpenstackAccessKeyRepository accessKeyRepository,
                            OpenstackRestoreJobRepository restoreJobRepository,
                            OpenstackSystemNotificationRepository systemNotificationRepository,
                            ResourceWaiter resourceWaiter,
                            OpenstackCommandExecutor commandExecutor) {
        this.taskObserver = taskObserver;
        this.openstackConnector = openstackConnector;
        this.allocatedResourceRepository = allocatedResourceRepository;
        this.nodeRepository = nodeRepository;
        this.restoreTask = restoreTask;
        this.toggleClient = toggleClient;
        this.authenticationDomainRepository = authenticationDomainRepository;
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.hypervisorStorageRepository = hypervisorStorageRepository;
        this.projectRepository = projectRepository;
        this.vmFlavorRepository = vmFlavorRepository;
        this.accessKeyRepository = accessKeyRepository;
        this.restoreJobRepository = restoreJobRepository;
        this.systemNotificationRepository = systemNotificationRepository;
        this.resourceWaiter = resourceWaiter;
        this.commandExecutor = commandExecutor;
    }
}
