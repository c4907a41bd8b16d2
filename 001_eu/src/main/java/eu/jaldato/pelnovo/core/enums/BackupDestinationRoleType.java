/*
 * Destination roles as plain constants whose name field equals the constant name.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BackupDestinationRoleType {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    ARCHIVE("ARCHIVE");

    private final String name;
}
