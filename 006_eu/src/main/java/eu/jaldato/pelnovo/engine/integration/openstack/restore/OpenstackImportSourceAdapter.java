/*
 * Presents backup files that have already been restored as an OpenStack import source. files maps
 * them to OpenStack restore files. createDataTransfer builds a transfer whose progress monitor
 * covers the underlying backup files. convertFiles runs the generic conversion over the restored
 * files and turns the result into import files named after the task's restored entity name.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.conversion.converter.core.ConversionFacade;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionCommand;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionUseCase;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDataTransferFactory;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackImportSource;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v.ConvertedFileAdapter;

import java.io.IOException;
import java.util.List;

public final class OpenstackImportSourceAdapter implements OpenstackImportSource {

    private final List<RestoredBackupFile> restoredFiles;
    private final Task task;
    private final OpenstackDataTransferFactory dataTransferFactory;
    private final ConvertedFileAdapter convertedFileAdapter;
    private final ConversionUseCase conversionUseCase;

    /**
     * Builds the converted-file adapter from the connector and the infra's disk repository and
     * command executor; each adapter gets its own conversion use case.
     */
    private OpenstackImportSourceAdapter(List<RestoredBackupFile> restoredFiles, Task task,
                                         OpenstackInfra infra, OpenstackConnectorProvider connector,
                                         OpenstackDataTransferFactory dataTransferFactory) {
        this.restoredFiles = restoredFiles;
        this.task = task;
        this.dataTransferFactory = dataTransferFactory;
        this.convertedFileAdapter = ConvertedFileAdapter.create(connector,
                infra.virtualMachineDiskRepository(),
                infra.commandExecutor());
        this.conversionUseCase = ConversionFacade.create();
    }

    public static OpenstackImportSource of(List<RestoredBackupFile> restoredFiles, Task task,
                                           OpenstackInfra infra, OpenstackConnectorProvider connector,
                                           OpenstackDataTransferFactory dataTransferFactory) {
        return new OpenstackImportSourceAdapter(restoredFiles, task, infra, connector, dataTransferFactory);
    }

    @Override
    public List<OpenstackRestoreFile> files() {
        // The mapping is recomputed on every call from the restored file list.
        return RestoredBackupFileMapper.mapForRestore(restoredFiles);
    }

    @Override
    public OpenstackDataTransfer createDataTransfer() {
        // The monitor is created per call from the backup files behind the restored files, so each
        // data transfer reports against the whole set.
        var backupFiles = restoredFiles.stream().map(RestoredBackupFile::getBackupFile).toList();
        var monitor = new FileSystemProgressMonitor(backupFiles, task);
        return dataTransferFactory.forProgressMonitor(monitor);
    }

    @Override
    public List<ImportFile> convertFiles() throws IOException {
        // Converts in three steps: a command from the restored files and task, the generic
        // conversion, then mapping to OpenStack convertibles before building import files.
        var command = ConversionCommand.of(restoredFiles, task);
        var result = conversionUseCase.convert(command);
        var convertibles = OpenstackConversionResultMapper.map(result);
        return convertedFileAdapter.getImportFiles(convertibles, task.getRestoredPeName());
    }
}
