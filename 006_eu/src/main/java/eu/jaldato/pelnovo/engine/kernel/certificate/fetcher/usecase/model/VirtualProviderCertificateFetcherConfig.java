/*
 * Settings record with one Duration counted from certificate creation.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model;

import java.time.Duration;

public record VirtualProviderCertificateFetcherConfig(Duration removeCertificateAfterSinceCreation) {
}
