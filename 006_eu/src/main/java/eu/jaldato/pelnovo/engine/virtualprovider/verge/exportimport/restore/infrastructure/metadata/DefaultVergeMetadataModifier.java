/*
 * Rewrites a VM metadata JSON file for import under a new name. modify reads the file into a
 * generic map and chains four steps. First it sets a new name and a random UUID. Then it renames
 * non-cdrom drives using the caller's mapping and points cdrom media sources at file keys listed
 * by the client. Then it drops cdrom drives, then NIC MAC addresses. The result is written to a
 * new file. Each step copies every map and list it changes into new ones, so the map read from
 * disk is never edited in place.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.metadata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file.VergeFile;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.apache.commons.collections4.map.HashedMap;

@AllArgsConstructor(staticName = "of")
public class DefaultVergeMetadataModifier implements VergeMetadataModifier {

    private final VergeClient client;
    /**
     * Because this final field has an initializer, Lombok leaves it out of the generated
     * constructor, so of takes only the client and each instance builds its own mapper.
     */
    private final ObjectMapper mapper = prepareMapper();
    private static final String MACHINE = "machine";
    private static final String DRIVES = "drives";
    private static final String MEDIA_SOURCE = "media_source";
    private static final String MEDIA = "media";
    private static final String NAME = "name";
    private static final String NICS = "nics";
    private static final String UUID = "uuid";
    private static final String MAC_ADDRESS = "macaddress";

    @Override
    public void modify(VergeModifyMetadataCommand command) throws IOException {
        // JSON objects are read as Maps and arrays as Lists, which the casts in the steps below
        // rely on. A missing or malformed file ends the call with an IOException before anything
        // is written.
        Map<String, Object> metadata = mapper.readValue(new File(command.getMetadataFilePath()), Map.class);
        Map<String, Object> metadataWithNewVmName = changeVmNameAndUUID(metadata, command.getNewVmName());
        Map<String, Object> modifiedMetadata = changeDiskNames(metadataWithNewVmName, command.getNewDiskNameMapping());
        Map<String, Object> metadataWithoutCdroms = removeCdromDrives(modifiedMetadata);
        Map<String, Object> metadataWithoutMacAddresses = removeMacAddresses(metadataWithoutCdroms);
        // For example, targetDirectory "/tmp/out" and newVmName "vm1" give /tmp/out/vm1.ybvm. The
        // source metadata file is read but never overwritten.
        Path targetPath = Paths.get(command.getTargetDirectory(), String.format("%s.ybvm", command.getNewVmName()));
        mapper.writeValue(targetPath.toFile(), metadataWithoutMacAddresses);
    }

    private Map<String, Object> changeVmNameAndUUID(Map<String, Object> metadata, String vmName) {
        HashedMap<String, Object> changedMetadata = new HashedMap<>(metadata);
        changedMetadata.put(NAME, vmName);
        // A fresh UUID is generated on every call, and Jackson writes it out as its string form.
        changedMetadata.put(UUID, java.util.UUID.randomUUID());

        return changedMetadata;
    }

    private Map<String, Object> changeDiskNames(Map<String, Object> metadata, Map<String, String> newDiskNameMappings) {
        // This calls the client once per modify, even when no drive is a cdrom. Files without a
        // name are skipped, and when two files share a name the first one listed is kept.
        Map<String, String> fileMappings = getFileMappings();
        HashedMap<String, Object> changedMetadata = new HashedMap<>(metadata);
        // Precondition: "machine" must be a JSON object holding a "drives" array. If either is
        // missing, the copy or the stream throws.
        Map<String, Object> machineMetadata = (Map<String, Object>) metadata.get(MACHINE);
        HashedMap<String, Object> changedMachineMetadata = new HashedMap<>(machineMetadata);

        List<Map<String, Object>> drives = (List<Map<String, Object>>) machineMetadata.get(DRIVES);
        List<Map<String, Object>> changedDiskList = drives
                .stream()
                .map(drivesMetadata -> changeDiskName(drivesMetadata, newDiskNameMappings, fileMappings))
                .toList();
        changedMachineMetadata.put(DRIVES, changedDiskList);
        changedMetadata.put(MACHINE, changedMachineMetadata);

        return changedMetadata;
    }

    private Map<String, String> getFileMappings() {
        return client.listFiles()
                .getFiles()
                .stream()
                .filter(file -> file.getName() != null)
                .collect(Collectors.toMap(VergeFile::getName, VergeFile::getKey, (first, second) -> first));
    }

    private Map<String, Object> changeDiskName(Map<String, Object> diskMetadata,
                                               Map<String, String> newDiskNameMappings,
                                               Map<String, String> fileMappings) {
        HashedMap<String, Object> changedMetadata = new HashedMap<>(diskMetadata);
        // For a cdrom drive, the name is kept and media_source is replaced by the key of the
        // listed file with that name. For example, media_source "a.iso" and a listed file named
        // "a.iso" with key "k7" give "k7". A name with no match gives null.
        String media = (String) diskMetadata.get(MEDIA);
        if ("cdrom".equals(media)) {
            if (diskMetadata.containsKey(MEDIA_SOURCE)) {
                Object mediaSource = diskMetadata.get(MEDIA_SOURCE);
                changedMetadata.put(MEDIA_SOURCE, fileMappings.get(mediaSource));
            }

            return changedMetadata;
        }

        Object oldDiskName = diskMetadata.get(NAME);
        // Drives with no name, or a name absent from the mapping, keep their old name. With the
        // mapping {"d1"→"vm1-d1"}, a drive named "d1" becomes "vm1-d1".
        if (oldDiskName != null && newDiskNameMappings.containsKey(oldDiskName)) {
            changedMetadata.put(NAME, newDiskNameMappings.get(oldDiskName));
        }

        return changedMetadata;
    }

    private Map<String, Object> removeCdromDrives(Map<String, Object> metadata) {
        HashedMap<String, Object> changedMetadata = new HashedMap<>(metadata);
        Map<String, Object> machineMetadata = (Map<String, Object>) metadata.get(MACHINE);
        HashedMap<String, Object> changedMachineMetadata = new HashedMap<>(machineMetadata);
        List<Map<String, Object>> drives = (List<Map<String, Object>>) machineMetadata.get(DRIVES);
        // A drive is dropped only when its media equals "cdrom". Drives with no media key are
        // kept.
        List<Map<String, Object>> filteredDrives = drives.stream()
                .filter(driveMetadata -> !"cdrom".equals(driveMetadata.get(MEDIA)))
                .collect(Collectors.toList());

        changedMachineMetadata.put(DRIVES, filteredDrives);
        changedMetadata.put(MACHINE, changedMachineMetadata);

        return changedMetadata;
    }

    private Map<String, Object> removeMacAddresses(Map<String, Object> metadata) {
        HashedMap<String, Object> changedMetadata = new HashedMap<>(metadata);
        Map<String, Object> machineMetadata = (Map<String, Object>) metadata.get(MACHINE);
        HashedMap<String, Object> changedMachineMetadata = new HashedMap<>(machineMetadata);
        List<Map<String, Object>> nics = (List<Map<String, Object>>) machineMetadata.get(NICS);
        // Metadata without "nics" is returned as a top-level copy with "machine" unchanged.
        if (nics == null) {
            return changedMetadata;
        }

        List<Map<String, Object>> changedNics = nics.stream()
                .map(this::removeMacAddress)
                .toList();

        changedMachineMetadata.put(NICS, changedNics);
        changedMetadata.put(MACHINE, changedMachineMetadata);

        return changedMetadata;
    }

    private Map<String, Object> removeMacAddress(Map<String, Object> nicMetadata) {
        HashedMap<String, Object> changedMetadata = new HashedMap<>(nicMetadata);
        // Only the macaddress entry is removed, and every other NIC field is kept.
        changedMetadata.remove(MAC_ADDRESS);

        return changedMetadata;
    }

    private static ObjectMapper prepareMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // This inclusion, together with WRITE_NULL_MAP_VALUES off below, leaves null values out of
        // the written JSON.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        // Unknown JSON fields are ignored rather than failing the read.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }
}
