/*
 * Lists the ways a backup can be mounted or downloaded, each with a display name exposed through
 * the Lombok getter getName.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum MountedBackupMode {
    AUTO("Auto"),
    MANUAL("Manual"),
    ISCSI("iSCSI"),
    INSTANT_RESTORE("Instant Restore"),
    CLOUD_DOWNLOAD("Cloud download"),
    CLOUD_PST_DOWNLOAD("Cloud PST download"),
    OS_DOWNLOAD("OS download")
    ;
    private final String name;
}
