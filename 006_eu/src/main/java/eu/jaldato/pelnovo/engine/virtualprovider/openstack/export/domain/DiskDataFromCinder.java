/*
 * Cinder facts stored on a Disk. The uuid must be non-null, while multiattach may be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.Objects;

@ValueObject
public record DiskDataFromCinder(String uuid, Boolean multiattach) {
    public DiskDataFromCinder {
        Objects.requireNonNull(uuid, "Disk UUID is required");
    }
}
