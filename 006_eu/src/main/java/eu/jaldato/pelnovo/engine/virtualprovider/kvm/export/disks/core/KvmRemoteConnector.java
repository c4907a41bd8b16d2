/*
 * Adds to RemoteConnector a progress monitor for SFTP transfers and a batch download of a list of
 * prepared SSH transfers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core;

import com.jcraft.jsch.SftpProgressMonitor;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;

import java.util.List;

public interface KvmRemoteConnector extends RemoteConnector {
    void setProgressMonitor(SftpProgressMonitor progressMonitor);
    void download(List<AbstractSshTransfer> transfers);
}
