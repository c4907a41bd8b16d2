/*
 * Carries an optional description and a string metadata map; it has no JSON annotations.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class VolumeUpdateParams {
    private String description;
    private Map<String, String> metadata;
}
