/*
 * Jackson envelope mapping the group_types JSON array to group type responses through a
 * package-private, settable list field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeResponse;

@Getter
public class GroupTypeWrapper {

    @Setter
    @JsonProperty("group_types")
    List<GroupTypeResponse> groupTypes;
}
