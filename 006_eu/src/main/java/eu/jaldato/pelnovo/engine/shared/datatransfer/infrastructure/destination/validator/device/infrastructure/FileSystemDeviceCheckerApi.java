/*
 * Implements DeviceCheckerApi against the local file system: paths are resolved with java.io.File,
 * and commands are run by a CommandExecutor built for each call.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure.interfaces.DeviceCheckerApi;

import java.io.File;
import java.io.IOException;
import java.util.List;

final class FileSystemDeviceCheckerApi implements DeviceCheckerApi {

    public static FileSystemDeviceCheckerApi create() {
        return new FileSystemDeviceCheckerApi();
    }

    @Override
    public String canonicalPath(PathValueObject path) throws IOException {
        // File.getCanonicalPath turns the raw path into an absolute form without . or .. segments,
        // resolves symbolic links on most systems, and may throw IOException.
        File sourceFile = new File(path.rawPath());
        return sourceFile.getCanonicalPath();
    }

    @Override
    public String execute(List<String> cmd) throws IOException, CmdExecException {
        // A new executor is built on every call, so each command gets its own instance.
        CommandExecutor commandExecutor = new CommandExecutor();
        ExecResult result = commandExecutor.exec(cmd);
        // Only the captured output text is handed back to the caller.
        return result.getOutput();
    }

    private FileSystemDeviceCheckerApi() {
    }
}
