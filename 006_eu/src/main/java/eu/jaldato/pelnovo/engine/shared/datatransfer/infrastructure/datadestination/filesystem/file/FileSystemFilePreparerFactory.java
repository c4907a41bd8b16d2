/*
 * Builds the file-system file preparer and exposes it under either of its two interfaces, wired
 * either to the default api for a task or to a supplied api for tests.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.api.DefaultFileSystemFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.api.interfaces.FileSystemFilePreparerApi;

public final class FileSystemFilePreparerFactory
{
    public static FilePreparer create(final Task task)
    {
        return DefaultFileSystemFilePreparer.create(DefaultFileSystemFilePreparerApi.create(task));
    }

    /**
     * Returns the same kind of object as create(Task), typed as the lookup interface whose
     * getPreparerFor hands back that object itself.
     */
    public static FilePreparerApi createApi(final Task task)
    {
        return DefaultFileSystemFilePreparer.create(DefaultFileSystemFilePreparerApi.create(task));
    }

    /**
     * These overloads skip the task and use the given api directly.
     */
    public static FilePreparer create(final FileSystemFilePreparerApi api)
    {
        return DefaultFileSystemFilePreparer.create(api);
    }

    public static FilePreparerApi createApi(final FileSystemFilePreparerApi api)
    {
        return DefaultFileSystemFilePreparer.create(api);
    }

    private FileSystemFilePreparerFactory()
    {
    }
}
