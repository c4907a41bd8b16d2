/*
 * Bucket layouts for Amazon S3 backups: one bucket per VM, one shared bucket, or one shared bucket
 * without versioning.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum AmazonS3BackupMode {

    ONE_BUCKET_PER_VM("One bucket per virtual machine"),
    SINGLE_BUCKET("Single bucket for all virtual machines"),
    NO_VERSIONING_SINGLE_BUCKET("Single bucket (without versioning support) for all VMs");

    private final String description;
}
