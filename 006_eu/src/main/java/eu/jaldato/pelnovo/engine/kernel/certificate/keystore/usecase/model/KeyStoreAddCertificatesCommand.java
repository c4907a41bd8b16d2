/*
 * An immutable add request. hostAndPort becomes the alias prefix, and each cached certificate's
 * PEM value becomes one keystore entry, in list order.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificate;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@AllArgsConstructor
@Builder(toBuilder = true)
public class KeyStoreAddCertificatesCommand {
    String hostAndPort;
    List<CachedCertificate> cachedCertificates;
}
