/*
 * Generates a secret access key as the string form of a random UUID, 36 characters in the
 * 8-4-4-4-12 hex layout; no state is kept between calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

import java.util.UUID;

import lombok.RequiredArgsConstructor;

import static lombok.AccessLevel.PRIVATE;

@RequiredArgsConstructor(access = PRIVATE)
public class DefaultSecretAccessKeyClient implements SecretAccessKeyClient {
    @Override
    public String generate() {
        return UUID.randomUUID().toString();
    }

    public static DefaultSecretAccessKeyClient of() {
        return new DefaultSecretAccessKeyClient();
    }
}
