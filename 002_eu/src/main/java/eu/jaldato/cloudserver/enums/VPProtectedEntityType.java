package eu.jaldato.cloudserver.enums;

/**
 * The node's protected entity types of Microsoft 365 entities.
 */
public enum VPProtectedEntityType {
    CLOUD_USER,
    CLOUD_SITE,
    CLOUD_TEAMS,
    CLOUD_GROUP;

    public static ProtectedEntityType mapFromVPProtectedEntityType(VPProtectedEntityType type) {
        if (type == null) {
            return null;
        }
        return switch (type) {
            case CLOUD_USER -> ProtectedEntityType.USER;
            case CLOUD_SITE -> ProtectedEntityType.SITE;
            case CLOUD_TEAMS -> ProtectedEntityType.TEAMS;
            case CLOUD_GROUP -> ProtectedEntityType.GROUP;
        };
    }
}
