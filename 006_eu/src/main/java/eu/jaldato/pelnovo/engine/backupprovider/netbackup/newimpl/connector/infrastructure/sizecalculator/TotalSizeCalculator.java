/*
 * Sums the bytes a list of backup files will transfer. For files flagged as disk, it runs du on
 * the path through the injected command executor and parses the byte count from the output. For
 * other files it uses the size stored on the file. Each du call has a five-second timeout. Any run
 * or parse failure becomes an IllegalStateException, which aborts the whole sum.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.sizecalculator;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.DefaultNetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.executor.NetBackupCommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TotalSizeCalculator {
    private final NetBackupCommandExecutor commandExecutor;

    /**
     * Five seconds in milliseconds (5000), passed as the timeout to each execute call.
     */
    private static final long DEFAULT_TIMEOUT = TimeUnit.SECONDS.toMillis(5);

    /**
     * Captures the first run of digits. du -s prints "size<tab>path", so the size comes before any
     * digits in the path, e.g. "4096\t/data/disk1" yields 4096.
     */
    private static final Pattern FIRST_NUMBER = Pattern.compile("(\\d+)");

    public static TotalSizeCalculator of() {
        return new TotalSizeCalculator(DefaultNetBackupCommandExecutor.of());
    }

    public static TotalSizeCalculator of(NetBackupCommandExecutor commandExecutor) {
        return new TotalSizeCalculator(commandExecutor);
    }

    /**
     * A null or empty list gives 0, and null entries are skipped.
     */
    public long sumTransferBytes(List<BackupFile> files) {
        if (files == null || files.isEmpty()) {
            return 0;
        }

        long total = 0;

        for (BackupFile file : files) {
            if (file == null) {
                continue;
            }
            if (file.isDisk()) {
                total += du(file.getPath());
            } else {
                total += file.getSize();
            }
        }

        return total;
    }

    private long du(String path) {
        // -s collapses the path to a single total line, and --block-size=1 makes du report bytes
        // rather than 1024-byte blocks. The path is its own list element, so spaces in it stay
        // part of one argument.
        List<String> command = List.of("du", "-s", "--block-size=1", path);

        try {
            // Only IOException is caught and wrapped. Any other exception from the executor
            // propagates unchanged.
            ExecResult result = commandExecutor.execute(command, false, DEFAULT_TIMEOUT);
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
        if (!matcher.find()) {
            throw new IllegalStateException("Could not parse du output: " + output);
        }
        try {
            // A digit run beyond the long range, such as 20 digits, makes parseLong fail, and that
            // is reported as IllegalStateException.
            return Long.parseLong(matcher.group(1));
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Could not parse du size from output: " + output, e);
        }
    }

    public TotalSizeCalculator(NetBackupCommandExecutor commandExecutor) {
        this.commandExecutor = commandExecutor;
    }
}
