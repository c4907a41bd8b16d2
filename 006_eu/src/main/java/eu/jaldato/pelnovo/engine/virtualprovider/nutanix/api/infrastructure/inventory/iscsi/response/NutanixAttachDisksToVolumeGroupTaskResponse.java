/*
 * Class with no fields or methods, so an instance carries no data.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response;

public class NutanixAttachDisksToVolumeGroupTaskResponse {
}
