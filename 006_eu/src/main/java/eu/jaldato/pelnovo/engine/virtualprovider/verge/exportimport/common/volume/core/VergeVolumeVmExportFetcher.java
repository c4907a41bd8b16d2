/*
 * Reads a volume's VM export record and handles waiting for mount and resetting that volume,
 * delegating each step to a VergeVolumeService. The record is read first, then the volume is
 * awaited until started. Only the key and name of the record are copied into the returned
 * VergeVolumeVmExport. Instances are built either from an existing volume service or from a client
 * wrapped in the default one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.DefaultVergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.VergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.VergeVolumeVmExportRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeFetchVolumeVmExportUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeVmExport;

public class VergeVolumeVmExportFetcher implements VergeFetchVolumeVmExportUseCase {

    private final VergeVolumeService volumeService;

    @Override
    public VergeVolumeVmExport getVolumeVmExport(VergeVolumeId volumeId) {
        // The lookup takes the raw id from volumeId.get(), while the wait calls below take the
        // wrapper itself.
        VergeVolumeVmExportRecord volumeVmExport = volumeService.getVolumeVmExport(volumeId.get());
        // Runs after the record is read, so the result is returned only once the volume reports
        // started. A failure in either call leaves nothing returned.
        volumeService.waitForVolumeStart(volumeId);
        return VergeVolumeVmExport.of(
            volumeVmExport.getKey(),
            volumeVmExport.getName()
        );
    }

    @Override
    public void waitForVolumeMount(VergeVolumeId volumeId) {
        volumeService.waitForVolumeMount(volumeId);
    }

    @Override
    public void resetVolume(VergeVolumeId volumeId) {
        // Reset is one call to the volume service, while DefaultVergeExportVolumeService performs
        // the disable and enable steps and their waits itself.
        volumeService.resetVolume(volumeId);
    }

    public static VergeVolumeVmExportFetcher of(VergeVolumeService volumeService) {
        return new VergeVolumeVmExportFetcher(volumeService);
    }

    /**
     * Builds a fresh default volume service around the client for this fetcher alone.
     */
    public static VergeVolumeVmExportFetcher of(VergeClient client) {
        DefaultVergeVolumeService volumeService = DefaultVergeVolumeService.of(client);
        return new VergeVolumeVmExportFetcher(volumeService);
    }

    private VergeVolumeVmExportFetcher(VergeVolumeService volumeService) {
        this.volumeService = volumeService;
    }
}
