/*
 * Mutable holder pairing an image manager with an attached disk so both travel together; Lombok
 * generates accessors, toString, equals and hashCode from the two fields.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaImageManager;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class OpenNebulaAllocatedResources {

    private OpenNebulaImageManager imageManager;
    private OpenNebulaAttachedDisk attachedDisk;

}
