/*
 * Turns the result of a disk conversion into the list of files to import into OpenStack.
 * getImportFiles first has DiskAdapter map the converted disks. It then writes a JSON
 * instance-metadata file next to the conversion's metadata path, naming the instance and attaching
 * one security group picked by the selector. The metadata entry is placed first in the returned
 * list, ahead of every disk entry. Any failure along the way comes out as FileAdapterException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.ConversionResult;
import eu.jaldato.pelnovo.engine.conversion.metadata.MetadataForConversion;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier.BootVerifier;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v.InstanceMetadata;

public class ConvertedFileAdapter {


    private static final Logger log = LogManager.getLogger(ConvertedFileAdapter.class);

    private final Task task;
    private final WriteOpenstackMetadata writer;
    private final SecurityGroupSelector securityGroupSelector;
    private final DiskAdapter diskAdapter;

    /**
     * Builds its own writer, selector and disk adapter. The disk adapter made here creates its
     * default boot verifier.
     */
    ConvertedFileAdapter(Task task, OpenstackConnectorProvider openstackConnector, ImporterApiClient apiClient) {
        this.task = task;
        writer = new OpenstackInstanceMetadataWriter();
        securityGroupSelector = new DefaultSecurityGroupSelector(openstackConnector);
        diskAdapter = new DiskAdapter(apiClient);
    }

    /**
     * Same wiring as the other constructor, except that the given BootVerifier goes to the disk
     * adapter in place of the default one.
     */
    ConvertedFileAdapter(Task task, OpenstackConnectorProvider openstackConnector, ImporterApiClient apiClient, BootVerifier bootVerifier) {
        this.task = task;
        writer = new OpenstackInstanceMetadataWriter();
        securityGroupSelector = new DefaultSecurityGroupSelector(openstackConnector);
        diskAdapter = new DiskAdapter(apiClient, bootVerifier);
    }

    public List<ImportFile> getImportFiles(ConversionResult conversionResult) {

        var importFiles = new ArrayList<ImportFile>();
        try {
            // Disks are mapped before the metadata file is created, so a disk-mapping failure
            // leaves no metadata file on disk. Even so, the metadata entry is still added to the
            // list first.
            List<ImportFile> convertedDisks = diskAdapter.get(conversionResult.disksForConversion(), conversionResult.isUefi());
            ImportFile instanceMetadata = createOpenstackInstanceMetadata(conversionResult.metadata());
            importFiles.add(instanceMetadata);
            importFiles.addAll(convertedDisks);
            return importFiles;
        } catch (Exception e) {
            throw new FileAdapterException("Failed to convert disks", e);
        }
    }

    private ImportFile createOpenstackInstanceMetadata(MetadataForConversion metadata) throws IOException {
        final OpenstackConvertedMetadataFile openstackMetadata = buildOpenstackMetadata(metadata);
        // The path is the conversion metadata path with ".json" appended, so "/out/vm.meta"
        // becomes "/out/vm.meta.json". Files.createFile throws FileAlreadyExistsException if that
        // file already exists, so a second run against the same output fails here.
        final Path newMetadataFile = Path.of(metadata.getMetadataFilePath() + ".json");
        Files.createFile(newMetadataFile);
        writer.write(openstackMetadata, newMetadataFile);
        return ImportFile.builder()
                .backupFileFormat(BackupFileFormat.VM_META_OPENSTACK)
                .fileType(ImportFile.FileType.VM_METADATA)
                .currentFilePath(newMetadataFile.toString())
                .build();
    }

    private OpenstackConvertedMetadataFile buildOpenstackMetadata(MetadataForConversion vmWareInstanceMetadata) {
        // A restored name set on the task takes precedence; when it is null, the instance name
        // from the conversion metadata is used.
        final String instanceName = Optional.ofNullable(task.getRestoredPeName()).orElse(vmWareInstanceMetadata.getInstanceName());
        // Lists the security groups through the OpenStack connector each time metadata is built.
        final SecurityGroupMetadata securityGroup = securityGroupSelector.selectSecurityGroup();
        final InstanceMetadata server = InstanceMetadata.of(instanceName);
        return OpenstackConvertedMetadataFile.of(server, List.of(securityGroup));
    }

    public static ConvertedFileAdapter create(Task task, OpenstackConnectorProvider openstackConnector, ImporterApiClient apiClient) {
        return new ConvertedFileAdapter(task, openstackConnector, apiClient);
    }

    public static ConvertedFileAdapter testCreate(Task task, OpenstackConnectorProvider openstackConnector, ImporterApiClient apiClient, BootVerifier bootVerifier) {
        return new ConvertedFileAdapter(task, openstackConnector, apiClient, bootVerifier);
    }
}
