/*
 * Creates the volume that backs an export and returns its id wrapped as a VergeVolumeId. The
 * volume name is derived from the backup id. The NAS service id and the quiesced flag are passed
 * unchanged to the volume service. Instances are built either from an existing volume service or
 * from a client wrapped in the default one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.DefaultVergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.VergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeCreateVolumeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;

public class VergeVolumeCreator implements VergeCreateVolumeUseCase {

    private final VergeVolumeService volumeService;

    @Override
    public VergeVolumeId createVolume(CreateVergeVolumeCommand command) {
        // Example: backup id "b7" gives "export_volume_b7". The same prefix is used in
        // DefaultVergeExportVolumeService, so both classes name volumes alike.
        String volumeName = "export_volume_" + command.getBackupId();
        // The raw id returned by the volume service is wrapped so later calls take a
        // VergeVolumeId.
        return VergeVolumeId.of(volumeService.createVolume(
            command.getNasServiceId(),
            volumeName,
            command.isQuiesced()
        ));
    }

    public static VergeVolumeCreator of(VergeVolumeService volumeService) {
        return new VergeVolumeCreator(volumeService);
    }

    public static VergeVolumeCreator of(VergeClient client) {
        DefaultVergeVolumeService volumeService = DefaultVergeVolumeService.of(client);
        return new VergeVolumeCreator(volumeService);
    }

    private VergeVolumeCreator(VergeVolumeService volumeService) {
        this.volumeService = volumeService;
    }
}
