/*
 * Holds a security group's name as a record and builds it from a ServerSecurityGroupResponse,
 * returning null when that response is null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server;

public record ServerSecurityGroupRecord(String name) {
    public static ServerSecurityGroupRecord of(ServerSecurityGroupResponse serverSecurityGroupResponse) {
        return serverSecurityGroupResponse == null ? null :
                new ServerSecurityGroupRecord(serverSecurityGroupResponse.getName());
    }
}
