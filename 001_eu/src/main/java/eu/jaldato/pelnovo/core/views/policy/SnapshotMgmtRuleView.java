/*
 * Adds snapshot-management retention columns after the Name column, printing the rule's
 * retention-days and retention-versions settings as given.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.SnapshotMgmtRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SnapshotMgmtRuleView extends RuleView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("Retention days", "Retention versions");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity entity) {
        List<String> result = new ArrayList<>();

        SnapshotMgmtRule rule = (SnapshotMgmtRule) entity;

        // Values are neither converted nor null-guarded; each prints in the form String.valueOf
        // gives.
        result.add(String.valueOf(rule.getRetentionDays()));
        result.add(String.valueOf(rule.getRetentionVersions()));

        return result;
    }
}
