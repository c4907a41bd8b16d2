/*
 * Loads the native XBSA library with JNA and returns a NetBackupXbsaApi bound to it. First, if no
 * file exists at the fixed path, the library bundled on the classpath is copied there, given to
 * root, and FilesystemUtil.initializeLibraries is called. Each create call repeats the check and
 * loads the library again.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common.FilesystemUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

public class NetBackupXbsaApiCreator {

    private static final String LIB_DIR = "/usr/lib/xbsa-lib/";
    private static final String LIB_NAME = "libxbsa64.so";

    private final Logger log = Logger.getLogger(NetBackupXbsaApiCreator.class.getName());

    private NetBackupXbsaApi api;

    private NetBackupXbsaApiCreator() {
    }

    public NetBackupXbsaApi create() {
        performInstall();
        return api;
    }

    private void performInstall() {
        if (!isLibraryInstalled())
            installLibrary();
        // Runs after any install, so Native.load looks in LIB_DIR for this library name.
        NativeLibrary.addSearchPath(LIB_NAME, LIB_DIR);
        api = Native.load(LIB_NAME, NetBackupXbsaApi.class);
    }

    private boolean isLibraryInstalled() {
        File libFile = new File(LIB_DIR + LIB_NAME);
        return libFile.exists();
    }

    private void installLibrary() {
        URL libraryPath = this.getClass().getResource("/" + LIB_NAME);
        String destinationPath = LIB_DIR + LIB_NAME;

        try {
            createDirectoryForLibrary();

            File file = new File(destinationPath);
            file.createNewFile();

            FilesystemUtil.copyURLToFile(libraryPath, file);
            FilesystemUtil.chownFile("root", "root", LIB_DIR);
            FilesystemUtil.chownFile("root", "root", LIB_DIR+LIB_NAME);
            FilesystemUtil.initializeLibraries();
        } catch (IOException e) {
            log.severe(e.toString());
        }
    }

    /**
     * The directory is created and given to the pelnovo user only when it is absent;
     * installLibrary then gives it to root.
     */
    private void createDirectoryForLibrary() throws IOException {
        File directory = new File(LIB_DIR);
        if (!directory.exists()) {
            FilesystemUtil.createDirectory(LIB_DIR);
            FilesystemUtil.chownFile("pelnovo", "pelnovo", LIB_DIR);
        }
    }

    public static NetBackupXbsaApiCreator of() {
        return new NetBackupXbsaApiCreator();
    }

}
