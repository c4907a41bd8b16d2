package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;

import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Certificate handling a Jersey client gets for each kind of connection when trust-all is off.
 */
class JerseyDefaultClientConfigCommandTest {

    @Test
    void strategyIsDecidedByTheConnectionsOwnType() {
        assertEquals(CertificateHandlingStrategy.CERTIFICATE_HANDLING_SUPPORTED, JerseyDefaultClientConfigCommand
                .forHypervisorManager("m1", "https://manager", HypervisorManagerType.RHV, Set.of(), false, false)
                .getCertificateHandlingStrategy());
        assertEquals(CertificateHandlingStrategy.CERTIFICATE_HANDLING_SUPPORTED, JerseyDefaultClientConfigCommand
                .forStorageProvider("p1", "https://storage", StorageProviderType.AFS, Set.of(), false, false)
                .getCertificateHandlingStrategy());
        assertEquals(CertificateHandlingStrategy.CERTIFICATE_HANDLING_NOT_SUPPORTED, JerseyDefaultClientConfigCommand
                .forBackupDestination("d1", "https://destination", BackupDestinationType.S3, Set.of(), false, false)
                .getCertificateHandlingStrategy());
    }
}
