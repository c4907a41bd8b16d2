/*
 * Models the namespaced DeleteBackupRequest custom resource of the velero.io v1 API for the
 * fabric8 client, with a typed spec and status. A small builder fills one shared instance through
 * the inherited setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.deletebackuprequest;

import io.fabric8.kubernetes.api.model.Namespaced;
import io.fabric8.kubernetes.api.model.ObjectMeta;
import io.fabric8.kubernetes.client.CustomResource;
import io.fabric8.kubernetes.model.annotation.Group;
import io.fabric8.kubernetes.model.annotation.Kind;
import io.fabric8.kubernetes.model.annotation.Plural;
import io.fabric8.kubernetes.model.annotation.Version;

/**
 * Group and Version combine into the apiVersion velero.io/v1, and Plural gives the path segment
 * used in API calls.
 */
@Group("velero.io")
@Version("v1")
@Plural("deletebackuprequests")
@Kind("DeleteBackupRequest")
public class DeleteBackupRequest extends CustomResource<DeleteBackupRequestSpec, DeleteBackupRequestStatus> implements Namespaced {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final DeleteBackupRequest request = new DeleteBackupRequest();

        public Builder withMetadata(ObjectMeta metadata) {
            request.setMetadata(metadata);
            return this;
        }

        public Builder withSpec(DeleteBackupRequestSpec spec) {
            request.setSpec(spec);
            return this;
        }

        public Builder withStatus(DeleteBackupRequestStatus status) {
            request.setStatus(status);
            return this;
        }

        /**
         * Returns the same instance each time, so later with calls change an object already handed
         * out.
         */
        public DeleteBackupRequest build() {
            return request;
        }
    }

}
