/*
 * Measures the disk usage of a path by running du under sudo through the local executor and
 * reading byte counts from its tab-separated output. The variants differ in their flags and in
 * which output row they read.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.du;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class DuCommand {
    private static final String COMMAND_NAME = "du";
    private final LocalCommandExecutor commandExecutor = Registry.cmd().local();
    private final DuCommandParser duCommandParser = new DuCommandParser();

    public long getTotalSizeInBytes(String pathToDirectoryOrFile, boolean countHardlinksManyTimes) throws IOException {
        // The two-argument form always passes true for exceptionOnFailure.
        return getTotalSizeInBytes(pathToDirectoryOrFile, true, countHardlinksManyTimes);
    }

    public long getTotalSizeInBytes(String pathToDirectoryOrFile, boolean exceptionOnFailure, boolean countHardlinksManyTimes) throws IOException {
        // -s prints one total line and -b reports apparent size in bytes; adding l gives -sbl,
        // which counts a hard-linked file each time it appears.
        String options = "-sb";
        if (countHardlinksManyTimes)
            options += "l";
        return getResultOfDu(options, pathToDirectoryOrFile, exceptionOnFailure);
    }

    private long getResultOfDu(String options, String pathToDirectoryOrFile, boolean exceptionOnFailure) throws IOException {
        ExecResult result = commandExecutor.exec(List.of("sudo", COMMAND_NAME, options, pathToDirectoryOrFile), exceptionOnFailure);
        List<DuCommandResult> duCommandResults = duCommandParser.parseDefaultResult(result.getOutput());
        if (duCommandResults.isEmpty())
            throw new DuCommandException("Result is empty");
        // With -s the first row is the summary, e.g. "4096\t/data" yields 4096.
        return Long.parseLong(duCommandResults.get(0).getSize());
    }

    public long getSparsifySize(String pathToDirectoryOrFile, boolean exceptionOnFailure) throws IOException {
        // Without -s, du prints a line for each subdirectory in its default block units rather
        // than bytes, and the named path's own total comes last.
        ExecResult result = commandExecutor.exec(Arrays.asList("sudo", COMMAND_NAME, pathToDirectoryOrFile), exceptionOnFailure);
        List<DuCommandResult> duCommandResults = duCommandParser.parseDefaultResult(result.getOutput());
        if (duCommandResults.isEmpty())
            throw new DuCommandException("Cannot get total size, because result is empty.");
        // The last row is read because du lists the named path after its subdirectories.
        return Long.parseLong(duCommandResults.get(duCommandResults.size() - 1).getSize());
    }

    public long getSparsifySizeBytes(String pathToDirectoryOrFile, boolean exceptionOnFailure) throws IOException {
        // --block-size=1 makes du report allocated disk usage in bytes, which for a sparse file
        // can be far below the apparent size that -b gives.
        ExecResult result = commandExecutor.exec(Arrays.asList("sudo", COMMAND_NAME, "-s", "--block-size=1", pathToDirectoryOrFile), exceptionOnFailure);
        List<DuCommandResult> duCommandResults = duCommandParser.parseDefaultResult(result.getOutput());
        if (duCommandResults.isEmpty())
            throw new DuCommandException("Cannot get total size, because result is empty.");
        return Long.parseLong(duCommandResults.get(0).getSize());
    }
}
