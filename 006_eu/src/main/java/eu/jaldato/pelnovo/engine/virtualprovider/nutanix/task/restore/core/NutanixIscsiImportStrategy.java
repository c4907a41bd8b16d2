/*
 * Restores a backup onto Nutanix over iSCSI. It creates a volume group and attaches this host to
 * it as an iSCSI client, then writes the backed-up disk regions through the iSCSI sessions.
 * Afterwards it detaches and, for VM targets, creates the virtual machine. One
 * NutanixImportInventory is shared by the steps, the importer and the cleanup, and each step reads
 * IDs that earlier steps stored there, so the order in importFull matters and an instance built by
 * of serves a single import. Any failure in the sequence is rethrown as IMPORT_FAILED, and the
 * cleanup in the finally block logs out, detaches and deletes what the import left behind.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core.NutanixApiV4Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.cleanup.NutanixExportCleanup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.NativeIscsiDiskWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.DiscoverTargetsAndLoginStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step.PrepareIscsiClientStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.cleanup.NutanixImportCleanup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixVmImportApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixVmImportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.diskmatcher.NutanixImportDiskMatcher;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception.NutanixImportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.exception.NutanixImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.importer.NutanixDiskImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.importer.NutanixImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.regionreader.NutanixDiskRegionsFileReader;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.regionreader.NutanixDiskRegionsReader;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository.NutanixVmImportDbRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.repository.NutanixVmImportRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step.CreateImportVolumeGroupStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step.CreateVirtualMachineStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step.ReadMetadataStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step.UpdateVmMetadataStep;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase.NutanixImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase.NutanixVmImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase.NutanixVmImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iqnreader.IqnIscsiReader;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iqnreader.IqnReader;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.IscsiService;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.LinuxIscsiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.iscsi.LinuxIscsiService;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixIscsiImportStrategy implements NutanixVmImportStrategy {

    private static final Logger log = LogManager.getLogger(NutanixIscsiImportStrategy.class);

    private static final String ISCSI_CLIENT_ENTITY_TYPE = "volumes:config:iscsi-client";
    private final NutanixVmImportClient client;
    private final IscsiService iscsiService;
    private final IqnReader iqnReader;
    private final NutanixVmImportRepository repository;
    private final NutanixImporter importer;
    private final NutanixVmImportResult vmImportResult;
    private final NutanixDiskRegionsReader regionsReader;
    /**
     * Shared mutable state of this import: metadata, import disks, volume group ID, iSCSI targets
     * and attachment ID all live here and are read by later steps and by the cleanup.
     */
    private final NutanixImportInventory importInventory;

    @Override
    public NutanixVmImportResult importIncremental(NutanixImportCommand command) {
        return null;
    }

    @Override
    public NutanixVmImportResult importFull(NutanixImportCommand command) {
        // Validation happens before the cleanup exists and outside the try, so an invalid command
        // throws INVALID_COMMAND unwrapped and no cleanup runs.
        if (!command.isValid()) {
            throw new NutanixImportException(NutanixImportErrorCode.INVALID_COMMAND);
        }

        // Created before any step so the finally block can undo partial progress; the cleanup
        // reads IDs from the inventory when it runs, so it sees values set by steps that ran after
        // this line.
        NutanixImportCleanup cleanup = NutanixImportCleanup.of(importInventory, client, iscsiService);

        try {
            // prepareIscsiClient reads the volume group ID that createVolumeGroup stored, and
            // readDiskRegions and importer.runAll work on the import disks set during
            // loadImportContext, so these calls cannot be reordered.
            loadImportContext(command);
            createVolumeGroup(command);
            prepareIscsiClient();
            discoverTargetsAndLogin();
            readDiskRegions();
            importer.runAll();
            // Releases this host's iSCSI sessions and attachment before the VM is created. The
            // outcomes are recorded in the same cleanup object, so its final report includes them.
            // run() in the finally block calls both operations again, and their checks skip only
            // missing IDs.
            detachIscsi(cleanup);
            createVirtualMachine();
            // Called before the finally block runs, so the cleanup can tell a finished import from
            // a failed one and keep a succeeded volume-group target.
            importInventory.success();
            return vmImportResult;

        } catch (Exception e) {
            // Every exception from the sequence, including a NutanixImportException thrown by a
            // step, is rewrapped as IMPORT_FAILED with the original as cause.
            throw new NutanixImportException(NutanixImportErrorCode.IMPORT_FAILED, e);

        } finally {
            // Cleanup problems are only logged, never thrown, so they neither replace the returned
            // result nor mask the IMPORT_FAILED exception.
            NutanixExportCleanup.CleanupReport cleanupReport = cleanup.run();

            if (!cleanupReport.allOk()) {
                log.warn("Cleanup finished with partial failures: {}",
                        cleanupReport.failures()
                );
            }
        }
    }

    private void createVirtualMachine() {
        // For a VOLUME_GROUP target the restored volume group itself is the result, so no VM is
        // created.
        if (importInventory.getTargetType() == NutanixTargetType.VM) {
            CreateVirtualMachineStep.of(importInventory, client).create();
        }
    }

    private void loadImportContext(NutanixImportCommand command) {
        ReadMetadataStep.of(importInventory).readMetadata(command.getRestoredFiles());
        UpdateVmMetadataStep.of(importInventory).updateNetworkMetadata(command.getRestoredNetworks());
        // The import disks are matched only after the restored metadata has been read into the
        // inventory.
        setImportDisks(command);

        importInventory.setTaskId(command.getTaskId());
        importInventory.setBackupType(command.getBackupType());
        importInventory.setEntityNewName(command.getEntityNewName());
        // Binds progress reporting to the command's task, so later steps can report progress
        // through the inventory.
        importInventory.setupProgressMonitor(command.getTask());
        log.info("Import context loaded");
    }

    private void setImportDisks(NutanixImportCommand command) {
        // The matcher is built with the inventory's target type, which is fixed when the inventory
        // is constructed in of.
        List<NutanixImportDisk> importDisks = NutanixImportDiskMatcher.of(repository, importInventory.getTargetType())
                .prepareImportDisks(command);
        importInventory.setImportDisks(importDisks);
    }

    private void createVolumeGroup(NutanixImportCommand command) {
        CreateImportVolumeGroupStep.of(client, importInventory).create(command);
    }

    private void detachIscsi(NutanixImportCleanup cleanup) {
        cleanup.logoutIscsiTargets();
        cleanup.detachIscsiClient();
    }

    private void readDiskRegions() {
        regionsReader.readDiskRegions(importInventory.getImportDisks());
    }

    private void prepareIscsiClient() {
        // The returned ID is stored as the attachment ID, which the cleanup needs to detach; if
        // this step fails, the ID stays unset and the detach is skipped.
        String iscsiClientId = PrepareIscsiClientStep.of(client, iqnReader)
                .prepareIscsiClient(importInventory.getVolumeGroupId());
        importInventory.setIscsiAttachmentId(iscsiClientId);
    }

    private void discoverTargetsAndLogin() throws IOException {
        DiscoverTargetsAndLoginStep.of(client, iscsiService).discoverTargetsAndLogin(importInventory);
    }

    /**
     * Builds the production wiring. The same inventory instance goes to the disk importer and to
     * the strategy, so disks set during loadImportContext are the ones NutanixDiskImporter writes.
     */
    public static NutanixIscsiImportStrategy of(NutanixApiV4Client clientV4, NutanixTargetType targetType) {
        NutanixImportInventory importInventory = new NutanixImportInventory(targetType);
        NutanixVmImportResult importResult = new NutanixVmImportResult();
        NativeIscsiDiskWriter diskExporter = NativeIscsiDiskWriter.of();
        NutanixDiskImporter importer = new NutanixDiskImporter(importInventory, diskExporter);
        return new NutanixIscsiImportStrategy(
                NutanixVmImportApiClient.of(clientV4),
                new LinuxIscsiService(new LinuxIscsiClient()),
                new IqnIscsiReader(),
                new NutanixVmImportDbRepository(),
                importer,
                importResult,
                new NutanixDiskRegionsFileReader(),
                importInventory
        );
    }

    public NutanixIscsiImportStrategy(NutanixVmImportClient client, IscsiService iscsiService, IqnReader iqnReader,
                                      NutanixVmImportRepository repository, NutanixImporter importer, NutanixVmImportResult vmImportResult,
                                      NutanixDiskRegionsReader regionsReader, NutanixImportInventory importInventory) {
        this.client = client;
        this.iscsiService = iscsiService;
        this.iqnReader = iqnReader;
        this.repository = repository;
        this.importer = importer;
        this.vmImportResult = vmImportResult;
        this.regionsReader = regionsReader;
        this.importInventory = importInventory;
    }
}
