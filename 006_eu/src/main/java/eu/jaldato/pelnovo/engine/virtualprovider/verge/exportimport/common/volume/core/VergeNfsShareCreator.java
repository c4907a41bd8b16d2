/*
 * Creates an NFS share on a volume and waits for it to start, delegating both steps to a
 * VergeVolumeService. The data access setting goes to the volume service as its code, along with
 * the volume id and task GUID. The raw id that comes back is wrapped as a VergeNfsShareId, which
 * is the value waitForNfsShareToStart takes. Instances are built either from an existing volume
 * service or from a client wrapped in the default one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.DefaultVergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure.VergeVolumeService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.CreateVergeNfsShareCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeCreateNfsShareUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareId;

public class VergeNfsShareCreator implements VergeCreateNfsShareUseCase {

    private final VergeVolumeService volumeService;

    @Override
    public VergeNfsShareId createNfsShare(CreateVergeNfsShareCommand command) {
        // The volume id and task GUID are passed unchanged; only the data access enum is reduced
        // to its code.
        return VergeNfsShareId.of(volumeService.createNfsShare(
            command.getVolumeId(),
            command.getDataAccess().getCode(),
            command.getTaskGuid()
        ));
    }

    @Override
    public void waitForNfsShareToStart(VergeNfsShareId shareId) {
        // Blocks for as long as the volume service's wait does; no timeout of its own is applied
        // here.
        volumeService.waitForNfsShareToStart(shareId);
    }

    public static VergeNfsShareCreator of(VergeVolumeService volumeService) {
        return new VergeNfsShareCreator(volumeService);
    }

    /**
     * Builds a fresh default volume service around the client for this creator alone.
     */
    public static VergeNfsShareCreator of(VergeClient client) {
        DefaultVergeVolumeService volumeService = DefaultVergeVolumeService.of(client);
        return new VergeNfsShareCreator(volumeService);
    }

    private VergeNfsShareCreator(VergeVolumeService volumeService) {
        this.volumeService = volumeService;
    }
}
