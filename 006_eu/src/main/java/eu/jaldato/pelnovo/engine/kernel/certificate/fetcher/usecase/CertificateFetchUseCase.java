package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFetchOrPutCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainFromProviderQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificate;

/**
 * The three entry points differ only in where the chain comes from. fetch checks the database
 * first and saves what it fetches. fetchOrPut checks a time-limited cache before asking the
 * provider. fetchDirectlyFromProvider skips both. By the contracts below, all three return only
 * the newest certificate of each chain. Older certificates of the same chain therefore never reach
 * callers through VirtualProviderCertificate, even when several chains share one provider.
 */
public interface CertificateFetchUseCase {

    /**
     * This method fetch and save to database a certificate chain if it doesn't exist. Otherwise,
     * it'll return the existing chain from database.
     * Requirements for this method to work:
     * - virtualProvider already exists in database. This can be checked by validateVirtualProviderById or
     *     ensureVirtualProviderExistsByHostAndPort and proper error handling in a bad case;
     * - user passes a valid hostname and port via virtualProviderHost and agentProtocolPort;
     *      e.g. 192.168.1.42:3633 or localhost:3633 if you have an agent on your local system
     * - if there are more than one certificate for the same gathered data,
     *     just the one generated latest will be returned;
     *
     * @param certificateChainCommand command
     * @return virtual provider certificate.
     */
    VirtualProviderCertificate fetch(CertificateChainCommand certificateChainCommand);

    /**
     * Those methods handle request for a virtual provider certificate.
     *
     * Implementation details:
     * The VirtualProviderCertificate certificate object contains only the latest certificate
     * from each chain but there might be different chains of certificates
     * with different creation dates for the same provider.
     *
     * Overall the flow is:
     *  - first, the methods will try to find all certificates for the specified criteria,
     *      i.e. provider data + source host + port. The chains which will be
     *      returned by the server will be saved in the cache for a specified period
     *      of time,
     *  - if there are no certificate chains for above configuration, get one from
     *      the specified virtual provider and cache it,
     *  - and return the newest certificate from each chain grouped by their type.
     *
     * @param certificateChainFetchOrPut command
     * @return virtual provider certificate.
     */
    VirtualProviderCertificate fetchOrPut(CertificateChainFetchOrPutCommand certificateChainFetchOrPut);

    /**
     * Fetch latest chain from a specified provider without checking cache.
     *
     * @param certificateChainFromProviderQuery query
     * @return virtual provider certificate.
     */
    VirtualProviderCertificate fetchDirectlyFromProvider(CertificateChainFromProviderQuery certificateChainFromProviderQuery);
}
