/*
 * Kinds of datastore read from TYPE; OTHER is marked as Jackson's default for unrecognised values.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum OpenNebulaDatastoreType {
    IMAGE,
    SYSTEM,
    FILE,
    BACKUP,
    @JsonEnumDefaultValue
    OTHER
}
