/*
 * Models the spec of a backup storage location custom resource as a bean that Jackson can map. The
 * Lombok builder serves code that builds one, while the no-argument constructor and setters serve
 * deserialization.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.backupstoragelocation;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupStorageLocationSpec {
    @Getter @Setter private String accessMode;
    /**
     * backupSyncPeriod, config and validationFrequency are typed Object, so Jackson keeps whatever
     * JSON value arrives as its generic maps, lists or scalars.
     */
    @Getter @Setter private Object backupSyncPeriod;
    @Getter @Setter private Object config;
    @Getter @Setter private BackupStorageLocationCredential credential;
    @Getter @Setter @JsonProperty("default") private Boolean isDefault;
    @Getter @Setter private BackupStorageLocationObjectStorage objectStorage;
    @Getter @Setter private String provider;
    @Getter @Setter private Object validationFrequency;
}
