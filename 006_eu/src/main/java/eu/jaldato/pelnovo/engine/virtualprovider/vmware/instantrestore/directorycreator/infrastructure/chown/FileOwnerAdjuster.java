/*
 * Changes the owner of a directory path and returns the result of the command used.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chown;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;

public interface FileOwnerAdjuster {

    ExecResult chownDir(String targetPath) throws IOException;

}
