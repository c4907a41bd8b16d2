/*
 * An immutable holder that hands the shared keystore instance to readers.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model;

import java.security.KeyStore;

import lombok.Value;

@Value
public class KeyStoreData {
    KeyStore keyStore;
}
