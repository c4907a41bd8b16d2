/*
 * Wraps a Kubernetes Secret so that it can be re-created under another namespace and name.
 * changeMetadata edits the wrapped object in place: it repoints the app label, strips the backup
 * and Velero restore labels and the volume binding annotations, and clears the fields the API
 * server assigns. The edited Secret is read back through getSecret.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.Secret;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Map;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class TransferredSecret {

    @Getter
    private final Secret secret;

    /**
     * The name comes straight from the metadata, so it changes once changeMetadata has run;
     * TransferredStatefulSet.uses compares this value with volume secretName and env secretKeyRef
     * names.
     */
    public String getName() {
        return secret.getMetadata().getName();
    }

    public void changeMetadata(String namespace, String name, String appName, String backupLabel) {
        secret.getMetadata().setNamespace(namespace);
        secret.getMetadata().setName(name);

        // Point the app label at the new app and drop the backup label
        // and the Velero backup/restore name labels.
        Map<String, String> labels = secret.getMetadata().getLabels();
        // Existing labels are edited in the same map and set back, so any other labels survive.
        // With no labels the Secret gets a one-entry map holding only app.
        if (labels != null) {
            labels.put("app", appName);
            labels.remove(backupLabel);
            labels.remove("velero.io/backup-name");
            labels.remove("velero.io/restore-name");
            secret.getMetadata().setLabels(labels);
        } else {
            secret.getMetadata().setLabels(Map.of("app", appName));
        }

        // Remove annotations tracking volume binding.
        Map<String, String> annotations = secret.getMetadata().getAnnotations();
        if (annotations != null) {
            annotations.remove("pv.kubernetes.io/bind-completed");
            annotations.remove("pv.kubernetes.io/bound-by-controller");
            secret.getMetadata().setAnnotations(annotations);
        }

        // Clear system fields (will be recreated by Kubernetes).
        secret.getMetadata().setUid(null);
        secret.getMetadata().setCreationTimestamp(null);
        secret.getMetadata().setDeletionTimestamp(null);
        secret.getMetadata().setGeneration(null);
        secret.getMetadata().setManagedFields(List.of());
        secret.getMetadata().setResourceVersion(null);
    }

    /**
     * The constructor is private, so this factory is the only way to create an instance.
     */
    public static TransferredSecret of(Secret secret) {
        return new TransferredSecret(secret);
    }
}
