/*
 * Drives a Networker backup server by starting its command-line tools (save, mminfo, nsrmm,
 * recover) as child processes for one server and client pair fixed at construction. backup uploads
 * a file. Version listing, cleanup and restore all start with listFileVersions, which runs mminfo
 * twice and pairs each save time with a save-set ID into NetworkerFileVersion objects. Deletions
 * then pass each ID to nsrmm. Each child process is waited on with a timeout and killed forcibly
 * if it overruns. A failure exit, an I/O error or an interruption becomes a
 * NetworkerConnectorException carrying a NetworkerConnectorError code.
 */
package eu.jaldato.pelnovo.engine.backupprovider.networker.connector;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NetworkerConnector {

    private final Logger logger = LogManager.getLogger();

    private final String serverName;

    private final String clientName;

    /**
     * When mminfo exits non-zero, its standard error is searched for this text. If the text is
     * found, the query counts as having matched nothing instead of as a failure.
     */
    private static final String MMINFO_EMPTY_LIST_CODE_STR = "6095:mminfo";

    /**
     * Upper bound in milliseconds for every child-process wait except the connection test:
     * 1000*60*60*10 = 36,000,000 ms.
     */
    private static final long MAX_WAIT_TIME = 1000 * 60 * 60 * 10; // 10 hours

    /**
     * Used only by sendAndDeleteTestFileForConnectionCheck: 1000*60*2 = 120,000 ms.
     */
    private static final long CONNECTION_TEST_TIMEOUT = 1000 * 60 * 2; // 2 minutes

    /**
     * Both names are trimmed once here, so every command line gets the same values; a null
     * argument throws NullPointerException at the trim call.
     */
    public NetworkerConnector(String serverName, String clientName) {
        this.serverName = serverName.trim();
        this.clientName = clientName.trim();
    }

    /**
     * Same as backup, with the 10-hour MAX_WAIT_TIME as the timeout.
     */
    public void backupFile(String path, AbstractProgressMonitor progressMonitor, String poolName) throws NetworkerConnectorException {
        backup(path, progressMonitor, poolName, MAX_WAIT_TIME);
    }

    public void backup(String path, AbstractProgressMonitor progressMonitor, String poolName, long backupTimeout) throws NetworkerConnectorException {
        try {
            // The -s and -c options target the fixed server and client. The -b pool option is
            // added only for a non-empty pool name, so null and "" both omit it.
            List<String> cmd = new ArrayList<>(Arrays.asList("save", "-L", "-s", serverName, "-c", clientName, path));
            if (StringUtils.isNotEmpty(poolName)) {
                cmd.addAll(Arrays.asList("-b", poolName));
            }

            ProcessBuilder pb = new ProcessBuilder(cmd);

            logger.info(StringUtils.join(pb.command(), " "));

            Process p = pb.start();
            // waitFor returns false if save is still running after backupTimeout ms; the process
            // is then killed so it does not outlive this call.
            boolean timeout = !p.waitFor(backupTimeout, TimeUnit.MILLISECONDS);
            if (timeout) {
                p.destroyForcibly();
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_STORRE, "timeout while storing");
            }
            int result = p.exitValue();
            if (result != 0) {
                // Standard output is read only after exit and only on failure, where it becomes
                // the exception's extra text.
                String msg = collectOutputFromStream(p.getInputStream());
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_STORRE, msg);
            }
            // Progress is reported once, after success, as the local file's size in bytes; there
            // are no intermediate updates.
            progressMonitor.updateByteCount(new File(path).length());
        } catch (IOException ex) {
            throw new NetworkerConnectorException(ex, NetworkerConnectorError.CANNOT_STORRE);
        } catch (InterruptedException ex) {
            logProcessInterruption();
            // Restores the interrupt flag that waitFor cleared when it threw, so callers further
            // up can still see the interruption.
            Thread.currentThread().interrupt();
            throw new NetworkerConnectorException(ex, NetworkerConnectorError.CANNOT_STORRE);
        }
    }

    private void logProcessInterruption() {
        logger.warn("Process wait interrupted");
    }

    /**
     * Versions are sorted oldest first so deleteVersions can remove them from the old end. When
     * both retention values are null, nothing is deleted. A keep-last count below 1 is raised to
     * 1. Example: 5 versions, keep last 2, no date gives toRemove = 5 - 2 = 3. With fewer versions
     * than the count, toRemove goes negative, and only the age rule can delete.
     */
    public void cleanOldVersions(String filePath, RetentionPair retentions) throws NetworkerConnectorException {
        Integer keepLastVersions = retentions.getRetentionKeepLastN();
        Date keepNewerThan = retentions.getRetentionKeepNewerThan();
        List<NetworkerFileVersion> versions = listFileVersions(filePath).stream().
                sorted(Comparator.comparing(NetworkerFileVersion::getBackupTime))
                .collect(Collectors.toList());
        if (keepLastVersions != null || keepNewerThan != null) {
            if (versions.isEmpty())
                return;
            if (keepLastVersions != null && keepLastVersions < 1) {
                keepLastVersions = 1;
            }
            int toRemove = 0;
            if (keepLastVersions != null) {
                toRemove = versions.size() - keepLastVersions;
            }
            deleteVersions(versions, toRemove, keepNewerThan);
        }
    }

    private void deleteVersions(List<NetworkerFileVersion> versions, int toRemove, Date keepNewerThan) {
        int deleted = 0;
        for (NetworkerFileVersion version : versions) {
            // Stops at the first version that is both past the count and not older than
            // keepNewerThan; the list is ascending, so every later version is newer still.
            // Example: with 5 versions and toRemove 3, if two are older than the cutoff, the three
            // oldest are deleted. If four are older, four are deleted.
            if( (deleted >= toRemove) && (keepNewerThan == null || !version.getBackupTime().before(keepNewerThan)) ) {
                break;
            }
            try{
                deleteVersion(version);
            } catch (Exception e){
                logger.error("Error while deleting old version", e);
            }
            deleted++;
        }
    }

    /**
     * Deletes every listed version, oldest first. Failures of single deletions are logged and
     * skipped, but a failure to list propagates to the caller.
     */
    public void deleteAllVersions(String filePath) throws NetworkerConnectorException {
        List<NetworkerFileVersion> versions = listFileVersions(filePath).stream().
                sorted(Comparator.comparing(NetworkerFileVersion::getBackupTime))
                .collect(Collectors.toList());
        for (NetworkerFileVersion version : versions) {
            try {
                deleteVersion(version);
            } catch (Exception e) {
                logger.error("Error while deleting all versions", e);
            }
        }
    }

    /**
     * Matches backup times to the given dates with Date equality at millisecond precision. Listed
     * times are whole seconds times 1000, so only dates on a whole second can match.
     */
    public void removeVersions(String containerName, String path, List<Date> versionsToRemove) throws NetworkerConnectorException {
        List<NetworkerFileVersion> networkerVersions = listFileVersions(path);
        networkerVersions.stream().filter(nver -> versionsToRemove.contains(nver.getBackupTime()))
                .forEach(nver -> {
                    try {
                        deleteVersion(nver);
                    } catch (Exception e) {
                        logger.error("Error while deleting version", e);
                    }
                });
    }

    /**
     * The dates come in mminfo's output order and are not sorted.
     */
    public List<Date> listFileVersionsAsDates(String filePath) throws NetworkerConnectorException {
        return listFileVersions(filePath).stream()
                .map(NetworkerFileVersion::getBackupTime)
                .collect(Collectors.toList());
    }

    /**
     * Runs mminfo twice with the same query, once reporting nsavetime and once SSID. It relies on
     * both runs listing the save sets in the same order, because parseVersions pairs them line by
     * line. A non-zero exit whose error text contains MMINFO_EMPTY_LIST_CODE_STR returns an empty
     * list instead of throwing.
     */
    private List<NetworkerFileVersion> listFileVersions(String filePath) throws NetworkerConnectorException {
        try {
            ProcessBuilder pb = new ProcessBuilder("mminfo", "-s", serverName, "-c", clientName, "-q", "name=" + filePath.trim(),"-r","nsavetime");
            logger.debug(pb.command().toString());
            Process p = pb.start();
            StringBuilder savetimeOut = new StringBuilder();
            // Standard output is drained on a background thread during the wait, so a large
            // listing cannot fill the pipe and stall mminfo before it exits.
            Thread savetimeReader = collectOutputInBackground(p.getInputStream(), savetimeOut);
            boolean timeout = !p.waitFor(MAX_WAIT_TIME, TimeUnit.MILLISECONDS);
            if (timeout) {
                p.destroyForcibly();
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, "timeout while listing file versions savetime");
            }
            int result = p.exitValue();
            // Standard output is read while the process runs; standard error only after it has exited.
            savetimeReader.join();
            String savetimeMsg = savetimeOut.toString();
            String error = collectOutputFromStream(p.getErrorStream());
            if (result != 0) {
                if(error.contains(MMINFO_EMPTY_LIST_CODE_STR)) {
                    return Collections.emptyList();
                }
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, "savetime fetch error " + savetimeMsg + " error: " + error);
            }
            pb = new ProcessBuilder("mminfo", "-s", serverName, "-c", clientName, "-q", "name=" + filePath.trim(), "-r","SSID");
            logger.debug(pb.command().toString());
            p = pb.start();
            StringBuilder ssidOut = new StringBuilder();
            Thread ssidReader = collectOutputInBackground(p.getInputStream(), ssidOut);
            timeout = !p.waitFor(MAX_WAIT_TIME, TimeUnit.MILLISECONDS);
            if (timeout) {
                p.destroyForcibly();
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, "timeout while listing file versions ssid");
            }
            result = p.exitValue();
            // Joining is required before ssidOut is read, because the StringBuilder is filled only
            // when the reader thread finishes.
            ssidReader.join();
            String ssidMsg = ssidOut.toString();
            error = collectOutputFromStream(p.getErrorStream());
            if (result != 0) {
                if(error.contains(MMINFO_EMPTY_LIST_CODE_STR)) {
                    return Collections.emptyList();
                }
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, "ssid fetch error "+ ssidMsg + " error: " + error);
            }
            return parseVersions(savetimeMsg, ssidMsg);
        } catch (IOException ex) {
            throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, ex.getMessage());
        } catch (InterruptedException ex) {
            logProcessInterruption();
            Thread.currentThread().interrupt();
            throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, ex.getMessage());
        }
    }

    /**
     * Reads both outputs in lockstep and stops at the first end of either, so extra lines in the
     * longer output are dropped. Each save time is in seconds, so "90" becomes new Date(90000). A
     * non-numeric line throws NumberFormatException, which passes out of listFileVersions
     * unchecked.
     */
    private List<NetworkerFileVersion> parseVersions(String savetimeString, String ssidString) throws IOException{
        List<NetworkerFileVersion> parsedVersions = new ArrayList<>();
        BufferedReader savetimeReader = new BufferedReader(new StringReader(savetimeString));
        BufferedReader ssidReader = new BufferedReader(new StringReader(ssidString));
        String savetime, ssid;
        while(true) {
            savetime = savetimeReader.readLine();
            ssid = ssidReader.readLine();
            if(savetime == null || ssid == null) {
                break;
            }
            long timeInMilliSeconds = Long.parseLong(savetime.trim()) * 1000; // Networker stores File Version Time in seconds
            parsedVersions.add(new NetworkerFileVersion(new Date(timeInMilliSeconds), ssid.trim()));
        }
        return parsedVersions;
    }

    private void deleteVersion(NetworkerFileVersion networkerFileVersion) throws NetworkerConnectorException {
        try {
            // Deletes one save set on the server, identified by the SSID from the listing; no
            // client option is passed.
            ProcessBuilder pb = new ProcessBuilder("nsrmm", "-s", serverName, "-d", "-S", networkerFileVersion.getFileSSID(), "-y");
            logger.debug(pb.command().toString());
            Process p = pb.start();
            boolean timeout = !p.waitFor(MAX_WAIT_TIME, TimeUnit.MILLISECONDS);
            if (timeout) {
                p.destroyForcibly();
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_DELETE_FILE_VERSION, "timeout while deleting file version");
            }
            int result = p.exitValue();
            // Only standard error is read, after exit, and it is used as the failure message.
            String msg = collectOutputFromStream(p.getErrorStream());
            if (result != 0) {
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_DELETE_FILE_VERSION, msg);
            }
        } catch (IOException ex) {
            throw new NetworkerConnectorException(ex, NetworkerConnectorError.CANNOT_DELETE_FILE_VERSION);
        } catch (InterruptedException ex) {
            logProcessInterruption();
            Thread.currentThread().interrupt();
            throw new NetworkerConnectorException(ex, NetworkerConnectorError.CANNOT_DELETE_FILE_VERSION);
        }
    }

    /**
     * Picks the newest version at or before pointInTime, which is the last element after the
     * ascending sort and filter. Example: with versions at 100 s, 200 s and 300 s and pointInTime
     * at 250 s, the 200 s version is chosen. If no version is at or before pointInTime,
     * FILE_NOT_FOUND is thrown.
     */
    public void restoreFile(String filePath, String targetPath, Date pointInTime, ProgressMonitor progressMonitor)
            throws NetworkerConnectorException {
        try {
            List<NetworkerFileVersion> versions = listFileVersions(filePath).stream()
                    .sorted(Comparator.comparing(NetworkerFileVersion::getBackupTime))
                    .filter(networkerFileVersion -> networkerFileVersion.getBackupTime().getTime() <= pointInTime.getTime())
                    .collect(Collectors.toList());
            if(versions.isEmpty()){
                throw new NetworkerConnectorException(NetworkerConnectorError.FILE_NOT_FOUND);
            }
            NetworkerFileVersion bestVersion = versions.get(versions.size() - 1);
            List<String> commands = new ArrayList<>();
            // On Windows, recover.exe is started through cmd.exe /c; elsewhere, recover is
            // resolved through the PATH by ProcessBuilder.
            if (isWindows()) {
                commands.add("cmd.exe");
                commands.add("/c");
                commands.add("recover.exe");
            } else {
                commands.add("recover");
            }
            commands.add("-s");
            commands.add(serverName);
            commands.add("-c");
            commands.add(clientName);
            commands.add("-a");
            commands.add("-f");
            commands.add("-d");
            commands.add(targetPath);
            commands.add("-t");
            // Integer division drops milliseconds, e.g. 200,500 ms becomes 200. Listed times are
            // already whole seconds, so the chosen version's time passes through unchanged.
            commands.add(String.valueOf(bestVersion.getBackupTime().getTime() / 1000)); // Networker requires recovery time in seconds
            commands.add(filePath);
            ProcessBuilder pb = new ProcessBuilder(commands);
            logger.debug(pb.command().toString());
            Process p = pb.start();
            boolean timeout = !p.waitFor(MAX_WAIT_TIME, TimeUnit.MILLISECONDS);
            if (timeout) {
                p.destroyForcibly();
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_RESTORE, "timeout while restoring");
            }
            int result = p.exitValue();
            String msg = collectOutputFromStream(p.getInputStream());
            if (result != 0) {
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_RESTORE, msg);
            }
            // Progress is the size File.length reports for targetPath after recover has exited.
            progressMonitor.updateByteCount(new File(targetPath).length());
        } catch (IOException ex) {
            throw new NetworkerConnectorException(ex, NetworkerConnectorError.CANNOT_RESTORE);
        } catch (InterruptedException ex) {
            logProcessInterruption();
            Thread.currentThread().interrupt();
            throw new NetworkerConnectorException(ex, NetworkerConnectorError.CANNOT_RESTORE);
        }
    }

    private boolean isWindows() {
        // Decided on each call from the os.name system property.
        return System.getProperty("os.name").startsWith("Windows");
    }

    /**
     * Reads until end of stream, so it blocks until the process closes the stream. Each byte
     * becomes one char, with no charset decoding.
     */
    private static String collectOutputFromStream(InputStream is) throws IOException {
        StringBuilder result = new StringBuilder();
        int readByte = is.read();
        while (readByte != -1) {
            result.append((char) readByte);
            readByte = is.read();
        }
        return result.toString();
    }

    /**
     * Starts a daemon thread that copies the whole stream into sink; being a daemon, it cannot
     * keep the JVM alive. The caller must join before reading sink. If reading fails, the error is
     * only logged and sink stays empty.
     */
    private Thread collectOutputInBackground(InputStream is, StringBuilder sink) {
        Thread reader = new Thread(() -> {
            try {
                sink.append(collectOutputFromStream(is));
            } catch (IOException ex) {
                logger.warn("Error while reading process output", ex);
            }
        });
        reader.setDaemon(true);
        reader.start();
        return reader;
    }

    /**
     * Round-trip connection check: stores path with the 2-minute timeout, using
     * sourceFileContainer as the pool name. The finally block then deletes every version of path,
     * even after a failed store. If that cleanup throws, its exception replaces the one from the
     * store.
     */
    public void sendAndDeleteTestFileForConnectionCheck(String sourceFileContainer, AbstractProgressMonitor progressMonitor, String path)
            throws NetworkerConnectorException {
        try {
            backup(path, progressMonitor, sourceFileContainer, CONNECTION_TEST_TIMEOUT);
        } finally {
            deleteAllVersions(path);
        }
    }

    /**
     * Lists every save-set name for this client by piping mminfo into grep, then passes each
     * matching line to consumer in output order.
     */
    public void processAllStoredFiles(String protectedEntityGuid, Consumer<String> consumer) throws NetworkerConnectorException {
        try {
            // values are passed as positional shell parameters so they are never parsed as shell syntax
            ProcessBuilder pb = new ProcessBuilder("sh", "-c", "mminfo -s \"$1\" -q client=\"$2\" -r name | grep -- \"$3\"",
                    "sh", serverName, clientName, protectedEntityGuid);
            logger.debug(pb.command().toString());
            Process p = pb.start();
            StringBuilder output = new StringBuilder();
            Thread outputReader = collectOutputInBackground(p.getInputStream(), output);
            boolean timeout = !p.waitFor(MAX_WAIT_TIME, TimeUnit.MILLISECONDS);
            if (timeout) {
                p.destroyForcibly();
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, "timeout while listing all stored files");
            }
            // Under sh, a pipeline's exit status is grep's, so a non-zero result may come from
            // either command. mminfo's error text still reaches the standard error the two
            // commands share.
            int result = p.exitValue();
            outputReader.join();
            if (result != 0) {
                String savetimeMsg = output.toString();
                String error = collectOutputFromStream(p.getErrorStream());
                if(error.contains(MMINFO_EMPTY_LIST_CODE_STR)) {
                    return;
                }
                // grep exits 1 when no line matched and 2 on its own errors, so exit 1 with empty
                // error text means no match.
                if (result == 1 && StringUtils.isBlank(error)) {
                    // grep selected no lines
                    return;
                }
                throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, "savetime fetch error " + savetimeMsg + " error: " + error);
            }
            // Each line becomes one consumer call. String.split drops trailing empty strings, so
            // the final newline adds no empty entry.
            Arrays.stream(output.toString().split("\n"))
                .forEach(consumer);
        } catch (IOException ex) {
            throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, ex.getMessage());
        } catch (InterruptedException ex) {
            logProcessInterruption();
            Thread.currentThread().interrupt();
            throw new NetworkerConnectorException(NetworkerConnectorError.CANNOT_LIST_FILE_VERSIONS, ex.getMessage());
        }
    }
}
