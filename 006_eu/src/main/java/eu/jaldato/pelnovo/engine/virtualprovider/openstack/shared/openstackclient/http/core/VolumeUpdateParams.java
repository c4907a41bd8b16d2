/*
 * Immutable input for a volume update that carries an optional new description and metadata map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class VolumeUpdateParams {

    private String description;
    private Map<String, String> metadata;
}
