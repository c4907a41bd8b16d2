/*
 * Groups policies whose rules are snapshot-management rules, adding nothing else.
 */
package eu.jaldato.pelnovo.core.domain.policy;

import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;

public abstract class SnapshotMgmtPolicy<T extends SnapshotMgmtRule> extends Policy<T> {

}
