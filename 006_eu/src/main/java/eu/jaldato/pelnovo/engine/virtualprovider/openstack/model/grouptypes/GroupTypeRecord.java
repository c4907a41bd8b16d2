/*
 * Immutable name and external id pair copied from a group type response; the response must not be
 * null, since it is dereferenced directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.grouptypes;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes.GroupTypeResponse;

public record GroupTypeRecord(String name, String externalId) {
    public static GroupTypeRecord of(GroupTypeResponse groupTypeResponse) {
        return new GroupTypeRecord(groupTypeResponse.getName(), groupTypeResponse.getExternalId());
    }
}
