/*
 * Chooses how backups are laid out in S3 buckets: one bucket per virtual machine, or one shared
 * bucket, which is also offered without versioning. Each choice carries a readable label.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum AmazonS3BackupMode {

    ONE_BUCKET_PER_VM ("One bucket per virtual machine"),
    SINGLE_BUCKET ("Single bucket for all virtual machines"),
    NO_VERSIONING_SINGLE_BUCKET ("Single bucket (without versioning support) for all VMs");

    private final String description;

    public String getDescription() {
        return description;
    }

    AmazonS3BackupMode(String description) {
        this.description = description;
    }
}
