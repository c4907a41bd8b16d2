/*
 * Loads the NetBackup XBSA native library through JNA, first copying it from the classpath into a
 * fixed system directory when no file is there yet. create runs that check, registers the
 * directory as JNA's search path for the library name, loads the binding into the api field and
 * returns it; every call repeats the load. Instances come only from of().
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;

import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;

public class NetBackupXbsaApiCreator {

    private static final Logger log = Logger.getLogger(NetBackupXbsaApiCreator.class.getName());

    private static final String LIB_DIR = "/usr/lib/xbsa-lib/";
    private static final String LIB_NAME = "libxbsa64.so";

    private NetBackupXbsaApi api;

    public NetBackupXbsaApi create() {
        performInstall();
        return api;
    }

    private void performInstall() {
        // Only the file's presence is checked, so an existing file is kept as it is and never
        // replaced.
        if (!isLibraryInstalled()) {
            installLibrary();
        }
        // The library lives outside JNA's default search locations, so without this path
        // Native.load could not find it.
        NativeLibrary.addSearchPath(LIB_NAME, LIB_DIR);
        api = Native.load(LIB_NAME, NetBackupXbsaApi.class);
    }

    private boolean isLibraryInstalled() {
        File libFile = new File(LIB_DIR + LIB_NAME);
        return libFile.exists();
    }

    private void installLibrary() {
        URL libraryPath = getClass().getResource("/" + LIB_NAME);
        String destinationPath = LIB_DIR + LIB_NAME;
        boolean copied = false;
        try {
            createDirectoryForLibrary();
            File file = new File(destinationPath);
            file.createNewFile();
            FileUtils.copyURLToFile(libraryPath, new File(destinationPath));
            copied = true;
            // A newly created directory was first given to pelnovo; it is handed to root only
            // after the library has been copied in.
            FilesystemUtil.chownFile("root", "root", LIB_DIR, false);
            FilesystemUtil.chownFile("root", "root", LIB_DIR + LIB_NAME, false);
            FilesystemUtil.initializeLibraries();
        } catch (IOException e) {
            // Logs the failure and removes a library file whose copy did not finish. performInstall
            // still calls Native.load afterwards.
            log.severe(e.toString());
            // The partial file is removed only when the copy itself failed; if a later ownership
            // change fails, the copied library stays in place.
            if (!copied) {
                FileUtils.deleteQuietly(new File(destinationPath));
            }
        }
    }

    private void createDirectoryForLibrary() throws IOException {
        File directory = new File(LIB_DIR);
        // Ownership goes to pelnovo only when this call creates the directory; a directory that
        // already exists is left untouched.
        if (!directory.exists()) {
            FilesystemUtil.createDirectory(LIB_DIR);
            FilesystemUtil.chownFile("pelnovo", "pelnovo", LIB_DIR, false);
        }
    }

    public static NetBackupXbsaApiCreator of() {
        return new NetBackupXbsaApiCreator();
    }

    private NetBackupXbsaApiCreator() {

    }

}
