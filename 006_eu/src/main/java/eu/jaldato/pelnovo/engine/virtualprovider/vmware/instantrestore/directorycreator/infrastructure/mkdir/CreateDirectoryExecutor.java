/*
 * Creates a directory at the given path; the method declares no checked exceptions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.mkdir;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

public interface CreateDirectoryExecutor {

    ExecResult createDirectory(String directoryPath);

}
