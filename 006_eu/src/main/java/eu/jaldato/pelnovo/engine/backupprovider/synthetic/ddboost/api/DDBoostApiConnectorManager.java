package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Process-wide singleton that loads the DDBoost native library through JNA, holds one shared
 * library instance id and keeps connections keyed by task guid.
 */
public class DDBoostApiConnectorManager {

    protected static final Logger LOGGER = LogManager.getLogger();

    /**
     * This counts task guids, not individual connections; each task holds one connection.
     */
    private static final int DDBOOST_CONNECTION_LIMIT = 64;

    private static final String LIB_DIR = "/usr/lib/ddboost-lib/";
    private static final String VM_LIB_NAME = "libDDBoost.so";
    private static final int CHUNK_SIZE = 65536;
    private static final int BUFFER_SIZE = 12;

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built manager.
     */
    private static volatile DDBoostApiConnectorManager instance;
    /**
     * Null until an instance is created and again after
     * finalizeAllConnectionsAndDDBoostLibInstance; that method uses null to skip teardown.
     */
    private volatile Integer ddboostLibInstance;

    private DDBoostApi api;

    // The connection manager is a singleton class - connections are retrieved using task guids
    private static final Object connectionManagerCreationLock = new Object();
    private final Map<String, List<DDBoostApiConnection>> connectionsByTaskGuids = new ConcurrentHashMap<>();

    /**
     * Double-checked locking: only the first caller builds the manager, which may install and load
     * the native library. A manager whose library failed to load is built again on the next call.
     */
    public static DDBoostApiConnectorManager getInstance() {
        LOGGER.debug("Getting instance");
        if (instance == null || instance.api == null) {
            synchronized (connectionManagerCreationLock) {
                if (instance == null || instance.api == null) {
                    LOGGER.debug("Creating a new instance");
                    instance = new DDBoostApiConnectorManager();
                }
            }
        }
        LOGGER.debug("Returning existing DDBoostApiConnectorManager instance");
        return instance;
    }

    /**
     * A load failure is only logged, so api then remains null and getInstance tries again.
     */
    private DDBoostApiConnectorManager() {
        try {
            if (! isLibraryInstalled()) {
                installLibrary();
            }
            // The search path must be registered before Native.load, or the library copied into
            // LIB_DIR would not be found by name.
            NativeLibrary.addSearchPath(VM_LIB_NAME, LIB_DIR);
            api = Native.load(VM_LIB_NAME, DDBoostApi.class);
        } catch (UnsatisfiedLinkError e) {
            LOGGER.error("Load libraries failed. Check if lib files exists",e);
        }
    }

    /**
     * ddp_init must succeed before ddp_instance_create. The module name gets the current
     * nano-of-second appended, for example "su1" plus 42 gives "su142".
     */
    private int createDDBoostInstance(String moduleName, int buffer_size) {
        IntByReference instanceReference = new IntByReference();
        PointerByReference clientInfo = new PointerByReference();
        throwOnErrorResult(api.ddp_init(moduleName+ LocalDateTime.now().getNano()));
        LOGGER.debug("Initialization completed successfully");

        throwOnErrorResult(api.ddp_instance_create(buffer_size, clientInfo, instanceReference));
        int ddboostInstance = instanceReference.getValue();
        LOGGER.info("Created instance {}", ddboostInstance);
        return ddboostInstance;
    }

    /**
     * The new id overwrites the shared field. An error whose message contains "in use" (code 5012
     * renders as "Error code: 5012, message: in use") is swallowed, and the previously stored id
     * is returned. Any other error propagates.
     */
    private int getOrCreateDDBoostInstance(DDBoostBackupDestination backupDestination) {
        LOGGER.debug("Getting or creating an instance of DDBoost connection for backup destination: {}", backupDestination.getGuid());
        try {
            ddboostLibInstance = createDDBoostInstance(backupDestination.getStorageUnit(), BUFFER_SIZE);
        } catch (DDBoostApiException e) {
            LOGGER.debug("in use: {}",StringUtils.contains(e.getMessage(), "in use"));
            // an "in use" error is tolerated - the already existing instance is returned
            if (! StringUtils.contains(e.getMessage(), "in use")) {
                throw e;
            }
        }
        return ddboostLibInstance;
    }

    /**
     * Only the file's existence is checked, not its contents.
     */
    private boolean isLibraryInstalled() {
        File tempFile = new File(LIB_DIR+VM_LIB_NAME);
        return tempFile.exists();
    }

    /**
     * Copies the library bundled on the classpath into LIB_DIR, hands the directory and file to
     * root, then refreshes the system library setup. On an IOException the copied file is removed
     * and the failure is logged, not rethrown.
     */
    private void installLibrary() {
        URL libraryPath =     getClass().getResource("/"+VM_LIB_NAME);
        String destinationPath = LIB_DIR+VM_LIB_NAME;

        try {
            createDirectoryForLibrary();
            File file = new File(destinationPath);
            file.createNewFile();
            FileUtils.copyURLToFile(libraryPath, new File(destinationPath));

            FilesystemUtil.chownFile( "root", "root", LIB_DIR, false);
            FilesystemUtil.chownFile( "root", "root", destinationPath, false);

            FilesystemUtil.initializeLibraries();
        } catch (IOException e) {
            LOGGER.error(e);
            FileUtils.deleteQuietly(new File(destinationPath));
        }
    }

    /**
     * The directory is created and owned by pelnovo only when absent; installLibrary then changes
     * its owner to root.
     */
    private void createDirectoryForLibrary() throws IOException {
        File directory = new File(LIB_DIR);
        if (!directory.exists()){
            FilesystemUtil.createDirectory(LIB_DIR);
            FilesystemUtil.chownFile( "pelnovo", "pelnovo", LIB_DIR, false);
        }
    }

    /**
     * Synchronized so two calls for one task cannot both create a connection. The limit is checked
     * first, so once 64 task guids are registered even a task that already has a connection gets
     * the exception.
     */
    public synchronized DDBoostApiConnection getOrCreateConnection (String taskGuid, DDBoostBackupDestination backupDestination) {
        LOGGER.debug("Getting or creating a new DDBoost connection (task: {}).",taskGuid);
        assertConnectionLimitNotReached();

        DDBoostApiConnectionParameters connectionParams = new DDBoostApiConnectionParameters(
                backupDestination.getHost(), backupDestination.getAccountName(), backupDestination.getPassword());

        List<DDBoostApiConnection> connectionList = connectionsByTaskGuids.computeIfAbsent(
                taskGuid, params -> new ArrayList<>()
        );

        // At most one connection per task is created here; later calls return that first one.
        if (connectionList.isEmpty()) {
            connectionList.add(createNewConnection(connectionParams, backupDestination));
        }

        LOGGER.debug("Returning connection: {}",connectionList.get(0));
        return connectionList.get(0);

    }

    private void assertConnectionLimitNotReached() {
        if (connectionsByTaskGuids.size() >= DDBOOST_CONNECTION_LIMIT) {
            throw new DDBoostApiException(
                    String.format(
                            "Cannot create a new DDBoost connection - a limit of simultaneously opened connections of %d has been reached",
                            DDBOOST_CONNECTION_LIMIT
                    )
            );
        }
    }

    /**
     * Every connection shares the single library instance rather than getting its own.
     */
    private DDBoostApiConnection createNewConnection(DDBoostApiConnectionParameters connectionParams,DDBoostBackupDestination backupDestination) {
        return new DDBoostApiConnection(api, connectionParams,getOrCreateDDBoostInstance(backupDestination),backupDestination.getStorageUnit());
    }

    /**
     * This method closes all connections associated with a given taskGuid.
     *
     * @param taskGuid - guid of task for which connections should be closed
     */
    public synchronized void finalizeConnectionsForTask(String taskGuid) {
        // Files and directories are closed before the connection itself. An unknown guid is a
        // no-op.
        LOGGER.debug("Closing DDBoost connections for task {}", taskGuid);
        List<DDBoostApiConnection> connectionList = connectionsByTaskGuids.get(taskGuid);
        if (connectionList != null) {
            connectionList.forEach(
                    c -> {
                        c.closeAllFiles();
                        c.closeAllDirectories();
                        LOGGER.debug("No tasks are still using DDBoost connection {}", c.getConnection());
                        c.closeConnection();
                    }
            );
            connectionsByTaskGuids.remove(taskGuid);
        }
        // The list is only removed from the map, so it still shows the closed connections.
        LOGGER.debug("All connections after finalization for task {}: {}", taskGuid, connectionList);
    }

    public void finalizeAllConnectionsAndDDBoostLibInstance() {
        if (ddboostLibInstance == null) {
            LOGGER.debug("No DDBoost lib instance finalization required");
            return;
        }

        if (!connectionsByTaskGuids.isEmpty()) {
            LOGGER.warn("DDBoost library instance {} still in use for tasks {}", ddboostLibInstance, connectionsByTaskGuids.keySet());
        }
        // The ConcurrentHashMap key iterator tolerates finalizeConnectionsForTask removing entries
        // during iteration.
        connectionsByTaskGuids.keySet().iterator().forEachRemaining(this::finalizeConnectionsForTask);

        // The instance is destroyed before the module shuts down. If either call fails, the field
        // keeps its value.
        throwOnErrorResult(api.ddp_instance_destroy(ddboostLibInstance));
        LOGGER.debug("DDBoost instance closed");
        throwOnErrorResult(api.ddp_shutdown());
        LOGGER.info("DDBoost module closed");
        ddboostLibInstance = null;
    }

    /**
     * Any nonzero native result becomes an exception carrying that code.
     */
    public void throwOnErrorResult(int result) {
        if (result != 0) {
            throw new DDBoostApiException(result);
        }
    }

    public DDBoostApi.VersionInfo.ByReference getVersion() {
        DDBoostApi.VersionInfo.ByReference version = new DDBoostApi.VersionInfo.ByReference();
        throwOnErrorResult(api.ddp_get_version(version));
        return version;
    }

    /**
     * Sends the file in chunks of up to 64 KiB. Each write length comes from the bytes just read,
     * and the rest of a chunk is written again until the library has taken all of it. The offset
     * advances by what the library reports as written.
     */
    public void transferFileToStorageUnit(String filePath, int destinationDescriptor) {
        File file = new File(filePath);
        long start = 0L;
        try ( FileInputStream is = new FileInputStream(file)) {
            byte[] buf = new byte[CHUNK_SIZE];
            int read;
            while ((read = is.read(buf)) != -1) {
                int off = 0;
                while (off < read) {
                    byte[] chunk = off == 0 ? buf : Arrays.copyOfRange(buf, off, read);
                    long len = read - off;
                    LongByReference bytesWritten = new LongByReference();
                    throwOnErrorResult(api.ddp_write(destinationDescriptor, chunk, len, start, bytesWritten));
                    if (bytesWritten.getValue() <= 0) {
                        throw new DDBoostApiException("No bytes written at offset " + start);
                    }
                    start += bytesWritten.getValue();
                    off += (int) bytesWritten.getValue();
                    LOGGER.info("Written: " + bytesWritten.getValue());
                }
            }
        } catch (IOException e) {
            // Read failures are logged and passed on to the caller.
            LOGGER.error(e);
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the whole file, repeating the read until all bytes arrive or the library returns none.
     * Files of Integer.MAX_VALUE bytes or more return an empty
     * string. Bytes are decoded with the platform default charset.
     */
    public String readFile(int fileDescriptor) {
        long fileSize = getFileStats(fileDescriptor).st_size;
        if (fileSize >= Integer.MAX_VALUE) {
            return "";
        }
        return DDBoostApiUtil.readFully(api, fileDescriptor, fileSize);
    }

    public DDBoostApi.FileSystemDataStructure.Stat getFileStats(int fileDescriptor) {
        DDBoostApi.FileSystemDataStructure.Stat.ByReference stats = new DDBoostApi.FileSystemDataStructure.Stat.ByReference();
        throwOnErrorResult(api.ddp_fstat(fileDescriptor, stats));
        return stats;
    }
}
