/*
 * Sorts a backup's files into per-disk layer lists and changed-block maps, then builds a restore
 * chain for each disk and a deduplicated list of files to import. The constructor groups the files
 * once. filesForImport works on the full list. disks walks each disk's layers in the order given,
 * and for each increment it finds the changed-block artifact from the same backup and disk and
 * parses its JSON ranges from the local path in the metadata map. Layers must come as a base first
 * and then increments, or building the chain fails.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.datatransfer.api.RestoreChain;
import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.io.FilenameUtils;

final class OpenstackRestoreArtifacts {
    private final List<BackupFile> files;
    /**
     * Disk-format files per disk GUID, in input order; the map also keeps the order in which disks
     * first appear, which becomes the order of the map returned by disks.
     */
    private final Map<String, List<BackupFile>> diskLayers = new LinkedHashMap<>();
    /**
     * Changed-block files keyed by backup and disk, so an increment only finds the map recorded in
     * its own backup; changed-block files without a disk are not stored here.
     */
    private final Map<BackupDiskKey, List<BackupFile>> changedBlocks = new HashMap<>();
    private final ObjectMapper objectMapper = new ObjectMapper();

    OpenstackRestoreArtifacts(List<BackupFile> files) {
        this.files = List.copyOf(files);
        for (BackupFile file : this.files) {
            if (file.getFormat().isDisk()) {
                diskLayers.computeIfAbsent(file.getVmDisk().getGuid(), ignored -> new ArrayList<>()).add(file);
            } else if (isCbt(file.getFormat()) && file.getVmDisk() != null) {
                changedBlocks.computeIfAbsent(backupDiskKey(file), ignored -> new ArrayList<>()).add(file);
            }
        }
    }

    static boolean isCbt(BackupFileFormat format) {
        return format == BackupFileFormat.CBT_DISK_ATTACHMENT
                || format == BackupFileFormat.CBT_CEPH
                || format == BackupFileFormat.CBT_PURE;
    }

    List<BackupFile> filesForImport() {
        // For each key the last file in input order wins, but the key keeps the position of its
        // first appearance; for example a DISK key seen in a full backup and then an incremental
        // one returns only the incremental file, placed where the full one was.
        LinkedHashMap<FileKey, BackupFile> latest = new LinkedHashMap<>();
        HashMap<String, Set<FileKey>> fileKeysByBackup = new HashMap<>();
        for (var file : files) {
            if (isCbt(file.getFormat())) {
                continue;
            }
            var key = fileKey(file);
            // Keys are tracked per backup GUID, so the same key in a later backup replaces the
            // earlier file, but the same key twice within one backup is rejected.
            var keys = fileKeysByBackup.computeIfAbsent(file.getBackup().getGuid(), ignored -> new HashSet<>());
            if (!keys.add(key)) {
                throw new IllegalArgumentException("Duplicate OpenStack artifact in one backup: " + key);
            }
            latest.put(key, file);
        }
        // Changed-block files are never imported themselves; they only feed ranges into disks.
        return List.copyOf(latest.values());
    }

    /**
     * Returns one chain per disk whose layers end with a usable base, keyed by the GUID of that
     * disk's last layer file; a disk whose last layer is excluded is left out. The metadata
     * argument maps changed-block artifact GUIDs to local JSON files.
     */
    Map<String, RestoreChain> disks(Map<String, Path> metadata) throws IOException {
        var chains = new LinkedHashMap<String, RestoreChain>();
        for (var layers : diskLayers.values()) {
            var chain = restoreChain(layers, metadata);
            var latest = layers.get(layers.size() - 1);
            chain.ifPresent(value -> chains.put(latest.getGuid(), value));
        }
        return chains;
    }

    private Optional<RestoreChain> restoreChain(List<BackupFile> layers, Map<String, Path> metadata) throws IOException {
        RestoreChain.Base base = null;
        ArrayList<RestoreChain.Increment> increments = new ArrayList<>();
        var logicalSize = 0L;
        for (var file : layers) {
            if (file.getFormat() == BackupFileFormat.EXCLUDED_DISK) {
                // an excluded disk breaks the chain built so far
                base = null;
                increments.clear();
            } else if (file.getFormat().getType() == BackupFileType.DISK) {
                base = new RestoreChain.Base(ArtifactId.defined(file.getGuid()), file.getSize());
                increments.clear();
                logicalSize = base.logicalSize();
            } else if (file.getFormat() == BackupFileFormat.RAW_INC && base != null) {
                var increment = increment(file, logicalSize, metadata);
                increments.add(increment);
                logicalSize = increment.logicalSize();
            } else {
                throw new IOException("Incremental OpenStack disk requires a full base and RAW_INC payload: "
                        + file.getGuid());
            }
        }
        return base == null ? Optional.empty() : Optional.of(new RestoreChain(base, increments));
    }

    private RestoreChain.Increment increment(
            BackupFile file,
            long logicalSize,
            Map<String, Path> metadata
    ) throws IOException {
        // Exactly one changed-block map must exist for this backup and disk; finding none or
        // several both fail.
        var maps = changedBlocks.getOrDefault(backupDiskKey(file), List.of());
        if (maps.size() != 1) {
            throw new IOException("Expected one changed-block artifact for OpenStack increment: " + file.getGuid());
        }
        BackupFile map = maps.get(0);
        List<BlockReadRange> ranges = readChangedBlocks(metadata.get(map.getGuid()), map.getFormat());
        for (var range : ranges) {
            // The logical size grows to cover the highest range end; for example a size of 1000
            // with a range at offset 900, length 300 becomes 1200.
            logicalSize = Math.max(logicalSize, range.endPosition());
        }
        var increment = new RestoreChain.Increment(ArtifactId.defined(file.getGuid()), logicalSize, ranges);
        // The payload size the increment reports for these ranges must equal the stored RAW_INC
        // file size, otherwise the increment is rejected.
        if (increment.payloadSize() != file.getSize()) {
            throw new IOException("Changed-block payload size differs from OpenStack increment: " + file.getGuid());
        }
        return increment;
    }

    private List<BlockReadRange> readChangedBlocks(Path path, BackupFileFormat format) throws IOException {
        JsonNode root;
        try (var reader = Files.newInputStream(path)) {
            root = objectMapper.readTree(reader);
        }
        // The disk attachment format keeps its records under a cbtRecords field; the other
        // changed-block formats store the array at the top level.
        JsonNode records = format == BackupFileFormat.CBT_DISK_ATTACHMENT && root != null
                ? root.get("cbtRecords")
                : root;
        if (records == null || !records.isArray()) {
            throw new IOException("Invalid OpenStack changed-block metadata");
        }
        var ranges = new ArrayList<BlockReadRange>();
        for (var record : records) {
            var offsetNode = record.get("offset");
            var lengthNode = record.get("length");
            // Each record needs an integral, non-negative offset and length that fit in a long;
            // one bad record fails the whole file.
            if (offsetNode == null || lengthNode == null
                    || !offsetNode.isIntegralNumber()
                    || !lengthNode.isIntegralNumber()
                    || !offsetNode.canConvertToLong()
                    || !lengthNode.canConvertToLong()
                    || offsetNode.longValue() < 0
                    || lengthNode.longValue() < 0) {
                throw new IOException("Invalid OpenStack changed-block range");
            }
            var position = offsetNode.longValue();
            var length = lengthNode.longValue();
            // split long ranges into chunks that fit an int length
            while (length > 0) {
                // For example a length of 5,000,000,000 yields chunks of 2,147,483,647,
                // 2,147,483,647 and 705,032,706 at consecutive positions; a zero length adds no
                // range, and addExact throws ArithmeticException if a position would pass
                // Long.MAX_VALUE.
                var chunk = (int) Math.min(length, Integer.MAX_VALUE);
                ranges.add(new BlockReadRange(position, chunk));
                position = Math.addExact(position, chunk);
                length -= chunk;
            }
        }
        return ranges;
    }

    /**
     * Identifies which earlier file a file replaces in filesForImport: one DISK key per disk, one
     * VM_META key shared by both OpenStack VM metadata formats, and DISK_META keyed by disk or,
     * when there is no disk, by the file name alone.
     */
    private FileKey fileKey(BackupFile file) {
        if (file.getFormat().isDisk()) {
            return new FileKey(BackupFileType.DISK, file.getVmDisk().getGuid(), null);
        }
        if (file.getFormat() == BackupFileFormat.VM_META_OPENSTACK
                || file.getFormat() == BackupFileFormat.VM_META_OPENSTACK_INC) {
            return new FileKey(BackupFileType.VM_META, null, null);
        }
        var disk = file.getVmDisk();
        return disk != null
                ? new FileKey(BackupFileType.DISK_META, disk.getGuid(), null)
                : new FileKey(BackupFileType.DISK_META, null, FilenameUtils.getName(file.getPath()));
    }

    /**
     * Needs a file with a disk; the constructor calls it only for changed-block files that have
     * one.
     */
    private BackupDiskKey backupDiskKey(BackupFile file) {
        return new BackupDiskKey(file.getBackup().getGuid(), file.getVmDisk().getGuid());
    }

    private record FileKey(BackupFileType type, String diskGuid, String filename) {
    }

    private record BackupDiskKey(String backupGuid, String diskGuid) {
    }
}
