/*
 * Holds the resource-modifier settings for one restore: the namespace and name taken from a
 * Restore, plus the target storage id. getPatch picks one of two fixed YAML rule sets based only
 * on whether that id is null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
class ResourceModifier {
    private final String namespace;
    private final String name;
    private final String restoreStorageId;

    /**
     * Applies to persistent volume claims and sets spec.volumeName to null, so restored claims do
     * not keep a fixed volume name.
     */
    private static final String DEFAULT_PATCH = """
            version: v1
            resourceModifierRules:
            - conditions:
                groupResource: persistentvolumeclaims
              patches:
              - operation: add
                path: "/spec/volumeName"
                value: null""";

    /**
     * Same as DEFAULT_PATCH, but also sets spec.storageClassName to null on the claims.
     */
    private static final String NO_STORAGE_CLASS_PATCH = """
            version: v1
            resourceModifierRules:
            - conditions:
                groupResource: persistentvolumeclaims
              patches:
              - operation: add
                path: "/spec/volumeName"
                value: null
              - operation: add
                path: "/spec/storageClassName"
                value: null""";

    /**
     * A null restoreStorageId selects the rule set that also clears the storage class; any
     * non-null value, including an empty string, selects the default.
     */
    public String getPatch() {
        return restoreStorageId == null ? NO_STORAGE_CLASS_PATCH : DEFAULT_PATCH;
    }

    public static ResourceModifier of(Restore restore, String restoreStorageId) {
        return new ResourceModifier(restore.getNamespace(), restore.getName(), restoreStorageId);
    }
}
