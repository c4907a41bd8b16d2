/*
 * Lists tape manager states with display labels, and implements AbstractEnum so both the label and
 * the constant's identifier can be read.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum TapeManagerStateType implements AbstractEnum {
    RUNNING("Running"),
    QUEUED_STOP("Queued stop"),
    STOPPING("Stopping"),
    STOPPED("Stopped"),
    UNKNOWN("Unknown");

    @Getter
    private final String description;

    @Override
    public String getName() {
        return this.name();
    }
}
