/*
 * A pool name and id read from JSON; unknown properties are skipped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public record OpenstackCephPool(String name, String id)
{
}
