/*
 * Builds unique bar file names and resolves file paths from a directory and a file name. A name
 * joins a fixed prefix, the host name cut to at most 128 characters and a random UUID, so repeated
 * calls for one host give different names.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class BarFileInfo {

    private static final String DP4CW_SPEC = "dp4cw_spec";
    private static final int MAX_HOST_NAME_LEN = 128;


    public static String getBarFileName(String hostName, Task task) {

        // The task must have a backup destination, but only the host name goes into the result.
        if (task.getBackupDestination() == null) throw new DataProtectorConnectorException("The backup destination cannot be null.");

        try {
            // Example: host "srv01" gives "dp4cw_spec_srv01_" followed by a random UUID.
            return String.format("%s_%s_%s", DP4CW_SPEC, cutHostNameToMaxLen(hostName), UUID.randomUUID());
        } catch (Exception ex) {
            throw new DataProtectorConnectorException(ex);
        }

    }

    public static String cutHostNameToMaxLen(String fileName) {
        try {
            // Null and empty names come back unchanged, and a 200-character name comes back as its
            // first 128 characters.
            if (StringUtils.isNotEmpty(fileName) && (fileName.length() > MAX_HOST_NAME_LEN))
                return fileName.substring(0, MAX_HOST_NAME_LEN);
            else
                return fileName;
        } catch (Exception ex) {
            return fileName;
        }
    }

    public static Path tryGetPath(String directory, String fileName) {
        try {
            return Paths.get(directory, fileName);
        } catch (Exception ex) {
            throw new DataProtectorConnectorException(String.format("BarFile - Cannot get path from %s and %s", directory, fileName), ex);
        }
    }
}
