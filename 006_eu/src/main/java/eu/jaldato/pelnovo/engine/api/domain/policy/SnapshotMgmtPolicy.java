/*
 * Abstract layer that only narrows the rule type to SnapshotMgmtRule.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

public abstract class SnapshotMgmtPolicy<T extends SnapshotMgmtRule> extends Policy<T> {
}
