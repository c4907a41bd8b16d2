/*
 * Carries one disk to convert: the target volume type's external id, the disk's current path and
 * directory, its file format, and its vmDisk name and guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

public record OpenstackConversionDisk(String targetVolumeTypeExternalId,
                                      String currentPath,
                                      String directoryPath,
                                      BackupFileFormat format,
                                      NameAndGuid vmDisk) {
}
