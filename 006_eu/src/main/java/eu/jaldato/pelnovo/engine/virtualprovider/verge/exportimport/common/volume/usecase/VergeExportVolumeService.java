/*
 * Declares the whole volume lifecycle in one interface. It repeats, with identical signatures, the
 * six methods of the create-volume, fetch-export and create-share use cases, and adds clean,
 * disable and enable, without extending those interfaces.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

public interface VergeExportVolumeService {

    void cleanVolume(CleanUpVergeVolumeCommand command);

    VergeVolumeId createVolume(CreateVergeVolumeCommand exportCommand);

    void resetVolume(VergeVolumeId volumeId);

    void disableVolume(VergeVolumeId volumeId);

    void enableVolume(VergeVolumeId volumeId);

    VergeVolumeVmExport getVolumeVmExport(VergeVolumeId volumeId);

    void waitForVolumeMount(VergeVolumeId volumeId);

    VergeNfsShareId createNfsShare(CreateVergeNfsShareCommand command);

    void waitForNfsShareToStart(VergeNfsShareId nfsShareId);
}
