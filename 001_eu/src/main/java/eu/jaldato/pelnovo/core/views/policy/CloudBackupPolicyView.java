/*
 * Adds the cloud-backup columns to a policy row: the rule count and the auto-assign mode.
 */
package eu.jaldato.pelnovo.core.views.policy;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.policy.CloudBackupPolicy;
import eu.jaldato.pelnovo.core.views.PolicyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudBackupPolicyView extends PolicyView {

    @Override
    protected List<String> getSpecificHeader() {
        return Arrays.asList("Rules", "Auto-assign");
    }

    @Override
    protected List<String> getSpecificAttributes(ICLIPrintableEntity entity) {
        List<String> attributes = new ArrayList<>();
        CloudBackupPolicy policy = (CloudBackupPolicy) entity;

        attributes.add(policy.getRules() != null ? String.valueOf(policy.getRules().size()) : "-");
        // This cell requires non-null auto-assign settings and a non-null mode, and it prints the
        // mode through its toString.
        attributes.add(policy.getAutoAssignSettings().getMode().toString());

        return attributes;
    }

}
