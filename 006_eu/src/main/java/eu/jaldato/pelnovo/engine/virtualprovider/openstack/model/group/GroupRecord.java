/*
 * Immutable name and external id pair copied from a deserialized group response.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.group;

public record GroupRecord(String name, String externalId) {
    public static GroupRecord of(GroupResponse groupResponse) {
        return new GroupRecord(groupResponse.getName(), groupResponse.getExternalId());
    }
}
