package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An implementation of {@link LogPrinter} which prints logs from the progress log file and a log that informs how long the process of backup is running.
 */
@AllArgsConstructor
public class ProgressLogPrinter implements LogPrinter {

    private final static Logger log = LogManager.getLogger(ProgressLogPrinter.class);

    @Getter
    private long lastSize;
    private final Path logFile;

    private final long startTime;
    private long nextElapsedLogNs;
    private long intervalBetweenLogs;
    private static final long  DEFAULT_LOG_INTERVAL = TimeUnit.MINUTES.toNanos(1);

    public static ProgressLogPrinter of(String logPath){
        long startTime = System.nanoTime();
        // The printer reads the English variant next to the given path, e.g. "/tmp/p.log" becomes
        // "/tmp/p.log_en".
        Path englishLogFilePath = Path.of(String.format("%s_en",logPath));

        // The first elapsed-time log appears one interval, one minute here, after creation.
        long nextLogTime = DEFAULT_LOG_INTERVAL;
        long intervalBetweenLogs = DEFAULT_LOG_INTERVAL;
        return new ProgressLogPrinter(0, englishLogFilePath, startTime, nextLogTime,intervalBetweenLogs);
    }

    public static ProgressLogPrinter of(String englishLogFilePath, long startTime, long intervalBetweenLogs){
        long nextLogTime = intervalBetweenLogs;
        // The path is used exactly as given, with no "_en" suffix added.
        return new ProgressLogPrinter(0, Path.of(englishLogFilePath), startTime, nextLogTime,intervalBetweenLogs);
    }

    /**
     * This method prints logs from the progress log file and a log which informs how long the backup operation is running. The
     * elapsed time log is written at specified intervals.
     */
    @Override
    public void tick() {
        // The elapsed line is logged before any new progress lines from the same tick.
        printElapsedIfNeeded();
        printNewLogLines();
    }

    /**
     * Prints log which informs how much time has elapsed from the start of each backup.
     */
    private void printElapsedIfNeeded() {
        long now = System.nanoTime();
        long elapsedNs = now - startTime;

        // Only one interval is added per log, so after a gap longer than an interval each
        // following tick logs until the schedule catches up.
        if (elapsedNs >= nextElapsedLogNs) {
            log.info("bpbackup still running (elapsed {})", formatElapsed(elapsedNs));
            nextElapsedLogNs += intervalBetweenLogs;
        }
    }

    /**
     * Reads new lines from the English progress log file and logs them.
     */
    public void printNewLogLines() {
        // The progress file may not exist yet early on; lastSize stays unchanged until it does.
        if (!Files.exists(logFile)) {
            return;
        }

        try (RandomAccessFile raf = new RandomAccessFile(logFile.toFile(), "r")) {
            // lastSize is the byte offset already logged, so earlier lines are not repeated.
            raf.seek(lastSize);

            String line;
            while ((line = raf.readLine()) != null) {
                log.info("[NetBackupLog] {}", line);
            }

            // The next read resumes where this read stopped. If a read fails, lastSize is kept,
            // so the same region is tried again on the next tick.
            lastSize = raf.getFilePointer();
        } catch (IOException e) {
            log.debug("Cannot read progress log yet");
        }
    }

    /**
     * Formats time elapsed from the start of the backup operation.
     * @param elapsedNs Time elapsed in nanoseconds from the start of the backup operation.
     * @return Formatted string showing in how many minutes and seconds the backup operation is running.
     */
    private static String formatElapsed(long elapsedNs) {
        long minutes = TimeUnit.NANOSECONDS.toMinutes(elapsedNs);
        // Minutes are not wrapped into hours: 3725 s gives "62m 5s".
        long seconds = TimeUnit.NANOSECONDS.toSeconds(elapsedNs) % 60;
        return minutes + "m " + seconds + "s";
    }
}
