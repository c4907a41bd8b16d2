package eu.jaldato.osserver.enums;

public enum ObjectType {
    FILE, DIRECTORY;
}
