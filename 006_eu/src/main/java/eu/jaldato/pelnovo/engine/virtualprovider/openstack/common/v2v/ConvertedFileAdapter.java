/*
 * Assembles the list of files to import for a converted virtual machine. The disk entries come
 * from DiskAdapter, and an instance metadata JSON file is written next to the conversion metadata
 * path. The metadata names the instance after the restore name when one is given, else after the
 * source name, and carries a single security group picked by the selector. The result holds the
 * metadata entry first, followed by the disk entries in DiskAdapter's order. The two constructors
 * differ only in how DiskAdapter gets its boot verifier.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConvertedFileAdapter {

    private static final Logger log = LogManager.getLogger(ConvertedFileAdapter.class);
    private final WriteOpenstackMetadata writer = new OpenstackInstanceMetadataWriter();
    private final SecurityGroupSelector securityGroupSelector;
    private final DiskAdapter diskAdapter;

    /**
     * DiskAdapter builds its own nbd-based boot verifier from the command executor.
     */
    ConvertedFileAdapter(OpenstackConnectorProvider openstackConnector,
                         OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                         OpenstackCommandExecutor commandExecutor) {
        this.securityGroupSelector = new DefaultSecurityGroupSelector(openstackConnector);
        this.diskAdapter = new DiskAdapter(virtualMachineDiskRepository, commandExecutor);
    }

    /**
     * Passes the given BootVerifier straight to DiskAdapter instead of building one from a command
     * executor.
     */
    ConvertedFileAdapter(OpenstackConnectorProvider openstackConnector,
                         OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                         BootVerifier bootVerifier) {
        this.securityGroupSelector = new DefaultSecurityGroupSelector(openstackConnector);
        this.diskAdapter = new DiskAdapter(virtualMachineDiskRepository, bootVerifier);
    }

    /**
     * Disks are resolved before the metadata file is created, so a disk failure leaves no metadata
     * file; any exception, checked or runtime, is rethrown as FileAdapterException.
     */
    public List<ImportFile> getImportFiles(OpenstackConversionResult conversionResult, String restoredPeName) {
        List<ImportFile> importFiles = new ArrayList<>();
        try {
            List<ImportFile> convertedDisks = diskAdapter.get(conversionResult.disksForConversion(), conversionResult.isUefi());
            ImportFile instanceMetadata = createOpenstackInstanceMetadata(conversionResult.metadata(), restoredPeName);

            importFiles.add(instanceMetadata);
            importFiles.addAll(convertedDisks);

            return importFiles;
        } catch (Exception e) {
            throw new FileAdapterException("Failed to convert disks", e);
        }
    }

    private ImportFile createOpenstackInstanceMetadata(OpenstackConversionMetadata metadata, String restoredPeName) throws IOException {
        OpenstackConvertedMetadataFile openstackMetadata = buildOpenstackMetadata(metadata, restoredPeName);
        // The new file is the metadata path plus ".json", e.g. /out/vm1 becomes /out/vm1.json;
        // createFile fails if that file already exists, so a second call for the same result ends
        // in FileAdapterException.
        Path newMetadataFile = Path.of(metadata.metadataFilePath() + ".json");
        Files.createFile(newMetadataFile);

        writer.write(openstackMetadata, newMetadataFile);
        return ImportFile.builder()
                .backupFileFormat(BackupFileFormat.VM_META_OPENSTACK)
                .fileType(ImportFile.FileType.VM_METADATA)
                .currentFilePath(newMetadataFile.toString())
                .build();
    }

    private OpenstackConvertedMetadataFile buildOpenstackMetadata(OpenstackConversionMetadata vmWareInstanceMetadata, String restoredPeName) {
        // A null restore name falls back to the source instance name.
        String instanceName = Optional.ofNullable(restoredPeName).orElse(vmWareInstanceMetadata.instanceName());
        SecurityGroupMetadata securityGroup = securityGroupSelector.selectSecurityGroup();
        InstanceMetadata server = InstanceMetadata.of(instanceName);
        return OpenstackConvertedMetadataFile.of(server, List.of(securityGroup));
    }

    public static ConvertedFileAdapter create(
            OpenstackConnectorProvider openstackConnector,
            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
            OpenstackCommandExecutor commandExecutor) {

        return new ConvertedFileAdapter(openstackConnector, virtualMachineDiskRepository, commandExecutor);
    }

    /**
     * Same as create, but with an injected BootVerifier in place of the command executor.
     */
    public static ConvertedFileAdapter testCreate(
            OpenstackConnectorProvider openstackConnector,
            OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
            BootVerifier bootVerifier) {

        return new ConvertedFileAdapter(openstackConnector, virtualMachineDiskRepository, bootVerifier);
    }
}
