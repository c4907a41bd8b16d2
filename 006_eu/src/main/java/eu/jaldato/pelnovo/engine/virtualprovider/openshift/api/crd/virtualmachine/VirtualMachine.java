/*
 * Models the namespaced kubevirt.io/v1 VirtualMachine custom resource as a fabric8 CustomResource
 * with typed spec and status, and adds a fluent builder that sets metadata, spec and status on one
 * instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

/**
 * These annotations give fabric8 the API group, version, plural and kind that this class maps to.
 */
@Group("kubevirt.io")
@Version("v1")
@Plural("virtualmachines")
@Kind("VirtualMachine")
public class VirtualMachine extends CustomResource<VirtualMachineSpec, VirtualMachineStatus> implements Namespaced {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final VirtualMachine virtualMachine;

        public Builder() {
            virtualMachine = new VirtualMachine();
        }

        public Builder withMetadata(ObjectMeta metadata) {
            virtualMachine.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(VirtualMachineSpec spec) {
            virtualMachine.setSpec(spec);
            return this;
        }

        public Builder withStatus(VirtualMachineStatus status) {
            virtualMachine.setStatus(status);
            return this;
        }

        /**
         * build returns the held instance itself, not a copy, so calling a with method after build
         * changes the object already returned.
         */
        public VirtualMachine build() {
            return virtualMachine;
        }
    }
}
