/*
 * Object-storage target of a storage location: bucket name, prefix and CA certificate, each a
 * String left null unless set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BackupStorageLocationObjectStorage {
    private String bucket;
    private String caCert;
    private String prefix;
}
