/*
 * Stats read from JSON that keep only the list of pools, each entry mapped to OpenstackCephPool.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public record OpenstackCephStats(List<OpenstackCephPool> pools) {
}
