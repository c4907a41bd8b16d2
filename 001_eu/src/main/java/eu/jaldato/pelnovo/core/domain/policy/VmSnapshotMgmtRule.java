/*
 * A VM snapshot-management rule with nothing beyond SnapshotMgmtRule; it is VmSnapshotMgmtPolicy's
 * rule type.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;

public class VmSnapshotMgmtRule extends SnapshotMgmtRule {
}
