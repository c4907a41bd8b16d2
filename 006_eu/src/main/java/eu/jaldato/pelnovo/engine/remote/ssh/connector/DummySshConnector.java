/*
 * Stands in for a real SSH connection when no hypervisor is known; SshConnectorFactory returns it
 * when the hypervisor or its GUID is null. Every method, including the plain getters and setters,
 * throws NotImplementedException with the shared EXCEPTION_MESSAGE, so the first call of any kind
 * fails rather than doing nothing. Code that gets an SshConnector from the factory must not call
 * it when the hypervisor is absent, or must be ready to catch that unchecked exception.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpProgressMonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

public class DummySshConnector implements SshConnector {

    /**
     * Message carried by every exception this class throws; it is public, so other code can
     * compare against it.
     */
    public static final String EXCEPTION_MESSAGE = "Not implemented in DummySshConnector";

    /**
     * The transfer, upload, download and delete overloads all throw before looking at their
     * arguments, so null, empty and filled lists fail the same way.
     */
    @Override
    public void transfer(List<AbstractSshTransfer> transferList, TransferType transferType) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    /**
     * No ownership change is attempted, and the user, group and device list are ignored.
     */
    @Override
    public void chownVm(String username, String hypervisorGrpName, List<String> devices) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void chownSnapshots(String username, String hypervisorGrpName, List<String> devices) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void upload(List<AbstractSshTransfer> sshTransfers, String username, String hypervisorGrpName) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void delete(AbstractSshTransfer... sshTransfers) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void delete(List<AbstractSshTransfer> sshTransfers) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void upload(AbstractSshTransfer... sshTransfers) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void upload(List<Transfer> transfers) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void download(AbstractSshTransfer... sshTransfers) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void download(List<AbstractSshTransfer> sshTransfers) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    /**
     * No exec overload produces an ExecResult; the exception replaces the return value, and the
     * timeout and flags have no effect.
     */
    @Override
    public ExecResult execAndSaveToFile(String cmd, File file, Long l) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public ExecResult exec(String cmd, boolean allowError, boolean errorToStdOut, ICommandOutputProgressMonitor cmdOutputMonitor) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public ExecResult exec(String cmd, boolean allowError, boolean errorToStdOut) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public ExecResult execAsUtf(String cmd) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout, boolean allowError, boolean errorToStdOut) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public ExecResult exec(String cmd) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    /**
     * Channel opening throws the unchecked exception, never the declared JSchException or
     * IOException.
     */
    @Override
    public ChannelExecWrapper connectExecChannel(String cmd) throws JSchException, IOException {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public ChannelSftpWrapper connectSftpChannel() throws JSchException {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    /**
     * The task given to the factory is not kept, so even getTask throws.
     */
    @Override
    public Task getTask() {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    /**
     * The setters throw too, so configuring this connector fails at once instead of being ignored.
     */
    @Override
    public void setEnvVariablesScriptPath(String path) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    @Override
    public void setProgressMonitor(SftpProgressMonitor sftpProgressMonitor) {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }

    /**
     * AbstractSshTransfer.upload and download call getHost first to count connections, so with
     * this connector they fail before any transfer work.
     */
    @Override
    public String getHost() {
        throw new NotImplementedException(EXCEPTION_MESSAGE);
    }
}
