/*
 * Models a KubeVirt VirtualMachineInstance as a fabric8 custom resource, with the spec and status
 * types as its two generic parts. The group, version, plural and kind annotations let the fabric8
 * client map the class to its API path, and Namespaced marks it as living in a namespace. A small
 * fluent builder fills the metadata, spec and status through the inherited setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("kubevirt.io")
@Version("v1")
@Plural("virtualmachineinstances")
@Kind("VirtualMachineInstance")
public class VirtualMachineInstance extends CustomResource<VirtualMachineInstanceSpec, VirtualMachineInstanceStatus> implements Namespaced {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * The builder creates a single instance up front and each with-call writes straight into
         * it, so a value passed in twice keeps only the last one.
         */
        private VirtualMachineInstance instance = new VirtualMachineInstance();

        public Builder withMetadata(ObjectMeta metadata) {
            instance.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(VirtualMachineInstanceSpec spec) {
            instance.setSpec(spec);
            return this;
        }

        public Builder withStatus(VirtualMachineInstanceStatus status) {
            instance.setStatus(status);
            return this;
        }

        public VirtualMachineInstance build() {
            // Returns that same object on every call, so with-calls made after build still change
            // the resource already handed out.
            return instance;
        }
    }

}
