/*
 * Supplies SuffixGenerator with random suffixes; instances come only from the of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class DefaultSuffixGenerator implements SuffixGenerator {

    /**
     * A UUID's first segment is eight hex digits, so results are nine characters, such as
     * "-3f2a9c1e". Separate calls are not guaranteed to differ.
     */
    @Override
    public String generateSuffix() {
        // first segment of a random UUID, prefixed with a dash
        return String.format("-%s", StringUtils.substringBefore(UUID.randomUUID().toString(), "-"));
    }

    public static DefaultSuffixGenerator of() {
        return new DefaultSuffixGenerator();
    }

    private DefaultSuffixGenerator() {
    }
}
