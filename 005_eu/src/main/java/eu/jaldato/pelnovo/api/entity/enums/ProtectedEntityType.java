package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Kind of protected entity.
 */
public enum ProtectedEntityType {
    VM, APP, STORAGE, CLOUD_USER, CLOUD_SITE, CLOUD_GROUP, CLOUD_TEAMS, OS_AGENT
}
