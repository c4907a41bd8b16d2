package eu.jaldato.pelnovo.core.rbac;

/**
 * Privileges a role grants; a resource method names the ones it needs with
 * {@link eu.jaldato.pelnovo.core.http.access.RequesterAccess}. Stored by name in the role's
 * privilege collection.
 */
public enum Privilege {
    LOCKEM_ACQUIRE,
    LOCKEM_READ,
    LOCKEM_INGESTION,
    LOCKEM_RESULT,
    LOCKEM_FAILURE,
    MGMT_GLOBAL_SETTINGS_READ,
    MGMT_GLOBAL_SETTINGS_WRITE,
    MGMT_LOGS_READ,
    VE_INSTANCE_READ
}
