/*
 * Fetches the certificate chain of a server named by a URL, adds it to a key store provider and
 * writes the resulting key store to a file. fetchCertificatesAndSaveToTrustStore parses host and
 * port from the URL and fetches the trusted chain. It registers the chain's certificates under a
 * host-and-port key. It then stores the provider's whole key store through the output stream
 * factory, using the command's path and password. The result is true after a save and false when
 * the command says to skip, in which case nothing is fetched or written.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.exception.CertificateCacheException;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.VirtualProviderCertificateFetcher;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.CertificateFetchUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CachedCertificateChain;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.core.KeyStoreProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.KeyStoreProviderUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreAddCertificatesCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception.X509CertificateValidatorProviderException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.CreateOutputStreamCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.OutputStreamFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.impl.FileOutputStreamFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideTrustStoreUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.FetchAndSaveCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.TrustStoreSaveResult;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class X509CertificateTrustStoreProvider implements ProvideTrustStoreUseCase {
    private final static Logger log = LogManager.getLogger(X509CertificateTrustStoreProvider.class);

    /**
     * The three collaborators are fixed at construction; the production setup pairs a fresh
     * KeyStoreProvider with a file output stream factory.
     */
    private final CertificateFetchUseCase fetcher;
    private final KeyStoreProviderUseCase keyStoreProvider;
    private final OutputStreamFactory outputStreamFactory;

    /**
     * Synchronized on the provider instance, so concurrent saves through one instance do not
     * interleave writes; other instances are not excluded.
     */
    private synchronized void saveIntoTrustStoreOutputStream(
            KeyStore toSave,
            String trustStoreFilePath,
            String password
    ) {
        CreateOutputStreamCommand command = new CreateOutputStreamCommand(trustStoreFilePath);

        try {
            // The stream is closed before the catches run, and a failure while closing is reported
            // as an IOException, the same as a write failure.
            try (OutputStream outputStream = outputStreamFactory.create(command)) {
                // The password must be non-null because toCharArray is called on it; its
                // characters become the store password for the written key store.
                toSave.store(outputStream, password.toCharArray());
            }
        } catch (FileNotFoundException e) {
            // Caught before IOException, its superclass, so a missing or unopenable file gets its
            // own message.
            throw new CertificateCacheException("File not found while saving certificates into keystore", e);
        } catch (IOException e) {
            throw new CertificateCacheException("Exception while trying to save trust store", e);
        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException e) {
            throw new CertificateCacheException("Exception", e);
        }
    }

    @Override
    public TrustStoreSaveResult fetchCertificatesAndSaveToTrustStore(FetchAndSaveCommand command) {
        if(command.shouldSkipFetchAndSave())
            return new TrustStoreSaveResult(false);

        HostAndPort hostAndPort = getHostAndPort(command.getUrl());
        CachedCertificateChain certChain = fetcher.fetch(
                command.getFetchCommand(hostAndPort.getHost(), hostAndPort.getPort())
        ).getTrustedCertificateChain();

        // Added before the save below, which writes whatever key store the provider returns at
        // that point, not just this chain.
        keyStoreProvider.addCertificates(
                new KeyStoreAddCertificatesCommand(
                        hostAndPort.toHostAndPortKey(),
                        certChain.getCertificates()
                )
        );

        saveIntoTrustStoreOutputStream(
                keyStoreProvider.getContentsAsAlwaysUpToDateKeyStore().getKeyStore(),
                command.getPath(),
                command.getPassword()
        );
        return new TrustStoreSaveResult(true);
    }

    public static X509CertificateTrustStoreProvider toProd() {
        return new X509CertificateTrustStoreProvider(
                VirtualProviderCertificateFetcher.withGlobalCacheInstance(),
                new KeyStoreProvider(),
                new FileOutputStreamFactory()
        );
    }

    private static HostAndPort getHostAndPort(String urlValue) {
        try {
            URL url = new URL(urlValue);
            // URL.getPort returns -1 when no port is written, and that becomes null here; the
            // scheme's default port is not filled in. So a URL ending in :8443 gives 8443, and one
            // with no port gives null.
            Integer port = url.getPort() < 0 ? null : url.getPort();
            return new HostAndPort(url.getHost(), port);
        } catch (MalformedURLException e) {
            // Unparseable URLs surface as X509CertificateValidatorProviderException before any
            // fetch happens.
            throw new X509CertificateValidatorProviderException("Malformed URL", e);
        }
    }

    public static X509CertificateTrustStoreProvider forConfiguratorTests(
            VirtualProviderCertificateFetcher virtualProviderCertificateFetcher,
            OutputStreamFactory outputStreamFactory
    ) {
        return new X509CertificateTrustStoreProvider(
                virtualProviderCertificateFetcher,
                new KeyStoreProvider(),
                outputStreamFactory
        );
    }

    public X509CertificateTrustStoreProvider(
            CertificateFetchUseCase fetcher,
            KeyStoreProviderUseCase keyStoreProvider,
            OutputStreamFactory outputStreamFactory
    ) {
        this.fetcher = fetcher;
        this.keyStoreProvider = keyStoreProvider;
        this.outputStreamFactory = outputStreamFactory;
    }
}
