/*
 * Synthetic backup flavour for XFS destinations, holding the settings it is built with and using
 * them only in the space check. Fast copies are reflink clones made by running cp, file moves are
 * done as copies, and subdirectories are created with java.nio. Space figures come back as null.
 * The fixed flags report that no connection is needed, that incremental merges are handled and
 * that staged files are not moved by fast copy. The space check runs through the VDO dedup
 * provider only when dedup is on and initialised on this node.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.xfs;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.DedupProviderType;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.dedupprovider.DedupProviderFactory;
import eu.jaldato.pelnovo.engine.dedupprovider.IDedupProvider;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.apache.commons.lang3.NotImplementedException;

public class XfsSyntheticBackupFlavour implements SyntheticBackupFlavour {
    private final SyntheticBackupSettings settings;

    @Override
    public void doMoveSyntheticToNewLocation(String path, String newFilePath) throws IOException {
        FileUtil.copyFile(Paths.get(path), Paths.get(newFilePath));
    }

    @Override
    public void createFastCopy(String sourcePath, String destinationPath) {
        CommandExecutor commandExecutor = new CommandExecutor();
        try {
            // The --reflink=always option asks cp for a copy-on-write clone that shares the
            // source's data blocks, and it makes cp fail instead of making a full copy when the
            // filesystem cannot clone. An IOException from the executor is rethrown as
            // ExternalAPIException naming the source path.
            commandExecutor.exec(Arrays.asList("cp", "-v", "--reflink=always", sourcePath, destinationPath), true);
            LOGGER.info("Created synthetic copy of previous backup");
        } catch (IOException e) {
            LOGGER.error(e);
            throw new ExternalAPIException(e, String.format("Error when creating reflink copy of %s", sourcePath));
        }
    }

    @Override public void createFastCopyForFullBackup(String sourcePath, String destinationPath, String stagingPath) { }

    @Override
    public void createNecessarySubdirectoriesForFile(String path) {
        try {
            // A path with no parent, such as a bare file name like backup.img, is rejected with
            // ExternalAPIException rather than passed to createDirectories.
            Path parent = Path.of(path).getParent();
            if(parent == null) {
                throw new ExternalAPIException(String.format("%s does not have a parent directory", path));
            }
            Files.createDirectories(Path.of(path).getParent());
        } catch (IOException e) {
            throw new ExternalAPIException(e, String.format("Error when creating subdirectories for file %s", path));
        }
    }

    @Override
    public void fastCopyToBackupDestinationContainer(BackupFile backupFile, ProtectedEntity entity) {
        throw new NotImplementedException();
    }

    @Override public boolean isConnectionNeeded() { return false; }

    @Override public void finalizeSynthetic(String taskGuid) { }

    @Override public Long getTotalAvailableSpace() { return null; }

    @Override public Long getTotalDedupUsedSpace() { return null; }

    @Override public Long getTotalDedupAvailableSpace() { return null; }

    @Override public Long getTotalUsedSpace() { return null; }

    @Override public boolean shouldHandleIncrementalMerge() { return true; }

    @Override public boolean hasToUseFastCopyForMovingStagedFiles() { return false; }

    @Override
    public void validateSufficientSpace() throws IOException, InsufficientSpaceException {
        BackupDestination backupDestination = settings.getBackupProvider().getBackupDestination();
        // The check applies only when dedup is enabled and the destination's init info for this
        // node, looked up by the node's own guid, reports success. Otherwise the method returns
        // without checking anything.
        if(backupDestination.isDedupEnabled() &&
                backupDestination.getInitInfo(Registry.repo().node().getSelfInfo().getGuid()).isInitSuccessful()) {
            IDedupProvider dedupProvider = DedupProviderFactory.createInstance(DedupProviderType.VDO, backupDestination);
            dedupProvider.validateSufficientSpace();
        }
    }

    public XfsSyntheticBackupFlavour(SyntheticBackupSettings settings) {
        this.settings = settings;
    }

    @Override
    public SyntheticBackupSettings getSettings() {
        return settings;
    }
}
