package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

/**
 * Data required for auditing the deletion outcome.
 */
public record HypervisorManagerDeletionAuditDetails(String guid, String url, String type) {
}
