/*
 * Holds the settings of a Swift backup destination, with Lombok generating the accessors:
 * authentication method, URL, scope, project and domain, segment numbering and size, compression,
 * URL type, region, endpoint and thread count. The password is read and changed through the
 * controller by this destination's GUID, so the GUID must be set before those calls.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.CompressionType;
import eu.jaldato.pelnovo.core.enums.SwiftAuthMethod;
import eu.jaldato.pelnovo.core.enums.SwiftAuthMethodScope;
import eu.jaldato.pelnovo.core.enums.SwiftUsedUrlType;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SwiftBackupDestination extends BackupDestination {

    private SwiftAuthMethod authMethod;
    private String authUrl;
    private String userName;
    private int segmentNoLength;
    private long segmentSize;
    private SwiftAuthMethodScope authScope;
    private String projectName;
    private String domainName;
    private CompressionType compressionType;
    private SwiftUsedUrlType usedUrlType;
    private String preferredRegion;
    private String endpointName;
    private String password;
    private int threadCount;

    public SwiftBackupDestination() {
        // Sets the type to SWIFT, so a new instance reports SWIFT with no further setup.
        type = BackupDestinationType.SWIFT;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", getClass().getSimpleName(), name, getGuid());
    }

    public String fetchPassword() {
        // Goes to the controller by GUID instead of returning the password field, so the two
        // values can differ.
        return BackupDestinationController.getSwiftPassword(getGuid());
    }

    public void changePassword(String password) {
        BackupDestinationController.changeSwiftPassword(getGuid(), password);
    }
}
