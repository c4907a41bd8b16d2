/*
 * Holds the security groups recorded for a restored network and reads them back from JSON.
 * fromJson is the entry point; Jackson fills the list through the Lombok no-args constructor and
 * setters. Parse failures are logged with the full input text and surface as OpenStackException.
 * Equality and hashing are generated over the list of security groups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupDetails;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The JSON must carry a property named "type" with the value "sg" for Jackson to resolve this
 * class, and serializing with Jackson writes that same property.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = SecurityGroupRestoredNetworkMeta.class, name = "sg")
})
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@SuppressWarnings("java:S2160")
public class SecurityGroupRestoredNetworkMeta {

    private static final Logger log = LogManager.getLogger(SecurityGroupRestoredNetworkMeta.class);

    private List<SecurityGroupDetails> securityGroups;

    public static SecurityGroupRestoredNetworkMeta fromJson(String json) {
        // A new ObjectMapper is built on every call, so no mapper configuration is shared between
        // calls.
        var mapper = new ObjectMapper();

        try {
            return mapper.readValue(json, SecurityGroupRestoredNetworkMeta.class); // NOSONAR
        } catch (JsonProcessingException e) {
            log.error("Json processing exception while deserializing Security Group data from JSON: {}", json);
            // The Jackson error text is appended straight after the word "exception", with no
            // separating space.
            throw new OpenStackException("Could not deserialize Security Group data from json with exception" + e.getMessage());
        }
    }
}
