/*
 * Copies the name and id of a deserialized group type response into an immutable record.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.grouptypes;

public record GroupTypeRecord(String name, String externalId) {
    public static GroupTypeRecord of(GroupTypeResponse groupTypeResponse) {
        return new GroupTypeRecord(groupTypeResponse.getName(), groupTypeResponse.getExternalId());
    }
}
