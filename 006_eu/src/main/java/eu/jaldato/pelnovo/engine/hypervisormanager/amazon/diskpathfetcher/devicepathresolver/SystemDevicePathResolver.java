package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.diskpathfetcher.devicepathresolver;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;
import org.jetbrains.annotations.NotNull;

/**
 * Resolve System Device Path of Amazon EBS volume
 */
public class SystemDevicePathResolver {

    private final ICommandExecutor commandExecutor;

    public static final int TARGET_DISK_UUID_INDEX = 8;
    // virtio-d554c334-c5a0-49aa-a -> ../../vdd
    public static final String VIRTIO_DISK_TO_DISK_PATH_REGEX = "(virtio-[^\\s]+) -> \\S*/(\\S+)";
    public static final String DISK_PART_POSTFIX = "-part";
    public static final String LINE_SEPARATOR = "\\R";
    public static final String DEV_PREFIX = "/dev/";

    /**
     * Checked exceptions from exec are rethrown unchecked without being declared.
     */
    @SneakyThrows
    public Optional<String> resolve(String diskToFind) {
        FindDiskNameToDiskPathList command = FindDiskNameToDiskPathList.of();
        String rawOutput = commandExecutor.exec(command.getCommand(), true).getOutput();
        Map<String, String> result = fetchLast8UuidCharsToPathMap(rawOutput);
        String diskToFindWithoutDashes = removeDashes(diskToFind);
        // A key matches when its 8 characters appear anywhere in the dash-free id being searched,
        // not only at its end.
        List<String> targetKeysList = result.keySet().stream().filter(diskToFindWithoutDashes::contains).toList();
        // Two or more matching keys throw instead of picking one.
        if (targetKeysList.size() > 1)
            throw new IllegalStateException("Multiple disk paths found for disk: " + diskToFind);
        Optional<String> targetKey = targetKeysList.stream().findFirst();
        // Empty when no key matches. The stored path is trimmed before it is returned.
        return targetKey.flatMap(s -> Optional.ofNullable(result.get(s)).map(String::trim));
    }

    /**
     * Fetches a map of the last 8 characters of the disk IDs (without dashes) and their corresponding full disk paths.
     *
     * @param rawOutput the raw output from running the `ls -l /dev/disk/by-id/` shell command.
     * @return a map of the last 8 characters of the disk IDs and their corresponding full disk paths,
     * or an empty map if rawOutput is null or empty.
     */
    private static Map<String, String> fetchLast8UuidCharsToPathMap(String rawOutput) {
        if (rawOutput == null || rawOutput.isEmpty()) return Collections.emptyMap();

        String[] lines = splitByLines(rawOutput);

        // a map to store disk Ids and disk paths
        Map<String, String> result = new HashMap<>();

        // for each disk
        for (String line : lines) {

            // if not a full disk, but its subdisk
            if (isDiskPart(line)) continue;

            // match pattern for correct disk id and path
            Matcher matcher = Pattern.compile(VIRTIO_DISK_TO_DISK_PATH_REGEX).matcher(line);
            // Lines without a virtio- name and a "->" target are ignored.
            if (matcher.find()) {
                String fullPath = fetchFullDiskPath(matcher);
                String fullDiskIdWithoutDashes = fetchFullDiskIdWithoutDashes(matcher);
                // Example: virtio-d554c334-c5a0-49aa-a becomes virtiod554c334c5a049aaa, whose last
                // 8 characters are 5a049aaa. A name under 8 characters after dash removal, such as
                // virtio-a, makes substring throw.
                String lastCharsOfDiskID = fullDiskIdWithoutDashes.substring(fullDiskIdWithoutDashes.length() - TARGET_DISK_UUID_INDEX);
                // If two lines share the same last 8 characters, the later line overwrites the
                // earlier one.
                result.put(lastCharsOfDiskID, fullPath);
            }
        }

        return result;
    }

    @NotNull
    private static String fetchFullDiskPath(Matcher matcher) {
        // Group 2 is only the last segment of the link target, so ../../vdd becomes /dev/vdd.
        String deviceName = matcher.group(2);
        return DEV_PREFIX + deviceName;
    }

    private static String fetchFullDiskIdWithoutDashes(Matcher matcher) {
        String fullIdWithDashes = matcher.group(1);
        return removeDashes(fullIdWithDashes);
    }

    @NotNull
    private static String removeDashes(String fillIdWithDashes) {
        return fillIdWithDashes.replace("-", "");
    }

    private static boolean isDiskPart(String line) {
        return line.contains(DISK_PART_POSTFIX);
    }

    private static String[] splitByLines(String rawOutput) {
        return rawOutput.split(LINE_SEPARATOR);
    }

    public static SystemDevicePathResolver of(ICommandExecutor commandExecutor) {
        return new SystemDevicePathResolver(commandExecutor);
    }

    public static SystemDevicePathResolver create() {
        return new SystemDevicePathResolver(new CommandExecutor());
    }

    private SystemDevicePathResolver(ICommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }

}
