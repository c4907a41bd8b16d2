/*
 * Used and total export space carried in one status update.
 */
package eu.jaldato.pelnovo.engine.periodic.status;

record StatusUpdateRequest(Long usedExportSpace, Long totalExportSpace) {
}
