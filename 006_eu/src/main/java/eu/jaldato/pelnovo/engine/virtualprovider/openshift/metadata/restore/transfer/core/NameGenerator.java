/*
 * Derives restored names for config maps, secrets, services and volume claims by appending one
 * fixed suffix to each old name, and records every old-to-new pair in a TransferredResources
 * registry created together with the generator. Callers read that registry back through
 * getResources once naming is done, so it holds only the names generated before that point.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure.TransferredResources;

class NameGenerator {

    private final String resourceSuffix;
    private final TransferredResources resources;

    public String generateConfigMapName(String oldName) {
        // Plain concatenation with no separator or length check, so old name "db" with suffix
        // "-x1" gives "db-x1"; the same rule is used by all four generate methods.
        String newName = oldName.concat(resourceSuffix);
        resources.addConfigMap(oldName, newName);
        return newName;
    }

    public String generateSecretName(String oldName) {
        String newName = oldName.concat(resourceSuffix);
        resources.addSecret(oldName, newName);
        return newName;
    }

    public String generateServiceName(String oldName) {
        String newName = oldName.concat(resourceSuffix);
        resources.addService(oldName, newName);
        return newName;
    }

    public String generateVolumeClaimName(String oldName) {
        String newName = oldName.concat(resourceSuffix);
        resources.addVolumeClaim(oldName, newName);
        return newName;
    }

    public static NameGenerator of(String resourceSuffix) {
        return new NameGenerator(resourceSuffix, TransferredResources.of());
    }

    public String getResourceSuffix() {
        return resourceSuffix;
    }

    public TransferredResources getResources() {
        return resources;
    }

    private NameGenerator(String resourceSuffix, TransferredResources resources) {
        this.resourceSuffix = resourceSuffix;
        this.resources = resources;
    }
}
