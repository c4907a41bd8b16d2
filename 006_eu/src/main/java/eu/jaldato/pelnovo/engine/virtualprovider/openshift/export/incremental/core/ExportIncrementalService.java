/*
 * Runs an incremental export by first exporting the VM metadata and then the incremental volume
 * data, both from the same command, and combines the two results into one backup file list. The
 * steps are sequential, so an exception from the metadata export stops the call before any volume
 * is exported. Factories either build both services on one ResourceClient or take injected use
 * cases.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.ExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.ExportIncrementalUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.export.incremental.usecase.OpenShiftBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core.ExportMetadataService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core.ExportIncVolumesService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.ExportIncVolumesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.ExportIncVolumesUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.VolumeBackupFileList;

public class ExportIncrementalService implements ExportIncrementalUseCase {

    private ExportMetadataUseCase exportMetadataUseCase;
    private ExportIncVolumesUseCase exportIncVolumesUseCase;

    @Override
    public OpenShiftBackupFileList export(ExportIncrementalCommand command) {
        MetadataBackupFile metadataFile = exportMetadataUseCase.export(ExportMetadataCommand.of(command));
        // Runs only if the metadata export returned normally; the volume step does not take the
        // metadata file as input.
        VolumeBackupFileList volumeFiles = exportIncVolumesUseCase.exportIncremental(ExportIncVolumesCommand.of(command));
        // The list type here is the incremental package's OpenShiftBackupFileList, built from the
        // metadata file and the incremental volume list.
        return OpenShiftBackupFileList.of(metadataFile, volumeFiles);
    }

    /**
     * Both services are built on the same client instance.
     */
    public static ExportIncrementalService of(ResourceClient client) {
        ExportMetadataService exportMetadataUseCase = ExportMetadataService.of(client);
        ExportIncVolumesService exportVolumesUseCase = ExportIncVolumesService.of(client);
        return new ExportIncrementalService(exportMetadataUseCase, exportVolumesUseCase);
    }

    /**
     * Lets callers supply custom or test implementations of both steps.
     */
    public static ExportIncrementalService of(ExportMetadataUseCase exportMetadataUseCase, ExportIncVolumesUseCase exportIncVolumesUseCase) {
        return new ExportIncrementalService(exportMetadataUseCase, exportIncVolumesUseCase);
    }

    private ExportIncrementalService(ExportMetadataUseCase exportMetadataUseCase, ExportIncVolumesUseCase exportIncVolumesUseCase) {
        this.exportMetadataUseCase = exportMetadataUseCase;
        this.exportIncVolumesUseCase = exportIncVolumesUseCase;
    }
}
