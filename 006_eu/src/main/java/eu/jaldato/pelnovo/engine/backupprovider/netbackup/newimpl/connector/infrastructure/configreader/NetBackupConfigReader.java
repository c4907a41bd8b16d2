/*
 * Pulls the CLIENT_NAME and BPCD_WHITELIST_PATH values out of a key=value config file read through
 * a FileService. parse scans the lines in order, skips blanks and # comments, and stops as soon as
 * both keys have a value. A key that never appears stays null in the result.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.configreader;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FileService;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.fileservice.FilesystemFileService;

import java.io.IOException;
import java.nio.file.Path;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class NetBackupConfigReader implements ConfigReader {
    private static final String CLIENT_NAME = "CLIENT_NAME";
    private static final String BPCD_WHITELIST_PATH = "BPCD_WHITELIST_PATH";
    private final FileService fileService;

    public static NetBackupConfigReader of() {
        return new NetBackupConfigReader(new FilesystemFileService());
    }

    public static NetBackupConfigReader of(FileService fileService) {
        return new NetBackupConfigReader(fileService);
    }

    @Override
    public NetBackupConfigValues parse(Path bpConfPath) throws IOException {
        String clientName = null;
        String whitelistPath = null;

        // For a missing or empty file, no lines match and both values come back null.
        for (String line : fileService.getAllLines(bpConfPath)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;

            // Prefix match, so a repeated key seen before the other key is found overwrites the
            // earlier value.
            if (line.startsWith(CLIENT_NAME)) {
                clientName = extractValue(line);
            } else if (line.startsWith(BPCD_WHITELIST_PATH)) {
                whitelistPath = extractValue(line);
            }

            // Once both are non-null, later lines are never read, even if they repeat a key.
            if (clientName != null && whitelistPath != null) break;
        }

        return new NetBackupConfigValues(clientName, whitelistPath);
    }

    /**
     * "CLIENT_NAME = host1" yields "host1"; a line without '=' yields null, which also overwrites
     * any value already found.
     */
    private String extractValue(String line) {
        int idx = line.indexOf('=');
        if (idx < 0) return null;
        return line.substring(idx + 1).trim();
    }
}
