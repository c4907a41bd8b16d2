/*
 * Changes the permission bits of one path and returns the result of the command used.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.instantrestore.directorycreator.infrastructure.chmod;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

import java.io.IOException;

public interface FilePermissionAdjuster {

    ExecResult chmodFile(String filePath) throws IOException;

}
