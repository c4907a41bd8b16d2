/*
 * Declares reading a volume's VM export, waiting for its mount and resetting it, all keyed by
 * volume id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

public interface VergeFetchVolumeVmExportUseCase {

    VergeVolumeVmExport getVolumeVmExport(VergeVolumeId volumeId);

    void waitForVolumeMount(VergeVolumeId volumeId);

    void resetVolume(VergeVolumeId volumeId);
}
