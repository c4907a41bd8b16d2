/*
 * Reports the free or used bytes of the filesystem that holds a path by running df locally and
 * parsing its output. Both methods ask for one-byte blocks and a single output column, so the
 * second line of the output is a plain byte count.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.df;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;

import java.io.IOException;
import java.util.Arrays;

public class DfCommand {
    private static final String COMMAND_NAME = "df";
    private final LocalCommandExecutor commandExecutor = Registry.cmd().local();
    private final DfCommandParser dfCommandParser = new DfCommandParser();

    public long getTotalAvailableSpace(String pathToDirectoryOrFile, boolean exceptionOnFailure) throws IOException {
        String size = "--block-size=1";
        String available = "--output=avail";
        ExecResult result = commandExecutor.exec(Arrays.asList(COMMAND_NAME, size, available, pathToDirectoryOrFile), exceptionOnFailure);
        // The parser returns null when the output has fewer than two lines, for example when df
        // printed nothing.
        DfCommandResult duCommandResults = dfCommandParser.parseDefaultResult(result.getOutput());
        if (duCommandResults == null)
            throw new DfCommandException("Cannot get available backup destination space, because result is null.");
        // The second line holds the number, e.g. output "Avail\n1048576" gives 1048576; a value
        // that is not numeric throws NumberFormatException.
        return Long.parseLong(duCommandResults.getSize());
    }

    public long getTotalUsedSpace(String pathToDirectoryOrFile, boolean exceptionOnFailure) throws IOException {
        String size = "--block-size=1";
        String used = "--output=used";
        ExecResult result = commandExecutor.exec(Arrays.asList(COMMAND_NAME, size, used, pathToDirectoryOrFile), exceptionOnFailure);
        DfCommandResult duCommandResults = dfCommandParser.parseDefaultResult(result.getOutput());
        if (duCommandResults == null)
            throw new DfCommandException("Cannot get used space, because result is null.");
        return Long.parseLong(duCommandResults.getSize());
    }
}
