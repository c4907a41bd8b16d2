/*
 * An offset and length pair read from JSON; unknown properties are skipped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public record OpenstackCephDiff(long offset, long length) {
}
