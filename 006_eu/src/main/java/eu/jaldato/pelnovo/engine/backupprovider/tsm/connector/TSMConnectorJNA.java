/*
 * Wraps the native storage library behind a lazily created singleton and handles backup, restore,
 * version listing and deletion of stored files. The static initializer extracts and loads the
 * library once. initApi is expected to run before any transfer, because it stores the progress
 * refresh rates that backup and restore divide by. Methods taking a node name and password open
 * their own session, work through the private helpers and close the session in a finally block.
 * Methods taking a session id leave session ownership to the caller, and most native results pass
 * through throwExceptionIfNecessary.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tsm.connector;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.DumpFileUtil;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.RetentionPair;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TSMConnectorJNA {
    private static final String TSM_CONNECT_TO_FILE_SPACE = "TsmConnectToFileSpace";
    /**
     * Created on first call to getInstance and shared by all callers afterwards.
     */
    private static TSMConnectorJNA tsmConnectorJNA;
    /**
     * Set by the static initializer; it stays null if extraction or loading fails, and releaseApi
     * skips its native call in that case.
     */
    private static JaldatoTsmApi jaldatoTsmApi = null;
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Bytes read from the input stream and handed to each TsmSendData call during backup.
     */
    private static final int BACKUP_BUFFER_SIZE = 8192;
    /**
     * Size of the native buffer allocated for a restore, and the maximum requested from each
     * TsmGetData call.
     */
    private static final int RESTORE_BUFFER_SIZE = 32768;
    private static final String PELNOVO_DIR = NewNodePathRouter.createProd().createByToggle();
    /**
     * JNA maps this name to the lib-prefixed .so name on Linux, so it must match
     * JALDATO_TSM_LIB_FILENAME once the prefix and suffix are removed.
     */
    private static final String JALDATO_TSM_LIB_NAME = "JaldatoTsmApi";
    private static final String JALDATO_TSM_LIB_FILENAME = "libJaldatoTsmApi.so";
    /**
     * Number of progress steps per transfer: the total size divided by this gives the byte gap
     * between progress updates. Being static, the latest initApi call sets it for every user of
     * the singleton.
     */
    private static long backupProgressRefreshRate;
    private static long restoreProgressRefreshRate;

    // Extracts the bundled native library into the pelnoVo directory and loads it from there
    static {
        // Errors are only logged, so the class still initializes and jaldatoTsmApi stays null.
        try {
            // Must be set before loadLibrary so that JNA looks in PELNOVO_DIR, where the
            // extracted file is moved next.
            System.setProperty("jna.library.path", PELNOVO_DIR);
            // The library is copied out of the classpath into a temporary file and then moved into
            // PELNOVO_DIR. REPLACE_EXISTING lets the move overwrite a file already at that name.
            File tmpFile = Native.extractFromResourcePath("/"+JALDATO_TSM_LIB_FILENAME);
            Files.move(tmpFile.toPath(), Paths.get(PELNOVO_DIR, JALDATO_TSM_LIB_FILENAME),
                    StandardCopyOption.REPLACE_EXISTING);
            jaldatoTsmApi = Native.loadLibrary(JALDATO_TSM_LIB_NAME, JaldatoTsmApi.class);
        } catch (UnsatisfiedLinkError | IOException ex){
            LOGGER.error(ex.getMessage());
        }
    }

    /**
     * The refresh rates are stored before the native init, so they keep the new values even when
     * TsmInitApi fails and this throws. The options argument is always passed as null.
     */
    public void initApi(String confFile, String dsmiLog, String applicationName, long backupProgressRefreshRate, long restoreProgressRefreshRate) throws TSMException {
        setBackupProgressRefreshRate(backupProgressRefreshRate);
        setRestoreProgressRefreshRate(restoreProgressRefreshRate);
        int tsmResult = jaldatoTsmApi.TsmInitApi(confFile, dsmiLog, null, applicationName);
        throwExceptionIfNecessary(tsmResult, "TsmInitApi", "");
    }

    /**
     * Lists the file space with a wildcard directory and name, joins each object's two name parts
     * into a path, and hands the path to DumpFileUtil together with excludedPaths. The caller must
     * supply an open session.
     */
    public void processAllStoredFiles(ProtectedEntity protectedEntity, int sessionId, String fileSpace, BufferedWriter bw, Set<String> excludedPaths) throws TSMException {
        String name = "*";
        String directory = "*";
        PointerByReference ptrRef = new PointerByReference();

        LOGGER.info("FileVersions; TsmConnectToFileSpace Start; FileSpace: [{}], File: {}/{}", fileSpace, directory, name);
        int tsmResult = jaldatoTsmApi.TsmConnectToFileSpace(sessionId, fileSpace);
        throwExceptionIfNecessary(tsmResult, "TsmConnectToFileSpace", "");

        int numberOfBackupObjects = jaldatoTsmApi.TsmGetBackupInfo(sessionId, directory, name, 0, 2, ptrRef);
        String info = String.format("FileVersions; TsmGetBackupFileVersions Start; FileSpace: %s, File: %s/%s", fileSpace, directory, name);
        throwExceptionIfNecessary(numberOfBackupObjects, "TsmGetBackupInfo", info);

        // With no objects, only a warning is logged and the closing native call below still runs.
        if (numberOfBackupObjects > 0) {
            TsmObject tsmObjects[] = TsmObject.fromArrayPointer(ptrRef.getValue(), numberOfBackupObjects);
            for (TsmObject tsmObject : tsmObjects) {
                // The path is a plain concatenation with no separator added: Hl "/data" and Ll
                // "/a.txt" give "/data/a.txt".
                String path = tsmObject.Hl.concat(tsmObject.Ll);
                DumpFileUtil.write(bw, protectedEntity, path, excludedPaths);
            }

        } else {
            LOGGER.warn("FileVersions; No objects retrieved. FileSpace: [{}], File: {}/{}", fileSpace, directory, name);
        }
        tsmResult = jaldatoTsmApi.TsmEndGetBackupInfoPointInTime(sessionId);
        throwExceptionIfNecessary(tsmResult, "TsmEndGetBackupInfoPointInTime", "");
    }



    /**
     * Splits path at its last slash, so "/a/b/c.txt" gives directory "/a/b" and name "c.txt". A
     * path with no slash makes lastIndexOf return -1, and substring(0, -1) throws. All versions
     * are deleted because no point in time is passed.
     */
    public void deleteUnknownFile(String nodeName, String password, String fileSpaceName, String path) throws TSMException {
        int lastIndexOfSlash = path.lastIndexOf("/");
        String directory = path.substring(0, lastIndexOfSlash);
        String fileName = path.substring(lastIndexOfSlash + 1, path.length());
        // Stays 0 if openSession throws, and the finally block relies on that to skip closing.
        int sessionID = 0;
        try {
            sessionID = openSession(nodeName, password, fileSpaceName, directory, fileName);
            deleteFile(sessionID, fileSpaceName, directory, fileName, null, null);
        } finally {
            if (sessionID != 0) {
                closeSession(sessionID, fileSpaceName, directory, fileName);
            }
        }
    }

    private static synchronized void setBackupProgressRefreshRate(long progressRefreshRate) {
        backupProgressRefreshRate = progressRefreshRate;
    }

    private static synchronized void setRestoreProgressRefreshRate(long progressRefreshRate) {
        restoreProgressRefreshRate = progressRefreshRate;
    }

    /**
     * Returns without a native call when the library never loaded.
     */
    public void releaseApi() throws TSMException {
        if (TSMConnectorJNA.jaldatoTsmApi != null) {
            int tsmResult = TSMConnectorJNA.jaldatoTsmApi.TsmReleaseApi();
            throwExceptionIfNecessary(tsmResult, "TsmReleaseApi", "");
        }
    }

    /**
     * Only the node and password reach the native call; owner, client, proxy and client type are
     * null and the path is "/". fileSpace, directory and filename only build the error context.
     * Callers use 0 as the "no session" marker.
     */
    public int openSession(String node, String userPwd, String fileSpace, String directory, String filename) throws TSMException {
        String info = String.format("FileSpace: %s, File: %s/%s; Node: %s", fileSpace, directory, filename, node);
        int sessionId = TSMConnectorJNA.jaldatoTsmApi.TsmOpenSession(node, null, null, null, null, userPwd, "/");
        throwExceptionIfNecessary(sessionId, "TsmOpenSession", info);
        return sessionId;
    }

    /**
     * The file details only go into the error message when the close fails.
     */
    public void closeSession(int sessionId, String fileSpace, String directory, String filename) throws TSMException {
        String info = String.format("FileSpace: %s, File: %s/%s", fileSpace, directory, filename);
        int tsmResult = TSMConnectorJNA.jaldatoTsmApi.TsmCloseSession(sessionId);
        throwExceptionIfNecessary(tsmResult, "TsmCloseSession", info);
    }

    /**
     * Opens a session just for this file, runs the streaming backup and closes the session even if
     * the backup throws.
     */
    public void backupFile(String nodeName, String password, String fileSpace, String directory, String filename, InputStream fileIs, long size, long totalDone, long totalSize, String timeZone, Task task, AbstractProgressMonitor progressMonitor, String managementClassName) throws TSMException, IOException, TaskStateChangeException, ParseException {
        int sessionID = 0;
        try {
            sessionID = openSession(nodeName, password, fileSpace, directory, filename);
            backupFile(sessionID, fileSpace, directory, filename, fileIs, size, totalDone, totalSize, task, progressMonitor, managementClassName);
        } finally {
            if (sessionID != 0) {
                closeSession(sessionID, fileSpace, directory, filename);
            }
        }
    }

    /**
     * Steps run in this order: connect to the file space, begin the backup with the size and
     * management class (the description is null), stream the data, then finalizeBackup. A failed
     * connect throws before the try block, so the stream is not closed here in that case.
     */
    private void backupFile(int sessionId, String fileSpace, String directory, String filename, InputStream fileInputStream, long size, long totalDone, long totalSize, Task task, AbstractProgressMonitor progressMonitor, String managementClassName) throws TSMException, IOException, TaskStateChangeException {
        LOGGER.info("Backup; Start; FileSpace: [{}], File: {}/{}", fileSpace, directory, filename);
        int tsmResult = TSMConnectorJNA.jaldatoTsmApi.TsmConnectToFileSpace(sessionId, fileSpace);
        throwExceptionIfNecessary(tsmResult, "TsmConnectToFileSpace", "");
        boolean tsmBeginBackupExecuted = false;
        try {
            LOGGER.info("Backup; TsmBeginBackup Start; FileSpace: {}, File: {}/{}", fileSpace, directory, filename);
            tsmResult = TSMConnectorJNA.jaldatoTsmApi.TsmBeginBackupEx(sessionId, directory, filename, size, null, managementClassName);
            throwExceptionIfNecessary(tsmResult, "TsmBeginBackup", "");
            // Set only after begin succeeds, so finalizeBackup calls TsmEndBackup only for a
            // backup that was actually opened.
            tsmBeginBackupExecuted = true;
            LOGGER.info("Backup; TsmBeginBackup Stop; FileSpace: {}, File: {}/{}", fileSpace, directory, filename);
            long totalFileBytes = totalDone;
            // Example: a totalSize of 1,000,000 with a refresh rate of 100 gives updateEvery
            // 10,000 bytes. Both counters start at totalDone, so progress counts add up across all
            // the files of one task.
            long updateEvery = totalSize / TSMConnectorJNA.backupProgressRefreshRate;
            long prevTotalFileBytes = totalDone;
            int bytesRead;
            byte[] buffer = new byte[BACKUP_BUFFER_SIZE];
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                totalFileBytes += bytesRead;
                // Progress is checked before each chunk is sent. Any exception from the check or
                // from TsmSendData still reaches finalizeBackup through the finally block.
                prevTotalFileBytes = updateProgressMonitor(task, progressMonitor, totalFileBytes, updateEvery, prevTotalFileBytes);
                tsmResult = jaldatoTsmApi.TsmSendData(sessionId, buffer, bytesRead);
                throwExceptionIfNecessary(tsmResult, "TsmSendData", "");
            }
            // Reports the bytes not yet reported. Example: a 25,000-byte file with step 10,000
            // reports 16,384 inside the loop and adds the remaining 8,616 here.
            progressMonitor.updateByteCount(totalFileBytes - prevTotalFileBytes);
        } finally {
            finalizeBackup(sessionId, fileSpace, directory, filename, fileInputStream, tsmBeginBackupExecuted);
        }
    }

    /**
     * The stream is closed before the TsmEndBackup result is checked, so it is closed even when
     * ending fails. If begin never succeeded, nothing happens here and the stream stays open.
     */
    private void finalizeBackup(int sessionId, String fileSpace, String directory, String filename, InputStream fileInputStream, boolean tsmBeginBackupExecuted) throws IOException, TSMException {
        if (tsmBeginBackupExecuted) {
            LOGGER.info("Backup; TsmEndBackup Start; FileSpace: {}, File: {}/{}", fileSpace, directory, filename);
            int tsmResult;
            tsmResult = jaldatoTsmApi.TsmEndBackup(sessionId);
            if (fileInputStream != null)
                fileInputStream.close();
            throwExceptionIfNecessary(tsmResult, "TsmEndBackup", "");
        }
    }

    /**
     * Returns the new baseline. It moves forward only when more than updateEvery bytes have built
     * up since the last report, and only then is the task checked and the monitor updated.
     */
    private long updateProgressMonitor(Task task, AbstractProgressMonitor progressMonitor, long totalFileBytes, long updateEvery, long prevTotalFileBytes) {
        if (totalFileBytes - prevTotalFileBytes > updateEvery) {
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            progressMonitor.updateByteCount(totalFileBytes - prevTotalFileBytes);
            prevTotalFileBytes = totalFileBytes;
        }
        return prevTotalFileBytes;
    }

    /**
     * Restores one version into pathToFile and returns the file, or null when the server reports a
     * size of zero or less. In that case no file is created, but TsmEndRestore still runs through
     * the finally block. The point in time is formatted in the JVM default time zone, unlike
     * deleteFile, which uses an explicit zone; null is passed on unchanged.
     */
    public File restoreFileToDisk(int sessionId, String fileSpace, String directory, String name, Timestamp pointInTime, String pathToFile, long totalDone, long totalSize, Task task) throws TSMException, IOException, TaskStateChangeException {
        String formattedDate = null;
        if (pointInTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formattedDate = sdf.format(pointInTime);

        }
        LOGGER.info("Restore; TsmBeginRestore Start; File: {}/{}; Filespace: {}", directory, name, fileSpace);
        int tsmResult = jaldatoTsmApi.TsmConnectToFileSpace(sessionId, fileSpace);
        throwExceptionIfNecessary(tsmResult, "TsmConnectToFileSpace", "");
        boolean tsmBeginRestoreExecuted = false;
        Pointer pointer = null;
        try {

            LOGGER.info("Restore; TsmBeginRestore Start; File: {}/{}", directory, name);
            long fileSize = jaldatoTsmApi.TsmBeginRestore(sessionId, directory, name, formattedDate);
            throwExceptionIfNecessary(fileSize, "TsmBeginRestore", "FileSize: " + fileSize);
            tsmBeginRestoreExecuted = true;
            if (fileSize <= 0) {
                return null;
            }

            File file = new File(pathToFile);
            File parent = file.getParentFile();
            // pathToFile needs a parent directory component, because getParentFile returns null
            // without one. Missing directories are created.
            if (!parent.exists() && !parent.mkdirs()) {
                LOGGER.error("Restore; Cannot create file: {};", parent);
                throw new IllegalStateException("Couldn't create dir: " + parent);
            }

            int restoredSize;
            long totalFileBytes = totalDone;
            long updateEvery = totalSize / TSMConnectorJNA.restoreProgressRefreshRate;
            long prevTotalFileBytes = 0L;
            pointer = new Memory(RESTORE_BUFFER_SIZE);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                do {
                    // Each call wraps the same native buffer, and the bytes are then read back
                    // from pointer. The loop ends when TsmGetData returns 0; a negative value
                    // throws instead.
                    PointerByReference pbr = new PointerByReference(pointer);
                    restoredSize = jaldatoTsmApi.TsmGetData(sessionId, pbr, RESTORE_BUFFER_SIZE);
                    throwExceptionIfNecessary(restoredSize, "TsmGetData", "");
                    if (restoredSize > 0) {
                        byte[] bytes = pointer.getByteArray(0, restoredSize);
                        byte[] restoredDataChunk = Arrays.copyOfRange(bytes, 0, restoredSize);
                        fos.write(restoredDataChunk);
                        totalFileBytes += restoredSize;
                        // Once more than updateEvery bytes have built up, the task is checked for
                        // cancellation and the progress is stored through the task repository.
                        if (totalFileBytes - prevTotalFileBytes > updateEvery) {
                            TaskUtil.checkIfTaskCancelledOrFailed(task);
                            Registry.repo().task().updateProgress(task, totalSize, totalFileBytes);
                            prevTotalFileBytes = totalFileBytes;
                        }
                    }
                } while (restoredSize > 0);
            }

            // Final write, so the stored progress covers the last partial step.
            Registry.repo().task().updateProgress(task, totalSize, totalFileBytes);
            return file;
        } finally {
            pointer = null;
            if (tsmBeginRestoreExecuted) {
                LOGGER.info("Restore; TsmEndRestore Start; File: {}/{}", directory, name);
                tsmResult = jaldatoTsmApi.TsmEndRestore(sessionId);
                throwExceptionIfNecessary(tsmResult, "TsmEndRestore", "");
            }
        }
    }

    /**
     * Parses the server's timestamp strings in the zone tz. Single-letter fields also accept
     * multi-digit values, so both "5" and "05" parse. TimeZone.getTimeZone falls back to GMT for
     * an unknown ID. The list keeps the server's order, and callers sort it.
     */
    public List<Date> getBackupFileVersions(int sessionId, String fileSpace, String directory, String name, String tz) throws ParseException, TSMException {
        List<String> tsmBackupTsStrList = getBackupFileVersions(sessionId, fileSpace, directory, name);
        List<Date> tsmBackupTsList = new LinkedList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d H:m:s");
        sdf.setTimeZone(TimeZone.getTimeZone(tz));
        for (String s : tsmBackupTsStrList) {
            Date ts = sdf.parse(s);
            tsmBackupTsList.add(ts);
        }
        return tsmBackupTsList;
    }

    /**
     * Collects the BackupDate string of every version of one file and returns an empty list when
     * there are none. The closing native call runs in both cases.
     */
    private List<String> getBackupFileVersions(int sessionId, String fileSpace, String directory, String name) throws TSMException {
        List<String> result = new ArrayList<>();
        PointerByReference ptrRef = new PointerByReference();

        LOGGER.info("FileVersions; TsmConnectToFileSpace Start; FileSpace: [{}], File: {}/{}", fileSpace, directory, name);
        int tsmResult = TSMConnectorJNA.jaldatoTsmApi.TsmConnectToFileSpace(sessionId, fileSpace);
        throwExceptionIfNecessary(tsmResult, "TsmConnectToFileSpace", "");
        String info = String.format("FileVersions; TsmGetBackupFileVersions Start; FileSpace: %s, File: %s/%s", fileSpace, directory, name);

        int numberOfBackupObjects = jaldatoTsmApi.TsmGetBackupInfo(sessionId, directory, name, 0, 0, ptrRef);
        throwExceptionIfNecessary(numberOfBackupObjects, "TsmGetBackupInfo", info);

        if (numberOfBackupObjects > 0) {
            TsmObject tsmObjects[] = TsmObject.fromArrayPointer(ptrRef.getValue(), numberOfBackupObjects);
            for (TsmObject tsmObject : tsmObjects)
                result.add(tsmObject.BackupDate);
            LOGGER.debug("Timestamps retrieved: {}", String.join(" ; ", result));
        } else {
            LOGGER.warn("FileVersions; No objects retrieved. FileSpace: [{}], File: {}/{}", fileSpace, directory, name);
        }
        tsmResult = jaldatoTsmApi.TsmEndGetBackupInfoPointInTime(sessionId);
        throwExceptionIfNecessary(tsmResult, "TsmEndGetBackupInfoPointInTime", "");
        return result;
    }

    /**
     * Takes a long so it can check both the int results and the long from TsmBeginRestore. Zero
     * and positive values pass; a negative value is logged and becomes the TSMException code.
     */
    private void throwExceptionIfNecessary(long result, String methodName, String info) throws TSMException {
        if (result < 0) {
            LOGGER.info("Method: {}; Exception: {}. Info: {}", methodName, result, info);
            throw new TSMException((int) result, methodName);
        }
    }

    /**
     * Deletes the oldest versions that both retention rules allow to go. The early returns sit
     * inside the try block, so the session is still closed. Example: with 5 versions, keepLast 2
     * and no date, toRemove is 3 and the three oldest are deleted. A keepLast below 1 is raised to
     * 1. With only a date set, toRemove is 0 and every version older than the date is deleted.
     */
    public void cleanOldBackups(String nodeName, String password, String fileSpace, String directory, String fileName, RetentionPair retentions, String timeZone) throws TSMException, ParseException {
        Integer keepLastVersions = retentions.getRetentionKeepLastN();
        Date keepNewerThan = retentions.getRetentionKeepNewerThan();
        int sessionID = 0;
        try {
            sessionID = openSession(nodeName, password, fileSpace, directory, fileName);
            List<Date> versions = getBackupFileVersions(sessionID, fileSpace, directory, fileName, timeZone);
            // Ascending order puts the oldest versions first, which cleanVersions depends on.
            Collections.sort(versions);

            // Return if no filters:
            if (keepLastVersions == null && keepNewerThan == null) {
                return;
            }

            // No versions to delete:
            if (versions.isEmpty()) {
                return;
            }

            // KeepLastVersions
            if (keepLastVersions != null && keepLastVersions < 1) {
                keepLastVersions = 1;
            }

            int toRemove = 0;
            if (keepLastVersions != null) {
                toRemove = versions.size() - keepLastVersions;
            }

            cleanVersions(fileSpace, directory, fileName, versions, timeZone, sessionID, keepNewerThan, toRemove);
        } finally {
            if (sessionID != 0) {
                closeSession(sessionID, fileSpace, directory, fileName);
            }
        }
    }

    /**
     * Deletes from the oldest and stops at the first version that is past the removal count and
     * not before keepNewerThan. Example: for v1<v2<v3<v4 with toRemove 1 and a cutoff between v2
     * and v3, v1 is deleted by count, v2 is deleted by date, and the loop stops at v3. A negative
     * toRemove behaves like 0.
     */
    private void cleanVersions(String fileSpace, String directory, String fileName, List<Date> versions, String timeZone,
                               int sessionID, Date keepNewerThan, int toRemove) throws TSMException {
        int removedCount = 0;
        for (Date version : versions) {
            if ((removedCount >= toRemove) && (keepNewerThan == null || !version.before(keepNewerThan))) {
                break;
            } else {
                deleteFile(sessionID, fileSpace, directory, fileName, version, timeZone);
                removedCount++;
            }
        }
    }

    /**
     * The directory and name come from File.getParent and getName, and each date is deleted as one
     * specific point in time.
     */
    public void removeVersions(String nodeName, String password, String fileSpace, String path, List<Date> versionsToRemove, String timeZone) throws TSMException {
        int sessionID = 0;
        File file = new File(path);
        try {
            sessionID = openSession(nodeName, password, fileSpace, file.getParent(), file.getName());
            for (Date version : versionsToRemove) {
                deleteFile(sessionID, fileSpace, file.getParent(), file.getName(), version, timeZone);
            }
        } finally {
            if (sessionID != 0) {
                closeSession(sessionID, fileSpace, file.getParent(), file.getName());
            }
        }
    }

    /**
     * Deletes every listed version one by one, oldest first, each by its own point in time.
     */
    public void deleteFiles(String nodeName, String password, String fileSpace, String directory, String fileName, String timeZone) throws TSMException, ParseException {
        int sessionID = 0;
        try {
            sessionID = openSession(nodeName, password, fileSpace, directory, fileName);
            List<Date> versions = getBackupFileVersions(sessionID, fileSpace, directory, fileName, timeZone);
            Collections.sort(versions);
            for (Date version : versions) {
                deleteFile(sessionID, fileSpace, directory, fileName, version, timeZone);
            }
        } finally {
            if (sessionID != 0) {
                closeSession(sessionID, fileSpace, directory, fileName);
            }
        }
    }

    /**
     * Connects to the file space before every delete, so it also works after another call has
     * moved the session to a different file space. The point in time is formatted in the given
     * zone; null is passed on unchanged. The allFiles flag is always 1, and the log reports it as
     * "permanently".
     */
    private void deleteFile(int sessionId, String fileSpace, String directory, String name, Date pointInTime, String timeZone) throws TSMException {
        LOGGER.info("Delete; TsmConnectToFileSpace Start; FileSpace: [{}], File: {}/{}", fileSpace, directory, name);
        int tsmResult = TSMConnectorJNA.jaldatoTsmApi.TsmConnectToFileSpace(sessionId, fileSpace);
        throwExceptionIfNecessary(tsmResult, "TsmConnectToFileSpace", "");

        String formattedPIT = null;
        if (pointInTime != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
            formattedPIT = sdf.format(pointInTime);
        }
        LOGGER.info("Delete; TsmDelete Start; FileSpace: {}, File: {}/{}, permanently: {}, PIT: {}",
                fileSpace, directory, name, 1, formattedPIT);
        tsmResult = jaldatoTsmApi.TsmDelete(sessionId, directory, name, 1, formattedPIT);
        throwExceptionIfNecessary(tsmResult, "TsmDelete", "");
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private TSMConnectorJNA() {
    }

    /**
     * The synchronized lazy creation keeps concurrent first calls from building two instances.
     */
    public static synchronized TSMConnectorJNA getInstance() {
        if (tsmConnectorJNA == null) {
            tsmConnectorJNA = new TSMConnectorJNA();
        }
        return tsmConnectorJNA;
    }

    /**
     * Tests the destination by backing up the stream under a random UUID name. The container
     * serves as both the file space and the directory. Afterwards the object and the file space
     * are deleted. The nested finally closes the session even if deleting throws. A null monitor
     * is replaced by a ProgressMonitor for fileSize.
     */
    public void sendTestFileToBackupDestination(String nodeName, String password, String timeZone, Task task, String sourceFileContainer,
                                                FileInputStream fis, long fileSize, AbstractProgressMonitor monitor,
                                                String managementClassName)
            throws TSMException, IOException {
        String targetFileName = UUID.randomUUID().toString();

        //open session
        int sessionId = openSession(nodeName, password, sourceFileContainer, sourceFileContainer, targetFileName);

        try {
            AbstractProgressMonitor progressMonitor = monitor == null ? new ProgressMonitor(fileSize, task) : monitor;
            //backup file to tsm server
            backupFile(sessionId, sourceFileContainer, sourceFileContainer, targetFileName, fis,
                    fileSize, 0L, fileSize, task, progressMonitor, managementClassName);

        } finally {
            //delete file, close session
            try {
                // Deletes the object as of the current time, formatted in timeZone.
                deleteFile(sessionId, sourceFileContainer, sourceFileContainer, targetFileName, new Date(), timeZone);
                jaldatoTsmApi.TsmDeleteFileSpace(sessionId, sourceFileContainer);
            } finally {
                closeSession(sessionId, sourceFileContainer, sourceFileContainer, targetFileName);
            }
        }
    }

    /**
     * Gives callers the raw binding for native functions this class does not wrap, such as
     * TsmGetFileSpaces.
     */
    public JaldatoTsmApi api() {
        return jaldatoTsmApi;
    }
}
