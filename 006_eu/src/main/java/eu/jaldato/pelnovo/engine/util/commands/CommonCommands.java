/*
 * Builds commands to find, mount, remove and link files, probe partitions and install packages,
 * and runs a few of them directly. Methods returning List<String> give an argument vector run
 * without a shell. Methods returning String give one shell line whose path passes through
 * escapeChars. sync runs through the shared executor. isDnfPossible and hasVdoIntegratedIntoLvm
 * read /etc/redhat-release.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class CommonCommands {
    private static final List<StringCharacter> escapedCharacters = List.of(StringCharacter.SPACE, StringCharacter.LEFT_BRACKET, StringCharacter.RIGHT_BRACKET);

    private static final CommandExecutor executor = new CommandExecutor();

    public static List<String> localFind(String path) {
        return Arrays.asList("find", path, "-exec", "ls", "-ld", "{}", ";");
    }

    /**
     * Options always start with "ro" and are appended in a fixed order. For example, offset
     * 1048576, sizeLimit null, norecovery true and nouuid false give
     * "ro,offset=1048576,norecovery".
     */
    public static List<String> mount(Long offset, Long sizeLimit, String imagePath, String mountPath, boolean norecovery, boolean nouuid) {
        String options = offset == null ? "ro" : "ro,offset=" + offset;
        options += norecovery ? ",norecovery" : "";
        options += nouuid ? ",nouuid" : "";
        options += sizeLimit == null ? "" : ",sizelimit=" + sizeLimit;

        return Arrays.asList("sudo", "/usr/bin/mount", "-o", options, imagePath, mountPath);
    }

    public static List<String> parted(String path) {
        return Arrays.asList("sudo", "/usr/sbin/parted", "-ms", path, "unit B print");
    }

    public static String removeDirRecursively(String path) {
        return "/bin/sh -c 'rm -rf " + escapeChars(path) + "'";
    }

    public static String removeDirContentRecursively(String path) {
        return "/bin/sh -c 'find " + escapeChars(path) + " -mindepth 1 -exec rm -rf {} +'";
    }

    public static List<String> removeDirRecursivelyCE(String path) {
        return Arrays.asList("rm", "-rf", path);
    }

    /**
     * Unlike localFind, this is shell text, so the find terminator is written as \; and the path
     * is quoted.
     */
    public static String sshFind(String path) {
        return String.format("find %s -exec ls -ld {} \\;", escapeChars(path));
    }

    public static ExecResult sync() throws IOException {
        return executor.exec(Collections.singletonList("sync"));
    }

    public static List<String> createSymLink(String target, String destination) {
        return Arrays.asList("ln", "-sf", target, destination);
    }

    public static List<String> checkIfModuleIsPresent(String module) {
        return Arrays.asList("which", module);
    }

    public static List<String> installNewModule(String module, PackageManagerType type, boolean excludeKernel) {
        return switch (type) {
            case DNF -> Arrays.asList("sudo", "dnf", "install", "-y", module, "--nobest", excludeKernel ? "--exclude=\"kernel*\"" : "");
            case YUM -> Arrays.asList("sudo", "yum", "install", "-y", module);
        };
    }

    /**
     * Matches by substring, so any release file containing one of the four strings passes. A
     * missing file surfaces as IOException.
     */
    public static boolean isDnfPossible() throws IOException {
        List<String> supportedSystems = Arrays.asList(
                "CentOS Stream release 8",
                "CentOS Stream release 9",
                "Red Hat Enterprise Linux release 8",
                "Red Hat Enterprise Linux release 9");
        String OSVersion = getOSVersion();

        return supportedSystems.stream().anyMatch(OSVersion::contains);
    }

    public static boolean hasVdoIntegratedIntoLvm() throws IOException {
        // The method reference evaluates getOSVersion() once, when the stream is set up, so the
        // release file is read a single time.
        return Stream.of(VdoLvmSystems.CENTOS_STREAM_9, VdoLvmSystems.RHEL_9, VdoLvmSystems.ROCKY_LINUX_9, VdoLvmSystems.ALMA_LINUX_9)
                .map(VdoLvmSystems::getName)
                .anyMatch(getOSVersion()::contains);
    }

    private static String getOSVersion() throws IOException {
        Path releaseInfoPath = Path.of("/etc/redhat-release");
        return Files.readString(releaseInfoPath);
    }


    /**
     * Single quotes in original are rewritten first as close-quote, escaped quote, reopen. Then
     * each escapedCharacters value gets a backslash prefix, and the whole result is wrapped in
     * single quotes.
     */
    public static String escapeChars(String original) {
        original = original.replace("'", "'\\''");
        for (StringCharacter character : escapedCharacters) {
            String value = character.getValue();
            original = original.replace(value, "\\" + value);
        }
        return String.format("'%s'", original);
    }

    public static List<String> getUidCommand() {
        return Arrays.asList("id", "-u");
    }

    public static List<String> getGidCommand() {
        return Arrays.asList("id", "-g");
    }

    private CommonCommands() {
    }
}
