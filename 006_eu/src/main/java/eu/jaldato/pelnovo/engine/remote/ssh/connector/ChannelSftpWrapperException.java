package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import lombok.Getter;

/**
 * Unchecked form of a JSch SftpException; keeps its SFTP status id (e.g. 2 no such file, 4
 * failure).
 */
@Getter
public class ChannelSftpWrapperException extends RuntimeException {

    private final int id;

    public ChannelSftpWrapperException(int id, String message, Throwable cause) {
        super(message, cause);
        this.id = id;
    }
}
