/*
 * AWS-style config of a storage location spec. Every entry, including the path-style and TLS-skip
 * flags, is a String and stays null when unset.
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
public class BackupStorageLocationAwsConfig {
    private String region;
    private String s3ForcePathStyle;
    private String insecureSkipTLSVerify;
    private String s3Url;
}
