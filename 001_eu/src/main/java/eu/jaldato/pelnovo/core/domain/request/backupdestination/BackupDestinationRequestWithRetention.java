/*
 * Declares no members; it sits between the base request and the ISO layer request in the
 * hierarchy.
 */
package eu.jaldato.pelnovo.core.domain.request.backupdestination;

public class BackupDestinationRequestWithRetention extends BackupDestinationBaseRequest {
}
