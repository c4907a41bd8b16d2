/*
 * Models the KubeVirt VirtualMachineSnapshotContent custom resource for the fabric8 client, whose
 * annotations give the group, version, plural and kind used to address it. It is namespaced and
 * typed by its own spec and status classes. A nested builder fills one instance through the
 * inherited setters for metadata, spec and status, and build() returns that instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshotcontent;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("snapshot.kubevirt.io")
@Version("v1alpha1")
@Plural("virtualmachinesnapshotcontents")
@Kind("VirtualMachineSnapshotContent")
public class VirtualMachineSnapshotContent extends CustomResource<VirtualMachineSnapshotContentSpec, VirtualMachineSnapshotContentStatus> implements Namespaced {

    public static Builder builder(){
        return new Builder();
    }

    /**
     * The content instance is created once per builder, so repeated build() calls return the same
     * reference, and later with-calls still alter it.
     */
    public static class Builder {
        private final VirtualMachineSnapshotContent content;

        public Builder(){
            content = new VirtualMachineSnapshotContent();
        }

        public Builder withMetadata(ObjectMeta metadata){
            content.setMetadata(metadata);

            return this;
        }

        public Builder withSpec(VirtualMachineSnapshotContentSpec spec){
            content.setSpec(spec);

            return this;
        }


        public Builder withStatus(VirtualMachineSnapshotContentStatus status){
            content.setStatus(status);

            return this;
        }

        public VirtualMachineSnapshotContent build(){
            return content;
        }
    }

}
