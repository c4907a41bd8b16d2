/*
 * Mutable bean of global update interval and retention periods, held as longs whose unit is not
 * fixed here, plus the time of the last modification.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import java.time.OffsetDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GlobalSettings {

    private long nodeStatusUpdateInterval;

    private long removedBackupRetention;

    private long removedSnapshotRetention;

    private long taskRetention;

    private OffsetDateTime modificationTime;

}
