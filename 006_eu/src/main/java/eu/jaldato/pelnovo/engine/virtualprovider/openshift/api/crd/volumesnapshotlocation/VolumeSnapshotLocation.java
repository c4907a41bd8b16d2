/*
 * Models Velero's VolumeSnapshotLocation custom resource as a namespaced fabric8 CustomResource
 * typed by the sibling spec and status classes, plus a fluent builder whose with-methods set
 * metadata, spec or status on one instance and return the builder for chaining.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.volumesnapshotlocation;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("velero.io")
@Version("v1")
@Plural("volumesnapshotlocations")
@Kind("VolumeSnapshotLocation")
public class VolumeSnapshotLocation extends CustomResource <VolumeSnapshotLocationSpec, VolumeSnapshotLocationStatus> implements Namespaced {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * build returns the instance made in the constructor, not a copy, so building twice gives the
     * same object and a with-call after build changes a resource already handed out.
     */
    public static class Builder {
        private final VolumeSnapshotLocation location;

        public Builder () {
            location = new VolumeSnapshotLocation();
        }

        public Builder withMetadata(ObjectMeta metadata) {
            location.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(VolumeSnapshotLocationSpec spec) {
            location.setSpec(spec);
            return this;
        }

        public Builder withStatus(VolumeSnapshotLocationStatus status) {
            location.setStatus(status);
            return this;
        }

        public VolumeSnapshotLocation build() {
            return location;
        }
    }
}
