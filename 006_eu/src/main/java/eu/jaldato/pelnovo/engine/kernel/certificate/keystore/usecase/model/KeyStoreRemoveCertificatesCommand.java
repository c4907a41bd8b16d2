/*
 * An immutable request naming the host-and-port whose numbered entries get deleted.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model;

import lombok.Value;

@Value
public class KeyStoreRemoveCertificatesCommand {
    String hostAndPort;
}
