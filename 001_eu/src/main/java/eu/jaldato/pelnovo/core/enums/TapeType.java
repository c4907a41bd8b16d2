/*
 * Lists tape kinds, regular or cleaning, each with a display label read through getDescription,
 * for AbstractEnum.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum TapeType implements AbstractEnum {
    REGULAR("Regular"),
    CLEANING("Cleaning");

    @Getter
    private final String description;

    @Override
    public String getName() {
        return null;
    }
}
