/*
 * Storage-specific snapshot rule that adds nothing beyond SnapshotMgmtRule.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

public class StorageSnapshotMgmtRule extends SnapshotMgmtRule {
}
