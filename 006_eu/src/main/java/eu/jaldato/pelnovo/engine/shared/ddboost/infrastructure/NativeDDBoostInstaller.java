/*
 * Loads a native DDBoost library through JNA into a DDBoostApi proxy, then uses that proxy to
 * create native instance references. install() must run first. When the library file is missing,
 * it copies it from the classpath root into a fixed system directory; it then adds that directory
 * to the JNA search path and loads the library. The installed flag and the api field are set
 * together, and only when loading succeeds. An UnsatisfiedLinkError is only logged, so the other
 * methods keep throwing DDBoostInstallerException until a later install() works, and a second
 * install() after a success throws.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApiException;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.exception.DDBoostInstallerException;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostInstaller;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.time.LocalDateTime;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Logger;

class NativeDDBoostInstaller implements DDBoostInstaller {
    /**
     * Only reported through maxPoolSize(); nothing in this class limits how many instance
     * references are created.
     */
    private static final int MAX_SESSION_POOL_SIZE = 64;
    /**
     * The trailing slash matters because the directory is concatenated directly with the file name
     * to build the install path.
     */
    private static final String LIB_DIR = "/usr/lib/ddboost-lib/";
    private static final String VM_LIB_NAME = "libDDBoost.so";
    private final Logger log;
    private boolean installed = false;
    private DDBoostApi api;

    public static NativeDDBoostInstaller create(Logger logger){
        return new NativeDDBoostInstaller(logger);
    }

    @Override
    public void install(){
        checkIsAlreadyInstalled();
        performInstall();
    }

    @Override
    public DDBoostApi api() {
        checkIsInstalled();
        return api;
    }

    @Override
    public Integer getOrCreateNewInstanceReference(String backupDestinationGuid, String storageUnit, int bufferSize) {
        checkIsInstalled();
        return performGetOrCreateLibraryReference(backupDestinationGuid,storageUnit,bufferSize);
    }

    @Override
    public int maxPoolSize() {
        return MAX_SESSION_POOL_SIZE;
    }

    /**
     * Returns -1 instead of a reference when the native call fails with a message containing "in
     * use". Any other DDBoostApiException is rethrown, including one whose message is null. The
     * destination GUID is used only for logging.
     */
    private Integer performGetOrCreateLibraryReference(String backupDestinationGuid, String storageUnit, int bufferSize) {
        log.debug("[NativeDDBoostInstaller] -> Getting or creating an instance of DDBoost connection for backup destination: {}", backupDestinationGuid);
        try {
            return createDDBoostInstanceReference(storageUnit,bufferSize);
        } catch (DDBoostApiException e) {
            log.debug("[NativeDDBoostInstaller] -> in use: {}", StringUtils.contains(e.getMessage(), "in use"));
            if (!StringUtils.contains(e.getMessage(), "in use"))
                throw e;
        }
        return -1;
    }


    /**
     * The library is copied only when the target file is absent, so an existing file is loaded as
     * it is. An UnsatisfiedLinkError from the load is caught and logged, which leaves installed
     * false.
     */
    private void performInstall() {
        try {
            if (!isLibraryInstalled()) {
                installLibrary();
            }
            NativeLibrary.addSearchPath(VM_LIB_NAME, LIB_DIR);
            api = Native.load(VM_LIB_NAME, DDBoostApi.class);
            installed = true;
        }
        catch (UnsatisfiedLinkError e) {
            log.error("[NativeDDBoostInstaller] -> Load libraries failed. Check if lib files exists",e);
        }

    }



    /**
     * Each call initialises the library under a fresh name: the module name plus the current
     * nanosecond-of-second, so "unitA" at 250000000 ns gives "unitA250000000". It then creates an
     * instance, and JNA writes the instance number into the IntByReference. A nonzero code from
     * either call throws before any value is read.
     */
    private int createDDBoostInstanceReference(String moduleName,int buffer_size) {
        IntByReference instanceReference = new IntByReference();
        PointerByReference clientInfo = new PointerByReference();

        throwOnErrorResult(api.ddp_init(moduleName + LocalDateTime.now().getNano()));
        throwOnErrorResult(api.ddp_instance_create(buffer_size, clientInfo, instanceReference));
        return instanceReference.getValue();
    }

    /**
     * Both fields are checked before api() or reference creation, and either check failing means
     * install() has not yet completed successfully.
     */
    private void checkIsInstalled() {
        if (installed == false) {
            throw new DDBoostInstallerException("DDBoost is not installed yet, use install() instead");
        }
        if (api == null)
            throw new DDBoostInstallerException("DDBoost is not installed yet, use install() instead");
    }

    private void checkIsAlreadyInstalled() {
        if (installed == true) {
            throw new DDBoostInstallerException("DDBoost is already installed, use api() or libraryReference() instead");
        }
    }

    /**
     * Zero is the only success code; the exception carries the raw nonzero value.
     */
    private void throwOnErrorResult(int result) {
        if (result != 0) {
            throw new DDBoostApiException(result);
        }
    }

    /**
     * Only existence is checked, not size or content.
     */
    private boolean isLibraryInstalled(){
        File tempFile = new File(LIB_DIR+ VM_LIB_NAME );
        return tempFile.exists();
    }

    private void installLibrary(){
        URL libraryPath = this.getClass().getResource("/" + VM_LIB_NAME);
        String destinationPath = LIB_DIR + VM_LIB_NAME;
        try {
            // A newly created directory is first given to pelnovo. After the copy, both the
            // directory and the file are given to root.
            createDirectoryForLibrary();
            File file = new File(destinationPath);
            // Creates the target file empty; the copy below fills it, and on failure this same
            // path is deleted.
            file.createNewFile();
            try {
                FileUtils.copyURLToFile(libraryPath,new File(destinationPath));
            } catch (IOException e) {
                // An empty or partial file would pass as installed on the next start.
                FileUtils.deleteQuietly(file);
                throw e;
            }
            FilesystemUtil.chownFile("root","root",LIB_DIR,false);
            FilesystemUtil.chownFile("root","root",destinationPath,false);
            FilesystemUtil.initializeLibraries();
        } catch (IOException e) {
            // IOExceptions are only logged, and performInstall still goes on to load whatever file
            // is at the path.
            log.error(e);
        }
    }

    /**
     * Ownership changes only for a directory created here; an existing directory keeps its owner.
     */
    private void createDirectoryForLibrary() throws IOException {
        File directory = new File(LIB_DIR);
        if (directory.exists() == false) {
            FilesystemUtil.createDirectory(LIB_DIR);
            FilesystemUtil.chownFile("pelnovo","pelnovo",LIB_DIR,false);
        }
    }

    NativeDDBoostInstaller(Logger log) {
        this.log = log;
    }
}
