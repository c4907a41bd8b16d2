/*
 * Restores a backed-up application into a target namespace: transfer dispatches on the command's
 * resource type, and each branch reads the app from the source namespace, copies the config maps
 * and secrets it uses, every service and a selection of volume claims under new suffixed names,
 * then rewrites the app to refer to those copies, creates it and waits for it to be ready. One
 * NameGenerator per transfer carries the suffix and the old-to-new name registry shared by the
 * copy steps, and that registry is filled before changeResources or changeSpec reads it. A failed
 * readiness wait is turned into a TransferAppToNamespaceException, carrying the app's error
 * message when one is found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.core.exception.TransferAppToNamespaceException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.DatabaseDiskRecords;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.DefaultSuffixGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.SuffixGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredConfigMap;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredDaemonSet;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredDeployment;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredDeploymentConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredPersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredSecret;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredStatefulSet;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.VirtualMachineDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.VirtualMachineDiskRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase.TransferAppToNamespaceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase.TransferAppToNamespaceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.usecase.TransferredApp;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common.KubeVolumeSize;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.core.CheckAppForErrorService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckAppForErrorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckAppForErrorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.OpenShiftAppError;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForAppToBeReadyService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForAppToBeReadyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForAppToBeReadyUseCase;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TransferAppToNamespaceService implements TransferAppToNamespaceUseCase {

    private static final Logger log = LogManager.getLogger(TransferAppToNamespaceService.class);

    /**
     * Asked once per transfer call, so all resources copied for one restore share the same suffix.
     */
    private final SuffixGenerator resourceSuffixGenerator;
    /**
     * Reads source resources, creates copies in the target namespace and resolves storage class
     * names.
     */
    private final ContainerPlatformApiClient containerPlatformApiClient;
    /**
     * Supplies the disk records, looked up by internal id, that size each restored volume claim.
     */
    private final VirtualMachineDiskApiClient virtualMachineDiskApiClient;
    private final WaitForAppToBeReadyUseCase waitForResourceToBeReadyUseCase;
    private final CheckAppForErrorUseCase checkAppForErrorUseCase;

    /**
     * UNDEFINED and any type without its own case both throw, so a new resource type needs a
     * branch here before it can be restored.
     */
    @Override
    public TransferredApp transfer(TransferAppToNamespaceCommand command) {
        switch (command.getType()) {
            case DEPLOYMENT:
                return transferDeployment(command);
            case DEPLOYMENT_CONFIG:
                return transferDeploymentConfig(command);
            case STATEFUL_SET:
                return transferStatefulSet(command);
            case DAEMON_SET:
                return transferDaemonSet(command);
            case VIRTUAL_MACHINE:
                return transferVirtualMachine(command);
            case UNDEFINED:
            default:
                throw new TransferAppToNamespaceException("Undefined resource type");
        }
    }

    /**
     * Order matters: config maps, secrets, services and claims are created and registered in
     * nameGenerator before the deployment is rewritten and created, so changeResources sees every
     * renamed reference.
     */
    private TransferredApp transferDeployment(TransferAppToNamespaceCommand command) {
        TransferredDeployment deployment = containerPlatformApiClient.getDeployment(
            command.getSourceNamespace(),
            command.getName()
        );
        // Fetched once and reused for every claim below to look up its size by disk name.
        DatabaseDiskRecords databaseDiskRecords = virtualMachineDiskApiClient.getVirtualMachineDisks(
            command.getInternalId()
        );
        NameGenerator nameGenerator = NameGenerator.of(resourceSuffixGenerator.generateSuffix());

        // Only config maps the deployment uses are copied; the uses check decides the match.
        containerPlatformApiClient
            .listConfigMaps(command.getSourceNamespace())
            .stream()
            .filter(deployment::uses)
            .forEach(configMap -> transferConfigMap(nameGenerator, command, configMap));

        containerPlatformApiClient
            .listSecrets(command.getSourceNamespace())
            .stream()
            .filter(deployment::uses)
            .forEach(secret -> transferSecret(nameGenerator, command, secret));

        // Services are copied without any usage filter, unlike config maps and secrets.
        transferServices(nameGenerator, command);

        // Every claim in the source namespace is copied here, not just those the deployment
        // mounts; each size comes from the disk record found through the deployment's disk name
        // for that claim.
        containerPlatformApiClient
            .listPersistentVolumeClaims(command.getSourceNamespace())
            .forEach(
                volumeClaim -> transferVolumeClaim(
                    nameGenerator,
                    command,
                    volumeClaim,
                    databaseDiskRecords.getSize(deployment.getDiskName(volumeClaim))
                )
            );

        // The backup label key goes on the app itself as well as on each copied config map,
        // secret, service and claim.
        deployment.changeMetadata(
            command.getTargetNamespace(),
            command.getRestoreName(),
            BackupLabel.of(command.getInternalId()).getKey()
        );
        deployment.changeSpec(command.getRestoreName());
        // Replaces references to old resource names with the suffixed names recorded during the
        // copies above.
        deployment.changeResources(nameGenerator.getResources());

        containerPlatformApiClient.createDeployment(command.getTargetNamespace(), deployment);
        // Throws on failure, so a TransferredApp is returned only after the app was reported
        // ready.
        waitForAppToBeReady(command);

        return TransferredApp.of(command);
    }

    /**
     * Same steps and order as transferDeployment, with reads and creation done through the
     * DeploymentConfig calls.
     */
    private TransferredApp transferDeploymentConfig(TransferAppToNamespaceCommand command) {
        TransferredDeploymentConfig deploymentConfig = containerPlatformApiClient.getDeploymentConfig(
            command.getSourceNamespace(),
            command.getName()
        );
        DatabaseDiskRecords databaseDiskRecords = virtualMachineDiskApiClient.getVirtualMachineDisks(
            command.getInternalId()
        );
        NameGenerator nameGenerator = NameGenerator.of(resourceSuffixGenerator.generateSuffix());

        containerPlatformApiClient
            .listConfigMaps(command.getSourceNamespace())
            .stream()
            .filter(deploymentConfig::uses)
            .forEach(configMap -> transferConfigMap(nameGenerator, command, configMap));

        containerPlatformApiClient
            .listSecrets(command.getSourceNamespace())
            .stream()
            .filter(deploymentConfig::uses)
            .forEach(secret -> transferSecret(nameGenerator, command, secret));

        transferServices(nameGenerator, command);

        containerPlatformApiClient
            .listPersistentVolumeClaims(command.getSourceNamespace())
            .forEach(
                volumeClaim -> transferVolumeClaim(
                    nameGenerator,
                    command,
                    volumeClaim,
                    databaseDiskRecords.getSize(deploymentConfig.getDiskName(volumeClaim))
                )
            );

        deploymentConfig.changeMetadata(
            command.getTargetNamespace(),
            command.getRestoreName(),
            BackupLabel.of(command.getInternalId()).getKey()
        );
        deploymentConfig.changeSpec(command.getRestoreName());
        deploymentConfig.changeResources(nameGenerator.getResources());

        containerPlatformApiClient.createDeploymentConfig(command.getTargetNamespace(), deploymentConfig);
        waitForAppToBeReady(command);

        return TransferredApp.of(command);
    }

    /**
     * Follows the deployment flow with three differences: claims made from this stateful set's
     * template are skipped, the spec also gets the restore storage class, and changeMetadata
     * receives no backup label.
     */
    private TransferredApp transferStatefulSet(TransferAppToNamespaceCommand command) {
        TransferredStatefulSet statefulSet = containerPlatformApiClient.getStatefulSet(
            command.getSourceNamespace(),
            command.getName()
        );
        DatabaseDiskRecords databaseDiskRecords = virtualMachineDiskApiClient.getVirtualMachineDisks(
            command.getInternalId()
        );
        NameGenerator nameGenerator = NameGenerator.of(resourceSuffixGenerator.generateSuffix());

        containerPlatformApiClient
            .listConfigMaps(command.getSourceNamespace())
            .stream()
            .filter(statefulSet::uses)
            .forEach(configMap -> transferConfigMap(nameGenerator, command, configMap));

        containerPlatformApiClient
            .listSecrets(command.getSourceNamespace())
            .stream()
            .filter(statefulSet::uses)
            .forEach(secret -> transferSecret(nameGenerator, command, secret));

        transferServices(nameGenerator, command);

        containerPlatformApiClient
            .listPersistentVolumeClaims(command.getSourceNamespace())
            .stream()
            .filter(volumeClaim -> !statefulSet.wasPvcCreatedFromTemplate(volumeClaim, command.getName()))
            .forEach(
                volumeClaim -> transferVolumeClaim(
                    nameGenerator,
                    command,
                    volumeClaim,
                    databaseDiskRecords.getSize(statefulSet.getDiskName(volumeClaim))
                )
            );

        statefulSet.changeMetadata(command.getTargetNamespace(), command.getRestoreName());
        // Storage class is an empty string when the command has no restore storage id.
        statefulSet.changeSpec(command.getRestoreName(), getRestoreStorageClassName(command));
        // Gets the source and restore app names along with the registry of renamed resources.
        statefulSet.changeResources(nameGenerator.getResources(), command.getName(), command.getRestoreName());

        containerPlatformApiClient.createStatefulSet(command.getTargetNamespace(), statefulSet);
        waitForAppToBeReady(command);

        return TransferredApp.of(command);
    }

    /**
     * Same flow as transferDeployment, including copying every claim, except that changeMetadata
     * receives no backup label.
     */
    private TransferredApp transferDaemonSet(TransferAppToNamespaceCommand command) {
        TransferredDaemonSet daemonSet = containerPlatformApiClient.getDaemonSet(
            command.getSourceNamespace(),
            command.getName()
        );
        DatabaseDiskRecords databaseDiskRecords = virtualMachineDiskApiClient.getVirtualMachineDisks(
            command.getInternalId()
        );
        NameGenerator nameGenerator = NameGenerator.of(resourceSuffixGenerator.generateSuffix());

        containerPlatformApiClient
            .listConfigMaps(command.getSourceNamespace())
            .stream()
            .filter(daemonSet::uses)
            .forEach(configMap -> transferConfigMap(nameGenerator, command, configMap));

        containerPlatformApiClient
            .listSecrets(command.getSourceNamespace())
            .stream()
            .filter(daemonSet::uses)
            .forEach(secret -> transferSecret(nameGenerator, command, secret));

        transferServices(nameGenerator, command);

        containerPlatformApiClient
            .listPersistentVolumeClaims(command.getSourceNamespace())
            .forEach(
                volumeClaim -> transferVolumeClaim(
                    nameGenerator,
                    command,
                    volumeClaim,
                    databaseDiskRecords.getSize(daemonSet.getDiskName(volumeClaim))
                )
            );

        daemonSet.changeMetadata(command.getTargetNamespace(), command.getRestoreName());
        daemonSet.changeSpec(command.getRestoreName());
        daemonSet.changeResources(nameGenerator.getResources());

        containerPlatformApiClient.createDaemonSet(command.getTargetNamespace(), daemonSet);
        waitForAppToBeReady(command);

        return TransferredApp.of(command);
    }

    /**
     * Reads the VM with its internal id and metadata file path, and takes its run strategy before
     * any change so the result reports the value as read from the source.
     */
    private TransferredApp transferVirtualMachine(TransferAppToNamespaceCommand command) {
        TransferredVirtualMachine virtualMachine = containerPlatformApiClient.getVirtualMachine(
            command.getSourceNamespace(),
            command.getName(),
            command.getInternalId(),
            command.getMetadataFilePath()
        );
        String targetRunStrategy = virtualMachine.getRunStrategy();

        DatabaseDiskRecords databaseDiskRecords = virtualMachineDiskApiClient.getVirtualMachineDisks(
            command.getInternalId()
        );
        NameGenerator nameGenerator = NameGenerator.of(resourceSuffixGenerator.generateSuffix());

        containerPlatformApiClient
            .listConfigMaps(command.getSourceNamespace())
            .stream()
            .filter(virtualMachine::uses)
            .forEach(configMap -> transferConfigMap(nameGenerator, command, configMap));

        containerPlatformApiClient
            .listSecrets(command.getSourceNamespace())
            .stream()
            .filter(virtualMachine::uses)
            .forEach(secret -> transferSecret(nameGenerator, command, secret));

        transferServices(nameGenerator, command);

        containerPlatformApiClient
            .listPersistentVolumeClaims(command.getSourceNamespace())
            .stream()
            .filter(virtualMachine::hasDirectConnectionToVolumeClaim)
            .forEach(
                volumeClaim -> transferVolumeClaim(
                    nameGenerator,
                    command,
                    volumeClaim,
                    databaseDiskRecords.getSize(virtualMachine.getDiskName(volumeClaim))
                )
            );

        virtualMachine.changeMetadata(command.getTargetNamespace(), command.getRestoreName());
        // Runs after all copies so the registry, suffix, storage class, restored networks, target
        // namespace and disk records it receives are complete.
        virtualMachine.changeSpec(
            nameGenerator.getResources(),
            command.getRestoreName(),
            nameGenerator.getResourceSuffix(),
            getRestoreStorageClassName(command),
            command.getRestoredNetworks(),
            command.getTargetNamespace(),
            databaseDiskRecords
        );
        virtualMachine.changeResources(nameGenerator.getResources());
        // Status from the source VM is dropped before it is created in the target namespace.
        virtualMachine.removeStatus();

        containerPlatformApiClient.createVirtualMachine(command.getTargetNamespace(), virtualMachine);
        waitForAppToBeReady(command);

        // Unlike the other branches, the result also carries the captured run strategy.
        return TransferredApp.of(command, targetRunStrategy);
    }

    /**
     * Renames the map through nameGenerator, which records the old-to-new pair as a side effect,
     * moves it to the target namespace with restore name and backup label, then creates it there.
     */
    private void transferConfigMap(
        NameGenerator nameGenerator,
        TransferAppToNamespaceCommand command,
        TransferredConfigMap configMap
    ) {
        configMap.changeMetadata(
            command.getTargetNamespace(),
            nameGenerator.generateConfigMapName(configMap.getName()),
            command.getRestoreName(),
            BackupLabel.of(command.getInternalId()).getKey()
        );

        containerPlatformApiClient.createConfigMap(command.getTargetNamespace(), configMap);
    }

    /**
     * Same steps as transferConfigMap, registering the pair as a secret name.
     */
    private void transferSecret(
        NameGenerator nameGenerator,
        TransferAppToNamespaceCommand command,
        TransferredSecret secret
    ) {
        secret.changeMetadata(
            command.getTargetNamespace(),
            nameGenerator.generateSecretName(secret.getName()),
            command.getRestoreName(),
            BackupLabel.of(command.getInternalId()).getKey()
        );

        containerPlatformApiClient.createSecret(command.getTargetNamespace(), secret);
    }

    /**
     * Copies every service in the source namespace, renaming and relabelling each, updating its
     * spec with the restore name and creating it in the target namespace.
     */
    private void transferServices(NameGenerator nameGenerator, TransferAppToNamespaceCommand command) {
        containerPlatformApiClient
            .listServices(command.getSourceNamespace())
            .forEach(
                service -> {
                    service.changeMetadata(
                        command.getTargetNamespace(),
                        nameGenerator.generateServiceName(service.getName()),
                        command.getRestoreName(),
                        BackupLabel.of(command.getInternalId()).getKey()
                    );
                    service.updateSpec(command.getRestoreName());

                    containerPlatformApiClient.createService(command.getTargetNamespace(), service);
                }
            );
    }

    /**
     * Renames and relabels the claim, sets its storage class and the size taken from the disk
     * records, then creates it in the target namespace.
     */
    private void transferVolumeClaim(
        NameGenerator nameGenerator,
        TransferAppToNamespaceCommand command,
        TransferredPersistentVolumeClaim volumeClaim,
        KubeVolumeSize volumeSize
    ) {
        volumeClaim.changeMetadata(
            command.getTargetNamespace(),
            nameGenerator.generateVolumeClaimName(volumeClaim.getName()),
            command.getRestoreName(),
            BackupLabel.of(command.getInternalId()).getKey()
        );
        volumeClaim.updateSpec(getRestoreStorageClassName(command), volumeSize);

        containerPlatformApiClient.createPersistentVolumeClaim(command.getTargetNamespace(), volumeClaim);
    }

    /**
     * Returns an empty string when the restore storage id is null, empty or only whitespace, per
     * StringUtils.isBlank; otherwise asks the platform client for the storage class name of that
     * id.
     */
    private String getRestoreStorageClassName(TransferAppToNamespaceCommand command) {
        if (StringUtils.isBlank(command.getRestoreStorageId())) {
            return "";
        }

        return containerPlatformApiClient.getStorageClassName(command.getRestoreStorageId());
    }

    /**
     * Waits on the restored app by target namespace, restore name and type. Any exception,
     * including one from building the wait command, leads to an error check on the app, whose
     * issues are each logged as warnings before a TransferAppToNamespaceException is thrown with
     * the original exception as cause.
     */
    private void waitForAppToBeReady(TransferAppToNamespaceCommand mainCommand) {
        try {
            WaitForAppToBeReadyCommand command = WaitForAppToBeReadyCommand.of(
                mainCommand.getTargetNamespace(),
                mainCommand.getRestoreName(),
                mainCommand.getType()
            );
            waitForResourceToBeReadyUseCase.wait(command);
        } catch (Exception e) {
            CheckAppForErrorCommand checkResourceForErrorCommand = CheckAppForErrorCommand.of(
                mainCommand.getTargetNamespace(),
                mainCommand.getRestoreName(),
                ProtectedResourceType.of(mainCommand.getType())
            );
            OpenShiftAppError error = checkAppForErrorUseCase.check(checkResourceForErrorCommand);
            error.getIssues().forEach(issue -> log.warn("Failed application pod message: {}", issue));

            // A non-blank error message is appended as the reason; otherwise the message names
            // only the type, namespace and restore name.
            if (StringUtils.isNotBlank(error.getMessage())) {
                throw new TransferAppToNamespaceException(
                    String.format(
                        "Could not restore %s %s/%s, Reason: %s",
                        mainCommand.getType().getDescription(),
                        mainCommand.getTargetNamespace(),
                        mainCommand.getRestoreName(),
                        error.getMessage()
                    ),
                    e
                );
            }

            throw new TransferAppToNamespaceException(
                String.format(
                    "Could not restore %s %s/%s",
                    mainCommand.getType().getDescription(),
                    mainCommand.getTargetNamespace(),
                    mainCommand.getRestoreName()
                ),
                e
            );
        }
    }

    /**
     * Wires default implementations, sharing the given ResourceClient among the platform client,
     * the wait service and the error check.
     */
    public static TransferAppToNamespaceService of(ResourceClient client) {
        DefaultSuffixGenerator resourceSuffixGenerator = DefaultSuffixGenerator.of();
        ContainerPlatformFabric8Client containerPlatformApiClient = ContainerPlatformFabric8Client.of(client);
        VirtualMachineDiskRestClient virtualMachineDiskApiClient = VirtualMachineDiskRestClient.of();
        WaitForAppToBeReadyService waitForResourceToBeReadyUseCase = WaitForAppToBeReadyService.of(client);
        CheckAppForErrorService checkResourceForErrorUseCase = CheckAppForErrorService.of(client);

        return new TransferAppToNamespaceService(
            resourceSuffixGenerator,
            containerPlatformApiClient,
            virtualMachineDiskApiClient,
            waitForResourceToBeReadyUseCase,
            checkResourceForErrorUseCase
        );
    }

    /**
     * Takes every collaborator as given, with no defaults filled in.
     */
    public static TransferAppToNamespaceService of(
        SuffixGenerator resourceSuffixGenerator,
        ContainerPlatformApiClient containerPlatformApiClient,
        VirtualMachineDiskApiClient virtualMachineDiskApiClient,
        WaitForAppToBeReadyUseCase waitForResourceToBeReadyUseCase,
        CheckAppForErrorUseCase checkAppForErrorUseCase
    ) {
        return new TransferAppToNamespaceService(
            resourceSuffixGenerator,
            containerPlatformApiClient,
            virtualMachineDiskApiClient,
            waitForResourceToBeReadyUseCase,
            checkAppForErrorUseCase
        );
    }

    /**
     * Both factories construct through here; fields are set once and never reassigned.
     */
    private TransferAppToNamespaceService(
        SuffixGenerator resourceSuffixGenerator,
        ContainerPlatformApiClient containerPlatformApiClient,
        VirtualMachineDiskApiClient virtualMachineDiskApiClient,
        WaitForAppToBeReadyUseCase waitForResourceToBeReadyUseCase,
        CheckAppForErrorUseCase checkAppForErrorUseCase
    ) {
        this.resourceSuffixGenerator = resourceSuffixGenerator;
        this.containerPlatformApiClient = containerPlatformApiClient;
        this.virtualMachineDiskApiClient = virtualMachineDiskApiClient;
        this.waitForResourceToBeReadyUseCase = waitForResourceToBeReadyUseCase;
        this.checkAppForErrorUseCase = checkAppForErrorUseCase;
    }
}
