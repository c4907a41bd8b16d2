/*
 * Adapts a JSch SFTP channel to the SftpChannel interface, forwarding directory changes, file
 * reads and disconnects unchanged so callers depend only on the narrower interface.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;

import java.io.InputStream;

public class ChannelSftpWrapper implements SftpChannel {
  private final ChannelSftp channel;

  public ChannelSftpWrapper(ChannelSftp channel) {

    this.channel = channel;
  }

  @Override
  public void cd(String path) throws SftpException {
    channel.cd(path);
  }

  @Override
  public InputStream get(String path) throws SftpException {
    return channel.get(path);
  }

  @Override
  public void disconnect() {
    channel.disconnect();
  }
}
