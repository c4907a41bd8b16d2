/*
 * Runs the volume and NFS share steps of an export by delegating each call to a
 * VergeVolumeService, adding naming and call order on top. Volumes are named from the backup id.
 * Cleanup removes the share before the volume, each as disable, wait for stop, delete. Reset runs
 * a volume through disable, wait for stop, enable, wait for start. createVolume, createNfsShare
 * and getVolumeVmExport repeat the logic of VergeVolumeCreator, VergeNfsShareCreator and
 * VergeVolumeVmExportFetcher.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.DefaultVergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.VergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.VergeVolumeVmExportRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CleanUpVergeVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeNfsShareCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeExportVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeVmExport;

public class DefaultVergeExportVolumeService implements VergeExportVolumeService {

    private final VergeVolumeService volumeService;

    @Override
    public void cleanVolume(CleanUpVergeVolumeCommand command) {
        try {
            // Either id may be null, and that half is then skipped; with both null nothing is
            // called. The share is always handled before the volume.
            if (command.getNfsShareId() != null) {
                volumeService.disableNfsShare(command.getNfsShareId());
                // Delete is issued only after the wait for the share to stop returns.
                volumeService.waitForNfsShareStop(command.getNfsShareId());
                volumeService.deleteNfsShare(command.getNfsShareId());
            }
            if (command.getVolumeId() != null) {
                volumeService.disableVolume(command.getVolumeId());
                // As with the share, the volume is deleted only after it reports stopped.
                volumeService.waitForVolumeStop(command.getVolumeId());
                volumeService.deleteVolume(command.getVolumeId());
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public VergeVolumeId createVolume(CreateVergeVolumeCommand command) {
        // Example: backup id 42 gives the volume name "export_volume_42", so distinct backups get
        // distinct names.
        String volumeName = "export_volume_" + command.getBackupId();
        return VergeVolumeId.of(volumeService.createVolume(
            command.getNasServiceId(),
            volumeName,
            command.isQuiesced()
        ));
    }

    @Override
    public void resetVolume(VergeVolumeId volumeId) {
        volumeService.disableVolume(volumeId);
        volumeService.waitForVolumeStop(volumeId);
        volumeService.enableVolume(volumeId);
        volumeService.waitForVolumeStart(volumeId);
    }

    @Override
    public void disableVolume(VergeVolumeId volumeId) {
        volumeService.disableVolume(volumeId);
    }

    @Override
    public void enableVolume(VergeVolumeId volumeId) {
        volumeService.enableVolume(volumeId);
    }

    @Override
    public void waitForVolumeMount(VergeVolumeId volumeId) {
        volumeService.waitForVolumeMount(volumeId);
    }

    @Override
    public VergeVolumeVmExport getVolumeVmExport(VergeVolumeId volumeId) {
        // The raw id goes to the record lookup. Only after that does the method wait for the
        // volume to start, so the key and name come back once the volume is running.
        VergeVolumeVmExportRecord volumeVmExport = volumeService.getVolumeVmExport(volumeId.get());
        volumeService.waitForVolumeStart(volumeId);
        return VergeVolumeVmExport.of(
            volumeVmExport.getKey(),
            volumeVmExport.getName()
        );
    }

    @Override
    public VergeNfsShareId createNfsShare(CreateVergeNfsShareCommand command) {
        // The data access setting is passed as its code, together with the task GUID, and the
        // returned raw id is wrapped in VergeNfsShareId.
        return VergeNfsShareId.of(volumeService.createNfsShare(
            command.getVolumeId(),
            command.getDataAccess().getCode(),
            command.getTaskGuid()
        ));
    }

    @Override
    public void waitForNfsShareToStart(VergeNfsShareId shareId) {
        volumeService.waitForNfsShareToStart(shareId);
    }

    public static DefaultVergeExportVolumeService of(VergeVolumeService volumeService) {
        return new DefaultVergeExportVolumeService(volumeService);
    }

    /**
     * Wraps the client in the default volume service; the other factory accepts any
     * VergeVolumeService.
     */
    public static DefaultVergeExportVolumeService of(VergeClient client) {
        DefaultVergeVolumeService volumeService = DefaultVergeVolumeService.of(client);
        return new DefaultVergeExportVolumeService(volumeService);
    }

    private DefaultVergeExportVolumeService(VergeVolumeService volumeService) {
        this.volumeService = volumeService;
    }
}
