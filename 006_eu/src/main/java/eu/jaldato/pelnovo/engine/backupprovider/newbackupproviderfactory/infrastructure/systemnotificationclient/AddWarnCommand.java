/*
 * Immutable value pairing a backup destination internal id with the warning text to record for it.
 * Lombok supplies the all-args constructor, equality over both fields and toString. of() is a
 * static shortcut for that constructor.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.systemnotificationclient;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class AddWarnCommand {
    private final String backupDestinationInternalID;
    private final String warningMessage;

    public static AddWarnCommand of(String backupDestinationInternalID, String warningMessage) {
        return new AddWarnCommand(backupDestinationInternalID, warningMessage);
    }

    public String getBackupDestinationInternalID() {
        return backupDestinationInternalID;
    }

    public String getWarningMessage() {
        return warningMessage;
    }
}
