/*
 * Lists the operations the retention-lock action needs, in the order it calls them: the day count,
 * the existence check, reading the file time, writing the shifted timestamp and setting the
 * immutable flag. Each file method takes the destination path and may throw.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;

import java.time.LocalDateTime;

public interface AddRetentionLockToFileApi
{
    boolean fileExists(DestinationPath destinationPath) throws Exception;

    LocalDateTime getLastFileModifiedOrAccessedTime(DestinationPath destinationPath) throws Exception;

    int getDaysToKeep();

    void applyRetentionLock(DestinationPath destinationPath, LocalDateTime timeStampWithRetentionLock) throws Exception;

    void changeFileImmutableAttribute(DestinationPath destinationPath) throws Exception;
}
