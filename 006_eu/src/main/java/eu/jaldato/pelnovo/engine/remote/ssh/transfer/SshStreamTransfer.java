/*
 * Runs a command list on the remote host over SSH and writes the command's output into a local
 * destination file, rather than copying a remote file.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.DefaultSshConnector;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

public class SshStreamTransfer extends AbstractSshTransfer {

    public SshStreamTransfer(List<String> commands, String to) {
        super(commands, to);
    }

    @Override
    protected Optional<ExecResult> downloadFromHost(Long timeout, boolean ignoreErrorCodes) {
        // Parent directories of the local file are created first. A non-zero exit code throws
        // unless ignoreErrorCodes is set, and the result is returned either way.
        FileUtil.makeParentDirsIfNecessary(Paths.get(destination));
        String cmd = ProtectedEntityUtil.prepareCmdFromArgList(command);
        ExecResult sshExecResult = toSshConnector().execAndSaveToFile(cmd, new File(destination), timeout);
        if (!ignoreErrorCodes && sshExecResult.getReturnCode() != 0) {
            throw new ExternalAPIException(sshExecResult.toString());
        }
        return Optional.of(sshExecResult);
    }

    @Override
    public Long getRemoteSize() {
        // No remote size is queried, so 0 is always returned, and uploads never see an existing
        // destination.
        return 0L;
    }

    @Override
    public boolean uploadDestinationExists() {
        return false;
    }

    private DefaultSshConnector toSshConnector() {
        return (DefaultSshConnector) connector;
    }
}
