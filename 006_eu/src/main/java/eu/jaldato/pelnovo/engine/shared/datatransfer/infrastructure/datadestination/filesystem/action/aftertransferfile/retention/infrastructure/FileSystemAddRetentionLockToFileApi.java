/*
 * Carries out the retention-lock steps on the local file system. It checks existence through
 * java.io.File, reads the last-modified time through NIO attributes, rewrites the timestamp
 * through a file utility and sets the immutable flag by running chattr under sudo. The day count
 * is fixed at construction and only handed back to the caller.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.action.aftertransferfile.retention.infrastructure.interfaces.AddRetentionLockToFileApi;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;

class FileSystemAddRetentionLockToFileApi implements AddRetentionLockToFileApi
{
    private final int daysToKeep;


    public static FileSystemAddRetentionLockToFileApi create(final int daysToKeep)
    {
        return new FileSystemAddRetentionLockToFileApi(daysToKeep);
    }

    @Override
    public boolean fileExists(final DestinationPath destinationPath)
    {
        return new File(destinationPath.rawPath()).exists();
    }

    @Override
    public LocalDateTime getLastFileModifiedOrAccessedTime(final DestinationPath destinationPath) throws Exception
    {
        // Despite the method name, only the last-modified time is read; it is converted to a
        // LocalDateTime in the JVM's default zone, so the result depends on that zone.
        final long millis = Files.readAttributes(destinationPath.toJavaPath(), BasicFileAttributes.class)
                                 .lastModifiedTime()
                                 .toMillis();

        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
    }

    @Override
    public int getDaysToKeep()
    {
        return daysToKeep;
    }

    @Override
    public void applyRetentionLock(final DestinationPath destinationPath,
                                   final LocalDateTime timeStampWithRetentionLock) throws Exception
    {
        FileUtil.changeFileTimeStamp(destinationPath.rawPath(), DateTimeUtil.localDateTimeUnixTimestamp(timeStampWithRetentionLock));
    }

    @Override
    public void changeFileImmutableAttribute(final DestinationPath destinationPath) throws Exception
    {
        final CommandExecutor commandExecutor = new CommandExecutor();

        // chattr +i marks the file immutable on Linux file systems that support it, so it cannot
        // be modified, renamed or deleted until the flag is removed; setting the flag needs root
        // privileges, hence sudo.
        commandExecutor.exec(Arrays.asList("sudo", "chattr", "+i", destinationPath.rawPath()));
    }

    private FileSystemAddRetentionLockToFileApi(final int daysToKeep)
    {
        this.daysToKeep = daysToKeep;
    }
}
