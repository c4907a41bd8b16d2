/*
 * Exposes the file-system destination's paths to a launched command as one environment entry.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.env;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env.DataDestinationEnvVariablesProvider;

public final class FileSystemEnvVariablesProvider implements DataDestinationEnvVariablesProvider
{
    private final FileSystemBackupDestination backupDestination;

    public static DataDestinationEnvVariablesProvider create(final FileSystemBackupDestination backupDestination)
    {
        return new FileSystemEnvVariablesProvider(backupDestination);
    }

    @Override
    public String[] get()
    {
        // The paths are joined with semicolons into a single NAME=value string; for paths /a and
        // /b this yields VP_FS_PATHS=/a;/b, and an empty list yields VP_FS_PATHS= with nothing
        // after the sign.
        return new String[] {
                "VP_FS_PATHS=" + String.join(";", backupDestination.getPaths())
        };
    }

    private FileSystemEnvVariablesProvider(final FileSystemBackupDestination backupDestination)
    {
        this.backupDestination = backupDestination;
    }
}
