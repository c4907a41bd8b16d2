/*
 * Security group fetcher that returns an immutable empty list without contacting OpenStack, for
 * scopes that sync no security groups.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.List;

public class EmptySecurityGroupDataFetcher implements SecurityGroupFetcher {
    public static SecurityGroupFetcher of() {
        return new EmptySecurityGroupDataFetcher();
    }

    @Override
    public List<SecurityGroupRecord> getData() {
        return List.of();
    }
}
