/*
 * Models a namespace-scoped DataProtectionApplication for the fabric8 client. The four annotations
 * supply the group, version, plural and kind that the client uses to address the resource. The
 * generic parameters bind its spec and status to their classes. A hand-written builder fills in
 * one instance through the inherited setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.dataprotectionapplication;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

@Group("oadp.openshift.io")
@Version("v1alpha1")
@Plural("dataprotectionapplications")
@Kind("DataProtectionApplication")
public class DataProtectionApplication
        extends CustomResource<DataProtectionApplicationSpec, DataProtectionApplicationStatus>
        implements Namespaced {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Only this one instance is ever created. Each with call mutates it and build returns the
         * same object, so a with call made after build changes a resource already handed out.
         */
        private final DataProtectionApplication application = new DataProtectionApplication();

        public Builder withMetadata(ObjectMeta metadata) {
            application.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(DataProtectionApplicationSpec spec) {
            application.setSpec(spec);
            return this;
        }

        public Builder withStatus(DataProtectionApplicationStatus status) {
            application.setStatus(status);
            return this;
        }

        public DataProtectionApplication build() {
            return application;
        }
    }
}
