/*
 * Three URL kinds, PUBLIC, ADMIN and INTERNAL, each holding a description with no getter here.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum SwiftUsedUrlType {
    PUBLIC("Public"),
    ADMIN("Admin"),
    INTERNAL("Internal");

    private final String description;

    SwiftUsedUrlType(String description) {
        this.description = description;
    }
}
