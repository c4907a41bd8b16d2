/*
 * Exports one Ceph-backed KVM network disk as a full backup or, when the disk is excluded from
 * backup, creates a placeholder file in its place. Each call checks the command first and then
 * takes one of two branches. For an excluded disk, the ExportPathGenerator supplies a path and the
 * KvmFileClient creates the file. For any other disk, the CephStorageProvider runs the export and
 * its result is checked before being wrapped. Every failed check throws KvmExportFullException,
 * and the exporter keeps no state between calls beyond its three collaborators.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.core.exception.KvmExportFullException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.CephExportFullyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.CephFullBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.CephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.LegacyCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.file.DefaultKvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.path.DefaultExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.path.ExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.path.GenerateOutputFilePathCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmBackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmDiskStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmNetworkDiskExportFullBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmNetworkDiskExportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.usecase.KvmNetworkDiskExportFullUseCase;

import org.apache.commons.lang3.StringUtils;

/**
 * Set up through the static of factories, because the constructor is private.
 */
public class KvmNetworkDiskFullExporter implements KvmNetworkDiskExportFullUseCase {

    private final CephStorageProvider cephStorageProvider;
    private final ExportPathGenerator exportPathGenerator;
    private final KvmFileClient fileClient;

    @Override
    public KvmNetworkDiskExportFullBackupFile exportNetworkDiskFull(KvmNetworkDiskExportFullCommand command) {
        // This must run first, because both branches read from the command.
        validateCommand(command);
        // The excluded branch never touches Ceph, so no snapshot or storage provider id is needed
        // for it.
        if (command.isDiskExcludedFromBackup()) {
            String outputFilePath = generateOutputFilePath(command);
            // The path is generated and checked before the file is created, so createFile is never
            // handed a blank path.
            fileClient.createFile(outputFilePath);
            // The excluded result has fixed values: it is not mountable, its format is
            // EXCLUDED_DISK and its storage type is CEPH.
            return KvmNetworkDiskExportFullBackupFile
                    .of(outputFilePath, command.getInternalDiskId(), command.getDiskName(),
                            false, KvmBackupFileFormat.EXCLUDED_DISK, KvmDiskStorageType.CEPH);
        } else {
            CephFullBackupFile backupFile = exportFully(command);
            return KvmNetworkDiskExportFullBackupFile.of(backupFile);
        }
    }

    private void validateCommand(KvmNetworkDiskExportFullCommand command) {
        if (command == null) {
            throw new KvmExportFullException("Command cannot be null");
        }
    }

    private String generateOutputFilePath(KvmNetworkDiskExportFullCommand networkDiskExportIncrementalCommand) {
        GenerateOutputFilePathCommand command = GenerateOutputFilePathCommand.of(networkDiskExportIncrementalCommand);
        String outputFilePath = exportPathGenerator.generateOutputFilePath(command);
        // isBlank rejects null, "" and whitespace such as "  ".
        if (StringUtils.isBlank(outputFilePath)) {
            throw new KvmExportFullException("Generated output file path cannot be empty");
        }
        return outputFilePath;
    }

    /**
     * Runs the provider export and rejects a result that is null or has a blank path, internal
     * disk id or disk name, so callers get a file with these fields filled in.
     */
    private CephFullBackupFile exportFully(KvmNetworkDiskExportFullCommand networkDiskExportFullCommand) {
        CephExportFullyCommand command = CephExportFullyCommand.of(networkDiskExportFullCommand);
        CephFullBackupFile backupFile = cephStorageProvider.exportFully(command);
        // The null check has to come before the getter checks below, which would otherwise throw
        // NullPointerException.
        if (backupFile == null) {
            throw new KvmExportFullException("Ceph backup file is null");
        }
        if (StringUtils.isBlank(backupFile.getPath())) {
            throw new KvmExportFullException("Ceph backup file path is empty");
        }
        if (StringUtils.isBlank(backupFile.getInternalDiskId())) {
            throw new KvmExportFullException("Ceph backup file internal disk ID is empty");
        }
        if (StringUtils.isBlank(backupFile.getDiskName())) {
            throw new KvmExportFullException("Ceph backup file disk name is empty");
        }
        return backupFile;
    }

    /**
     * The default wiring uses the legacy Ceph provider and passes one DefaultKvmFileClient to both
     * the path generator and the exporter.
     */
    public static KvmNetworkDiskFullExporter of() {
        DefaultKvmFileClient fileClient = DefaultKvmFileClient.of();
        return new KvmNetworkDiskFullExporter(LegacyCephStorageProvider.of(),
                DefaultExportPathGenerator.of(fileClient), fileClient);
    }

    /**
     * Takes each collaborator as given; nothing is null-checked here.
     */
    public static KvmNetworkDiskFullExporter of(CephStorageProvider cephStorageProvider,
                                                ExportPathGenerator exportPathGenerator,
                                                KvmFileClient fileClient) {
        return new KvmNetworkDiskFullExporter(cephStorageProvider, exportPathGenerator, fileClient);
    }

    private KvmNetworkDiskFullExporter(CephStorageProvider cephStorageProvider,
                                       ExportPathGenerator exportPathGenerator,
                                       KvmFileClient fileClient) {
        this.cephStorageProvider = cephStorageProvider;
        this.exportPathGenerator = exportPathGenerator;
        this.fileClient = fileClient;
    }

}
