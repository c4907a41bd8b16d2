/*
 * Image states read from STATE text. OTHER catches unrecognized names when the mapper enables enum
 * defaults.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum OpenNebulaImageState {
    INIT, READY, USED, DISABLED, LOCKED, ERROR, CLONE, DELETE, USED_PERS, LOCKED_USED, LOCKED_USED_PERS, @JsonEnumDefaultValue OTHER
}
