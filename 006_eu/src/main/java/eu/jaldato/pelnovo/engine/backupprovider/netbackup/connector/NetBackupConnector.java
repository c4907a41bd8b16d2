/*
 * Drives NetBackup command-line tools as child processes to back up, restore, list file versions
 * and test the server connection. Backup and restore share one pattern: a uniquely named progress
 * log is passed with -L, a JobStatusChecker thread polls that log, the exit code is checked, and
 * the calling thread then waits up to five minutes for the checker to see the completion line.
 * Backup, restore, legacy listing and the connection test report failures as
 * NetBackupConnectorException with a matching error kind. Version listing goes through a feature
 * toggle to either a batched operation or a legacy bplist parser.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.connector;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.IJobStatusMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.GetFileVersionsOperation;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;

import featuretoggle.FeatureToggleDefinitions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetBackupConnector {

    /**
     * Poll period while waiting for the checker thread to end; together with MAX_WAIT_TIME of
     * 300000 ms this allows about 150 checks, five minutes in all, after the command exits.
     */
    private static final long WAIT_CHECK_INTERVAL = 2000L;

    private static final long MAX_WAIT_TIME = 300000L;

    private static final String PROGRESSLOG_PREFIX = "netbackup_progress";

    private static final String COULD_NOT_DELETE_FILE = "Could not delete file: {}";

    private static final Logger LOGGER = LogManager.getLogger();

    private final ConnectorSettings settings;

    /**
     * Runs bpbackup and returns its exit code, which is 0 whenever the method returns normally. A
     * non-zero code, a timeout or any other exception ends in BACKUP_FAILED. The monitor goes to
     * the status checker and is also told when the wait for the completion message begins.
     */
    public int backupFile(String path, IJobStatusMonitor monitor) throws NetBackupConnectorException {

        String progressLog = generateProgressLogPath();
        JobStatusChecker statusChecker = new JobStatusChecker(progressLog, monitor);

        int result;
        try {

            ProcessBuilder pb = new ProcessBuilder(
                    wrapCommandWithHomeDirPath("bpbackup"),
                    "-w",
                    "-p",
                    settings.getPolicyName(),
                    "-s",
                    settings.getScheduleName(),
                    "-L",
                    progressLog,
                    "-en",
                    path);

            LOGGER.debug(pb.command().toString());
            Process p = pb.start();
            // The checker starts right after the process so it can catch the start line while the
            // command runs; it ends only after finding a success line that follows a start line,
            // or when stopped.
            Thread statusCheck = new Thread(statusChecker, "netbackup-backup-status-check");
            statusCheck.start();
            result = p.waitFor();
            if (result != 0) {
                // The error stream text becomes the exception's additional message.
                String msg = collectOutputFromStream(p.getErrorStream());
                logResultOfCommand(result, p);
                throw new NetBackupConnectorException(NetBackupConnectorError.BACKUP_FAILED, msg);
            }
            logResultOfCommand(result, p);
            monitor.onStartWaitingForCompleteMessage();
            long waitStartTime = System.currentTimeMillis();
            // Exit code 0 alone does not count as done: the method keeps waiting until the checker
            // thread has ended, which means it reported success, or until MAX_WAIT_TIME has
            // passed.
            while (statusCheck.isAlive() && (System.currentTimeMillis() - waitStartTime) < MAX_WAIT_TIME) {
                Thread.sleep(WAIT_CHECK_INTERVAL);
            }
            if (statusCheck.isAlive()) {
                throw new NetBackupConnectorException(NetBackupConnectorError.BACKUP_FAILED,
                        "Timeout on waiting for job complete message.");
            }
        } catch (Exception ex) {
            // Every exception is caught here, including the ones thrown above, so callers always
            // see BACKUP_FAILED with the first exception as the cause.
            throw new NetBackupConnectorException(ex, NetBackupConnectorError.BACKUP_FAILED);
        } finally {
            // Stopping the checker ends its loop on the next pass if the job failed or timed out.
            // Both the log and its "_en" companion path are deleted, and a failed deletion is only
            // logged.
            statusChecker.stop();
            try {
                Files.deleteIfExists(Paths.get(progressLog));
                Files.deleteIfExists(Paths.get(progressLog + "_en"));
            } catch (IOException e) {
                LOGGER.debug(COULD_NOT_DELETE_FILE, progressLog);
            }
        }
        return result;
    }

    /**
     * Logs the exit code and both streams at debug level. Read errors are swallowed, so this
     * logging never changes the caller's outcome.
     */
    private static void logResultOfCommand(int result, Process p) {
        try {
            LOGGER.debug("RESULT CODE: {}", result);
            String outputMsg = readStream(p.getInputStream());
            LOGGER.debug("MESSAGE FROM OUTPUT_STREAM: {}", (outputMsg.isEmpty() ? "EMPTY" : outputMsg));
            String errorMsg = readStream(p.getErrorStream());
            LOGGER.debug("MESSAGE FROM ERROR_STREAM: {}", (errorMsg.isEmpty() ? "EMPTY" : errorMsg));
        } catch (Exception e) {
            LOGGER.debug("There was some problem with reading output or error stream. Nothing to worry about.");
        }
    }

    /**
     * Joins all lines with "\n", which drops the final line break. A null stream gives "" and a
     * read failure gives a fixed marker text instead of an exception.
     */
    private static String readStream(InputStream inputStream) {
        if (inputStream == null) {
            return "";
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            return reader.lines().collect(Collectors.joining("\n"));
        } catch (Exception e) {
            LOGGER.error("Error reading from stream", e);
            return "ERROR READING STREAM";
        }
    }

    public int restoreFile(String path, String targetPath, IJobStatusMonitor monitor) throws NetBackupConnectorException {
        return restoreFile(path, null, targetPath, monitor);
    }

    /**
     * Restores path to targetPath, optionally as of pointInTime, where null adds no time range. A
     * temporary rename file holding the single line "change <path> to <targetPath>" redirects the
     * restore; that file and the progress logs are deleted in finally. Exit code, waiting and
     * error handling follow backupFile, with RESTORE_FAILED as the error kind.
     */
    public int restoreFile(String path, Date pointInTime, String targetPath, IJobStatusMonitor monitor)
             throws NetBackupConnectorException {
        File tmpFile = null;

        String progressLog = generateProgressLogPath();

        JobStatusChecker statusChecker = new JobStatusChecker(progressLog, monitor);

        int result;
        try {
            tmpFile = File.createTempFile("netbackup_rename_", null);
            LOGGER.debug("Rename file: {}", tmpFile.getAbsolutePath());
            try (FileWriter fw = new FileWriter(tmpFile)) {
                fw.write(String.format("change %s to %s%n", path, targetPath));
                fw.flush();
            }

            List<String> args = buildRestoreParams(tmpFile, path, pointInTime, progressLog);
            ProcessBuilder pb = new ProcessBuilder(args);


            LOGGER.debug(pb.command().toString());

            Process p = pb.start();
            Thread statusCheck = new Thread(statusChecker, "netbackup-restore-status-check");

            LOGGER.debug("Waiting for 3 seconds");
            // The process is already running during this fixed 3-second pause, and the checker
            // thread starts only after it.
            TimeUnit.SECONDS.sleep(3);
            LOGGER.debug("Starting status checker...");
            statusCheck.start();

            LOGGER.debug("Waiting for command result...");
            result = p.waitFor();
            if (result != 0) {
                String msg = collectOutputFromStream(p.getErrorStream());
                logResultOfCommand(result, p);
                throw new NetBackupConnectorException(NetBackupConnectorError.RESTORE_FAILED, msg + " | message from result output stream");
            }
            logResultOfCommand(result, p);

            long waitStartTime = System.currentTimeMillis();
            while (statusCheck.isAlive() && (System.currentTimeMillis() - waitStartTime) < MAX_WAIT_TIME) {
                LOGGER.debug("elapsed time: {}, max waiting time: {}, thread status: {}", System.currentTimeMillis() - waitStartTime, MAX_WAIT_TIME, statusCheck.isAlive());
                Thread.sleep(WAIT_CHECK_INTERVAL);
            }
            if (statusCheck.isAlive()) {
                throw new NetBackupConnectorException(NetBackupConnectorError.RESTORE_FAILED,
                        "Timeout on waiting for job complete message. (Status checker is still alive)");
            }
        } catch (Exception ex) {
            // Wraps the RESTORE_FAILED exceptions thrown above as well, so the caller always sees
            // the first one as the cause.
            throw new NetBackupConnectorException(ex, NetBackupConnectorError.RESTORE_FAILED);
        } finally {
            statusChecker.stop();
            try {
                Files.deleteIfExists(Paths.get(progressLog));
                Files.deleteIfExists(Paths.get(progressLog + "_en"));
            } catch (IOException e) {
                LOGGER.debug(COULD_NOT_DELETE_FILE, progressLog);
            }
            // tmpFile is null only when createTempFile itself failed, in which case there is
            // nothing to delete.
            if (tmpFile != null && !tmpFile.delete()) {
                LOGGER.debug(COULD_NOT_DELETE_FILE, tmpFile.getAbsolutePath());
            }
        }
        return result;
    }

    /**
     * Argument order: the command, an optional -C client (only when the client name is not blank),
     * -w, -p policy, -R rename file, -L progress log, an optional -s/-e pair, and the path last.
     */
    private List<String> buildRestoreParams(File tmpFile, String path, Date pointInTime, String progressLog) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");

        List<String> args = new ArrayList<>();
        args.add(wrapCommandWithHomeDirPath("bprestore"));

        if (StringUtils.isNotBlank(settings.getClientName())) {
            args.add("-C");
            args.add(settings.getClientName());
        }

        //wait for completion
        args.add("-w");
        //policy name
        args.add("-p");
        args.add(settings.getPolicyName());

        //set the rename file
        args.add("-R");
        args.add(tmpFile.getPath());

        args.add("-L");
        args.add(progressLog);

        // Both -s and -e receive the same value at minute precision, so seconds are dropped: a
        // point in time at 14:07:55 becomes "MM/dd/yyyy 14:07" for both bounds.
        if (pointInTime != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(pointInTime);

            args.add("-s");
            args.add(sdf.format(c.getTime()));
            args.add("-e");
            args.add(sdf.format(c.getTime()));
        }

        args.add(path);
        return args;
    }

    /**
     * Builds "<home>/bin/<cmd>" using the platform separator, for example "<home>/bin/bpbackup" on
     * Unix.
     */
    private String wrapCommandWithHomeDirPath(String cmd) {
        return settings.getNetBackupHome() + File.separator + "bin" + File.separator + cmd;
    }

    /**
     * Maps each path under the directory to its version timestamps. The toggle is read on every
     * call, choosing the batched operation when it is enabled and the legacy bplist parse
     * otherwise.
     */
    public Map<String, List<Date>> getFileVersionsForWholeDirectory(String path) throws NetBackupConnectorException {
        EnableDisableFeatureToggleResult featureToggle = Registry.featureToggleClient()
                .get(FeatureToggleDefinitions.NETBACKUP_NEW_GET_FILE_VERSION);

        if (featureToggle.isEnabled()) {
            LOGGER.info("Using batched bplist file version lookup (monthly time ranges)");
            return newGetFileVersions(path);
        }
        return legacyGetFileVersions(path);
    }

    private Map<String, List<Date>> legacyGetFileVersions(String path) throws NetBackupConnectorException {
        Map<String, List<Date>> result = new HashMap<>();
        try {
            // A null or empty path returns an empty map without running any command.
            if (path == null || path.isEmpty()) {
                return result;
            }

            ProcessBuilder pb = new ProcessBuilder(buildListVersionsForWholeDirectoryParams(path));

            LOGGER.debug(pb.command().toString());

            Process p = pb.start();
            String output;
            String errors;
            // Both output streams are fully read before waitFor, and closing the child's stdin
            // gives it end of input.
            try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
                    InputStream err = p.getErrorStream();
                    OutputStream in = p.getOutputStream()) {
                output = out.lines().collect(Collectors.joining("\n"));
                errors = collectOutputFromStream(err);
            }
            int retCode = p.waitFor();
            //no files at specified dir
            if (retCode == 227) {
                return new HashMap<>();
            } else if (retCode > 0) {
                String msg = errors;
                throw new NetBackupConnectorException(NetBackupConnectorError.LISTING_FAILED, msg);
            }

            BufferedReader br = new BufferedReader(new StringReader(output));

            String line;

            while ((line = br.readLine()) != null) {
                // Each line is read by fixed columns: characters 43 to 57 hold the timestamp, a
                // 15-character slice shaped like "MMM dd HH:mm:ss", and the path runs from column
                // 59 on. A shorter line throws and ends the listing as LISTING_FAILED.
                String trimmed = line.substring(43, 58);
                String entryPath = line.substring(59).trim();
                // The listed timestamp has no year, so the current year is put in front before
                // parsing.
                int year = Calendar.getInstance().get(Calendar.YEAR);
                String dateStr = String.format("%d %s", year, trimmed);
                LOGGER.debug("path: {} - [{}]", entryPath, dateStr);

                Date ts = parseTimestamp(trimmed, dateStr);
                if (ts != null) {
                    Calendar parsed = Calendar.getInstance();
                    parsed.setTime(ts);
                    // A timestamp dated after the current month cannot belong to this year, so it
                    // is moved back one year: a December entry read in March becomes last
                    // December.
                    if (parsed.get(Calendar.YEAR) == year
                            && parsed.get(Calendar.MONTH) > Calendar.getInstance().get(Calendar.MONTH)) {
                        parsed.add(Calendar.YEAR, -1);
                        ts = parsed.getTime();
                    }
                    // Versions of the same path accumulate in output order, and duplicates are
                    // kept.
                    result.computeIfAbsent(entryPath, key -> new ArrayList<>()).add(ts);
                }

            }
            return result;
        } catch (Exception ex) {
            throw new NetBackupConnectorException(ex, NetBackupConnectorError.LISTING_FAILED);
        }
    }

    /**
     * Delegates to GetFileVersionsOperation with the home and the client name. Unlike the legacy
     * path, it does no empty-path check here and declares no checked exception.
     */
    public Map<String, List<Date>> newGetFileVersions(String path) {
        GetFileVersionsOperation getFileVersions = GetFileVersionsOperation.of(
                settings.getNetBackupHome(),
                settings.getClientName(),
                true);
        return getFileVersions.getFileVersions(path);
    }

    /**
     * Tries three patterns in turn: "yyyy MMM dd HH:mm:ss" on the year-prefixed text, "MMM dd
     * HH:mm:ss" on that same text, then "MMM dd yyyy" on the raw column text. If all three fail,
     * LISTING_FAILED is thrown with the second parse error as the cause. Locale.ENGLISH keeps
     * month abbreviations independent of the JVM default locale.
     */
    private Date parseTimestamp(String trimmed, String dateStr) throws NetBackupConnectorException {
        Date ts;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy MMM dd HH:mm:ss", Locale.ENGLISH);
            ts = sdf.parse(dateStr);
        } catch (ParseException ex) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd HH:mm:ss", Locale.ENGLISH);
                ts = sdf.parse(dateStr);
            } catch (ParseException ex2) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH);
                    ts = sdf.parse(trimmed);
                } catch (Exception ex3) {
                    throw new NetBackupConnectorException(ex2, NetBackupConnectorError.LISTING_FAILED);
                }
            }
        }
        return ts;
    }

    /**
     * Listing arguments: an optional -C client when it is not blank, then -l, -b, -R and
     * -Listseconds, and the path last.
     */
    private List<String> buildListVersionsForWholeDirectoryParams(String path) {
        List<String> args = new ArrayList<>();
        args.add(wrapCommandWithHomeDirPath("bplist"));

        if (StringUtils.isNotBlank(settings.getClientName())) {
            args.add("-C");
            args.add(settings.getClientName());
        }

        args.add("-l");
        args.add("-b");
        args.add("-R");
        args.add("-Listseconds");
        args.add(path);
        return args;
    }

    /**
     * Blocks until end of stream and turns each byte into one char, so the text is read as if one
     * byte were one character.
     */
    private static String collectOutputFromStream(InputStream is) throws IOException {
        StringBuilder result = new StringBuilder();
        for (int readByte = is.read(); readByte != -1; readByte = is.read()) {
            result.append((char) readByte);
        }
        return result.toString();
    }

    /**
     * Places the generated name under the configured log files directory.
     */
    private String generateProgressLogPath() {
        return Paths.get(settings.getLogFilesPath(), generateProgressLogName()).toString();
    }

    @SuppressWarnings("java:S2245")
    private static String generateProgressLogName() {
        int logIndex = new Random().nextInt(100000);
        return String.format("%s_%s_%05d.log", PROGRESSLOG_PREFIX, System.currentTimeMillis(), logIndex);
    }

    /**
     * Runs bptestnetconn through CommandExecutor with a limit of 60000 ms; any exception becomes
     * CONNECTION_FAILED.
     */
    public void testConnection() throws NetBackupConnectorException {
        CommandExecutor executor = new CommandExecutor();

        List<String> command = Arrays.asList(wrapCommandWithHomeDirPath("bptestnetconn"));
        LOGGER.debug("Testing connection to the NetBackup server");
        try {
            executor.exec(command, true, TimeUnit.SECONDS.toMillis(60));
        } catch (Exception e) {
            throw new NetBackupConnectorException(e, NetBackupConnectorError.CONNECTION_FAILED);
        }

    }

    public NetBackupConnector(ConnectorSettings settings) {
        this.settings = settings;
    }
}
