/*
 * Lists the states a restore job can report, each with display text from getDescription().
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum RestoreJobStatus {

    QUEUED("Queued"),
    INPROGRESS("In progress"),
    SUCCESS("Success"),
    FAILED("Failed");

    private final String description;
}
