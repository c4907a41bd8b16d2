package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import com.jcraft.jsch.SftpProgressMonitor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * SFTP operations behind an interface: changing directory, stat checks, downloads to a stream, an
 * output stream or a local path, uploads, mkdir and rm, with progress monitors on the transfer
 * calls.
 */
public interface ChannelSftpWrapper {

    void cd(String vmDirPath);
    boolean lstatIsDir(String diskPath);
    InputStream get(String path);
    long getStatSize(String path) throws RuntimeException;
    void get(String src, OutputStream dst, SftpProgressMonitor monitor);
    void get(String src, String dst, SftpProgressMonitor monitor);
    void disconnect();
    void mkdir(String path);
    void put(InputStream is, String target, SftpProgressMonitor monitor);
    void rm(String path);
}
