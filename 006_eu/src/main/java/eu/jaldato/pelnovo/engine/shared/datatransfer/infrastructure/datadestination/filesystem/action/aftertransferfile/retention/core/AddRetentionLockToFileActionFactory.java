/*
 * Builds after-transfer retention-lock actions, either wired to the real file system with a given
 * day count or to a caller-supplied logger and api for tests.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferFileAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure.AddRetentionLockToFileApiFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure.interfaces.AddRetentionLockToFileApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class AddRetentionLockToFileActionFactory
{
    /**
     * The day count is stored in the file-system api, and the action reads it back on each perform
     * call; LogManager.getLogger() with no argument names the logger after this factory class.
     */
    public static AfterTransferFileAction fileSystem(int daysToKeep)
    {
        final AddRetentionLockToFileApi fileSystem = AddRetentionLockToFileApiFactory.createFileSystem(daysToKeep);
        return AddRetentionLockToFileAction.create(LogManager.getLogger(), fileSystem);
    }

    /**
     * Lets a test pass a stub api so perform never touches real files.
     */
    public static AfterTransferFileAction createTest(final Logger logger,
                                                     final AddRetentionLockToFileApi api)
    {
        return AddRetentionLockToFileAction.create(logger, api);
    }

    private AddRetentionLockToFileActionFactory()
    {
    }

}
