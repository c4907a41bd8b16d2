/*
 * Produces a full backup of one application by exporting its metadata and then its volumes, and
 * pairs the two results into an OpenShiftBackupFileList. Both sub-exports get commands derived
 * from the same ExportFullCommand. The ResourceClient factory wires both services to the same
 * client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase.ExportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase.ExportFullUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.full.usecase.OpenShiftBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core.ExportMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core.ExportFullVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.ExportFullVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.ExportFullVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.VolumeBackupFileList;

public class ExportFullService implements ExportFullUseCase {

    private ExportMetadataUseCase exportMetadataUseCase;
    private ExportFullVolumesUseCase exportVolumesUseCase;

    @Override
    public OpenShiftBackupFileList export(ExportFullCommand cmd) {
        // Metadata is exported first; if this call throws, the volume export is never started and
        // no file list is returned.
        MetadataBackupFile metadataFile = exportMetadataUseCase.export(ExportMetadataCommand.of(cmd));
        // The volume export starts only after the metadata export has returned, so the two steps
        // run one after the other within this call.
        VolumeBackupFileList volumeFiles = exportVolumesUseCase.exportFull(ExportFullVolumesCommand.of(cmd));

        // The result holds both outputs as returned; nothing is merged or filtered here.
        return OpenShiftBackupFileList.of(metadataFile, volumeFiles);
    }

    /**
     * Production wiring: the metadata and volume services share the client passed in.
     */
    public static ExportFullService of(ResourceClient client) {
        final ExportMetadataService exportMetadataUseCase = ExportMetadataService.of(client);
        final ExportFullVolumesService exportVolumesUseCase = ExportFullVolumesService.of(client);

        return new ExportFullService(exportMetadataUseCase, exportVolumesUseCase);
    }

    /**
     * Accepts any implementations of the two ports, for example test doubles.
     */
    public static ExportFullService of(ExportMetadataUseCase exportMetadataUseCase, ExportFullVolumesUseCase exportVolumesUseCase) {
        return new ExportFullService(exportMetadataUseCase, exportVolumesUseCase);
    }

    private ExportFullService(ExportMetadataUseCase exportMetadataUseCase,
                              ExportFullVolumesUseCase exportVolumesUseCase) {
        this.exportMetadataUseCase = exportMetadataUseCase;
        this.exportVolumesUseCase = exportVolumesUseCase;
    }

}
