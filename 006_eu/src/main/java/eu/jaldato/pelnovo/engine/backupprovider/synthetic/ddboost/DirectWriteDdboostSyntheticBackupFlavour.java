/*
 * DD Boost flavour for direct writes: moves use fast copies into new directories instead of a copy
 * through the mount. Sizes and file contents are read through the DD Boost API on the storage
 * unit, with paths stripped of the mount prefix.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupSettings;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api.DDBoostApi;

import java.io.IOException;

public class DirectWriteDdboostSyntheticBackupFlavour extends DdboostSyntheticBackupFlavour implements SyntheticBackupFlavour {

    public DirectWriteDdboostSyntheticBackupFlavour(BackupDestination backupDestination, SyntheticBackupSettings settings, String taskGuid) {
        super(backupDestination, settings, taskGuid);
    }

    @Override
    public boolean shouldHandleIncrementalMerge() {
        return true;
    }

    @Override
    public boolean hasToUseFastCopyForMovingStagedFiles() {
        return true;
    }

    /**
     * Replaces the parent's copy-then-fix-ownership move with a fast copy, so no ownership
     * adjustment is applied here.
     */
    @Override
    public void doMoveSyntheticToNewLocation(String path, String newFilePath) throws IOException {
        createFastCopyIntoNewDirectories(path, newFilePath);
    }

    /**
     * Size comes from an API stat of fullBackupFile.getPath(), stripped of its mount prefix using
     * this flavour's own DD Boost destination field rather than the parameter.
     */
    @Override
    public long getSize(BackupFile fullBackupFile, BackupDestination backupDestination) {
        DDBoostApi.FileSystemDataStructure.Stat.ByReference stat = getOrCreateConnection().getFileStatsByPath(storageUnit, this.backupDestination.getPathWithoutMountedPrefix(fullBackupFile.getPath()));
        return stat.st_size;
    }

    /**
     * Reads the whole file through the API on the storage unit instead of through the mount.
     */
    @Override
    public String readFile(String path) {
        String pathWithoutMountPrefix = backupDestination.getPathWithoutMountedPrefix(path);
        return getOrCreateConnection().readFile(storageUnit, pathWithoutMountPrefix);
    }
}
