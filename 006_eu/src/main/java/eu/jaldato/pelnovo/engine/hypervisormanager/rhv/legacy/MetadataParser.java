/*
 * Reads disk interface settings out of OVF metadata text with plain string slicing and regular
 * expressions, without an XML parser. getTags cuts the text into whole tag fragments.
 * getDiskIdToInterfaceMap passes the Disk fragments to getDiskNameToInterfaceMap to get
 * alias-to-interface pairs. It then resolves each SDK disk's name and stores the interface under
 * that disk's id. Private helpers also measure indentation inside a backingStore element and pull
 * out a source-tag span from dump XML text.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ovirt.engine.sdk4.types.Disk;
import org.ovirt.engine.sdk4.types.DiskInterface;

public class MetadataParser {

    private static final Logger log = LogManager.getLogger();

    static final String START_DISK_TAG = "<Disk ";
    static final String END_DISK_TAG = "</Disk>";
    static final String START_SNAPSHOT_TAG = "<Snapshot ";
    static final String END_SNAPSHOT_TAG = "</Snapshot>";
    static final String ITEM_START_TAG = "<Item>";
    static final String ITEM_END_TAG = "</Item>";
    static final String MAC_ADDRESS_START_TAG = "<rasd:MACAddress>";
    static final String MAC_ADDRESS_END_TAG = "</rasd:MACAddress>";

    private MetadataParser() {}

    /**
     * Slices the text from the first start tag to the end of the last end tag, splits on the end
     * tag and adds the end tag back to each piece. If a piece has text before its start tag, the
     * piece is cut down to begin at that start tag. For example, "<Disk a></Disk> x <Disk
     * b></Disk>" gives "<Disk a></Disk>" and "<Disk b></Disk>". split drops trailing empty
     * strings, so the final end tag adds no empty element.
     */
    public static String[] getTags(String metadata, String startTag, String endTag) {
        int firstTagIndex = metadata.indexOf(startTag);
        if (firstTagIndex == -1) {
            return new String[0];
        }
        int lastTagIndex = metadata.lastIndexOf(endTag) + endTag.length();
        String[] tags = metadata.substring(firstTagIndex, lastTagIndex).split(endTag);
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            if (!tag.startsWith(startTag) && tag.contains(startTag)) {
                tags[i] = startTag + tag.split(startTag)[1];
            }
            tags[i] = tags[i] + endTag;
        }
        return tags;
    }

    private static String findIndentationOfTagsEnclosedInBackingStore(String topSourceTag) {
        // The lookbehind matches only the whitespace right after the line that opens a file
        // backingStore. That is the indentation of its first child tag. The result is empty when
        // nothing matches.
        Matcher indentationMatcher = Pattern.compile("(?<=<backingStore type='file'>\\n)\\s*").matcher(topSourceTag);
        String indentation = "";
        if(indentationMatcher.find()) {
            indentation = indentationMatcher.group();
        }
        return indentation;
    }

    /**
     * Shortens the indentation by two characters, so six spaces become four. An indentation of
     * length 0 or 1 gives an empty string.
     */
    private static String getNewIndentation(String indentation) {
        String newIndentation = "";
        if (indentation.length() > 1)
            newIndentation = indentation.substring(0, indentation.length() - 2);
        return newIndentation;
    }

    private static String findTagsFromSourceTagToAnotherSourceTag(String diskEntryContainingSnap, String snapPath) {
        // Matches lazily from the whitespace before the source tag for snapPath up to the
        // whitespace before the next source tag. Pattern.quote makes the characters of the path
        // match literally. If no later source tag exists, the match fails and an exception is
        // thrown.
        String topSourceTagUntilNextSourceTagRegex = String.format("\\s*<source file='%s'(.|\\n)*?(?=(\\s*<source))", Pattern.quote(snapPath));
        Matcher topSourceTagUntilNextSourceTagMatcher = Pattern.compile(topSourceTagUntilNextSourceTagRegex)
                .matcher(diskEntryContainingSnap);
        if (!topSourceTagUntilNextSourceTagMatcher.find())
            throw new ExternalAPIException(String.format("No backing store found for snapshot %s in dumpxml", snapPath));
        return topSourceTagUntilNextSourceTagMatcher.group();
    }

    /**
     * Creates a map from disk id to the disk interface declared for that disk in the OVF metadata.
     *
     * @param values disk list
     */
    static Map<String, DiskInterface> getDiskIdToInterfaceMap(String metadata, List<Disk> values, Task task) {
        // A disk with no matching alias in the metadata is logged and left out, so the map can
        // have fewer entries than the disk list.
        String[] diskTags = getTags(metadata, START_DISK_TAG, END_DISK_TAG);
        Map<String, String> diskNameToInterfaceMap = getDiskNameToInterfaceMap(diskTags);
        Map<String, DiskInterface> diskIdToInterfaceMap = new HashMap<>();
        for (Disk disk : values) {
            String diskName = getDiskName(disk, task);
            String diskInterfaceName = diskNameToInterfaceMap.get(diskName);
            if (diskInterfaceName == null) {
                log.warn("No disk interface found in metadata for disk {}", diskName);
                continue;
            }

            DiskInterface diskInterface = DiskInterface.fromValue(diskInterfaceName);
            diskIdToInterfaceMap.put(disk.id(), diskInterface);
        }
        return diskIdToInterfaceMap;
    }

    /**
     * If a task file matches the disk's name, the alias is taken from the registry's record of the
     * original disk. Otherwise the SDK disk name is used.
     */
    private static String getDiskName(Disk disk, Task task) {
        Optional<TaskFiles> taskFiles = getTaskFiles(task, disk);
        if (taskFiles.isEmpty()) {
            return disk.name();
        } else {
            String diskGuid = taskFiles.get().getOriginalDiskGuid();
            VirtualMachineDisk virtualMachineDisk = Registry.repo().virtualMachineDisk().get(diskGuid);
            return virtualMachineDisk.getName();
        }
    }

    private static Optional<TaskFiles> getTaskFiles(Task task, Disk disk) {
        String diskName = disk.name();
        // Only the first task file whose non-null disk name equals the SDK disk name is used.
        return task.getTaskFiles().stream().filter(tf -> tf.getDiskName() != null && tf.getDiskName().equals(diskName)).findFirst();
    }

    private static Map<String, String> getDiskNameToInterfaceMap(String[] diskTags) {
        // Attribute values cannot contain whitespace. The quotes and the attribute prefix are
        // removed after matching.
        String diskAliasRegex = "ovf:disk-alias=\"[^\\s]+\"";
        String diskInterfaceRegex = "ovf:disk-interface=\"[^\\s]+\"";
        Map<String, String> diskNameToInterfaceMap = new HashMap<>();
        for (String diskTag : diskTags) {
            Matcher diskAliasMatcher = Pattern.compile(diskAliasRegex).matcher(diskTag);
            Matcher diskInterfaceMatcher = Pattern.compile(diskInterfaceRegex).matcher(diskTag);
            if (diskAliasMatcher.find() && diskInterfaceMatcher.find()) {
                String diskName = diskAliasMatcher.group().replace("\"", "").replace("ovf:disk-alias=", "");
                String diskInterface = diskInterfaceMatcher.group().replace("\"", "").replace("ovf:disk-interface=", "");
                log.debug("{} {}", diskName, diskInterface);
                // A Disk tag that lacks either attribute is skipped. If an alias appears again,
                // the later tag's interface replaces the earlier one.
                diskNameToInterfaceMap.put(diskName, diskInterface);
            }
        }
        return diskNameToInterfaceMap;
    }
}
