/*
 * Java model of the namespaced custom resource with group cdi.kubevirt.io, version v1beta1 and
 * kind DataVolume; fabric8 reads these annotations and uses the plural datavolumes to build the
 * resource path. The spec and status come from DataVolumeSpec and DataVolumeStatus.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.datavolume;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("cdi.kubevirt.io")
@Version("v1beta1")
@Plural("datavolumes")
@Kind("DataVolume")
public class DataVolume extends CustomResource<DataVolumeSpec, DataVolumeStatus> implements Namespaced {

    public static Builder builder() {
        return new Builder();
    }


    public static class Builder {

        /**
         * One instance is created per builder. Every with call changes that instance and build
         * hands back the same object, so with calls made after build alter the volume already
         * returned.
         */
        private final DataVolume volume;

        public Builder() {
            this.volume = new DataVolume();
        }

        public Builder withMetadata(final ObjectMeta metadata) {
            this.volume.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(final DataVolumeSpec spec) {
            this.volume.setSpec(spec);
            return this;
        }

        public Builder withStatus(final DataVolumeStatus status) {
            this.volume.setStatus(status);
            return this;
        }

        public DataVolume build() {
            return this.volume;
        }
    }

}
