/*
 * Lists the bucket layouts offered for cloud backup, each with a readable description; Lombok
 * generates the constructor and getDescription.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ImpossibleCloudBackupMode {
    ONE_BUCKET_PER_VM("One bucket per virtual machine"),
    SINGLE_BUCKET("Single bucket for all virtual machines"),
    NO_VERSIONING_SINGLE_BUCKET("Single bucket (without versioning support) for all VMs");

    private final String description;
}
