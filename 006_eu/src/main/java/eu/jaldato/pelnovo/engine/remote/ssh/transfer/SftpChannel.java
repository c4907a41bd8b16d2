/*
 * Narrow SFTP contract: change directory, open a remote file as a stream, and disconnect.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import com.jcraft.jsch.SftpException;

import java.io.InputStream;

public interface SftpChannel {
  void cd(String path) throws SftpException;

  InputStream get(String path) throws SftpException;

  void disconnect();
}
