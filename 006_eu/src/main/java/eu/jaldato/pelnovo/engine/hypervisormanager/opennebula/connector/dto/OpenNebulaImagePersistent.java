/*
 * Names the two values accepted in an image's PERSISTENT element.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

public enum OpenNebulaImagePersistent {
    NO, YES
}
