package eu.jaldato.osserver.enums;

public enum OSType {
    WINDOWS, LINUX, MACOS;
}
