/*
 * Keeps one in-memory keystore of trusted certificates, grouped by a host-and-port string. Adding
 * converts each cached PEM value to an X509 certificate and stores it under an alias such as
 * "<hostAndPort>_1", "_2" and so on, in list order. Removing deletes those aliases, starting at
 * "_1", until it reaches an index with no certificate. Readers get a KeyStoreData that wraps the
 * same keystore instance, so later adds and removes show through it. Checked keystore failures are
 * rethrown as the unchecked KeyStoreProviderException.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.keystore.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.CertificateConverter;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.core.exception.KeyStoreProviderException;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.KeyStoreProviderUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreAddCertificatesCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreData;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreRemoveCertificatesCommand;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is responsible for reading and modifying keystore. The keystore is kept in memory.
 */
public class KeyStoreProvider implements KeyStoreProviderUseCase {

    private static final Logger log = LogManager.getLogger(KeyStoreProvider.class);

    /**
     * Built once for each provider instance while its fields are initialised. A failure here
     * surfaces as KeyStoreProviderException from the constructor.
     */
    final KeyStore inMemoryKeyStore = createNewKeyStore(null);

    @Override
    public void addCertificates(KeyStoreAddCertificatesCommand command) {
        // The list order of the command is kept, so the first cached certificate ends up under
        // suffix "_1".
        List<X509Certificate> certsToAdd = command.getCachedCertificates().stream().map(cert -> CertificateConverter.fromPEM(cert.getValue())).collect(Collectors.toList());
        addCertificatesToKeyStore(inMemoryKeyStore, command.getHostAndPort(), certsToAdd);
    }

    @Override
    public void removeCertificates(KeyStoreRemoveCertificatesCommand command) {
        removeCertificatesFromkeystore(inMemoryKeyStore, command.getHostAndPort());
    }

    @Override
    public KeyStoreData getContentsAsAlwaysUpToDateKeyStore() {
        // Passes the live keystore reference rather than a snapshot, so callers see every later
        // change.
        return new KeyStoreData(inMemoryKeyStore);
    }

    private KeyStore createNewKeyStore(String password) {
        try {
            final KeyStore keystore;
            keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A null password stays null and is not turned into an empty char array.
            var passwordCharArray = Optional.ofNullable(password).map(String::toCharArray).orElse(null);
            // Loading from a null stream is what initialises an empty keystore. Without any load
            // call, the KeyStore accessors throw KeyStoreException.
            keystore.load(null, passwordCharArray);
            return keystore;
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            throw new KeyStoreProviderException("Couldn't initialize keystore", e);
        }
    }

    /**
     * The loop has no upper bound. It stops only at the first index whose alias has no
     * certificate. If a host has no entries, nothing is deleted. Entries after a missing index are
     * left untouched.
     */
    private void removeCertificatesFromkeystore(KeyStore keyStore, String alias) {
        for(int index = 0; ; ++index) {
            var currentAlias = getFullAlias(alias, index);
            var certificate = getCertificate(keyStore, currentAlias);
            if (certificate == null) {
                return;
            }
            try {
                keyStore.deleteEntry(currentAlias);
            } catch (KeyStoreException e) {
                throw new KeyStoreProviderException("Exception when deleting an entry", e);
            }
        }
    }

    /**
     * A missing alias yields null, and removeCertificatesFromkeystore uses that null as its stop
     * signal.
     */
    private X509Certificate getCertificate(KeyStore keyStore, String fullAlias) {
        try {
            return (X509Certificate) keyStore.getCertificate(fullAlias);
        } catch (KeyStoreException e) {
            throw new KeyStoreProviderException(String.format("Couldn't get certificate %s", fullAlias), e);
        }
    }

    private void addCertificatesToKeyStore(KeyStore keyStore, String alias, List<X509Certificate> chain) {
        // Indices 0 to size-1 map to suffixes "_1" to "_size". An empty chain adds nothing. An
        // existing entry with the same alias is replaced.
        for(int index = 0; index <= chain.size() - 1; ++index) {
            var currentAlias = getFullAlias(alias, index);
            setCertificate(keyStore, currentAlias, chain.get(index));
        }
    }

    private void setCertificate(KeyStore keyStore, String fullAlias, X509Certificate certificate) {
        try {
            keyStore.setCertificateEntry(fullAlias, certificate);
        } catch (KeyStoreException e) {
            throw new KeyStoreProviderException(String.format("Couldn't set certificate %s", fullAlias), e);
        }
    }

    /**
     * Example: partialAlias "host:8443" with index 0 gives "host:8443_1", and index 2 gives
     * "host:8443_3".
     */
    private String getFullAlias(String partialAlias, int index) {
        // alias suffixes are 1-based
        var aliasIndex = index + 1;
        return String.format("%s_%d", partialAlias, aliasIndex);
    }
}
