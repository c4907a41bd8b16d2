/*
 * A snapshot read from JSON by name only; other properties are skipped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public record OpenstackCephSnapshot(String name) {
}
