/*
 * Wraps a single MetadataV3 value, with Lombok generating its accessors and a toString that
 * includes it.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.project;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ProjectResponseV3 {
    @Getter
    @Setter
    private MetadataV3 metadata;
}
