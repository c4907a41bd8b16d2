/*
 * Lists the states of a backup location, each with a display description. FAILED and REMOVED are
 * classed as done; isDone returns false for IN_PROGRESS and PRESENT.
 */
package eu.jaldato.pelnovo.api.entity.enums;

import eu.jaldato.pelnovo.core.AbstractEnum;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@AllArgsConstructor
public enum BackupLocationStatus implements AbstractEnum {

    IN_PROGRESS("In progress"),
    PRESENT("Present"),
    FAILED("Failed"),
    REMOVED("Removed");

    @Getter
    @Schema(description = "Description of backup location status.")
    private final String description;

    private static final List<BackupLocationStatus> DONE_STATES = List.of(FAILED, REMOVED);

    @Override
    public String getName() {
        return name();
    }

    /**
     * Returns the shared immutable list itself, so callers cannot modify it.
     */
    public static List<BackupLocationStatus> getDoneStates() {
        return DONE_STATES;
    }

    public boolean isDone() {
        return DONE_STATES.contains(this);
    }

}
