/*
 * Models the namespaced Restore custom resource of the velero.io v1 API for the fabric8 client,
 * pairing a RestoreSpec with a RestoreStatus. Its builder works like DeleteBackupRequest's: each
 * with call sets a field on one Restore created up front.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.restore;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("velero.io")
@Version("v1")
@Plural("restores")
@Kind("Restore")
public class Restore extends CustomResource<RestoreSpec, RestoreStatus> implements Namespaced {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Created once per Builder, and build returns this same object, so reusing a Builder
         * alters restores already built.
         */
        private final Restore restore = new Restore();

        public Builder withMetadata(ObjectMeta metadata) {
            restore.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(RestoreSpec spec) {
            restore.setSpec(spec);
            return this;
        }

        public Builder withStatus(RestoreStatus status) {
            restore.setStatus(status);
            return this;
        }

        public Restore build() {
            return restore;
        }
    }
}
