/*
 * Creates a metadata backup of one protected application. It looks up the resources the
 * application uses through the client that matches its type, labels them with the backup label,
 * creates the backup object and polls until it completes. If labelling, creation or waiting
 * throws, it calls the remove use case with the same ids and resource list to undo the partial
 * work, then rethrows. The first of factory builds Fabric8-backed clients over one shared
 * ResourceClient. The second takes every dependency directly, so callers can substitute their own
 * implementations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.AddLabelCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.BackupApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.BackupFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.DaemonSetApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.DaemonSetFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.DeploymentApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.DeploymentConfigApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.DeploymentConfigFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.DeploymentFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.LabelsApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.LabelsFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.StatefulSetApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.StatefulSetFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.UsedAppResources;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.VirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.VirtualMachineFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.CreateMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.CreateMetadataBackupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.MetadataBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.RemoveMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.RemoveMetadataBackupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds only final references set once in the constructor; create keeps no state of its own
 * between calls.
 */
public class CreateMetadataBackupService implements CreateMetadataBackupUseCase {
    private final DeploymentApiClient deploymentApiClient;
    private final DeploymentConfigApiClient deploymentConfigApiClient;
    private final StatefulSetApiClient statefulSetApiClient;
    private final DaemonSetApiClient daemonSetApiClient;
    private final VirtualMachineApiClient virtualMachineApiClient;
    private final LabelsApiClient labelsApiClient;
    private final BackupApiClient backupApiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final RemoveMetadataBackupUseCase removeMetadataBackupUseCase;

    /**
     * Steps run in a fixed order: resolve resources, label them, create the backup, wait.
     * Labelling has to come before backup creation, since the label ties the backup to those
     * resources.
     */
    @Override
    public MetadataBackup create(CreateMetadataBackupCommand command) {
        ProtectedEntity entity = ProtectedEntity.of(command);
        Backup backup = Backup.of(command);
        // Called outside the try, so if the resource lookup fails nothing is labelled, no cleanup
        // runs, and the exception propagates directly.
        ExportedResourcesInfo resources = getResources(entity);
        try {
            // Assuming each AddLabelCommand is applied as it is issued, the label may already sit
            // on some resources when a later one fails; cleanup receives the full resource list
            // either way.
            addLabelToResources(resources, backup.getLabel());
            createBackup(backup);
            // The returned MetadataBackup records the backup's namespace and name plus the
            // exported resource list, which is what a later removal needs.
            return MetadataBackup.of(backup.getNamespace(), backup.getName(), resources.exportedResourceList());
        } catch (Exception exception) {
            // Rebuilds the removal command from the same entity, backup id and resources. If
            // removal itself throws, that exception propagates instead of the original.
            removeBackup(entity, command.getBackupId(), backup, resources);
            throw exception;
        }
    }

    private ExportedResourcesInfo getResources(ProtectedEntity entity) {
        // This switch expression has no default, so it must cover every ProtectedEntity type.
        // Adding a type means adding a case here, or the code stops compiling.
        return switch (entity.getType()) {
            case DEPLOYMENT -> getDeploymentResources(entity);
            case DEPLOYMENT_CONFIG -> getDeploymentConfigResources(entity);
            case STATEFUL_SET -> getStatefulSetResources(entity);
            case DAEMON_SET -> getDaemonSetResources(entity);
            case VIRTUAL_MACHINE -> getVirtualMachineResources(entity);
        };
    }

    /**
     * This method and the four below it differ only in which client they query. Each asks for the
     * resources of the named workload in its namespace and wraps them, together with the entity,
     * in ExportedResourcesInfo.
     */
    private ExportedResourcesInfo getDeploymentResources(ProtectedEntity entity) {
        UsedAppResources resources = deploymentApiClient.getResources(
                entity.getNamespace(),
                entity.getName());
        return ExportedResourcesInfo.of(entity, resources);
    }

    private ExportedResourcesInfo getDeploymentConfigResources(ProtectedEntity entity) {
        UsedAppResources resources = deploymentConfigApiClient.getResources(
                entity.getNamespace(),
                entity.getName());
        return ExportedResourcesInfo.of(entity, resources);
    }

    private ExportedResourcesInfo getStatefulSetResources(ProtectedEntity entity) {
        UsedAppResources resources = statefulSetApiClient.getResources(
                entity.getNamespace(),
                entity.getName());
        return ExportedResourcesInfo.of(entity, resources);
    }

    private ExportedResourcesInfo getDaemonSetResources(ProtectedEntity entity) {
        UsedAppResources resources = daemonSetApiClient.getResources(
                entity.getNamespace(),
                entity.getName());
        return ExportedResourcesInfo.of(entity, resources);
    }

    private ExportedResourcesInfo getVirtualMachineResources(ProtectedEntity entity) {
        UsedAppResources resources = virtualMachineApiClient.getResources(
                entity.getNamespace(),
                entity.getName());
        return ExportedResourcesInfo.of(entity, resources);
    }

    private void addLabelToResources(ExportedResourcesInfo resources, BackupLabel label) {
        // ExportedResourcesInfo turns the label into one add-label command per resource it tracks.
        // The commands are applied one by one, in list order, and the first failure stops the
        // loop.
        List<AddLabelCommand> commands = resources.addLabelCommands(label);
        commands.forEach(labelsApiClient::addLabel);
    }

    private void createBackup(Backup backup) {
        // Submits the backup, then blocks until isCompleted reports true. The poll uses the
        // backup's own namespace and name, not the application namespace.
        backupApiClient.create(backup.createBackupCommand());

        // The two durations are converted to milliseconds before they are passed on: 15 minutes
        // gives 900000 and 15 seconds gives 15000. The description string names the backup for
        // logging or error text.
        WaitForResourceCommand waitForResourceCommand = WaitForResourceCommand.of(
                () -> backupApiClient.isCompleted(backup.getNamespace(), backup.getName()),
                TimeUnit.MINUTES.toMillis(15),
                TimeUnit.SECONDS.toMillis(15),
                String.format("Completing OADP backup %s", backup.getName())
        );
        waitForResourceUseCase.wait(waitForResourceCommand);
    }

    private void removeBackup(ProtectedEntity entity, String backupId, Backup backup, ExportedResourcesInfo resources) {
        // The resource list passed here is the one resolved before labelling, so removal can find
        // every labelled resource.
        RemoveMetadataBackupCommand command = RemoveMetadataBackupCommand.of(entity.getInternalId(), backupId, backup.getNamespace(), backup.getName(), resources.exportedResourceList());
        removeMetadataBackupUseCase.remove(command);
    }

    /**
     * Every client built here shares the one ResourceClient. The remove use case is also built
     * from that client, so cleanup talks to the same cluster as creation.
     */
    public static CreateMetadataBackupService of(ResourceClient client) {
        DeploymentFabric8Client deploymentApiClient = DeploymentFabric8Client.of(client);
        DeploymentConfigFabric8Client deploymentConfigApiClient = DeploymentConfigFabric8Client.of(client);
        StatefulSetFabric8Client statefulSetApiClient = StatefulSetFabric8Client.of(client);
        DaemonSetFabric8Client daemonSetApiClient = DaemonSetFabric8Client.of(client);
        VirtualMachineFabric8Client virtualMachineApiClient = VirtualMachineFabric8Client.of(client);
        LabelsFabric8Client labelsApiClient = LabelsFabric8Client.of(client);
        BackupFabric8Client backupApiClient = BackupFabric8Client.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        RemoveMetadataBackupService removeMetadataBackupUseCase = RemoveMetadataBackupService.of(client);

        return new CreateMetadataBackupService(
                deploymentApiClient,
                deploymentConfigApiClient,
                statefulSetApiClient,
                daemonSetApiClient,
                virtualMachineApiClient,
                labelsApiClient,
                backupApiClient,
                waitForResourceUseCase,
                removeMetadataBackupUseCase
        );
    }

    /**
     * Takes every dependency as an interface, so any implementation can be supplied; the
     * constructor stays private.
     */
    public static CreateMetadataBackupService of(DeploymentApiClient deploymentApiClient,
                                                 DeploymentConfigApiClient deploymentConfigApiClient,
                                                 StatefulSetApiClient statefulSetApiClient,
                                                 DaemonSetApiClient daemonSetApiClient,
                                                 VirtualMachineApiClient virtualMachineApiClient, LabelsApiClient labelsApiClient, BackupApiClient backupApiClient, WaitForResourceUseCase waitForResourceUseCase, RemoveMetadataBackupUseCase removeMetadataBackupUseCase) {
        return new CreateMetadataBackupService(
                deploymentApiClient,
                deploymentConfigApiClient,
                statefulSetApiClient,
                daemonSetApiClient,
                virtualMachineApiClient,
                labelsApiClient,
                backupApiClient,
                waitForResourceUseCase,
                removeMetadataBackupUseCase
        );
    }

    private CreateMetadataBackupService(DeploymentApiClient deploymentApiClient,
                                        DeploymentConfigApiClient deploymentConfigApiClient,
                                        StatefulSetApiClient statefulSetApiClient,
                                        DaemonSetApiClient daemonSetApiClient,
                                        VirtualMachineApiClient virtualMachineApiClient,
                                        LabelsApiClient labelsApiClient, BackupApiClient backupApiClient, WaitForResourceUseCase waitForResourceUseCase, RemoveMetadataBackupUseCase removeMetadataBackupUseCase
    ) {
        this.deploymentApiClient = deploymentApiClient;
        this.deploymentConfigApiClient = deploymentConfigApiClient;
        this.statefulSetApiClient = statefulSetApiClient;
        this.daemonSetApiClient = daemonSetApiClient;
        this.virtualMachineApiClient = virtualMachineApiClient;
        this.labelsApiClient = labelsApiClient;
        this.backupApiClient = backupApiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.removeMetadataBackupUseCase = removeMetadataBackupUseCase;
    }
}
