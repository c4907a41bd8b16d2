/*
 * Manages VDO volumes through the standalone /usr/bin/vdo command run with sudo. Discovery parses
 * vdo status as YAML and turns each entry under VDOs into a volume at /dev/mapper/<name>, with its
 * storage device and an activation flag read from the device-mapper status. Creation checks the
 * disk and the vdo list output, then runs vdo create with compression, deduplication and a sparse
 * index enabled. It takes the new device path from the last output line. Every command gets a new
 * executor from the factory.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorFactory;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

public class PythonBasedVdoConnector extends VdoConnector {

    private static final Logger log = LogManager.getLogger(PythonBasedVdoConnector.class);
    private static final String VDO_NAME_REGEX = "[a-zA-Z0-9-_/]+";
    /**
     * Matches the success line of vdo create. The trailing name pattern allows '/', so a full
     * device path is captured.
     */
    private static final String VDO_READY_REGEX = "VDO instance \\w+ volume is ready at " + VDO_NAME_REGEX;
    private static final String VDO_COMMAND = "/usr/bin/vdo";

    public PythonBasedVdoConnector() {}

    PythonBasedVdoConnector(CommandExecutorFactory executorFactory, VdoHost host) {
        super(executorFactory, host);
    }

    @Override
    List<Volume> discoverVolumes() throws IOException {
        String output = executorFactory.create().exec(
                List.of("sudo", VDO_COMMAND, "status"),
                true).getOutput();
        Map<?, ?> entries = readStatusEntries(parseStatusDocument(output));
        List<Volume> volumes = new ArrayList<>();
        for (Map.Entry<?, ?> entry : entries.entrySet()) {
            volumes.add(parseStatusVolume(entry));
        }
        return volumes;
    }

    private Object parseStatusDocument(String output) throws IOException {
        try {
            LoaderOptions options = new LoaderOptions();
            // Duplicate keys are rejected instead of letting a later entry win, and
            // SafeConstructor builds only plain maps, lists and scalars. Any runtime parse error
            // becomes an IOException.
            options.setAllowDuplicateKeys(false);
            return new Yaml(new SafeConstructor(options)).load(output);
        } catch (RuntimeException e) {
            throw new IOException("Invalid VDO status report", e);
        }
    }

    private Map<?, ?> readStatusEntries(Object document) throws IOException {
        if (!(document instanceof Map<?, ?> root) || !root.containsKey("VDOs")) {
            throw new IOException("Missing VDOs in status report");
        }
        // A VDOs key that is present but null means no volumes, not an error.
        if (root.get("VDOs") == null) {
            return Map.of();
        }
        if (root.get("VDOs") instanceof Map<?, ?> entries) {
            return entries;
        }
        throw new IOException("Invalid VDOs in status report");
    }

    private Volume parseStatusVolume(Map.Entry<?, ?> entry) throws IOException {
        // Names are limited to letters, digits, underscore and hyphen before being joined into a
        // /dev/mapper path. A non-string or blank device, or a missing mapper status, fails the
        // whole report.
        if (!(entry.getKey() instanceof String name) || !name.matches("[a-zA-Z0-9_-]+")
                || !(entry.getValue() instanceof Map<?, ?> status)
                || !(status.get("Storage device") instanceof String device) || device.isBlank()
                || !(status.get("Device mapper status") instanceof String mapperStatus)) {
            throw new IOException("Invalid volume in VDO status report: " + entry.getKey());
        }
        // The volume counts as active when the status looks like a table line of start, length and
        // target vdo, such as "0 83886080 vdo ..."; any other text means inactive.
        boolean active = mapperStatus.matches("(?s)\\d+\\s+\\d+\\s+vdo\\s+.*");
        return new Volume("/dev/mapper/" + name, List.of(device), active);
    }

    @Override
    public String createVdo(VdoParams vdoParams) throws IOException {
        checkIfDiskPartitioned(vdoParams.getDevicePath());
        if (isVdoPresent(vdoParams.getVdoName())) {
            throw new ExternalAPIException(String.format("VDO %s already exists for backup destination", vdoParams.getVdoName()));
        }

        ICommandExecutor commandExecutor = executorFactory.create();
        List<String> cmd = Arrays.asList(
                "sudo",
                VDO_COMMAND,
                "create",
                "--name=" + vdoParams.getVdoName(),
                "--device=" + vdoParams.getDevicePath(),
                "--vdoLogicalSize=" + vdoParams.getVdoSizeString(),
                "--vdoSlabSize=" + vdoParams.getVdoSlabSizeString(),
                "--compression=enabled",
                "--deduplication=enabled",
                "--sparseIndex=enabled");
        ExecResult result = commandExecutor.exec(cmd, true);
        // Only the last line of the trimmed output is parsed: "VDO instance 7 volume is ready at
        // /dev/mapper/bd_1" yields "/dev/mapper/bd_1". A line that doesn't match throws
        // ExternalAPIException.
        return extractVdoPath(result.getOutput().trim());
    }

    @Override
    public void growVdo(String vdoPath, String newSize) throws IOException {
        ICommandExecutor commandExecutor = executorFactory.create();
        List<String> cmd = Arrays.asList(
                "sudo",
                VDO_COMMAND,
                "growLogical",
                "--name=" + getVdoNameFromPath(vdoPath),
                "--vdoLogicalSize",
                newSize);
        commandExecutor.exec(cmd, true);
    }

    private String getVdoNameFromPath(String vdoPath) {
        // growLogical takes a VDO name, so only the last path segment is passed, as in
        // "/dev/mapper/bd_1" to "bd_1".
        return Paths.get(vdoPath).getFileName().toString();
    }

    @Override
    public void removeVdo(String vdoName) {
        try {
            ICommandExecutor commandExecutor = executorFactory.create();
            List<String> cmd = Arrays.asList("sudo", VDO_COMMAND, "remove", "--n", vdoName);
            // Failures are logged and swallowed, so removal never throws IOException or
            // CmdExecException to its caller.
            commandExecutor.exec(cmd, false);
        } catch (IOException | CmdExecException e) {
            log.error("Failed to remove VDO {}", vdoName);
        }
    }

    @Override
    public boolean isVdoPresent(String vdoName) throws IOException {
        ICommandExecutor commandExecutor = executorFactory.create();
        List<String> cmd = Arrays.asList("sudo", VDO_COMMAND, "list");
        ExecResult result;
        try {
            result = commandExecutor.exec(cmd, true);
        } catch (IOException | CmdExecException e) {
            log.error("Failed to list VDOs");
            throw e;
        }
        // A line must equal the name exactly; lines are not trimmed, so any surrounding whitespace
        // prevents a match.
        return new HashSet<>(Arrays.asList(result.getOutput().split("\\n"))).contains(vdoName);
    }

    private String extractVdoPath(String output) {
        String[] splitOutput = output.split("\\n");
        Matcher vdoReadyRegexMatcher = Pattern.compile(VDO_READY_REGEX).matcher(splitOutput[splitOutput.length - 1]);
        if (!vdoReadyRegexMatcher.find()) {
            throw new ExternalAPIException("Failed to parse command output");
        }
        String[] vdoReadyResult = vdoReadyRegexMatcher.group().split(" ");
        return vdoReadyResult[vdoReadyResult.length - 1];
    }
}
