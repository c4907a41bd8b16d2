/*
 * States a scope moves through: OPEN, then COMPLETED or ABORTED.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

enum ArtifactTransferScopeState {
    OPEN,
    COMPLETED,
    ABORTED
}
