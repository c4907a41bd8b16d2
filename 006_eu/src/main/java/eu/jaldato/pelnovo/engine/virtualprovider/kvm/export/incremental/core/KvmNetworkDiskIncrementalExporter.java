/*
 * Exports one KVM network disk incrementally, or writes an empty placeholder file when the disk is
 * excluded from backup. A null command is rejected first. For an excluded disk, a path is
 * generated, the file is created through the file client, and a one-entry list of format
 * EXCLUDED_DISK is returned. For any other disk, the command's task, VM, snapshot path and last
 * stored snapshot id go to a Ceph storage provider, and its result is wrapped. The SSH-based
 * factory shares one file client between the path generator and the exporter, and picks the
 * modular or legacy Ceph provider by feature toggle.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core.exception.KvmExportIncrementalException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephExportIncrementallyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephIncrementalBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.LegacyCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.ModularCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.DefaultKvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.DefaultExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.ExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.GenerateOutputFilePathCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmBackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmNetworkDiskExportIncrementalUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.commons.lang3.StringUtils;

public class KvmNetworkDiskIncrementalExporter implements KvmNetworkDiskExportIncrementalUseCase {

    private final CephStorageProvider cephStorageProvider;
    private final ExportPathGenerator exportPathGenerator;
    private final KvmFileClient fileClient;

    @Override
    public KvmNetworkDiskExportIncrementalBackupFileList exportNetworkDiskIncremental(KvmNetworkDiskExportIncrementalCommand command) {
        // The check runs before any getter on the command, so a null command fails here with
        // KvmExportIncrementalException rather than with a NullPointerException further down.
        validateCommand(command);

        // Excluded disks get an empty placeholder file instead of an export
        if (command.isDiskExcludedFromBackup()) {
            // The path is checked for blankness before the file is created, so a blank path throws
            // without touching the file system.
            String outputFilePath = generateOutputFilePath(command);
            fileClient.createFile(outputFilePath);

            // The returned list holds only this entry, and the Ceph provider is never called for
            // an excluded disk, so no snapshot is read or exported for it.
            KvmNetworkDiskExportIncrementalBackupFile backupFile = KvmNetworkDiskExportIncrementalBackupFile.of(
                    outputFilePath, command.getInternalDiskId(), command.getDiskName(),
                    false, KvmBackupFileFormat.EXCLUDED_DISK, KvmDiskStorageType.CEPH);

            return KvmNetworkDiskExportIncrementalBackupFileList.of(backupFile);
        }

        // Only four of the incoming command's values go to Ceph; disk id and name are not passed
        // on, because each returned Ceph backup file carries its own.
        CephExportIncrementallyCommand cephExportIncrementallyCommand = CephExportIncrementallyCommand.of(
                command.getTask(),
                command.getVirtualMachine(),
                command.getDiskSnapshotPath(),
                command.getExternalLastStoredSnapshotId());

        // Exceptions from the provider, such as an unknown format or a file without a disk, pass
        // through to the caller unchanged.
        CephIncrementalBackupFileList cephBackupFiles = cephStorageProvider.exportIncrementally(cephExportIncrementallyCommand);
        return KvmNetworkDiskExportIncrementalBackupFileList.of(cephBackupFiles);
    }

    private void validateCommand(KvmNetworkDiskExportIncrementalCommand command) {
        if (command == null) {
            throw new KvmExportIncrementalException("Command cannot be null");
        }
    }

    /**
     * StringUtils.isBlank treats null, empty and whitespace-only paths alike, so each of these
     * throws KvmExportIncrementalException.
     */
    private String generateOutputFilePath(KvmNetworkDiskExportIncrementalCommand networkDiskExportIncrementalCommand) {
        GenerateOutputFilePathCommand command = GenerateOutputFilePathCommand.of(networkDiskExportIncrementalCommand);
        String outputFilePath = exportPathGenerator.generateOutputFilePath(command);
        if (StringUtils.isBlank(outputFilePath)) {
            throw new KvmExportIncrementalException("Generated output file path cannot be empty");
        }
        return outputFilePath;
    }

    /**
     * Takes ready-made collaborators and stores them without checks; a null collaborator only
     * fails once the branch that uses it runs.
     */
    public static KvmNetworkDiskIncrementalExporter of(CephStorageProvider storageProvider,
                                                       ExportPathGenerator exportPathGenerator,
                                                       KvmFileClient fileClient) {
        return new KvmNetworkDiskIncrementalExporter(storageProvider, exportPathGenerator, fileClient);
    }

    /**
     * The same DefaultKvmFileClient instance serves both path generation and the createFile call,
     * so both act over the one SSH connection.
     */
    public static KvmNetworkDiskIncrementalExporter of(SshConnector sshConnector, String storageProviderId) {
        CephStorageProvider cephStorageProvider = getCephStorageProvider(storageProviderId);
        DefaultKvmFileClient fileClient = DefaultKvmFileClient.of(sshConnector);
        return new KvmNetworkDiskIncrementalExporter(cephStorageProvider, DefaultExportPathGenerator.of(fileClient), fileClient);
    }

    /**
     * The toggle is read once, at construction, so the provider chosen here stays for the
     * exporter's lifetime even if the toggle changes later.
     */
    private static CephStorageProvider getCephStorageProvider(String storageProviderId) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            return ModularCephStorageProvider.of(storageProviderId);
        } else {
            return LegacyCephStorageProvider.of(storageProviderId);
        }
    }

    private KvmNetworkDiskIncrementalExporter(CephStorageProvider cephStorageProvider, ExportPathGenerator exportPathGenerator, KvmFileClient fileClient) {
        this.cephStorageProvider = cephStorageProvider;
        this.exportPathGenerator = exportPathGenerator;
        this.fileClient = fileClient;
    }

}
