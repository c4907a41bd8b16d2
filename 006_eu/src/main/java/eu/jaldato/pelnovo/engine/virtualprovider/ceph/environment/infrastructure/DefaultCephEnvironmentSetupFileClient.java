/*
 * Creates a per-provider directory under the temp folder from NewNodePathRouter.createProd() and
 * writes the Ceph config and keyring text files into it. Each method rebuilds the base path on
 * every call, so the three operations share only that path layout. Write methods return the
 * absolute-style path they wrote, for later use by callers. Any IOException is wrapped in the
 * unchecked CephEnvironmentSetupFileException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure;

import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.exception.CephEnvironmentSetupFileException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

public class DefaultCephEnvironmentSetupFileClient implements CephEnvironmentSetupFileClient {

    @Override
    public void createCredentialsDirectory(CreateCephCredentialsDirectoryCommand command) {
        // The directory is the temp folder plus the provider ID, e.g. base "/tmp/n" and ID "p1"
        // give "/tmp/n/p1"; forceMkdir also creates missing parents and succeeds if it already
        // exists.
        String credentialsPath = String.format("%s/%s", NewNodePathRouter.createProd().createTmpFolderPath(), command.getStorageProviderId());

        try {
            FileUtils.forceMkdir(new File(credentialsPath));
        } catch (IOException exception) {
            throw new CephEnvironmentSetupFileException("Cannot create directory for Ceph credentials", exception);
        }
    }

    @Override
    public String writeConfigToFile(WriteCephConfigToFileCommand command) {
        String configPath;
        try {
            configPath = String.format("%s/%s/ceph.conf", NewNodePathRouter.createProd().createTmpFolderPath(), command.getStorageProviderId());
            // A null or whitespace-only configuration still produces a file, written as empty
            // content, replacing whatever the file held before.
            String config = StringUtils.isBlank(command.getConfiguration()) ? "" : command.getConfiguration();
            FileUtils.writeStringToFile(new File(configPath), config, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            throw new CephEnvironmentSetupFileException("Failed to write Ceph config to the file", exception);
        }

        return configPath;
    }

    @Override
    public String writeAuthKeyToFile(WriteCephAuthKeyToFileCommand command) {
        String keyringPath;
        try {
            // The file name embeds the user, e.g. ID "p1" and user "admin" give
            // "<tmp>/p1/ceph.client.admin.keyring".
            keyringPath = String.format("%s/%s/ceph.client.%s.keyring", NewNodePathRouter.createProd().createTmpFolderPath(), command.getStorageProviderId(), command.getStorageProviderUser());
            // As with the config, a blank or null key yields an empty keyring file rather than an
            // error.
            String authKey = StringUtils.isBlank(command.getAuthKey()) ? "" : command.getAuthKey();
            FileUtils.writeStringToFile(new File(keyringPath), authKey, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            throw new CephEnvironmentSetupFileException("Failed to write Ceph auth key to the file", exception);
        }
        return keyringPath;
    }

    /**
     * Instances hold no state, so the factory simply returns a new object and the constructor is
     * private to force its use.
     */
    public static DefaultCephEnvironmentSetupFileClient of() {
        return new DefaultCephEnvironmentSetupFileClient();
    }

    private DefaultCephEnvironmentSetupFileClient() {
    }
}
