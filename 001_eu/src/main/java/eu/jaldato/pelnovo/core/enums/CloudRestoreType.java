/*
 * Restore scopes for a series of events, each with a display label; Lombok generates
 * getDescription, and getName returns the constant name.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum CloudRestoreType implements AbstractEnum {

    ALL_SERIES("All series"),
    SINGLE_EVENT("Single event"),

    ;

    private final String description;

    @Override
    public String getName() {
        return name();
    }
}
