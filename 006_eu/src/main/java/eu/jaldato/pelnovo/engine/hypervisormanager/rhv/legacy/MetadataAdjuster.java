/*
 * Rewrites a VM's OVF XML string for import, using literal string and regex edits rather than an
 * XML parser. adjustMetadata is the entry point. It drops the TemplateId element. For minor
 * version 2 or higher it also keeps only the last snapshot mentioning "pelnoVo", makes that
 * snapshot the active one, and keeps only the disks tied to it. It then keeps only the File and
 * disk Item entries whose ids are among the remaining image ids. Finally it maps old disk and
 * image ids to the new Disk ids and substitutes them, and each stage overwrites a per-task temp
 * OVF file with its intermediate text.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.types.Disk;

class MetadataAdjuster {

    /**
     * Ids are runs of word characters and hyphens. The attribute patterns below repeat this in
     * quoted form, and later code removes that quoted part from a pattern string to get the bare
     * attribute prefix it strips from a match.
     */
    private static final String ID_REGEX = "(\\w|[-])+";
    private static final String OVF_ID_REGEX = "ovf:id=\"(\\w|[-])+\"";
    private static final String SNAP_ID_REGEX = "ovf:vm_snapshot_id=\"(\\w|[-])+\"";
    private static final String DISK_ID_REGEX = "ovf:diskId=\"(\\w|[-])+\"";
    /**
     * Unlike the other id patterns, fileRef may contain slashes and may be empty, since it holds a
     * disk/image path.
     */
    private static final String FILE_REF_REGEX = "ovf:fileRef=\"(\\w|[-]|[/])*\"";
    private static final String INSTANCE_ID_REGEX = "<rasd:InstanceId>(\\w|[-])+</rasd:InstanceId>";
    /**
     * Descriptions with other characters, such as dots or commas, do not match, so they are left
     * unchanged when a snapshot is made active.
     */
    private static final String DESCRIPTION_REGEX = "<Description>(\\w|\\s|-|/|:)+</Description>";
    private static final String TYPE_REGEX = "<Type>\\w+</Type>";
    private static final String DEVICE_REGEX = "<Device>\\w+</Device>";
    private static final String DEVICE_TAG_REGEX = "<[/]?Device>";
    private static final String OVF_ID = "ovf:id=";
    private final Logger log = LogManager.getLogger();
    private String metadata;
    private Map<RestoredBackupFile, Disk> backupFileDiskMap;
    private int ovirtMinorVersion;
    private Task task;
    private Map<String, String> replacementStrings;

    /**
     * Both collections are filled during adjustMetadata and read by getDiskAndImageIdsToReplace,
     * so that method gives a useful result only after the pruning steps have run.
     */
    private Set<String> imageIds = new HashSet<>();
    private Map<String, String> diskIdToImageIdMap = new HashMap<>();

    /**
     * replacementStrings is kept by reference, and adjustMetadata adds the disk and image id pairs
     * to this same map.
     */
    MetadataAdjuster(String metadata, Map<RestoredBackupFile, Disk> backupFileDiskMap, int ovirtMinorVersion, Map<String, String> replacementStrings, Task task) {
        this.metadata = metadata;
        this.backupFileDiskMap = backupFileDiskMap;
        this.ovirtMinorVersion = ovirtMinorVersion;
        this.task = task;
        this.replacementStrings = replacementStrings;
    }

    /**
     * Order matters: disks are pruned by snapshot before the id map is built, so image ids of
     * removed disks never reach imageIds, and their File and Item entries are dropped too.
     * Versions below 2 skip all pruning and only drop the template and apply the supplied
     * replacements.
     */
    String adjustMetadata() throws IOException {
        log.debug("Adjusting VM metadata...");
        String result = removeTemplate(metadata);

        if(ovirtMinorVersion >= 2) {
            result = removeNonActiveSnapshotsAndDisks(result);

            // REMOVE FILES / DISKS WITHOUT IMAGE ID
            diskIdToImageIdMap.putAll(getDiskIdToImageIdMap(result));
            imageIds.addAll(diskIdToImageIdMap.values());

            result = removeFilesWithoutImageIds(result, imageIds);
            result = removeDiskItemsWithoutImageIds(result, imageIds);

            replacementStrings.putAll(getDiskAndImageIdsToReplace());
        }

        return replaceStrings(result);
    }

    private String removeNonActiveSnapshotsAndDisks(String result) throws IOException {
        String[] snapshots = MetadataParser.getTags(result, "<Snapshot ", "</Snapshot>");
        // A null or empty result leaves the snapshot and disk sections exactly as they are.
        if (snapshots != null && snapshots.length > 0) {
            // Null when no snapshot mentions "pelnoVo". Then every snapshot and every disk is
            // removed, since nothing matches null.
            String backupSnapUuid = getLastPelnovoSnapId(snapshots);

            result = removeSnapshotsAndChangeActive(result, snapshots, backupSnapUuid);
            result = removeDisksWithoutSnapshot(result, backupSnapUuid);
        }
        return result;
    }

    /**
     * Each entry is a literal, non-regex substitution of every occurrence, applied in the map's
     * iteration order, so text produced by one replacement can be matched by a later key.
     */
    private String replaceStrings(String metadata) throws IOException {
        log.debug("Some strings in OVF will be modified..");
        if (replacementStrings != null) {
            for (Map.Entry<String, String> entry : replacementStrings.entrySet()) {
                log.debug(String.format("%s -> %s", entry.getKey(), entry.getValue()));
                metadata = replace(entry.getKey(), entry.getValue() , metadata);
            }
        }
        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * The temp file is rewritten after every single substitution, so if a later step fails it
     * shows the text up to the last successful replacement.
     */
    private String replace(String originalValue, String newValue, String metadata) throws IOException {
        metadata = metadata.replace(originalValue, newValue);
        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * Removes every TemplateId element whose content is an id, for example
     * <TemplateId>abc-1</TemplateId> disappears entirely.
     */
    private String removeTemplate(String metadata) {
        String templateRegex = "<TemplateId>"+ID_REGEX+"</TemplateId>";
        return metadata.replaceAll(templateRegex, "");
    }

    /**
     * Scans from the last snapshot backwards and returns the ovf:id of the first one containing
     * "pelnoVo" (case-sensitive).
     */
    private String getLastPelnovoSnapId(String[] snapshots) {
        String pelnovoSnapshotName = "pelnoVo";
        String snapId = null;
        for (int i=snapshots.length-1;i>=0;i--) {
            if (snapshots[i].contains(pelnovoSnapshotName)) {
                Matcher snapIdMatcher = Pattern.compile(OVF_ID_REGEX).matcher(snapshots[i]);
                if (snapIdMatcher.find()) {
                    // Strips the quotes and the attribute name: ovf:id="ab-12" gives ab-12.
                    snapId = snapIdMatcher.group().replace("\"", "").replace(OVF_ID, "");
                    return snapId;
                }
            }
        }
        return snapId;
    }

    /**
     * Only the snapshot whose id equals backupSnapUuid, ignoring case, survives; its Type becomes
     * ACTIVE and its Description becomes Active VM. Any snapshot without an ovf:id aborts the
     * whole adjustment with ExternalAPIException.
     */
    private String removeSnapshotsAndChangeActive(String metadata, String[] snapshots, String backupSnapUuid) throws IOException {
        String activeSnapType = "<Type>ACTIVE</Type>";
        String activeSnapDescription = "<Description>Active VM</Description>";
        for (String snapshot : snapshots) {
            String newSnap;
            Matcher snapIdMatcher = Pattern.compile(OVF_ID_REGEX).matcher(snapshot);
            if (snapIdMatcher.find()) {
                String snapId = snapIdMatcher.group().replace("\"", "").replace(OVF_ID, "");
                if (snapId.equalsIgnoreCase(backupSnapUuid)) {
                    newSnap = snapshot.replaceAll(TYPE_REGEX, activeSnapType)
                            .replaceAll(DESCRIPTION_REGEX, activeSnapDescription);
                    metadata = metadata.replace(snapshot, newSnap);
                } else metadata = removeString(metadata, snapshot);
            } else throw new ExternalAPIException("Failed to parse OVF - <Snapshot> has no ovf:id");
        }

        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * Keeps only disks whose ovf:vm_snapshot_id equals snapshotUuid, ignoring case, and also
     * removes disks that lack that attribute.
     */
    private String removeDisksWithoutSnapshot(String metadata, String snapshotUuid) throws IOException {
        String[] disks = MetadataParser.getTags(metadata, "<Disk ", "</Disk>");
        for (String disk : disks) {
            Matcher snapIdMatcher = Pattern.compile(SNAP_ID_REGEX).matcher(disk);
            if (snapIdMatcher.find()) {
                // Removing the quoted-id part from SNAP_ID_REGEX leaves the prefix
                // ovf:vm_snapshot_id=, so ovf:vm_snapshot_id="s-1" yields s-1.
                String snapId = snapIdMatcher.group().replace("\"", "").replace(SNAP_ID_REGEX.replace("\"(\\w|[-])+\"", ""), "");
                if (!snapId.equalsIgnoreCase(snapshotUuid)) {
                    metadata = removeString(metadata, disk);
                }
            } else {
                log.debug("<Disk> has no ovf:vm_snapshot_id - skipping");
                metadata = removeString(metadata, disk);
            }
        }

        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * The image id is the ovf:diskId value, and the disk id is the fileRef with its trailing
     * /imageId removed. If a disk id appears twice, the image id seen last is kept. A Disk missing
     * either attribute stops the adjustment.
     */
    private Map<String, String> getDiskIdToImageIdMap(String metadata) {
        String[] disks = MetadataParser.getTags(metadata, "<Disk ", "</Disk>");
        Map<String, String> ids = new HashMap<>();
        for (String disk : disks) {
            Matcher imageIdMatcher = Pattern.compile(DISK_ID_REGEX).matcher(disk);
            Matcher fileRefMatcher = Pattern.compile(FILE_REF_REGEX).matcher(disk);
            if (!imageIdMatcher.find() || !fileRefMatcher.find())
                throw new ExternalAPIException("Failed to parse OVF - <Disk> has no ovf:diskId or ovf:fileRef");

            String imageId = imageIdMatcher.group().replace("\"", "").replace(DISK_ID_REGEX.replace("\"(\\w|[-])+\"", ""), "");
            // Example: ovf:fileRef="d-1/i-9" with image id i-9 becomes d-1/i-9 after quote and
            // prefix removal, then d-1.
            String diskId = fileRefMatcher.group().replace("\"", "").replace(FILE_REF_REGEX.replace("\"(\\w|[-]|[/])*\"", ""), "").replace("/"+imageId, "");

            ids.put(diskId, imageId);
        }
        return ids;
    }

    /**
     * A File element is kept only if its ovf:id is one of the image ids, and a File with no ovf:id
     * stops the adjustment with ExternalAPIException.
     */
    private String removeFilesWithoutImageIds(String metadata, Set<String> imageIds) throws IOException {
        String[] files = MetadataParser.getTags(metadata, "<File ", "</File>");
        for (String file : files) {
            Matcher fileIdMatcher = Pattern.compile(OVF_ID_REGEX).matcher(file);
            if (fileIdMatcher.find()) {
                String imageId = fileIdMatcher.group().replace("\"", "").replace(OVF_ID_REGEX.replace("\"(\\w|[-])+\"", ""), "");
                if(!imageIds.contains(imageId)) {
                    metadata = metadata.replace(file, "");
                }
            }
            else throw new ExternalAPIException("Failed to parse OVF - <File> has no ovf:id");
        }

        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * Only Items whose first Device tag reads disk, ignoring case, are examined. Such an Item is
     * removed when it has no rasd:InstanceId or when that id is not an image id, while Items of
     * other devices or with no Device tag stay.
     */
    private String removeDiskItemsWithoutImageIds(String metadata, Set<String> imageIds) throws IOException {
        String deviceType = "disk";
        String instanceIdTagRegex = "<[/]?rasd:InstanceId>";
        String[] items = MetadataParser.getTags(metadata, "<Item>", "</Item>");
        for (String item : items) {
            Matcher typeMatcher = Pattern.compile(DEVICE_REGEX).matcher(item);
            if (typeMatcher.find()) {
                String type = typeMatcher.group().replaceAll(DEVICE_TAG_REGEX, "");
                if (type.equalsIgnoreCase(deviceType)) {
                    Matcher instanceIdMatcher = Pattern.compile(INSTANCE_ID_REGEX).matcher(item);
                    if (!instanceIdMatcher.find()){metadata = removeString(metadata,item);}
                    else {
                        String instanceId = instanceIdMatcher.group().replaceAll(instanceIdTagRegex, "");
                        if (!imageIds.contains(instanceId)) metadata = removeString(metadata, item);
                    }
                }
            }
        }

        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * Pairs each restored backup file's original disk uuid with its new Disk: the old disk id maps
     * to disk.id(), and the old image id from the OVF maps to disk.imageId(). A file whose disk id
     * is absent from the pruned OVF adds nothing.
     */
    private Map<String, String> getDiskAndImageIdsToReplace() {
        Map<String, String> oldIdToNewIdMap = new HashMap<>();
        for(Map.Entry<RestoredBackupFile, Disk> entry : backupFileDiskMap.entrySet()) {
            String oldDiskId = getVmDiskUuid(entry.getKey());
            Disk disk = entry.getValue();
            String oldDiskImageId = diskIdToImageIdMap.get(oldDiskId);

            if(oldDiskId != null && oldDiskImageId != null) {
                oldIdToNewIdMap.put(oldDiskId, disk.id());
                oldIdToNewIdMap.put(oldDiskImageId, disk.imageId());
            }
        }
        return oldIdToNewIdMap;
    }

    /**
     * Looks up the VM disk record in the registry by the backup file's disk guid and returns its
     * uuid, which is matched against the disk ids read from fileRef.
     */
    private String getVmDiskUuid(RestoredBackupFile file) {
        String vmDiskGuid = file.getBackupFile().getVmDisk().getGuid();
        return Registry.repo().virtualMachineDisk().get(vmDiskGuid).getUuid();
    }

    /**
     * Removes every occurrence, so identical blocks go together, and later attempts on an already
     * removed block change nothing.
     */
    private String removeString(String source, String toRemove) {
        return source.replace(toRemove, "");
    }

    /**
     * Overwrites rather than appends, so the file always holds only the latest intermediate text,
     * encoded as UTF-8.
     */
    private void writeOvfToTempFile(String metadata) throws IOException {
        FileUtils.writeStringToFile(new File(generateTmpOvfFileName(task.getGuid())), metadata, StandardCharsets.UTF_8, false);
    }

    private String generateTmpOvfFileName(String guid){
        // Path is <tmp>/pelnovo/<task guid>_import.ovf.
        String tmpPelnovoFolder = NewNodePathRouter.createProd().createTmpFolderPath() + "/pelnovo/";
        String ovfFileSuffix = "_import.ovf";
        return tmpPelnovoFolder + guid + ovfFileSuffix;
    }
}
