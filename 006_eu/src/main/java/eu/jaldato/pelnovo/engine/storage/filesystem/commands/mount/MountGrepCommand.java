/*
 * Decides whether a path appears in the mount table by piping sudo mount through grep, then
 * checking each matching line with the parser. An IOException from the shell is rethrown as an
 * unchecked exception.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.mount;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.Arrays;

public final class MountGrepCommand {

    private final CommandExecutor commandExecutor = new CommandExecutor();
    private final MountGrepCommandParser parser = new MountGrepCommandParser();

    public boolean isBoostFsMounted(String path) {
        try {
            // path is single-quoted so the shell passes it to grep verbatim
            String command = "sudo mount | grep -- '" + path.replace("'", "'\\''") + "'";
            ExecResult result = commandExecutor.exec(Arrays.asList("bash", "-c", command), false);
            // Blank output means grep found no line containing the path.
            if (result.getOutput().isBlank()) {
                return false;
            }
            for (String line : result.getOutput().split("\n")) {
                // grep matches substrings, so each line is confirmed through the parsed result;
                // blank lines left by trailing newlines are skipped.
                if (!line.isBlank() && parser.extractResult(line).isBoostFsOnPath(path)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            throw new RuntimeException("Cannot recognize if boost fs is mounted on " + path, e);
        }
    }

}
