/*
 * States of a backup at a location, each with a capitalised display description.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum BackupLocationStatus {
    IN_PROGRESS("In progress"),
    PRESENT("Present"),
    FAILED("Failed"),
    REMOVED("Removed");

    private final String description;

}
