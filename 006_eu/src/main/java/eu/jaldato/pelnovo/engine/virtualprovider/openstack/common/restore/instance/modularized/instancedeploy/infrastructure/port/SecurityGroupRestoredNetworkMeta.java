/*
 * Holds the security groups restored for a network and reads them back from JSON. Lombok supplies
 * getters, setters, both constructors and value equality over the list, and Jackson's type info
 * makes JSON carry a "type" property whose value is "sg".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupDetails;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Reading expects "type": "sg" in the object; input without that property or with another name
 * fails in Jackson and ends in the OpenStackException below.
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
public class SecurityGroupRestoredNetworkMeta {

    private static final Logger log = LogManager.getLogger(SecurityGroupRestoredNetworkMeta.class);

    private List<SecurityGroupDetails> securityGroups;



    public static SecurityGroupRestoredNetworkMeta fromJson(String json){
        ObjectMapper mapper = new ObjectMapper();

        try {
            return mapper.readValue(json, SecurityGroupRestoredNetworkMeta.class);
        } catch (JsonProcessingException e) {
            // The error log records the full input JSON, while the thrown OpenStackException
            // carries Jackson's message text.
            log.error("Json processing exception while deserializing Security Group data from JSON: {}", json);
            throw new OpenStackException("Could not deserialize Security Group data from json with exception" + e.getMessage());
        }
    }
}
