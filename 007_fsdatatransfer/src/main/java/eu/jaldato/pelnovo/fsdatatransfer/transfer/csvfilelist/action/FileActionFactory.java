/*
 * Builds file actions by type and wires some of them into chains that delegate to other actions.
 * Every action built by one factory shares the same database action, settings and progress
 * manager. For example, REGULAR_FILE_TRANSFER yields a regular-file transfer that wraps a
 * parent-directories creator. That creator in turn wraps a directory creator that has no database
 * recording and ignores attributes. The recursive create calls always end, because none of the
 * nested types builds the type that asked for it.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

import eu.jaldato.pelnovo.fsdatatransfer.Settings;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileOwnerGroupManager;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.creator.DirectoryCreator;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.creator.ParentDirectoriesCreator;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.transfer.RegularFileTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.EmptyFileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.FileAttributeChangeFromSource;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.LogFailedTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.TargetFileAttributesChangeFromCsv;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseActionFactory;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.NoDatabaseAction;

public class FileActionFactory {
    /**
     * One shared no-op instance is returned for IGNORE_ACTION and also used inside other chains.
     */
    private final FileAction ignoreAction;
    private final PluginOutputManager pluginOutputManager;
    private DatabaseAction databaseAction;
    private Settings settings;
    private FileOwnerGroupManager fileOwnerGroupManager;

    public FileActionFactory(Settings settings, PluginOutputManager pluginOutputManager){
        // Chosen once from the configured database path and reused by every action that records
        // results.
        this.databaseAction = DatabaseActionFactory.getDatabaseAction(settings.getDatabasePath());
        this.settings = settings;
        this.fileOwnerGroupManager = new FileOwnerGroupManager();
        this.ignoreAction = new EmptyFileAction();
        this.pluginOutputManager = pluginOutputManager;
    }

    public FileAction create(FileActionType fileActionType) {
        switch (fileActionType) {
            case IGNORE_ACTION:
                return ignoreAction;
            case DIRECTORY_CREATOR:
                // Despite the variable name, directories created through this type copy their
                // attributes from the source, not from the CSV.
                FileAction changeTargetFileAttributesFromCsv = create(FileActionType.CHANGE_ATTRIBUTES_TARGET_FILES_FROM_SOURCE);
                return new DirectoryCreator(this.databaseAction, changeTargetFileAttributesFromCsv, this.settings, pluginOutputManager);
            case DIRECTORY_CREATOR_WITHOUT_ATTRIBUTES_CHANGING:
                // Parent directories are created without any database record and without attribute
                // changes, because both collaborators here do nothing.
                return new DirectoryCreator(new NoDatabaseAction(), ignoreAction, this.settings, pluginOutputManager);
            case REGULAR_FILE_TRANSFER:
                // A fresh chain is built on each call; only the ignore action and owner/group
                // manager are reused.
                FileAction parentDirectoriesTransfer = create(FileActionType.PARENT_DIRECTORIES_TRANSFER);
                return new RegularFileTransfer(this.databaseAction, parentDirectoriesTransfer, this.settings, pluginOutputManager);
            case PARENT_DIRECTORIES_TRANSFER:
                FileAction directoryTransfer = create(FileActionType.DIRECTORY_CREATOR_WITHOUT_ATTRIBUTES_CHANGING);
                return new ParentDirectoriesCreator(directoryTransfer);
            case CHANGE_ATTRIBUTES_TARGET_FILES_FROM_CSV:
                // All CSV attribute actions share one owner/group manager held by the factory.
                return new TargetFileAttributesChangeFromCsv(this.fileOwnerGroupManager);
            case CHANGE_ATTRIBUTES_TARGET_FILES_FROM_SOURCE:
                return new FileAttributeChangeFromSource();
            default:
                // Reached only by an enum constant that has no case above; it yields a logging
                // action instead of throwing.
                return new LogFailedTransfer("Not supported file action type");
        }
    }
}
