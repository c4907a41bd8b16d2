/*
 * Four authentication methods, each storing a description that this enum exposes through no
 * getter.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum SwiftAuthMethod {
    BASIC("Basic"),
    TEMPAUTH("TempAuth"),
    KEYSTONE("Keystone"),
    KEYSTONE_V3("Keystone_v3");

    private final String description;

    SwiftAuthMethod(String description) {
        this.description = description;
    }
}
