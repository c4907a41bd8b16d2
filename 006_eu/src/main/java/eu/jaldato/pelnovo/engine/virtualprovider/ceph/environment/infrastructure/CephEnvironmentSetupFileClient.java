/*
 * Contract for preparing Ceph credential files on disk: creating a per-provider directory, then
 * writing config and keyring files whose paths are returned.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure;

public interface CephEnvironmentSetupFileClient {

    void createCredentialsDirectory(CreateCephCredentialsDirectoryCommand command);

    String writeConfigToFile(WriteCephConfigToFileCommand command);

    String writeAuthKeyToFile(WriteCephAuthKeyToFileCommand command);
}
