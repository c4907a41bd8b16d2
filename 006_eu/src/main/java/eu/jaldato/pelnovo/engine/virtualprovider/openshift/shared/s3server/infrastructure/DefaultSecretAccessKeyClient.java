/*
 * Generates secret access keys as random UUID strings of 36 characters with hyphens, exposed
 * through a factory with a private constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import java.util.UUID;

public class DefaultSecretAccessKeyClient implements SecretAccessKeyClient {
    @Override
    public String generate() {
        return UUID.randomUUID().toString();
    }

    public static DefaultSecretAccessKeyClient of() {
        return new DefaultSecretAccessKeyClient();
    }

    private DefaultSecretAccessKeyClient() {}
}
