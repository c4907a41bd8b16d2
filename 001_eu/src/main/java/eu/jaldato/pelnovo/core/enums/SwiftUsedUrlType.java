/*
 * Lists which endpoint URL type to use (public, admin or internal), each with a label.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum SwiftUsedUrlType {

    PUBLIC("Public"),
    ADMIN("Admin"),
    INTERNAL("Internal");

    private final String description;

}
