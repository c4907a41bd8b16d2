package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The class contains auxiliary methods for handling files objects.
 */
public class ObjectFileHandler {

    /**
     * The method copies the restored files to the path passed as a parameter.
     * @param restoredFiles - the map containing the list of restored files. The key value is the path to the file. 
     * <br>'BackupFile' object contains file path information, including the original mount point, the backup name and session for that file.
     * @param tmpDirectory - path used by the application to copy the restored files.
     */
    public static void copyRestoredFilesToRestorePath(Map<String, BackupFile> restoredFiles, String tmpDirectory) {
        // The map key is the final target path. The file is read from tmpDirectory joined with the
        // backup path, where the restore placed it. The first IOException stops the loop and
        // leaves earlier copies in place.
        restoredFiles.forEach((restorePath, backupFile) -> {
            try {
                File source = Paths.get(tmpDirectory, backupFile.getPath()).toFile();
                File target = Paths.get(restorePath).toFile();

                FileUtils.copyFile(source, target);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * The method compares strings ignoring case.
     * <br>If the second parameter (objectName) ends with the ':' character, the method uses 'startsWithIgnoreCase()' function to match first string with the second one. Otherwise it uses 'equalsIgnoreCase()' method
     * @param line - received 'omnidb' command output line.
     * @param objectName - dp4cw object name.
     * @return - result of comparing strings.
     * @see org.apache.commons.lang3.StringUtils
     */
    public static boolean lineMatchObjectName(String line, String objectName) {
        // Example: objectName "abc:" matches "Object name : abc:/x", while "abc" matches only
        // "object name : abc" after trimming. Case is ignored in both.
        if(objectName.endsWith(":")) {
            return StringUtils.startsWithIgnoreCase(line.trim(), "object name : "+objectName);}
        else
            return line.trim().equalsIgnoreCase("object name : "+objectName);
    }

}
