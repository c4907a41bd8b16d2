/*
 * Identifies an instance by a UUID and a GUID. The constructor rejects a null or blank value for
 * either one with IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

@ValueObject
public record InstanceId(String uuid, String guid) {

    public InstanceId {
        if (uuid == null || uuid.isBlank()) {
            throw new IllegalArgumentException("Instance UUID is required");
        }
        if (guid == null || guid.isBlank()) {
            throw new IllegalArgumentException("Instance GUID is required");
        }
    }
}
