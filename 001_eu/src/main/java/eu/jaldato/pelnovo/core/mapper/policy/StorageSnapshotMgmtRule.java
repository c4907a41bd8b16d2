/*
 * Rule type for storage snapshot policies; every field comes from SnapshotMgmtRule.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;

public class StorageSnapshotMgmtRule extends SnapshotMgmtRule {
}
