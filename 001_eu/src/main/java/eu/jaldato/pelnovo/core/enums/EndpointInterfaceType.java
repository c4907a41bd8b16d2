/*
 * Endpoint interface kinds, each with an upper-case name and a lower-case description that Lombok
 * exposes as getName and getDescription.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum EndpointInterfaceType {
    INTERNAL("INTERNAL", "internal"),
    ADMIN("ADMIN", "admin"),
    PUBLIC("PUBLIC", "public");

    private final String name;
    private final String description;
}
