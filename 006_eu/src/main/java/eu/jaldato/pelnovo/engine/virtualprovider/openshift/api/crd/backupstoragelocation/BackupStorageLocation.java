/*
 * Namespaced velero.io/v1 custom resource for a backup storage location, pairing a spec with a
 * status through the fabric8 CustomResource base, with a hand-written fluent builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("velero.io")
@Version("v1")
@Plural("backupstoragelocations")
@Kind("BackupStorageLocation")
public class BackupStorageLocation extends CustomResource<BackupStorageLocationSpec, BackupStorageLocationStatus> implements Namespaced {

    public static Builder builder() {
        return new BackupStorageLocation.Builder();
    }

    /**
     * The builder wraps one instance created when the builder is made, and each with-call sets a
     * field on it directly. build returns that same instance, so calling build twice yields one
     * shared object, and with-calls made after build change an object already handed out.
     */
    public static class Builder {
        private final BackupStorageLocation location;

        public Builder() {
            this.location = new BackupStorageLocation();
        }

        public Builder withMetadata(ObjectMeta metadata) {
            this.location.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(BackupStorageLocationSpec spec) {
            this.location.setSpec(spec);
            return this;
        }

        public Builder withStatus(BackupStorageLocationStatus status) {
            this.location.setStatus(status);
            return this;
        }

        public BackupStorageLocation build() {
            return this.location;
        }
    }

}
