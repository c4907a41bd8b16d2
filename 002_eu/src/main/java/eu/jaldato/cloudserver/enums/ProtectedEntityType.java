package eu.jaldato.cloudserver.enums;

public enum ProtectedEntityType {
    USER,
    SITE,
    GROUP,
    TEAMS
}
