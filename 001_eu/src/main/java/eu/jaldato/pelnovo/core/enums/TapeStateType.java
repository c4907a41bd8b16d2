/*
 * Lists the states a tape can be in, each with a display label read through getDescription, as
 * part of AbstractEnum.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum TapeStateType implements AbstractEnum {
    READY("Ready"),
    EJECTED("Ejected"),
    NOT_PRESENT("Not Present");

    @Getter
    private final String description;

    @Override
    public String getName() {
        return null;
    }
}
