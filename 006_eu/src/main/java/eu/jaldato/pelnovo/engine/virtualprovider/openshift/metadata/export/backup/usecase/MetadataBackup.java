/*
 * Validated result of creating a backup: its namespace, its name and the resources it holds. The
 * factory rejects incomplete data, so every instance has a non-blank namespace and name and at
 * least one resource. Backup.of relies on this when it maps the list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase;

import org.apache.commons.lang3.StringUtils;

import java.util.Objects;

public class MetadataBackup {
    private final String namespace;
    private final String name;
    private final ExportedResourceList resourceList;

    /**
     * Checks run in order and stop at the first failure with IllegalArgumentException.
     * StringUtils.isBlank treats null, "" and "  " alike, so of(" ", "b", list) fails on the
     * namespace check before the name is looked at.
     */
    public static MetadataBackup of(String namespace, String name, ExportedResourceList resourceList) {
        if (StringUtils.isBlank(namespace)) {
            throw new IllegalArgumentException("Namespace cannot be empty");
        }
        if (StringUtils.isBlank(name)) {
            throw new IllegalArgumentException("Name cannot be empty");
        }
        if (Objects.isNull(resourceList)) {
            throw new IllegalArgumentException("Exported resource list cannot be null");
        }
        if (resourceList.getItems().isEmpty()) {
            throw new IllegalArgumentException("Exported resource list cannot be empty");
        }

        return new MetadataBackup(namespace, name, resourceList);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public ExportedResourceList getResourceList() {
        return resourceList;
    }

    private MetadataBackup(String namespace, String name, ExportedResourceList resourceList) {
        this.namespace = namespace;
        this.name = name;
        this.resourceList = resourceList;
    }
}
