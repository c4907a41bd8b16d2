package eu.jaldato.pelnovo.cli.module.virtualenvironments.recoveryplanpolicy.recoveryplanpolicies;

import eu.jaldato.pelnovo.core.cliservices.RecoveryPlanPoliciesService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List recovery plan policies", sortOptions = false)
public class RecoveryPlanPoliciesList implements Runnable {

    /**
     * Defaults to YES, so header rows are requested unless NO is passed; picocli converts the text
     * to the enum constant.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Only YES maps to true, and the second argument is always false from this command.
        RecoveryPlanPoliciesService.listPolicies(headers == BooleanEnum.YES, false);
    }
}
