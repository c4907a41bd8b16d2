/*
 * Defines what the engine needs from one SSH session to a hypervisor host: batch and varargs file
 * transfers, ownership changes on transferred paths, remote commands that return ExecResult, raw
 * exec and SFTP channels, and the owning Task. It extends KvmRemoteConnector and re-declares that
 * type's download(List) and setProgressMonitor. Instances come from SshConnectorFactory, which
 * falls back to DummySshConnector.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpProgressMonitor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.KvmRemoteConnector;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface SshConnector extends KvmRemoteConnector {

    void transfer(List<AbstractSshTransfer> transferList, TransferType volumeType);

    void chownVm(String username, String hypervisorGroupName, List<String> ovfFilesDestinationPaths);

    void chownSnapshots(String username, String hypervisorGroupName, List<String> snapshotsDestinationPaths);


    void upload(List<AbstractSshTransfer> sshTransfers, String username, String hypervisorGroupName);

    void delete(AbstractSshTransfer... transfer);

    void delete(List<AbstractSshTransfer> transfer);

    void upload(AbstractSshTransfer... sshTransfers);

    void download(AbstractSshTransfer... transfer);

    @Override
    void download(List<AbstractSshTransfer> transferList);


    ExecResult execAndSaveToFile(String cmd, File file, Long timeout);

    ExecResult exec(String cmd, boolean checkResultCode, boolean stripErrorOutput, ICommandOutputProgressMonitor cmdOutputMonitor);

    ExecResult exec(String cmd, boolean checkResultCode, boolean stripErrorOutput);

    ExecResult execAsUtf(String cmd);

    ChannelExecWrapper connectExecChannel(String cmd) throws JSchException, IOException;

    /**
     * Each call opens a new channel that the caller then owns; AbstractSshTransfer and SshDownload
     * disconnect every channel they obtain, in a finally block.
     */
    ChannelSftpWrapper connectSftpChannel() throws JSchException;

    Task getTask();

    void setEnvVariablesScriptPath(String envVariablesScriptPath);

    @Override
    void setProgressMonitor(SftpProgressMonitor progressMonitor);
}
