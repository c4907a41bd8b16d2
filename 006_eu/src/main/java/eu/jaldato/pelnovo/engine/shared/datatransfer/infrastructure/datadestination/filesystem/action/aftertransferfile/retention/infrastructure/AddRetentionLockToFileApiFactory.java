/*
 * Hands out the file-system implementation of the retention-lock api, which is package-private, so
 * callers only ever see the interface.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure;

import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure.interfaces.AddRetentionLockToFileApi;

public final class AddRetentionLockToFileApiFactory
{
    public static AddRetentionLockToFileApi createFileSystem(int daysToKeep)
    {
        return FileSystemAddRetentionLockToFileApi.create(daysToKeep);
    }

    private AddRetentionLockToFileApiFactory()
    {
    }
}
