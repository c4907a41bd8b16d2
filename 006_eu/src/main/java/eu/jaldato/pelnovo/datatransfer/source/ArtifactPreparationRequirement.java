/*
 * Two choices of artifact preparation: none, or an empty artifact.
 */
package eu.jaldato.pelnovo.datatransfer.source;

public enum ArtifactPreparationRequirement {
    NONE,
    EMPTY_ARTIFACT
}
