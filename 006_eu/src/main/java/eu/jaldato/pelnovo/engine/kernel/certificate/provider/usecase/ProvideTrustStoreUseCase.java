package eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.FetchAndSaveCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.TrustStoreSaveResult;

/**
 * Entry point for filling the trust store; fetching and saving happen together in a single call,
 * with one result.
 */
public interface ProvideTrustStoreUseCase {

    /**
     * This use case fetches certificates from a source and adds them to the trusted store.
     *
     * @param fetchAndSaveCommand Command describing the certificates to fetch and save.
     * @return Result of saving the certificates to the trust store.
     */
    TrustStoreSaveResult fetchCertificatesAndSaveToTrustStore(final FetchAndSaveCommand fetchAndSaveCommand);
}
