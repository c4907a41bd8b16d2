/*
 * Builds the InstanceBackup domain object for exporting one OpenStack instance from the legacy
 * Backup, the task and the OpenStack settings. It reads export feature toggles, derives the
 * staging directory from the node's general export path and the VM container name, resolves the
 * export mode and direct-transfer decision, and asks Nova for its microversion header. After
 * building, it creates the staging directory. For a disk-attachment export it also resolves the
 * proxy instance: the node's stored proxy VM UUID, optionally rediscovered by matching this
 * machine's MAC addresses against server addresses, plus that VM's project from the VM repository.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineRepository;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.shared.registry.FileSystem;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackServerApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.DiskAttachmentExportService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupDestination;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ExportFeatures;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ExportTransferDecision;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.NovaMicroversion;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.OpenstackExportFeature;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProjectReference;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProxyInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.StagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.infrastructure.Log4jOpenstackBackupProbe;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import io.swagger.client.model.BackupLocation;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Package-private; every collaborator is required non-null at construction and is shared by all
 * create calls.
 */
final class InstanceBackupFactory {
    private static final Logger log = LogManager.getLogger(InstanceBackupFactory.class);

    private final NodeRepository nodeRepository;
    private final BackupDestinationRepository backupDestinationRepository;
    private final FileSystem fileSystem;
    private final ToggleClient toggleClient;
    private final VirtualMachineRepository virtualMachineRepository;
    private final OpenStackServerApi serverApi;

    InstanceBackupFactory(
        NodeRepository nodeRepository,
        BackupDestinationRepository backupDestinationRepository,
        FileSystem fileSystem,
        ToggleClient toggleClient,
        VirtualMachineRepository virtualMachineRepository,
        OpenStackServerApi serverApi
    ) {
        this.nodeRepository = Objects.requireNonNull(nodeRepository, "Node repository is required");
        this.backupDestinationRepository = Objects.requireNonNull(backupDestinationRepository,
            "Backup destination repository is required");
        this.fileSystem = Objects.requireNonNull(fileSystem, "File system is required");
        this.toggleClient = Objects.requireNonNull(toggleClient, "Toggle client is required");
        this.virtualMachineRepository = Objects.requireNonNull(virtualMachineRepository,
            "Virtual machine repository is required");
        this.serverApi = Objects.requireNonNull(serverApi, "Server API is required");
    }

    public InstanceBackup create(
        VirtualMachine vm,
        Backup legacyBackup,
        Task task,
        OpenstackSettings settings
    ) {
        Objects.requireNonNull(vm, "Virtual machine is required");
        Objects.requireNonNull(legacyBackup, "Backup is required");
        Objects.requireNonNull(task, "Task is required");

        ExportFeatures features = OpenstackExportFeaturesReader.read(toggleClient);
        String exportRoot = nodeRepository.getConfig().getGeneralSettings().getGeneralExportPath();
        BackupDestination destination = destination(task);
        // For an export root of /exports and a container name of vm1 this gives /exports/vm1; the
        // container name format depends on whether Rubrik naming applies.
        StagingPath stagingPath = new StagingPath(String.format(
            "%s/%s",
            exportRoot,
            vm.getContainerName(usesRubrikNaming(task, destination))
        ));
        // The task and the legacy backup's own mode together decide the mode that both the
        // transfer policy and the built backup use.
        VmExportImportMode exportMode = ExportImportUtils.resolveVmExportImportMode(
            task,
            legacyBackup.getVmExportImportMode()
        );
        HypervisorManager manager = task.getHypervisorManager();
        var decision = DirectTransferPolicy.decide(
            task,
            legacyBackup.getType(),
            exportMode
        );
        // Maps the policy's reason one-to-one onto the export domain's enum; the switch expression
        // has no default, so a new policy reason will not compile until it is mapped. API support
        // starts as UNDEFINED.
        var transferDecision = new ExportTransferDecision(
            switch (decision.reason()) {
                case MASTER_TOGGLE_DISABLED -> ExportTransferDecision.Reason.MASTER_TOGGLE_DISABLED;
                case NO_SUPPORTED_CAPABILITY -> ExportTransferDecision.Reason.NO_SUPPORTED_CAPABILITY;
                case SUPPORTED_CAPABILITY -> ExportTransferDecision.Reason.SUPPORTED_CAPABILITY;
            },
            ExportTransferDecision.TransferApiSupport.UNDEFINED
        );

        InstanceBackup backup = InstanceBackup.builder()
            .instanceId(new InstanceId(vm.getUuid(), vm.getGuid()))
            .backupGuid(legacyBackup.getGuid())
            .backupType(legacyBackup.getType())
            .stagingPath(stagingPath)
            .downloadImageFromGlance(settings.isDownloadImageFromGlance())
            .autoScanAuthDomains(settings.isAutoScanAuthDomains())
            .exportMode(exportMode)
            .hypervisorManagerGuid(manager == null ? null : manager.getGuid())
            .transferDecision(transferDecision)
            .novaMicroversion(NovaMicroversion.of(serverApi.fetchNovaMicroversionHeader().orElse(null)))
            .features(features)
            .probe(new Log4jOpenstackBackupProbe(LogManager.getLogger(DiskAttachmentExportService.class), vm.getUuid()))
            .destination(destination)
            .projectGuid(vm.getProject() == null ? null : vm.getProject().getGuid())
            .projectName(vm.getProjectName())
            .build();

        // The directory is created before proxy resolution, so it exists even when that step
        // throws.
        prepareStagingDirectory(stagingPath);
        if (backup.isDiskAttachmentExport()) {
            // Uses the guid and features already stored on the built backup rather than
            // recomputing them.
            backup.resolveProxyInstance(createProxyInstance(backup.hypervisorManagerGuid(), backup.features()));
        }
        return backup;
    }

    private ProxyInstance createProxyInstance(String hypervisorManagerGuid, ExportFeatures features) {
        String proxyVmUuid = getProxyVmUuid(features);
        // The proxy VM must be known to the repository under this manager; its project becomes the
        // proxy's ProjectReference.
        VirtualMachine proxyVMData = virtualMachineRepository.getByUuidAndHvmGuid(proxyVmUuid, hypervisorManagerGuid);
        NameAndGuid project = proxyVMData.getProject();
        return new ProxyInstance(proxyVmUuid, new ProjectReference(project.getGuid(), project.getName()));
    }

    /**
     * Tries the stored UUID first, rediscovers it only when UPDATE_MISSING_PROXYID_IN_EXPORT is
     * enabled, and throws if it is still missing.
     */
    private String getProxyVmUuid(ExportFeatures features) {
        Optional<String> proxyVmUuid = findProxyVmUUID();
        if (proxyVmUuid.isEmpty()) {
            if (features.isEnabled(OpenstackExportFeature.UPDATE_MISSING_PROXYID_IN_EXPORT)) {
                proxyVmUuid = updateProxyVmUUID();
            }
            if (proxyVmUuid.isEmpty()) {
                throw new OpenStackDiskAttachmentException("Proxy VM uuid is not set. Please run inventory sync on this particular Node");
            }
        }
        return proxyVmUuid.get();
    }

    private Optional<String> updateProxyVmUUID() {
        log.debug("Proxy VM UUID is missing, trying to set it up...");
        updateProxyVmUuid();
        // Re-reads the node's self info because updateProxyVmUuid writes through the repository;
        // the literal "NULL" counts as unset, just like null.
        Optional<String> proxyVmUuid = Optional.ofNullable(nodeRepository.getSelfInfo().getProxyVmUuid())
            .filter(uuid -> !uuid.equals("NULL"));
        log.debug("Proxy VM UUID was found and configured: {}", proxyVmUuid);
        return proxyVmUuid;
    }

    private Optional<String> findProxyVmUUID() {
        return Optional
            .ofNullable(nodeRepository.getSelfInfo().getProxyVmUuid())
            .stream()
            .filter(uuid -> !uuid.equals("NULL"))
            .findFirst();
    }

    /**
     * Maps each local MAC that matches a server address, ignoring case, to that server's external
     * id, with later servers overwriting earlier ones. Local MACs {aa, bb} with AA on server S1
     * give {S1}, which is stored. Two distinct servers throw, and none stores nothing.
     */
    private void updateProxyVmUuid() {
        try {
            List<ServerResponse> servers = serverApi.listAll();
            Set<String> localMacAddresses = ProtectedEntityUtil.getLocalMacAddresses();
            Map<String, String> macAddressToVmMap = new HashMap<>();
            for (ServerResponse server : servers) {
                if (server.getAddresses() == null) {
                    continue;
                }

                server.getAddresses()
                    .getAll()
                    .values()
                    .stream()
                    .flatMap(Collection::stream)
                    .map(AddressResponse::getMacAddress)
                    .filter(Objects::nonNull)
                    .forEach(mac -> localMacAddresses.stream()
                        .filter(localMac -> localMac.equalsIgnoreCase(mac))
                        .forEach(localMac -> macAddressToVmMap.put(localMac, server.getExternalId()))
                    );
            }
            Set<String> possibleVms = localMacAddresses.stream()
                .map(macAddressToVmMap::get)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
            if (possibleVms.size() > 1) {
                throw new OpenStackException(String.format("Could not locate VM with Proxy VM (Node) " +
                    "- possible VMs: %s", possibleVms));
            }
            possibleVms.stream()
                .findFirst()
                .ifPresent(nodeRepository::updateProxyVmUuid);
        } catch (Exception e) {
            // Every failure, including the ambiguity error above, is wrapped in this one exception
            // with the cause attached.
            throw new OpenStackException("Cannot update missing proxy VM UUID", e);
        }
    }

    private void prepareStagingDirectory(StagingPath stagingPath) {
        String directory = stagingPath.directory();
        // The NIO toggle chooses between the Path-based and the File-based directory creation.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            FileUtil.createDirectory(fileSystem.getPath(directory));
        } else {
            FileUtil.createDirectory(new File(directory));
        }
    }

    private BackupDestination destination(Task task) {
        NameAndGuid destination = task.getBackupDestination();
        // With no destination on the task the type is null; otherwise the type is loaded from the
        // repository by guid.
        return destination == null ? new BackupDestination(null) : destination(destination.getGuid());
    }

    /**
     * True if the task's own destination uses Rubrik naming, or if any SECONDARY destination of
     * the task's backup rule does; each such secondary costs one repository lookup, and a task
     * without a rule yields false.
     */
    private boolean usesRubrikNaming(Task task, BackupDestination destination) {
        if (destination.usesRubrikNaming()) {
            return true;
        }
        return task.getBackupRule()
            .map(rule -> rule.getRuleBackupDestinations().stream()
                .anyMatch(ruleDestination -> ruleDestination.getRoleType() == BackupLocation.RoleTypeEnum.SECONDARY
                    && destination(ruleDestination.getBackupDestination().getGuid()).usesRubrikNaming()))
            .orElse(false);
    }

    private BackupDestination destination(String guid) {
        return new BackupDestination(backupDestinationRepository.get(guid).getType());
    }
}
