/*
 * Groups the metadata file path, the instance name and a UEFI boot flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

public record OpenstackConversionMetadata(String metadataFilePath, String instanceName, boolean uefi) {
}
