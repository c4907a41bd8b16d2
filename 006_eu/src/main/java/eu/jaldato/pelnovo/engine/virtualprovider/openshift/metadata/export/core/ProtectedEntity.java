/*
 * Carries the identity of the resource an export is for, copied from the export command, and tests
 * whether a resource listed in a created backup is that same resource.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.ExportedResource;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;

class ProtectedEntity {
    private final String internalId;
    private final String namespace;
    private final String name;
    private final ProtectedResourceType type;

    /**
     * Matches on namespace, name and the name() of each type, so the two type kinds must share
     * constant names; internalId plays no part. A null field on this side, or a null type on the
     * exported side, throws NullPointerException, while a null namespace or name on the exported
     * side just yields false.
     */
    public boolean isEqualTo(ExportedResource exportedResource) {
        return this.namespace.equals(exportedResource.getNamespace())
                && this.name.equals(exportedResource.getName())
                && this.type.name().equals(exportedResource.getType().name());
    }

    /**
     * Copies the four identifying fields straight from the command.
     */
    public static ProtectedEntity of(ExportMetadataCommand command) {
        return of(command.getInternalId(), command.getNamespace(), command.getName(), command.getType());
    }

    private static ProtectedEntity of(String internalId, String namespace, String name, ProtectedResourceType type) {
        return new ProtectedEntity(internalId, namespace, name, type);
    }

    public String getInternalId() {
        return internalId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public ProtectedResourceType getType() {
        return type;
    }

    private ProtectedEntity(String internalId, String namespace, String name, ProtectedResourceType type) {
        this.internalId = internalId;
        this.namespace = namespace;
        this.name = name;
        this.type = type;
    }
}
