package eu.jaldato.osserver.enums;

public enum ProtectedEntityType {
    OS_AGENT;
}
