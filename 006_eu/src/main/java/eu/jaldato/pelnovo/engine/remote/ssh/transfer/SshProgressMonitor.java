/*
 * Lets one object serve as both the engine's and JSch's SFTP progress monitor.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import com.jcraft.jsch.SftpProgressMonitor;

public interface SshProgressMonitor extends ProgressMonitor, SftpProgressMonitor {

}
