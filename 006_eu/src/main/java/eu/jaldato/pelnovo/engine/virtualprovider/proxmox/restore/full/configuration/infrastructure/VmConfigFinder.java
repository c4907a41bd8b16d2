/*
 * Picks the Proxmox VM configuration file out of a list of restored backup files and returns its
 * whole content as UTF-8 text. The first file whose backup format is either of the two Proxmox VM
 * metadata formats is used. A missing file, or an I/O error while reading it, becomes an
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VmConfigFinder {

    private static final Logger log = LoggerFactory.getLogger(VmConfigFinder.class);

    String findVmConfigInRestoredFiles(List<RestoredBackupFile> restoredFiles) {
        // When several metadata files are present, list order decides, because findFirst keeps
        // only the earliest match.
        RestoredBackupFile configFile = getConfigFileFromRestoredFiles(restoredFiles)
                .orElseThrow(() -> new ExternalAPIException("Configuration file could not be found"));

        Optional<String> config;
        try {
            config = getVmConfigFromFile(configFile);
        } catch (IOException e) {
            // The file is logged before the IOException is wrapped, so its path appears in the log
            // even if the caller reports only the cause.
            log.error("Configuration file could not be read: {}", configFile);
            throw new ExternalAPIException(e);
        }

        return config.orElseThrow(() -> new ExternalAPIException("Configuration is empty"));
    }

    private Optional<RestoredBackupFile> getConfigFileFromRestoredFiles(List<RestoredBackupFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(this::isProxmoxConfig)
                .findFirst();
    }

    private boolean isProxmoxConfig(RestoredBackupFile restoredBackupFile) {
        return restoredBackupFile.getBackupFile().getFormat().equals(BackupFileFormat.VM_META_PROXMOX_INC)
                || restoredBackupFile.getBackupFile().getFormat().equals(BackupFileFormat.VM_META_PROXMOX);
    }

    private Optional<String> getVmConfigFromFile(RestoredBackupFile configFile) throws IOException {
        // Reads the entire file into memory at once from its restore path.
        byte[] bytes = Files.readAllBytes(Paths.get(configFile.getRestorePath()));
        return Optional.of(new String(bytes, StandardCharsets.UTF_8));
    }
}
