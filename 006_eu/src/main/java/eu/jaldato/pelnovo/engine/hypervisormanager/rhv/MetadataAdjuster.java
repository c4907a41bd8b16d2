package eu.jaldato.pelnovo.engine.hypervisormanager.rhv;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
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

// This class is responsible for manipulating the ovf metadata based on the RHV/oVirt version.
class MetadataAdjuster {
    /**
     * IDs are runs of word characters and hyphens, which covers UUIDs; an id with any other
     * character does not match.
     */
    private static final String ID_REGEX = "(\\w|[-])+";
    private static final String OVF_ID_REGEX = "ovf:id=\"" + ID_REGEX + "\"";
    private static final String SNAP_ID_REGEX = "ovf:vm_snapshot_id=\"" + ID_REGEX + "\"";
    private static final String DISK_ID_REGEX = "ovf:diskId=\"" + ID_REGEX + "\"";
    /**
     * The file reference has the form "diskId/imageId", so slashes are allowed here, and
     * getDiskIdToImageIdMap relies on that shape.
     */
    private static final String FILE_REF_REGEX = "ovf:fileRef=\"(\\w|[-]|[/])*\"";
    private static final String INSTANCE_ID_REGEX = "<rasd:InstanceId>" + ID_REGEX + "</rasd:InstanceId>";
    /**
     * Only descriptions made of word characters, whitespace, hyphens, slashes and colons match;
     * any other description is left unchanged on the kept snapshot.
     */
    private static final String DESCRIPTION_REGEX = "<Description>(\\w|\\s|-|/|:)+</Description>";
    private static final String TYPE_REGEX = "<Type>\\w+</Type>";
    private static final String DEVICE_REGEX = "<Device>\\w+</Device>";
    private static final String DEVICE_TAG_REGEX = "<[/]?Device>";
    private static final String OVF_ID = "ovf:id=";

    private final Logger log = LogManager.getLogger();

    private String metadata;
    private Map<RestoredBackupFile, OvirtDisk> backupFileDiskMap;
    private int ovirtMinorVersion;
    private Task task;
    /**
     * Held by reference; adjustMetadata adds the old-to-new disk and image id pairs to this same
     * map.
     */
    private Map<String, String> replacementStrings;

    /**
     * Filled during adjustMetadata and never cleared, so a second call also keeps the ids from the
     * first.
     */
    private Set<String> imageIds = new HashSet<>();
    private Map<String, String> diskIdToImageIdMap = new HashMap<>();

    MetadataAdjuster(String metadata, Map<RestoredBackupFile, OvirtDisk> backupFileDiskMap,
            int ovirtMinorVersion, Map<String, String> replacementStrings, Task task) {
        this.metadata = metadata;
        this.backupFileDiskMap = backupFileDiskMap;
        this.ovirtMinorVersion = ovirtMinorVersion;
        this.task = task;
        this.replacementStrings = replacementStrings;
    }

    /**
     * Order matters. Snapshots and disks are pruned first, so the disk-to-image map holds only
     * disks of the kept snapshot. Files and disk items are then filtered by those image ids. The
     * id pairs must reach replacementStrings before replaceStrings runs. Below minor version 2,
     * only the template id is dropped and the given replacements are applied.
     */
    String adjustMetadata() throws IOException {
        log.debug("Adjusting VM metadata...");
        String result = removeTemplate(metadata);

        if(ovirtMinorVersion >= 2) {
            result = removeNonActiveSnapshotsAndDisks(result);
            diskIdToImageIdMap.putAll(getDiskIdToImageIdMap(result));
            imageIds.addAll(diskIdToImageIdMap.values());
            result = removeFilesWithoutImageIds(result, imageIds);
            result = removeDiskItemsWithoutImageIds(result, imageIds);
            replacementStrings.putAll(getDiskAndImageIdsToReplace());
        }

        return replaceStrings(result);
    }

    /**
     * With no <Snapshot> elements the metadata is returned unchanged. If no snapshot mentions
     * "pelnoVo", backupSnapUuid is null and no id equals it, so every snapshot and every disk is
     * removed.
     */
    private String removeNonActiveSnapshotsAndDisks(String result) throws IOException {
        String[] snapshots = MetadataParser.getTags(result, MetadataParser.START_SNAPSHOT_TAG, MetadataParser.END_SNAPSHOT_TAG);
        if (snapshots != null && snapshots.length > 0) {
            String backupSnapUuid = getLastPelnovoSnapId(snapshots);
            result = removeSnapshotsAndChangeActive(result, snapshots, backupSnapUuid);
            result = removeDisksWithoutSnapshot(result, backupSnapUuid);
        }
        return result;
    }

    /**
     * Replacements are literal, not regex, and run one after another in map order, so a key also
     * matches text inserted by an earlier value.
     */
    private String replaceStrings(String metadata) throws IOException {
        log.debug("Some strings in OVF will be modified..");
        if(replacementStrings != null) {
            for(Map.Entry<String, String> entry : replacementStrings.entrySet()) {
                log.debug(String.format("%s -> %s", entry.getKey(), entry.getValue()));
                metadata = replace(entry.getKey(), entry.getValue(), metadata);
            }
        }
        // Each step overwrites the temp file, so it always holds the latest state; this write
        // leaves the returned text on disk.
        writeOvfToTempFile(metadata);
        return metadata;
    }

    private String replace(String originalValue, String newValue, String metadata) throws IOException {
        metadata = metadata.replace(originalValue, newValue);
        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     *
     * @param metadata content of exported OVF file
     *
     * @return OVF file content without template Id
     */
    private String removeTemplate(String metadata) {
        // The whole element is removed, tags included; a template id with characters outside
        // ID_REGEX is kept.
        final String templateRegex = "<TemplateId>" + ID_REGEX + "</TemplateId>";
        return metadata.replaceAll(templateRegex, "");
    }

    /**
     *
     * Finds the last snapshot containing pelnoVo
     *
     * @param snapshots list of snapshots retrieved from backup's metadata
     * @return extracted UUID of snapshot
     */
    private String getLastPelnovoSnapId(String[] snapshots) {
        String pelnovoSnapshotName = "pelnoVo";
        String snapId = null;

        // Walks backwards so the last pelnoVo snapshot in document order wins. The check is
        // case-sensitive and matches anywhere in the element text, not only in its description.
        for (int i = snapshots.length - 1; i >= 0; i--) {
            if (snapshots[i].contains(pelnovoSnapshotName)) {
                Matcher snapIdMatcher = Pattern.compile(OVF_ID_REGEX).matcher(snapshots[i]);
                if (snapIdMatcher.find()) {
                    // Strips the quotes and the attribute name, e.g. ovf:id="ab-12" becomes ab-12.
                    snapId = snapIdMatcher.group().replace("\"", "").replace(OVF_ID, "");
                    return snapId;
                }
            }
        }
        return snapId;
    }

    /**
     * Removes snapshots except for last pelnoVo snapshot. The last pelnoVo snapshot is then
     * marked as the active one.
     *
     * @param metadata content of exported OVF file
     * @param snapshots list of snapshots retrieved from backup's metadata
     * @param backupSnapUuid UUID of snapshot backed up by pelnoVo
     *
     * @return OVF representation of VM without not active snapshots
     */
    private String removeSnapshotsAndChangeActive(String metadata, String[] snapshots,
            String backupSnapUuid) throws IOException {
        final String activeSnapType = "<Type>ACTIVE</Type>";
        final String activeSnapDescription = "<Description>Active VM</Description>";
        // Every edit is a literal replace on the whole document, so each snapshot string must be
        // an exact substring of it, which getTags ensures.
        for(String snapshot : snapshots) {
            Matcher snapIdMatcher = Pattern.compile(OVF_ID_REGEX).matcher(snapshot);
            if(snapIdMatcher.find()) {
                String snapId = snapIdMatcher.group().replace("\"", "").replace(OVF_ID, "");
                // Ids that differ only in letter case still count as the kept snapshot.
                if(snapId.equalsIgnoreCase(backupSnapUuid)) {
                    // Turns the kept snapshot into the active one; replaceAll changes every
                    // matching <Type> and <Description> inside it.
                    String newSnap = snapshot.replaceAll(TYPE_REGEX, activeSnapType);
                    newSnap = newSnap.replaceAll(DESCRIPTION_REGEX, activeSnapDescription);
                    metadata = metadata.replace(snapshot, newSnap);
                } else {
                    metadata = removeString(metadata, snapshot);
                }
            } else {
                // A snapshot without ovf:id aborts the whole adjustment before this step writes
                // the temp file.
                throw new ExternalAPIException("Failed to parse OVF - <Snapshot> has no ovf:id");
            }
        }
        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * Removes disks that are related to snapshots other than last pelnoVo snapshot
     * or have no snapshot id.
     *
     * @param metadata content of exported OVF file
     * @param snapshotUuid UUID of the last pelnoVo snapshot
     *
     * @return OVF representation of VM without disks bound to forgotten snapshots
     */
    private String removeDisksWithoutSnapshot(String metadata, String snapshotUuid)
            throws IOException {
        // Disks are read after snapshot pruning; a disk stays only if its ovf:vm_snapshot_id
        // equals snapshotUuid, ignoring case.
        String[] disks = MetadataParser.getTags(metadata, MetadataParser.START_DISK_TAG, MetadataParser.END_DISK_TAG);
        for(String disk : disks) {
            Matcher snapIdMatcher = Pattern.compile(SNAP_ID_REGEX).matcher(disk);
            if(snapIdMatcher.find()) {
                String snapId = snapIdMatcher.group().replace("\"", "").replace("ovf:vm_snapshot_id=", "");
                if(!snapId.equalsIgnoreCase(snapshotUuid)) {
                    metadata = removeString(metadata, disk);
                }
            } else {
                // A disk without a snapshot id cannot belong to the kept snapshot, so it is
                // dropped as well.
                log.debug("<Disk> has no ovf:vm_snapshot_id - skipping");
                metadata = removeString(metadata, disk);
            }
        }
        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     *
     * @param metadata content of exported OVF file
     * @return mapping of [diskId : imageId]
     */
    private Map<String, String> getDiskIdToImageIdMap(String metadata) {
        // Every remaining disk must carry both ovf:diskId and ovf:fileRef, otherwise this throws;
        // a repeated disk id keeps the last image id.
        String[] disks = MetadataParser.getTags(metadata, MetadataParser.START_DISK_TAG, MetadataParser.END_DISK_TAG);
        Map<String, String> ids = new HashMap<>();
        for(String disk : disks) {
            Matcher imageIdMatcher = Pattern.compile(DISK_ID_REGEX).matcher(disk);
            Matcher fileRefMatcher = Pattern.compile(FILE_REF_REGEX).matcher(disk);
            if(imageIdMatcher.find() && fileRefMatcher.find()) {
                // ovf:diskId holds the image id and ovf:fileRef holds "diskId/imageId". For
                // example, ovf:diskId="i1" with ovf:fileRef="d1/i1" gives the entry d1 -> i1.
                String imageId = imageIdMatcher.group().replace("\"", "").replace("ovf:diskId=",
                        "");
                String diskId = fileRefMatcher.group().replace("\"", "").replace("ovf:fileRef=", "").replace("/"+imageId, "");
                ids.put(diskId, imageId);
            } else {
                throw new ExternalAPIException("Failed to parse OVF - <Disk> has no ovf:diskId or ovf:fileRef");
            }
        }
        return ids;
    }

    /**
     * Removes <File> entries whose ovf:id is not among the given image ids.
     *
     * @param metadata content of exported OVF file
     * @param imageIds list of imageIds taken from disks
     *
     * @return OVF representation of VM without unused <File> entries
     */
    private String removeFilesWithoutImageIds(String metadata, Set<String> imageIds)
            throws IOException {
        // The trailing space keeps longer tag names that begin with File from matching.
        String[] files = MetadataParser.getTags(metadata, "<File ", "</File>");
        for(String file : files) {
            Matcher fileIdMatcher = Pattern.compile(OVF_ID_REGEX).matcher(file);
            if(fileIdMatcher.find()) {
                String imageId = fileIdMatcher.group().replace("\"", "").replace(OVF_ID, "");
                // A <File> whose ovf:id is not an image id of a kept disk is removed.
                if(!imageIds.contains(imageId)) {
                    metadata = metadata.replace(file, "");
                }
            } else {
                throw new ExternalAPIException("Failed to parse OVF - <File> has no ovf:id");
            }
        }
        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * Removes disk <Item> entries that have no instance id or whose instance id is not among
     * the given image ids.
     *
     * @param metadata content of exported OVF file
     * @param imageIds list of imageIds taken from disks
     *
     * @return OVF representation of VM without unused disk <Item> entries
     */
    private String removeDiskItemsWithoutImageIds(String metadata, Set<String> imageIds)
            throws IOException {
        final String deviceType = "disk";
        final String instanceIdTagRegex = "<[/]?rasd:InstanceId>";
        // Only items whose <Device> is "disk", ignoring case, are checked; items with another
        // device type or no <Device> are always kept.
        String[] items = MetadataParser.getTags(metadata, MetadataParser.ITEM_START_TAG, MetadataParser.ITEM_END_TAG);
        for(String item : items) {
            String type;
            Matcher typeMatcher = Pattern.compile(DEVICE_REGEX).matcher(item);
            if(typeMatcher.find()) {
                type = typeMatcher.group().replaceAll(DEVICE_TAG_REGEX, "");
                if(type.equalsIgnoreCase(deviceType)) {
                    Matcher instanceIdMatcher = Pattern.compile(INSTANCE_ID_REGEX).matcher(item);
                    // A disk item's InstanceId is compared with image ids, not disk ids; a disk
                    // item without an InstanceId is removed.
                    if(instanceIdMatcher.find()) {
                        String instanceId =
                                instanceIdMatcher.group().replaceAll(instanceIdTagRegex, "");
                        if(!imageIds.contains(instanceId)) {
                            metadata = removeString(metadata, item);
                        }
                    } else {
                        metadata = removeString(metadata, item);
                    }
                }
            }
        }
        writeOvfToTempFile(metadata);
        return metadata;
    }

    /**
     * Stores mapping of (old disk id and the corresponding new disk id) and (old image id and the
     * corresponding new image id).
     *
     * @return mapping of disk ids (OVF) and image ids => [old disk id : new disk id,
     *         old image id : new image id]
     */
    private Map<String, String> getDiskAndImageIdsToReplace() {
        // Pairs the old disk id with the new disk's id and the old image id with the new image id.
        // A restored file whose disk was pruned from the OVF has no image id and is skipped, so
        // its ids stay as they are.
        Map<String, String> oldIdToNewIdMap = new HashMap<>();
        for(Map.Entry<RestoredBackupFile, OvirtDisk> entry : backupFileDiskMap.entrySet()) {
            String oldDiskId = getVmDiskUuid(entry.getKey());
            OvirtDisk disk = entry.getValue();
            String oldDiskImageId = diskIdToImageIdMap.get(oldDiskId);
            if(oldDiskId != null && oldDiskImageId != null) {
                oldIdToNewIdMap.put(oldDiskId, disk.getId());
                oldIdToNewIdMap.put(oldDiskImageId, disk.getImageId());
            }
        }
        return oldIdToNewIdMap;
    }

    private String getVmDiskUuid(RestoredBackupFile file) {
        // The registry uuid is looked up among the disk ids taken from ovf:fileRef.
        String vmDiskGuid = file.getBackupFile().getVmDisk().getGuid();
        return Registry.repo().virtualMachineDisk().get(vmDiskGuid).getUuid();
    }

    private String removeString(String source, String toRemove) {
        return source.replace(toRemove, "");
    }

    private void writeOvfToTempFile(String metadata) throws IOException {
        // Overwrites rather than appends, in UTF-8.
        FileUtils.writeStringToFile(new File(generateTmpOvfFileName(task.getGuid())), metadata,
                StandardCharsets.UTF_8, false);
    }

    /**
     * E.g. task guid t1 gives <tmp folder>/pelnovo/t1_import.ovf, one file per task.
     */
    private String generateTmpOvfFileName(String guid) {
        final String tmpPelnovoFolder =
                NewNodePathRouter.createProd().createTmpFolderPath() + "/pelnovo/";
        final String ovfFileSuffix = "_import.ovf";
        return tmpPelnovoFolder + guid + ovfFileSuffix;
    }
}
