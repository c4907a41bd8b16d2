/*
 * Runs lsblk with only the NAME and UUID columns after a pause, and returns the UUID of each
 * listed device. fetch sleeps, builds the argument list and hands it to the CommandLineParser. It
 * then splits the output into lines, checks that the header names both columns, parses each later
 * row into a BlockDevice and maps the devices to their UUIDs. Any Exception, including a parser
 * failure, is logged and turned into an empty list, so fetch throws none.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.core;

import eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure.CommandLineParser;
import eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure.SingleCommandList;
import eu.jaldato.pelnovo.engine.commands.lsblk.usecase.LsblkFetchUseCase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LsblkFetcher implements LsblkFetchUseCase {
    private static final Logger log = LogManager.getLogger(LsblkFetcher.class);
    private static final String COMMAND = "lsblk";
    private static final String CUSTOM_OUTPUT = "-o";
    private static final String COLUMN_SEPARATOR = ",";
    private static final String NAME = "NAME";
    private static final String UUID = "UUID";
    private final CommandLineParser commandParser;

    @Override
    public List<String> fetch(long threadSleep) {
        try {
            // A negative value makes Thread.sleep throw IllegalArgumentException, which the catch
            // below turns into an empty result.
            Thread.sleep(threadSleep);
            String commandResult = commandParser.parseCommand(createCommandList());
            return getBlockDevicesList(commandResult)
                    .getAll()
                    .stream()
                    .map(BlockDevice::getFileSystemUuid)
                    .toList();
        } catch (Exception exception) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here so that callers can still see the interruption.
            if (exception instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            log.warn(exception.getMessage(), exception);
            return Collections.emptyList();
        }
    }

    private SingleCommandList createCommandList() {
        // Gives the arguments lsblk, -o, NAME,UUID, so each output row holds only a name and a
        // UUID.
        return SingleCommandList.of(List.of(COMMAND, CUSTOM_OUTPUT, columnAppender(NAME, UUID)));
    }

    private String columnAppender(String... columns) {
        StringBuilder builder = new StringBuilder();

        Arrays.stream(columns).forEach(column -> builder.append(column).append(COLUMN_SEPARATOR));

        // Drops the trailing separator. For NAME and UUID the builder holds "NAME,UUID," and the
        // substring gives "NAME,UUID". With no columns the length is 0 and substring(0, -1)
        // throws.
        return builder.substring(0, builder.length() - 1);
    }

    private BlockDeviceList getBlockDevicesList(String commandResult) {
        // The first line is the header; if it lacks NAME or UUID, no devices are returned. Empty
        // output splits to one empty string, which fails this check.
        String[] commandResultArray = commandResult.split("\n");
        if (!isValidResultOutput(commandResultArray[0])) {
            return BlockDeviceList.EMPTY;
        }
        // Skips the header row. Rows that do not parse into exactly two values come back null and
        // are filtered out.
        return BlockDeviceList.of(Arrays.stream(commandResultArray)
                .skip(1)
                .toList()
                .stream()
                .map(this::getBlockDeviceResult)
                .filter(Objects::nonNull)
                .toList());
    }

    private boolean isValidResultOutput(String commandResult) {
        return commandResult.contains(NAME) && commandResult.contains(UUID);
    }

    private BlockDevice getBlockDeviceResult(String resultRow) {
        // Split on lsblk tree markers ("|-", "`-", "|") and whitespace
        String[] rowValues = resultRow.split("(\\|-|`-|\\||[ \t]+)");
        rowValues = Arrays.stream(rowValues)
                .filter(string -> !string.isEmpty())
                .toArray(String[]::new);
        // Example: "|-sda1 abcd-1234" splits into "", "sda1" and "abcd-1234", and after empty
        // strings are removed it becomes a device. A row such as "sda" with no UUID leaves one
        // value and yields null.
        return rowValues.length == 2 ? BlockDevice.of(rowValues[0], rowValues[1]) : null;
    }

    public static LsblkFetcher of(CommandLineParser commandParser) {
        // Throws NullPointerException for a null parser; the generated builder does not check.
        Objects.requireNonNull(commandParser, "Command parser cannot be null");

        return LsblkFetcher.builder().commandParser(commandParser).build();
    }
}
