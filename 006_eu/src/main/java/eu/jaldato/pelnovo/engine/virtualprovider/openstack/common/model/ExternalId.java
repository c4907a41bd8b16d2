package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Id of a resource on the OpenStack side (server, volume, network, ...). In JSON it is the plain
 * id string.
 */
public record ExternalId(@JsonValue String value) {

    @JsonCreator
    public static ExternalId of(String value) {
        return new ExternalId(value);
    }

    /**
     * Same as of; used where the id does not come from OpenStack.
     */
    public static ExternalId createForTest(String value) {
        return new ExternalId(value);
    }
}
