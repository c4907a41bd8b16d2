/*
 * Names the ways an SSH host fingerprint can be handled.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model;

public enum FingerprintHandlingStrategyType {

    KNOWN_HOSTS,
    TRUST_ALL_HOSTS,
    TRUST_SAVED_HOSTS
    ;

}
