/*
 * Immutable input for creating a backup object: the backup's own namespace and name, the single
 * application namespace it covers, the label key and value it selects on, and the target storage
 * and snapshot locations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor(staticName = "of")
public class CreateBackupCommand {
    private final String namespace;
    private final String name;
    private final String appNamespace;
    private final Label label;
    private final String targetBackupStorageLocation;
    private final String targetVolumeSnapshotLocation;

    @Getter
    @RequiredArgsConstructor(staticName = "of")
    public static class Label {
        private final String key;
        private final String value;

    }
}
