package eu.jaldato.pelnovo.engine.api.enums;

/**
 * What a trusted certificate chain belongs to. getName() is the value the server's query takes.
 */
public enum TrustedCertificateChainSourceType {
    HYPERVISOR,
    HYPERVISOR_MANAGER,
    STORAGE_PROVIDER,
    BACKUP_DESTINATION;

    public String getName() {
        return name();
    }
}
