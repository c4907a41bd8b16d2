package eu.jaldato.pelnovo.engine.remote.ssh;

/**
 * Connection settings for an SSH login: host, port, user, password and key file path.
 */
public interface ISshCredentials {
    String getSshHost();

    Integer getSshPort();

    String getSshUser();

    String getSshPassword();

    String getSshKeyPath();
}
