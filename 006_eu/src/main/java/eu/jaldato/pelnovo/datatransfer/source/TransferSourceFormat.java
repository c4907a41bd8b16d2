/*
 * Kinds of transferable content, each tied to the preparation its artifact needs. Only
 * DISK_IMAGE_INCREMENTAL_MARKER and EXCLUDED_DISK require EMPTY_ARTIFACT, and every other constant
 * requires NONE. TransferSource reads this requirement by default through preparationRequirement.
 */
package eu.jaldato.pelnovo.datatransfer.source;

public enum TransferSourceFormat {
    VM_METADATA(ArtifactPreparationRequirement.NONE),
    VM_METADATA_INCREMENTAL(ArtifactPreparationRequirement.NONE),
    DISK_METADATA(ArtifactPreparationRequirement.NONE),
    DISK_METADATA_INCREMENTAL(ArtifactPreparationRequirement.NONE),
    DISK_IMAGE(ArtifactPreparationRequirement.NONE),
    DISK_IMAGE_INCREMENTAL(ArtifactPreparationRequirement.NONE),
    /**
     * One of the two formats whose artifact is prepared as an empty artifact.
     */
    DISK_IMAGE_INCREMENTAL_MARKER(ArtifactPreparationRequirement.EMPTY_ARTIFACT),
    DISK_IMAGE_INCREMENTAL_DIFF(ArtifactPreparationRequirement.NONE),
    GENERIC_INCREMENTAL_FULL_DATABASE(ArtifactPreparationRequirement.NONE),
    GENERIC_INCREMENTAL_FULL_DISK(ArtifactPreparationRequirement.NONE),
    GENERIC_INCREMENTAL_INCREMENTAL_DATABASE(ArtifactPreparationRequirement.NONE),
    GENERIC_INCREMENTAL_INCREMENTAL_DISK(ArtifactPreparationRequirement.NONE),
    GENERIC_INCREMENTAL_INCREMENTAL_CHANGED_BLOCK_METADATA(ArtifactPreparationRequirement.NONE),
    NETBACKUP_FULL_DISK(ArtifactPreparationRequirement.NONE),
    NETBACKUP_INCREMENTAL_DISK(ArtifactPreparationRequirement.NONE),
    /**
     * The other format that needs an empty artifact, rather than no preparation.
     */
    EXCLUDED_DISK(ArtifactPreparationRequirement.EMPTY_ARTIFACT);

    private final ArtifactPreparationRequirement preparationRequirement;

    TransferSourceFormat(ArtifactPreparationRequirement preparationRequirement) {
        this.preparationRequirement = preparationRequirement;
    }

    public ArtifactPreparationRequirement preparationRequirement() {
        return preparationRequirement;
    }
}
