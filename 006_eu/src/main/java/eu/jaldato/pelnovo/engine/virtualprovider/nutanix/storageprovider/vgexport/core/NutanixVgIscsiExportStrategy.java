/*
 * Runs one volume-group export as a fixed chain of steps over a single shared
 * NutanixExportInventory. It loads the storage volumes and the source volume group, then resolves
 * an optional previous recovery point. It creates a volume group, prepares an iSCSI client and
 * creates the new recovery point. It then collects disk regions, attaches the disks, logs in over
 * iSCSI and runs the exporter. Each step reads values that earlier steps stored in the inventory,
 * such as the cluster id, volume group id, recovery points and disks, so the order in export
 * matters. Cleanup always runs afterwards against the same inventory, and the result object filled
 * by the exporter is returned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageVolume;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory.OkHttpClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.infrastructure.NutanixVgExportDbRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.storageprovider.vgexport.infrastructure.NutanixVgExportRepository;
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

/**
 * The fields hold state for a single export run. loadExportContext appends to storageVolumes, and
 * the inventory and result keep what each step stored, so a second export on the same instance
 * would start from the first run's state.
 */
public class NutanixVgIscsiExportStrategy {

    private static final Logger log = LogManager.getLogger(NutanixVgIscsiExportStrategy.class);

    private final NutanixExportClient client;
    private final IscsiService iscsiService;
    private final IqnReader iqnReader;
    private final NutanixExportInventory exportInventory;
    private final NutanixVgExportRepository repository;
    private final NutanixExporter exporter;
    private final NutanixExportResult exportResult;
    /**
     * Filled by loadExportContext and handed to the inventory as the same list object, so it must
     * be mutable.
     */
    private final List<StorageVolume> storageVolumes;
    private final OkHttpClientFactory httpClientFactory;


    /**
     * The exporter is built with the same exportInventory and exportResult that the strategy
     * keeps. This is how the output of exporter.runAll reaches the value that export returns. Disk
     * data is written through the native iSCSI disk writer.
     */
    public static NutanixVgIscsiExportStrategy of(NutanixApiV4Client clientV4, OkHttpClientFactory httpClientFactory) {
        NutanixExportInventory exportInventory = new NutanixExportInventory(NutanixTargetType.VOLUME_GROUP);
        NutanixExportApiClient client = NutanixExportApiClient.of(clientV4);
        LinuxIscsiService iscsiService = new LinuxIscsiService(new LinuxIscsiClient());
        IqnIscsiReader iqnReader = new IqnIscsiReader();
        NutanixVgExportDbRepository repository = NutanixVgExportDbRepository.of();
        NutanixExportResult exportResult = new NutanixExportResult();
        NativeIscsiDiskWriter diskExporter = NativeIscsiDiskWriter.of();
        NutanixExporter exporter = NutanixExporterFactory.create(exportInventory, diskExporter, exportResult);
        return new NutanixVgIscsiExportStrategy(client, iscsiService, iqnReader, exportInventory, repository, exporter, exportResult, new ArrayList<>(), httpClientFactory);
    }

    /**
     * Any exception from a step is wrapped as EXPORT_FAILED, including a NutanixExportException
     * with a more specific code, so callers find the original error only as the cause. The finally
     * block runs cleanup on success and on failure alike. Cleanup failures are only logged as
     * warnings, so they never turn a finished export into an error.
     */
    public NutanixExportResult export(NutanixVgExportCommand command) {
        try {

            loadExportContext(command);
            fetchPreviousRecoveryPointId(command);
            createVolumeGroup(command);
            prepareIscsiClient();
            createRecoveryPoint(command);
            collectDiskRegions();
            attachDisks();
            discoverTargetsAndLogin();
            runExport(command);

            // Reached only when every step, including runExport, has returned normally; on any
            // exception it is skipped before cleanup runs.
            exportInventory.success();

        } catch (Exception e) {
            throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, e);
        } finally {
            NutanixExportCleanup.CleanupReport cleanupReport = NutanixExportCleanup.of(exportInventory, client, iscsiService).run();
            if (!cleanupReport.allOk()) {
                log.warn("Cleanup finished with partial failures: {}", cleanupReport.failures());
            }
        }
        return exportResult;

    }

    /**
     * The command's internal volume group id goes to the repository, while its external id is used
     * to fetch the volume group from the Nutanix API. If the resulting inventory fails isValid,
     * the export stops with INVENTORY_IS_NOT_VALID before any later step runs.
     */
    private void loadExportContext(NutanixVgExportCommand command) {
        exportInventory.setTaskId(command.getTaskId());
        exportInventory.setContainerPath(command.getExportPath());
        exportInventory.setBackupType(command.getBackupType());
        storageVolumes.addAll(repository.listStorageVolumes(command.getVgInternalId()));
        exportInventory.setStorageVolumes(storageVolumes);
        exportInventory.setNutanixVolumeGroup(client.getVolumeGroup(command.getVgExternalId()).getVolumeGroup());

        if (!exportInventory.isValid())
            throw new NutanixExportException(NutanixExportErrorCode.INVENTORY_IS_NOT_VALID);

        log.info("Export context loaded");
    }

    /**
     * A found previous recovery point is stored with flag false, while the newly created one is
     * stored with true. When none is found, only an INCREMENTAL backup fails with
     * NO_PREVIOUS_RECOVERY_POINT_FOUND; any other backup type simply continues without one.
     */
    private void fetchPreviousRecoveryPointId(NutanixVgExportCommand command) {
        GetRecoveryPointResult result = FetchPreviousRecoveryPointStep.of(exportInventory, client).getRecoveryPoint(command.getPreviousRecoveryPointExternalId());
        if (!result.isEmpty()) {
            exportInventory.setRecoveryPoint(result, false);
        } else if (command.getBackupType() == BackupType.INCREMENTAL) {
            throw new NutanixExportException(NutanixExportErrorCode.NO_PREVIOUS_RECOVERY_POINT_FOUND, "No previous recovery point found for incremental backup");
        }
    }


    /**
     * The cluster id is read from the inventory, so loadExportContext must have run first. The new
     * volume group id is recorded in the inventory, which later steps and the cleanup both read.
     */
    private void createVolumeGroup(NutanixVgExportCommand command) {
        String volumeGroupId = CreateVolumeGroupStep.of(client).createVolumeGroup(command.getBackupId(), exportInventory.getClusterId());
        exportInventory.addVolumeGroup(volumeGroupId);
    }

    /**
     * Needs the volume group id recorded by createVolumeGroup; the id returned by the step is
     * stored as the iSCSI attachment id.
     */
    private void prepareIscsiClient() {
        String iscsiClientId = PrepareIscsiClientStep.of(client, iqnReader).prepareIscsiClient(exportInventory.getVolumeGroupId());
        exportInventory.setIscsiAttachmentId(iscsiClientId);
    }

    /**
     * Stored with flag true, unlike the previous recovery point.
     */
    private void createRecoveryPoint(NutanixVgExportCommand command) {
        GetRecoveryPointResult result = CreateRecoveryPointStep.of(client).retrieveCreateRecoveryPoint(command.getRecoveryPointExternalId());
        exportInventory.setRecoveryPoint(result, true);
    }

    /**
     * Regions are collected only for the inventory's disks, against its export recovery point, so
     * createRecoveryPoint must come first; the HTTP client factory is passed through to the step.
     */
    private void collectDiskRegions() {
        List<NutanixExportDisk> exportDisks = exportInventory.getDisksOnly();
        CollectDiskRegionsStep.of(client, exportInventory, NutanixTargetType.VOLUME_GROUP, httpClientFactory)
                .collectDiskRegions(exportDisks, exportInventory.getExportRecoveryPoint());

    }

    /**
     * Attaches the same disk list to the volume group created earlier in the run.
     */
    private void attachDisks() {
        List<NutanixExportDisk> exportDisks = exportInventory.getDisksOnly();
        AttachDisksStep.of(client).attachDisks(exportDisks, exportInventory.getVolumeGroupId());

    }

    /**
     * Any IOException from the iSCSI discovery or login is wrapped as EXPORT_FAILED by export.
     */
    private void discoverTargetsAndLogin() throws IOException {
        DiscoverTargetsAndLoginStep.of(client, iscsiService).discoverTargetsAndLogin(exportInventory);

    }


    /**
     * The progress monitor is bound to the command's task before runAll, and the exporter writes
     * into the shared exportResult.
     */
    private void runExport(NutanixVgExportCommand command) {
        exportInventory.setupProgressMonitor(command.getTask());
        exporter.runAll();
    }


    /**
     * Takes every collaborator directly, so storageVolumes must be a mutable list; of() passes a
     * new empty ArrayList.
     */
    public NutanixVgIscsiExportStrategy(NutanixExportClient client, IscsiService iscsiService, IqnReader iqnReader, NutanixExportInventory exportInventory, NutanixVgExportRepository repository, NutanixExporter exporter, NutanixExportResult exportResult, List<StorageVolume> storageVolumes, OkHttpClientFactory httpClientFactory) {
        this.client = client;
        this.iscsiService = iscsiService;
        this.iqnReader = iqnReader;
        this.exportInventory = exportInventory;
        this.repository = repository;
        this.exporter = exporter;
        this.exportResult = exportResult;
        this.storageVolumes = storageVolumes;
        this.httpClientFactory = httpClientFactory;
    }
}
