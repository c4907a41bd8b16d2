/*
 * Immutable result of an upload that records the namespace and name under which the backup now
 * exists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.usecase;

import lombok.Getter;

@Getter
public class UploadedMetadataBackup {
    private final String namespace;
    private final String name;

    public static UploadedMetadataBackup of(String namespace, String name) {
        return new UploadedMetadataBackup(namespace, name);
    }

    private UploadedMetadataBackup(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
