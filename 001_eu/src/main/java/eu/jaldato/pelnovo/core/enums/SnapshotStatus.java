/*
 * Lists the states a snapshot can be in, each with a display name from Lombok's getName().
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum SnapshotStatus {
    QUEUED("Queued"), CREATING("Creating"), PRESENT("Present"), REMOVED("Removed"), FAILED("Failed");

    private final String name;
}
