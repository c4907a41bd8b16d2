/*
 * Holds an access key pair copied from the setup command and renders it as INI-style credentials
 * text with a single default profile.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.secret.usecase.CreateSecretSetupCommand;

class CloudCredentials {
    private final String accessKeyId;
    private final String secretAccessKey;

    public String getDataRecord() {
        // Both values are inserted verbatim. A null value appears as the text "null", because
        // String.format renders null that way.
        return String.format("[default]\naws_access_key_id = %s\naws_secret_access_key = %s\n",
                accessKeyId,
                secretAccessKey);
    }

    public static CloudCredentials of(CreateSecretSetupCommand command) {
        return new CloudCredentials(
                command.getAccessKeyId(),
                command.getSecretAccessKey());
    }

    private CloudCredentials(String accessKeyId,
                             String secretAccessKey) {
        this.accessKeyId = accessKeyId;
        this.secretAccessKey = secretAccessKey;
    }
}
