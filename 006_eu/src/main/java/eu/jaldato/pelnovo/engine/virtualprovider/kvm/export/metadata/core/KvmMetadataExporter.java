/*
 * Exports a virtual machine's metadata to a backup file: it validates the command, asks an
 * ExportPathGenerator for the target path, reads the metadata by VM name through a KvmVmClient and
 * writes it with a KvmFileClient. The steps run in a fixed order, and each check throws
 * KvmExportMetadataException before the file write is reached. The result pairs the written path
 * with the command's backup type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.core;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.core.exception.KvmExportMetadataException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.file.DefaultKvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.path.DefaultExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.path.ExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.path.GenerateOutputFilePathCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.vm.DefaultKvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.vm.KvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase.KvmMetadataExportUseCase;

import org.apache.commons.lang3.StringUtils;

public class KvmMetadataExporter implements KvmMetadataExportUseCase {
    private final ExportPathGenerator exportPathGenerator;
    private final KvmVmClient vmClient;
    private final KvmFileClient fileClient;

    /**
     * The path is generated before the metadata is fetched, so a blank path fails without querying
     * the VM; createFile runs only once a non-blank path and non-blank metadata are both in hand,
     * so this method creates no file when either check fails.
     */
    @Override
    public KvmMetadataExportBackupFile exportMetadata(KvmMetadataExportCommand command) {
        // 1. Validate command
        validateCommand(command);
        // 2. Generate output file path based on command
        String backupFilePath = generateOutputFilePath(command);
        // 3. Get metadata for provided virtual machine
        String metadata = getVmMetadata(command.getVmName());
        // 4. Save virtual machine metadata to output file
        fileClient.createFile(backupFilePath, metadata);

        return KvmMetadataExportBackupFile.of(backupFilePath, command.getBackupType());
    }

    private void validateCommand(KvmMetadataExportCommand command) {
        // Only a null command is rejected here; its fields are left to the path generator and the
        // VM client to handle.
        if (command == null) {
            throw new KvmExportMetadataException("Command cannot be null");
        }
    }

    private String generateOutputFilePath(KvmMetadataExportCommand command) {
        GenerateOutputFilePathCommand generateOutputFilePathCommand = GenerateOutputFilePathCommand.of(command);
        String outputFilePath = exportPathGenerator.generateOutputFilePath(generateOutputFilePathCommand);
        // A null, empty or whitespace-only path throws here instead of being handed to the file
        // client.
        if (StringUtils.isBlank(outputFilePath)) {
            throw new KvmExportMetadataException("Generated output file path cannot be empty");
        }
        return outputFilePath;
    }

    private String getVmMetadata(String vmName) {
        // Metadata is looked up by VM name rather than by ID, and a null, empty or whitespace-only
        // answer counts as a failure.
        String metadata = vmClient.getMetadataByName(vmName);
        if (StringUtils.isBlank(metadata)) {
            throw new KvmExportMetadataException("Retrieved virtual machine metadata cannot be empty");
        }
        return metadata;
    }

    public static KvmMetadataExporter of(SshConnector sshConnector) {
        // A single DefaultKvmFileClient is passed both to the path generator and to the exporter,
        // so both work through the same instance; only the VM client receives the SSH connector.
        DefaultKvmFileClient fileClient = DefaultKvmFileClient.of();
        return new KvmMetadataExporter(
                DefaultExportPathGenerator.of(fileClient),
                DefaultKvmVmClient.of(sshConnector),
                fileClient);
    }

    /**
     * Takes every collaborator from the caller; none of them is checked for null.
     */
    public static KvmMetadataExporter of(ExportPathGenerator exportPathGenerator,
                                         KvmVmClient vmClient,
                                         KvmFileClient fileClient) {
        return new KvmMetadataExporter(exportPathGenerator, vmClient, fileClient);
    }

    private KvmMetadataExporter(ExportPathGenerator exportPathGenerator, KvmVmClient vmClient, KvmFileClient fileClient) {
        this.exportPathGenerator = exportPathGenerator;
        this.vmClient = vmClient;
        this.fileClient = fileClient;
    }
}
