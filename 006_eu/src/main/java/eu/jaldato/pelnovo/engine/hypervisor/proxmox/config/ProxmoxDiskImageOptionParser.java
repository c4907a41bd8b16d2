/*
 * Turns a Proxmox disk config entry into a ProxmoxDiskImageOption and can extend one into a
 * ProxmoxRbdDiskImageOption. parseDiskImageInfo splits the comma-separated value and drops backup=
 * entries. The first remaining entry becomes the volume id, from which the base name, extension
 * and VM id are derived. The size comes from the remaining entries, which are also kept, joined,
 * as the options string. prepareRbdDiskImage works on an already parsed option whose path has been
 * set.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.exception.ProxmoxDiskOptionParserException;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ProxmoxDiskImageOptionParser {

    public ProxmoxDiskImageOption parseDiskImageInfo(ProxmoxConfigOption proxmoxConfigOption) {
        ProxmoxDiskImageOption proxmoxDiskImageOption = parseDiskValues(proxmoxConfigOption.getValue());
        proxmoxDiskImageOption.setHddInterface(proxmoxConfigOption.getName());
        return proxmoxDiskImageOption;
    }

    public ProxmoxRbdDiskImageOption prepareRbdDiskImage(ProxmoxDiskImageOption diskImage) {
        //for now we can assume there is only one ":" in path
        if (StringUtils.isBlank(diskImage.getPath())) {
            throw new ProxmoxDiskOptionParserException("Can't parse blank disk path for disk " + diskImage);
        }

        try {
            // Storage is the text before the first colon and the disk name is the text between the
            // first and second colon, so "cephA:vm-100-disk-0" gives "cephA" and "vm-100-disk-0";
            // with no colon, index 1 throws.
            String storageName = diskImage.getVolumeId().split(":")[0];
            String volumePool = findVolumePool(diskImage.getPath());
            String diskName = diskImage.getVolumeId().split(":")[1];

            return new ProxmoxRbdDiskImageOption(diskImage, storageName, volumePool, diskName);
        } catch (Exception e) {
            throw new ProxmoxDiskOptionParserException("Error occurred while parsing options for rbd type disk: " + diskImage);
        }
    }

    private String findVolumePool(String diskImagePath) {
        // Captures everything between the leading "rbd:" and the first slash, so
        // "rbd:pool1/vm-100-disk-0:id=admin" yields "pool1".
        Pattern volumePoolPattern = Pattern.compile("^rbd:([^/]+).*");
        Matcher matcher = volumePoolPattern.matcher(diskImagePath);

        if (matcher.find()) {
            return matcher.group(1);
        }

        throw new ProxmoxDiskOptionParserException("Couldn't find volume pool name in disk path.", diskImagePath);

    }

    private ProxmoxDiskImageOption parseDiskValues(String valueOption) {
        LinkedList<String> valuesFromOption = Arrays.stream(valueOption.split(","))
                .filter(option -> !option.contains("backup="))
                .collect(Collectors.toCollection(LinkedList::new));
        // Empty only when every entry was a backup= entry or the value held nothing but commas.
        if (valuesFromOption.isEmpty())
            throw new ProxmoxDiskOptionParserException("Cannot parse proxmox disk image info. ", valueOption);

        String volumeId = valuesFromOption.removeFirst();
        String baseName = parseBasename(volumeId);

        // Example: "local:100/vm-100-disk-0.qcow2,size=32G,cache=none" gives base name
        // "vm-100-disk-0", extension "qcow2", size "32G", options "size=32G,cache=none" and VM id
        // "100".
        return ProxmoxDiskImageOption.builder()
                .volumeId(volumeId)
                .baseName(baseName)
                .extension(parseExtension(volumeId))
                .size(parseSize(valuesFromOption))
                .options(parseDiskOptions(valuesFromOption))
                .vmId(parseVmId(baseName))
                .build();
    }

    private String parseBasename(String volumeId) {
        String filename = parseFileName(volumeId);
        return parseFilenameWithoutExtension(filename)
                .orElse(null);
    }

    /**
     * The part after the first colon is read as a path and only its last element is kept, so
     * "100/vm-100-disk-0.qcow2" becomes "vm-100-disk-0.qcow2".
     */
    private String parseFileName(String volumeId) {
        //for now we can assume there is only one ":" in volumeId
        String pathToDisk = volumeId.split(":")[1];
        return Paths.get(pathToDisk).getFileName().toString();
    }

    private Optional<String> parseFilenameWithoutExtension(String filename) {
        if (filename == null) {
            return Optional.empty();
        }
        //If filename doesn't contain "." return whole string
        if (!filename.contains("."))
            return Optional.of(filename);

        // Splits at the last dot, so "a.b.qcow2" gives base "a.b" and extension "qcow2"; with no
        // dot the base is the whole name and the extension is null.
        return Optional.of(filename.substring(0, filename.lastIndexOf(".")));
    }

    private String parseExtension(String volumeId) {
        String filename = parseFileName(volumeId);
        return parseExtensionFromFileName(filename)
                .orElse(null);
    }

    private Optional<String> parseExtensionFromFileName(String filename) {
        return Optional.ofNullable(filename)
                .filter(s -> s.contains("."))
                .map(s -> s.substring(filename.lastIndexOf('.') + 1));
    }

    private String parseSize(LinkedList<String> valueSplittedByComma) {
        // A missing size entry is not optional, because parseValue(null) throws.
        Optional<String> size = findOption("size", valueSplittedByComma);
        if(size.isEmpty()) {
            return parseValue(null);
        }
        return parseValue(size.get());
    }

    private String parseValue(String optionValue) {
        if(StringUtils.isBlank(optionValue) || !optionValue.contains("=")) {
            throw new ProxmoxDiskOptionParserException("Disk value option is invalid.", optionValue);
        }
        // Returns the text between the first and second "=", so "size=32G" yields "32G".
        return optionValue.split("=")[1];
    }

    /**
     * Matches by substring, so the first entry containing "size=" anywhere is taken.
     */
    private Optional<String> findOption(String optionName, List<String> optionList) {
        return optionList.stream()
                .filter(option -> option.contains(optionName + "="))
                .findFirst();
    }

    private String parseDiskOptions(List<String> optionList) {
        return String.join(",", optionList);
    }

    private String parseVmId(String baseName) {
        // The VM id is the second dash-separated field of the base name, "100" in "vm-100-disk-0";
        // a name without a dash throws.
        return baseName.split("-")[1];
    }


}
