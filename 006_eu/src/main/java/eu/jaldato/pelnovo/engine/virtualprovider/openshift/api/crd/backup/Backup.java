/*
 * Models a Velero backup request as a namespaced Kubernetes custom resource that the fabric8
 * client can serialize, with a small builder that fills in metadata, spec and status on one
 * instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backup;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

/**
 * These annotations set the API group, version, plural and kind the client uses to build the
 * resource's REST path and its apiVersion and kind fields.
 */
@Group("velero.io")
@Version("v1")
@Plural("backups")
@Kind("Backup")
public class Backup extends CustomResource<BackupSpec, BackupStatus> implements Namespaced {

    public static Backup.Builder builder() {
        return new Backup.Builder();
    }

    public static class Builder {

        /**
         * Each builder holds just one Backup, and build returns that same object, so calling a
         * with method afterwards still changes the Backup already returned.
         */
        private final Backup backup = new Backup();

        public Backup.Builder withMetadata(ObjectMeta metadata) {
            backup.setMetadata(metadata);
            return this;
        }

        public Backup.Builder withSpec(BackupSpec spec) {
            backup.setSpec(spec);
            return this;
        }

        public Backup.Builder withStatus(BackupStatus status) {
            backup.setStatus(status);
            return this;
        }

        public Backup build() {
            return backup;
        }
    }
}
