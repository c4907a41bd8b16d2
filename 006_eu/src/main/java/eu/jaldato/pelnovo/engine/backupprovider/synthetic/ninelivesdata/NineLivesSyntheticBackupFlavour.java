/*
 * Provides the NineLives variant of synthetic backups. Copies use cp with reflink, directories are
 * created locally, and all four space figures come from the connector's cached capacity response.
 * It is built either from a guid, which looks the destination up in the registry and creates its
 * own connector, or from injected parts.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model.NineLivesCapacityResponse;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.apache.commons.lang3.NotImplementedException;

public class NineLivesSyntheticBackupFlavour implements SyntheticBackupFlavour {
    private final NineLivesBackupDestination backupDestination;
    private final SyntheticBackupSettings settings;
    private final NineLivesConnector connector;

    public NineLivesSyntheticBackupFlavour(String backupDestinationGuid, SyntheticBackupSettings settings) {
        // Creating the connector here may read the credential config file, and it throws if that
        // file is needed and missing.
        this.backupDestination = Registry.repo().backupDestination().getNineLivesBackupDestination(backupDestinationGuid);
        this.settings = settings;
        this.connector = new NineLivesConnector(backupDestination);
    }

    NineLivesSyntheticBackupFlavour(NineLivesBackupDestination backupDestination, SyntheticBackupSettings settings, NineLivesConnector connector) {
        this.backupDestination = backupDestination;
        this.settings = settings;
        this.connector = connector;
    }

    @Override
    public void doMoveSyntheticToNewLocation(String path, String newFilePath) throws IOException {
        FileUtil.copyFile(Paths.get(path), Paths.get(newFilePath));
    }

    @Override
    public void createFastCopy(String sourcePath, String destinationPath) {
        CommandExecutor commandExecutor = new CommandExecutor();

        try {
            // With --reflink=always, cp fails instead of falling back to a full copy when blocks
            // cannot be shared. That failure is logged and thrown as an ExternalAPIException.
            commandExecutor.exec(Arrays.asList("cp", "-v", "--reflink=always", sourcePath, destinationPath), true);
            LOGGER.info("Created synthetic copy of previous backup");
        } catch (IOException e) {
            LOGGER.error(e);
            throw new ExternalAPIException(e, String.format("Error when creating synthetic copy of %s", sourcePath));
        }
    }

    @Override
    public void createFastCopyForFullBackup(String sourcePath, String destinationPath, String stagingPath) {
    }

    @Override
    public void fastCopyToBackupDestinationContainer(BackupFile backupFile, ProtectedEntity entity) {
        throw new NotImplementedException();
    }

    @Override
    public void createNecessarySubdirectoriesForFile(String path) {
        try {
            Path parent = Path.of(path).getParent();
            // A path with no parent, such as a bare file name, is rejected with
            // ExternalAPIException before any directory is created.
            if (parent == null) {
                throw new ExternalAPIException(String.format("%s does not have a parent directory", path));
            }
            // createDirectories builds every missing ancestor and succeeds if the directory
            // already exists.
            Files.createDirectories(Path.of(path).getParent());
        } catch (IOException e) {
            throw new ExternalAPIException(e, String.format("Error when creating subdirectories for file %s", path));
        }
    }

    @Override
    public boolean isConnectionNeeded() {
        return false;
    }

    @Override
    public void finalizeSynthetic(String taskGuid) {
    }

    @Override
    public boolean shouldHandleIncrementalMerge() {
        return true;
    }

    @Override
    public boolean hasToUseFastCopyForMovingStagedFiles() {
        return false;
    }

    @Override
    public Long getTotalAvailableSpace() {
        // Each capacity getter asks the connector separately. The shared cache means a burst of
        // calls within the TTL usually costs one login and one request.
        NineLivesCapacityResponse capacity = connector.getCapacity();
        // Effective total minus effective used, floored at zero: total 1000 and used 300 give 700,
        // while used 1200 gives 0 instead of -200.
        return subtract(capacity.getEffectiveTotalSpace(), capacity.getEffectiveUsedSpace());
    }

    @Override
    public Long getTotalDedupUsedSpace() {
        // Unlike the available-space getters, the used-space getters return the raw field and fail
        // only when it is null.
        return required(connector.getCapacity().getDeduplicatedUsedSpace(), "deduplicated_used_space");
    }

    @Override
    public Long getTotalDedupAvailableSpace() {
        NineLivesCapacityResponse capacity = connector.getCapacity();
        return subtract(capacity.getDeduplicatedTotalSpace(), capacity.getDeduplicatedUsedSpace());
    }

    @Override
    public Long getTotalUsedSpace() {
        return required(connector.getCapacity().getEffectiveUsedSpace(), "effective_used_space");
    }

    private static Long subtract(Long total, Long used) {
        // A null total is reported as 'total' and a null used as 'used', not by the response field
        // name; total is checked first.
        return Math.max(0L, required(total, "total") - required(used, "used"));
    }

    private static Long required(Long value, String field) {
        // Every capacity figure goes through this check, so a response missing a field surfaces as
        // IllegalStateException instead of a NullPointerException from unboxing.
        if (value == null) {
            throw new IllegalStateException("NineLives capacity response missing field: " + field);
        }
        return value;
    }

    @Override
    public SyntheticBackupSettings getSettings() {
        return settings;
    }
}
