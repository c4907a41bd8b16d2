/*
 * The contract for a certificate store keyed by host and port. Callers add that host's certificate
 * chain, remove it again, and read the keystore, whose contents follow later adds and removes.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreAddCertificatesCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreData;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreRemoveCertificatesCommand;

public interface KeyStoreProviderUseCase {

    void addCertificates(KeyStoreAddCertificatesCommand command);

    void removeCertificates(KeyStoreRemoveCertificatesCommand command);

    KeyStoreData getContentsAsAlwaysUpToDateKeyStore();
}
