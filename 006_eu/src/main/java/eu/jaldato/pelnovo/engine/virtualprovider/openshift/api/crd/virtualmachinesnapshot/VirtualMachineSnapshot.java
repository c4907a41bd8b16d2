/*
 * Models the KubeVirt VirtualMachineSnapshot custom resource for the fabric8 client, whose
 * annotations give the API group, version, plural and kind used to address it. The resource is
 * namespaced and is parameterised by its own spec and status classes. A nested builder fills one
 * instance through the inherited setters for metadata, spec and status.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("snapshot.kubevirt.io")
@Version("v1alpha1")
@Plural("virtualmachinesnapshots")
@Kind("VirtualMachineSnapshot")
public class VirtualMachineSnapshot extends CustomResource<VirtualMachineSnapshotSpec, VirtualMachineSnapshotStatus> implements Namespaced {

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Every with-call mutates the one instance created in the constructor, so build() returns that
     * same object each time, and any with-call made after build() changes a snapshot already
     * handed out.
     */
    public static class Builder {
        private final VirtualMachineSnapshot snapshot;

        public Builder(){
            snapshot = new VirtualMachineSnapshot();
        }

        public Builder withMetadata(ObjectMeta metadata){
            snapshot.setMetadata(metadata);

            return this;
        }

        public Builder withSpec(VirtualMachineSnapshotSpec spec){
            snapshot.setSpec(spec);

            return this;
        }

        public Builder withStatus(VirtualMachineSnapshotStatus status){
            snapshot.setStatus(status);

            return this;
        }

        public VirtualMachineSnapshot build(){
            return snapshot;
        }
    }
}
