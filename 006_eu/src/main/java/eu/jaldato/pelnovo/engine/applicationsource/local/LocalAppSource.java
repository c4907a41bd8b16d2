/*
 * Base for application sources run on the local node. It reports import as unsupported, returns an
 * empty inventory for a full import, and tells restore to move files directly to the restore path
 * and run extraction.
 */
package eu.jaldato.pelnovo.engine.applicationsource.local;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.applicationsource.AbstractApplicationSource;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

public abstract class LocalAppSource extends AbstractApplicationSource {

    protected LocalAppSource(Task task, SourceType sourceType, Application app) {
        super(task, CmdExecMethod.NODE, sourceType, app);
    }

    @Override
    public InstanceScopedInventory importFull(Application protectedEntity, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        // No inventory is built, consistent with isImportSupported returning false.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public boolean isImportSupported() {
        return false;
    }

    /**
     * Builds variable entries with the flag set to false; joining them with an empty array yields
     * a fresh array of the same entries.
     */
    protected String[] generateEnvVariables(){
        List<String> processedList = generateEnvVariableEntries(false);
        return ArrayUtils.addAll(processedList.toArray(new String[]{}), new String[]{});
    }

    @Override
    public boolean shouldMoveFilesDirectlyToRestorePath() {
        // Restore places files straight at the restore path and always runs extraction for local
        // sources.
        return true;
    }

    @Override
    public boolean extractShouldBeExecutedDuringRestore() {
        return true;
    }

}
