/*
 * Runs one virtual machine backup export over iSCSI as a fixed series of steps that all read and
 * write one shared export inventory. export checks the command, loads the VM's disks and VM record
 * into the inventory, looks up the previous recovery point for the backup rule, then creates a
 * volume group, prepares the iSCSI client, creates a recovery point, collects disk regions,
 * attaches disks, logs into targets, runs the exporter and records CBT state. Cleanup runs against
 * the inventory after the steps, whether they succeeded or failed. Each instance holds the state
 * of one export: vmDisks is only appended to, so a second call would add the disks again.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.infrastructure.repository.NutanixVmExportDbRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.hypervisormanager.vmexport.infrastructure.repository.NutanixVmExportRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.cleanup.NutanixExportCleanup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.NutanixExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.NativeIscsiDiskWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.factory.NutanixExporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.AttachDisksStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.CollectDiskRegionsStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.CreateRecoveryPointStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.CreateVolumeGroupStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.DiscoverTargetsAndLoginStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.FetchPreviousRecoveryPointStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.GetRecoveryPointResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.PrepareIscsiClientStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iqnreader.IqnIscsiReader;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iqnreader.IqnReader;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiService;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.LinuxIscsiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.LinuxIscsiService;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixIscsiVmExportStrategy implements NutanixExportStrategy {

    private static final Logger log = LogManager.getLogger(NutanixIscsiVmExportStrategy.class);
    
    /**
     * Used by every step and by cleanup, so cleanup can remove what the steps created.
     */
    private final NutanixExportClient client;
    private final IscsiService iscsiService;
    private final NutanixVmExportRepository repository;
    private final IqnReader iqnReader;
    /**
     * Shared state of the run: steps record ids and disks here, the exporter built in the first
     * of() reads the same object, and cleanup uses it to know what to tear down.
     */
    private final NutanixExportInventory exportInventory;
    private final NutanixExporter exporter;
    /**
     * Same object that the first of() hands to the exporter factory; export returns this
     * reference, not a new result.
     */
    private final NutanixExportResult vmExportResult;
    /**
     * Filled from the repository in loadExportContext and passed back to the repository in
     * updateCbt.
     */
    private final List<VirtualMachineDisk> vmDisks;

    /**
     * Used only when collecting disk regions.
     */
    private final OkHttpClientFactory httpClientFactory;
    @Override
    public NutanixExportResult export(NutanixVmExportCommand command) {
        // Checked before the try, so an invalid command throws before any remote resource exists
        // and cleanup does not run.
        if(!command.isValid()) {
            throw new NutanixExportException(NutanixExportErrorCode.INVALID_COMMAND, "Invalid export command");
        }
        log.info("Starting {} Nutanix VM export: taskId={}, vmExternalId={}, vmInternalId={}, backupId={}, backupType={}, exportPath={}",
                command.getBackupType(), command.getTaskId(), command.getVmExternalId(), command.getVmInternalId(),
                command.getBackupId(), command.getBackupType(), command.getExportPath());
        // Order matters: the volume group id must exist before the iSCSI client is prepared and
        // disks are attached, the recovery point before regions are collected, and login before
        // the exporter reads the disks.
        try {
            loadExportContext(command);
            // The previous recovery point is stored before the new one is created, with the flag
            // false, so the two are kept apart in the inventory.
            fetchPreviousRecoveryPointId(command);

            createVolumeGroup(command);
            prepareIscsiClient();
            createRecoveryPoint(command);
            collectDiskRegions();
            attachDisks();
            discoverTargetsAndLogin();
            runExport(command);
            finalize(command);
        } catch (Exception e) {
            throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, e);
        } finally {
            // Runs on success and on failure; cleanup errors are only logged and never replace the
            // result or the thrown exception.
            NutanixExportCleanup.CleanupReport cleanupReport = NutanixExportCleanup.of(this.exportInventory, client, iscsiService).run();
            if (!cleanupReport.allOk()) {
                log.warn("Cleanup finished with partial failures: {}", cleanupReport.failures());
            }
        }
        return vmExportResult;
    }

    /**
     * If the backup rule has an earlier recovery point, it is stored as the previous one. If none
     * exists, a FULL backup goes on without it, while an INCREMENTAL one stops here because it has
     * no baseline to compare against.
     */
    private void fetchPreviousRecoveryPointId(NutanixVmExportCommand command){
        GetRecoveryPointResult result = FetchPreviousRecoveryPointStep.of(exportInventory, client)
                .fetchPreviousRecoveryPointWithBackupRule(command.getBackupRuleId());
        if(!result.isEmpty()){
            exportInventory.setRecoveryPoint(result, false);
        } else if(command.getBackupType() == BackupType.INCREMENTAL){
            throw new NutanixExportException(NutanixExportErrorCode.NO_PREVIOUS_RECOVERY_POINT_FOUND,  "No previous recovery point found for incremental backup");
        }

    }

    /**
     * CBT is updated before the inventory is marked successful, so if updateCbt throws, success()
     * is never called and the failure is wrapped by export.
     */
    private void finalize(NutanixVmExportCommand command) {
        updateCbt(command);
        exportInventory.success();
    }

    /**
     * Stores the recovery point created in this run against the VM's disks for the task.
     */
    private void updateCbt(NutanixVmExportCommand command) {
        repository.updateCbt(vmDisks, command.getTask(), exportInventory.getCurrentRecoveryPointId());
    }

    /**
     * Copies command fields into the inventory, loads disks from the repository by internal id and
     * the VM from the API by external id, then checks the inventory before any remote resource is
     * created.
     */
    private void loadExportContext(NutanixVmExportCommand command) {
        exportInventory.setTaskId(command.getTaskId());
        exportInventory.setContainerPath(command.getExportPath());
        exportInventory.setBackupType(command.getBackupType());
        // Appends to the list given at construction, which must therefore be mutable.
        vmDisks.addAll(repository.listDisks(command.getVmInternalId()));
        exportInventory.setVmDisks(vmDisks, command.getBackupRuleId());
        exportInventory.setNutanixVirtualMachine(client.getVirtualMachine(command.getVmExternalId()).getVirtualMachine());
        if (!exportInventory.isValid()) {
            throw new NutanixExportException(NutanixExportErrorCode.INVENTORY_IS_NOT_VALID);
        }
        log.info("Export context loaded");
    }

    /**
     * The cluster id comes from the VM record loaded in loadExportContext. The new id is added to
     * the inventory so later steps and cleanup can find it.
     */
    private void createVolumeGroup(NutanixVmExportCommand command) {
        String volumeGroupId = CreateVolumeGroupStep.of(client).createVolumeGroup(command.getBackupId(), exportInventory.getClusterId());
        exportInventory.addVolumeGroup(volumeGroupId);
    }

    /**
     * Uses the local IQN from iqnReader and the volume group created just before; the returned id
     * is stored as the iSCSI attachment id.
     */
    private void prepareIscsiClient() {
        String iscsiClientId = PrepareIscsiClientStep.of(client, iqnReader).prepareIscsiClient(exportInventory.getVolumeGroupId());
        exportInventory.setIscsiAttachmentId(iscsiClientId);
    }

    /**
     * The external id is null when the command was built without a snapshot. The result is stored
     * with the flag true as the current recovery point, which updateCbt later reads.
     */
    private void createRecoveryPoint(NutanixVmExportCommand command) {
        GetRecoveryPointResult result = CreateRecoveryPointStep.of(client).retrieveCreateRecoveryPoint(command.getRecoveryPointExternalId());
        exportInventory.setRecoveryPoint(result, true);
    }

    /**
     * Regions are collected for the recovery point created in this run, with the VM target type.
     */
    private void collectDiskRegions() {
        List<NutanixExportDisk> exportDisks = exportInventory.getDisksOnly();
        CollectDiskRegionsStep.of(client, exportInventory, NutanixTargetType.VM, httpClientFactory).collectDiskRegions(exportDisks, exportInventory.getExportRecoveryPoint());
    }

    /**
     * Attaches the export disks to the volume group created earlier in the run.
     */
    private void attachDisks() {
        List<NutanixExportDisk> exportDisks = exportInventory.getDisksOnly();
        AttachDisksStep.of(client).attachDisks(exportDisks, exportInventory.getVolumeGroupId());
    }

    /**
     * The only step declaring IOException; the generic catch in export wraps it.
     */
    private void discoverTargetsAndLogin() throws IOException {
        DiscoverTargetsAndLoginStep.of(client, iscsiService).discoverTargetsAndLogin(exportInventory);
    }

    /**
     * The progress monitor is bound to the task before runAll so progress can be reported during
     * the export.
     */
    private void runExport(NutanixVmExportCommand command) {
        exportInventory.setupProgressMonitor(command.getTask());
        exporter.runAll();
    }

    /**
     * Builds the inventory, result and exporter together so the exporter and the strategy share
     * one inventory and one result, with the Linux iSCSI service and the database repository.
     */
    public static NutanixIscsiVmExportStrategy of(NutanixApiV4Client clientV4, OkHttpClientFactory httpClientFactory) {
        NutanixExportInventory exportInventory = new NutanixExportInventory(NutanixTargetType.VM) ;
        NutanixExportResult exportResult = new NutanixExportResult();
        NativeIscsiDiskWriter diskExporter = NativeIscsiDiskWriter.of();
        NutanixExporter exporter = NutanixExporterFactory.create(exportInventory, diskExporter, exportResult);

        return new NutanixIscsiVmExportStrategy(NutanixExportApiClient.of(clientV4),
                new LinuxIscsiService(new LinuxIscsiClient()), new NutanixVmExportDbRepository(), new IqnIscsiReader(),
                exportInventory, exporter, exportResult, new ArrayList<>(), httpClientFactory);
    }

    /**
     * Takes every collaborator from the caller; the result comes before the exporter here and is
     * reordered for the constructor.
     */
    public static NutanixIscsiVmExportStrategy of(NutanixExportClient client,
                                                  IscsiService iscsiService,
                                                  NutanixVmExportRepository repository,
                                                  IqnReader iqnReader,
                                                  NutanixExportInventory inventory,
                                                  NutanixExportResult result,
                                                  NutanixExporter exporter,
                                                  OkHttpClientFactory httpClientFactory) {
        return new NutanixIscsiVmExportStrategy(client, iscsiService, repository,
                iqnReader, inventory, exporter, result, new ArrayList<>(), httpClientFactory);
    }



    /**
     * vmDisks must be a mutable list, because loadExportContext adds to it.
     */
    public NutanixIscsiVmExportStrategy(NutanixExportClient client,
                                        IscsiService iscsiService,
                                        NutanixVmExportRepository repository,
                                        IqnReader iqnReader,
                                        NutanixExportInventory exportInventory,
                                        NutanixExporter exporter,
                                        NutanixExportResult vmExportResult,
                                        List<VirtualMachineDisk> vmDisks,
                                        OkHttpClientFactory httpClientFactory) {
        this.client = client;
        this.iscsiService = iscsiService;
        this.repository = repository;
        this.iqnReader = iqnReader;
        this.exportInventory = exportInventory;
        this.exporter = exporter;
        this.vmExportResult = vmExportResult;
        this.vmDisks = vmDisks;
        this.httpClientFactory = httpClientFactory;
    }
}
