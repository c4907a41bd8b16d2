/*
 * Single-method contract for producing the security group records that a scoped inventory sync
 * uses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import java.util.List;

public interface SecurityGroupFetcher {
    List<SecurityGroupRecord> getData();
}
