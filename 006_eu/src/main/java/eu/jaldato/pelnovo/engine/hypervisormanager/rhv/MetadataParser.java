package eu.jaldato.pelnovo.engine.hypervisormanager.rhv;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.OvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtDiskInterface;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Static helpers that treat the OVF as plain text, cutting elements out by literal start and end
 * tag strings rather than parsing XML.
 */
public class MetadataParser {

    private static final Logger log = LogManager.getLogger();

    /**
     * The trailing space in start tags keeps longer tag names beginning with the same word from
     * matching.
     */
    static final String START_DISK_TAG = "<Disk ";
    static final String END_DISK_TAG = "</Disk>";
    static final String START_SNAPSHOT_TAG = "<Snapshot ";
    static final String END_SNAPSHOT_TAG = "</Snapshot>";
    static final String ITEM_START_TAG = "<Item>";
    static final String ITEM_END_TAG = "</Item>";
    static final String MAC_ADDRESS_START_TAG = "<rasd:MACAddress>";
    static final String MAC_ADDRESS_END_TAG = "</rasd:MACAddress>";


    private MetadataParser() {
    }

    /**
     * Splits OVF string into array of strings. Each string is OVF representation of object defined by startTag, endTag parameters.
     * e.g. "<Disk a></Disk><Disk b></Disk>" is split into ["<Disk a></Disk>", "<Disk b></Disk>"]
     *
     * @param metadata OVF representation of VM
     * @param startTag start tag of object, e.g. &lt;Disk ovf:id=""&gt;
     * @param endTag end tag of object, e.g. &lt;/Disk&gt;
     *
     * @return OVF representation of VM's objects bound by startTag, endTag parameters.
     */
    public static String[] getTags(String metadata, String startTag, String endTag) {
        // With no start tag the result is empty, so callers loop zero times.
        int firstTagIndex = metadata.indexOf(startTag);
        if (firstTagIndex == -1)
            return new String[0];
        // Keeps the span from the first start tag to the end of the last end tag and drops the
        // text around it.
        int lastTagIndex = metadata.lastIndexOf(endTag) + endTag.length();
        // split takes a regex, and the tag constants hold no regex metacharacters; the empty piece
        // after the last end tag is dropped. For example, "<Disk a></Disk>x<Disk b></Disk>" splits
        // into "<Disk a>" and "x<Disk b>".
        String[] tags = metadata.substring(firstTagIndex, lastTagIndex).split(endTag);
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            // Text between elements ends up on the next piece. Cutting it off, e.g. turning
            // "x<Disk b>" into "<Disk b>", makes each result an exact substring, which callers
            // need for literal replace.
            if ((!tag.startsWith(startTag)) && tag.contains(startTag)) {
                tags[i] = startTag + tag.split(startTag)[1]; //remove extra characters
            }
            // split removed the end tag from every piece, so each result gets it back.
            tags[i] = tags[i] + endTag; //re-add end tag
        }
        return tags;
    }

    /**
     * @param topSourceTag the text to be looked for the indentation in.
     * The indentation is looked for right after a backing store that has a type of file instead of say block.
     * <backingStore type='file'>
     *    <source file='/path/path/uuid2'>
     * </backingStore>
     * @return the whitespace found just after the line break following &lt;backingStore type='file'&gt;,
     * or an empty string if there is none.
     */
    private static String findIndentationOfTagsEnclosedInBackingStore(String topSourceTag) {
        // Matches the whitespace that follows "<backingStore type='file'>" and a line break
        Matcher indentationMatcher = Pattern.compile("(?<=<backingStore type='file'>\\n)\\s*").matcher(topSourceTag);
        String indentation = "";
        if (indentationMatcher.find()) {
            indentation = indentationMatcher.group();
        }
        return indentation;
    }

    /**
     * Shortens the given indentation by its last two characters.
     *
     * @param indentationInSourceTag indentation to be shortened
     * @return the indentation without its last two characters, or an empty string if it has at most one character
     */
    private static String getNewIndentation(String indentationInSourceTag) {
        String newIndentation = "";
        if (indentationInSourceTag.length() > 1){
            newIndentation = indentationInSourceTag.substring(0, indentationInSourceTag.length() - 2);
        }
        return newIndentation;

    }

    /**
     * @param diskEntryContainingSnap the bigger string that contains, multiple source tags.
     *                                Should look something like this.
     *                                <backingStore type='file'>
     *                                <source file='/path/path/uuid2'>
     *                                <backingStore type='file'>
     *                                <source file='/path/path/uuid1'>
     *
     * @param snapPath the path whose source tag will be the "top" tag. Only the tags after this will be found.
     * @return the text from the source tag of snapPath up to the next source tag
     */
    private static String findTagsFromSourceTagToAnotherSourceTag (String diskEntryContainingSnap, String snapPath) {
        String topSourceTagUntilNextSourceTagRegex = "\\s*<source file='" + Pattern.quote(snapPath) + "'(.|\\n)*?(?="+"(\\s*<source))";

        Matcher topSourceTagUntilNextSourceTagMatcher = Pattern.compile(topSourceTagUntilNextSourceTagRegex).matcher(diskEntryContainingSnap);
        if (!topSourceTagUntilNextSourceTagMatcher.find()) {
            throw new ExternalAPIException(String.format("No backing store found for snapshot %s in dumpxml", snapPath));
        }
        return topSourceTagUntilNextSourceTagMatcher.group();
    }

    /**
     * Creates map of [disk id : interface]
     *
     * @param metadata content of exported OVF file
     * @param disks list of applicable disks
     *
     * @return mapping of disk ids to interfaces
     */
    static Map<String, OvirtDiskInterface> getDiskIdToInterfaceMap(String metadata, List<OvirtDisk> disks, Task task) {
        // Interfaces come from ovf:disk-alias and ovf:disk-interface of each <Disk>; the result is
        // keyed by the oVirt disk id.
        String[] diskTags = getTags(metadata, MetadataParser.START_DISK_TAG, MetadataParser.END_DISK_TAG);
        Map<String, String> diskNameToInterfaceMap = getDiskNameToInterfaceMap(diskTags);

        Map<String, OvirtDiskInterface> diskIdToInterfaceMap = new HashMap<>();
        for(OvirtDisk disk : disks) {
            // The name is matched against the OVF alias; a disk whose name is not found gets no
            // entry.
            String diskName = getDiskName(disk, task);
            String diskInterfaceName = diskNameToInterfaceMap.get(diskName);
            if (diskInterfaceName == null) {
                log.warn("No disk interface found in metadata for disk {}", diskName);
                continue;
            }
            OvirtDiskInterface diskInterface = OvirtDiskInterface.fromValue(diskInterfaceName);
            diskIdToInterfaceMap.put(disk.getId(), diskInterface);
        }
        return diskIdToInterfaceMap;
    }

    private static String getDiskName(OvirtDisk disk, Task task) {
        // If a task file matches the disk by name, the original VM disk's name from the registry
        // is used instead of the disk's own name.
        Optional<TaskFiles> taskFiles = getTaskFiles(task, disk);
        if(taskFiles.isEmpty())
            return disk.getName();

        String diskGuid = taskFiles.get().getOriginalDiskGuid();
        VirtualMachineDisk virtualMachineDisk = Registry.repo().virtualMachineDisk().get(diskGuid);
        return virtualMachineDisk.getName();
    }

    private static Optional<TaskFiles> getTaskFiles(Task task, OvirtDisk disk) {
        String diskName = disk.getName();
        // Only the first task file with the same disk name counts; task files without a disk name
        // are skipped.
        return task.getTaskFiles()
                .stream()
                .filter(tf -> tf.getDiskName() != null &&
                        tf.getDiskName().equals(diskName))
                .findFirst();
    }

    private static Map<String, String> getDiskNameToInterfaceMap(String[] diskTags) {
        // Values may not contain whitespace, so a disk whose alias or interface holds a space is
        // left out; with repeated aliases the last <Disk> wins.
        final String diskAliasRegex = "ovf:disk-alias=\"[^\\s]+\"";
        final String diskInterfaceRegex = "ovf:disk-interface=\"[^\\s]+\"";
        Map<String, String> diskNameToInterfaceMap = new HashMap<>();
        for(String diskTag : diskTags) {
            Matcher diskAliasMatcher = Pattern.compile(diskAliasRegex).matcher(diskTag);
            Matcher diskInterfaceMatcher = Pattern.compile(diskInterfaceRegex).matcher(diskTag);
            // A disk missing either attribute is skipped silently rather than throwing.
            if(diskAliasMatcher.find() && diskInterfaceMatcher.find()) {
                String diskName = diskAliasMatcher.group().replace("\"", "").replace(
                        "ovf:disk-alias=", "");
                String diskInterface =
                        diskInterfaceMatcher.group().replace("\"", "").replace("ovf:disk-interface=", "");
                log.debug("{} {}", diskName, diskInterface);
                diskNameToInterfaceMap.put(diskName, diskInterface);
            }
        }
        return diskNameToInterfaceMap;
    }

}
