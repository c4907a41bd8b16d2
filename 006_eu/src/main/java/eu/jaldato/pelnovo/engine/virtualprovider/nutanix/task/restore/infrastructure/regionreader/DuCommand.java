/*
 * Measures how many bytes a path takes on disk by running du and reading the first number of its
 * output. getSize builds the command and runs it through the CommandExecutor, then
 * parseResultToLong turns the text into a long. A failure to run the command or to parse its
 * output surfaces as IllegalStateException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.regionreader;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DuCommand {

    private final CommandExecutor commandExecutor;
    /**
     * du prints the size, a tab, then the path, so the first digit run is the size: "4096\t/mnt/d"
     * gives 4096.
     */
    private static final Pattern FIRST_NUMBER = Pattern.compile("(\\d+)");

    public static DuCommand of() {
        return new DuCommand(new CommandExecutor());
    }

    public long getSize(String path) {
        // -s gives one total line for the whole tree, and --block-size=1 makes that total a byte
        // count.
        List<String> command = List.of("du", "-s", "--block-size=1", path);
        try {
            ExecResult result = commandExecutor.exec(command);
            return parseResultToLong(result.getOutput());
        } catch (IOException e) {
            throw new IllegalStateException("Could not run du for path: " + path, e);
        }
    }

    private long parseResultToLong(String output) {
        if (output == null || output.isBlank()) {
            throw new IllegalStateException("du output is empty");
        }

        String trimmed = output.trim();
        Matcher matcher = FIRST_NUMBER.matcher(trimmed);

        if (matcher.find()) {
            try {
                return Long.parseLong(matcher.group(1));
            } catch (NumberFormatException e) {
                throw new IllegalStateException("Could not parse du size from output: " + output, e);
            }
        }

        throw new IllegalStateException("Could not parse du output: " + output);
    }

    public DuCommand(CommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }
}
