/*
 * Rewrites Kubernetes object metadata so that a copied object can be created under a new namespace
 * and name, and builds selectors carrying an app label. The static entry points delegate to one
 * private instance. The rewrite mutates the given ObjectMeta in place, while selector merging
 * returns a new map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.ObjectMeta;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

class MetadataUtils {

    private static final MetadataUtils instance = new MetadataUtils();

    static void cleanAndMergeMetadata(ObjectMeta metadata, String namespace, String name, String appName, String backupLabel) {
        instance.cleanAndMergeMetadataInternal(metadata, namespace, name, appName, backupLabel);
    }

    static Map<String, String> mergeSelector(Map<String, String> currentSelector, String appName) {
        return instance.mergeSelectorInternal(currentSelector, appName);
    }

    private void cleanAndMergeMetadataInternal(ObjectMeta metadata, String namespace, String name, String appName,
                                               String backupLabel) {
        // Namespace and name are overwritten unconditionally; metadata must be non-null.
        metadata.setNamespace(namespace);
        metadata.setName(name);

        // Labels are copied into a fresh map, with a null map counting as empty, so the object
        // always ends with a mutable map. The "app" label is then set, replacing any earlier
        // value.
        Map<String, String> labels = new HashMap<>(
                Optional.ofNullable(metadata.getLabels()).orElse(Collections.emptyMap()));
        labels.put("app", appName);
        // A null backupLabel skips only this removal; the two Velero labels below are removed
        // regardless.
        if (backupLabel != null) {
            labels.remove(backupLabel);
        }
        labels.remove("velero.io/backup-name");
        labels.remove("velero.io/restore-name");
        metadata.setLabels(labels);

        Map<String, String> annotations = new HashMap<>(
                Optional.ofNullable(metadata.getAnnotations()).orElse(Collections.emptyMap()));
        annotations.remove("kubectl.kubernetes.io/last-applied-configuration");
        annotations.remove("deployment.kubernetes.io/revision");
        annotations.remove("pv.kubernetes.io/bind-completed");
        annotations.remove("pv.kubernetes.io/bound-by-controller");
        metadata.setAnnotations(annotations);

        // clear server-managed fields so the object can be created anew
        metadata.setUid(null);
        metadata.setCreationTimestamp(null);
        metadata.setResourceVersion(null);
        metadata.setManagedFields(List.of());
        metadata.setDeletionTimestamp(null);
        metadata.setGeneration(null);
    }

    private Map<String, String> mergeSelectorInternal(Map<String, String> currentSelector, String appName) {
        // For example, selector {app: old, tier: web} with appName "shop" yields {app: shop, tier:
        // web}, and a null selector yields {app: shop}. The input map is never changed.
        Map<String, String> modified = new HashMap<>(
                Optional.ofNullable(currentSelector).orElse(Collections.emptyMap()));
        modified.put("app", appName);
        return modified;
    }
}
