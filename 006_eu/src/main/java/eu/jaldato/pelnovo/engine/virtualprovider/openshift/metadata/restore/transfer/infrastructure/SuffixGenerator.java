/*
 * Strategy for producing a name suffix; DefaultSuffixGenerator returns a random one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

public interface SuffixGenerator {
    String generateSuffix();
}
