/*
 * Builds the detail rows for a quota. It starts with three rows for the quota (GUID, name and
 * active flag) and then adds a block of five rows for each rule, in the order getRules gives them.
 * Every rule header is made by one numbering helper, which is shared across the whole call, while
 * the four limit rows beneath it are plain and indented.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.quota.Quota;
import eu.jaldato.pelnovo.core.domain.quota.QuotaRule;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsViewWithFieldNumbering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuotaDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        Quota quota = (Quota) entity;
        // A single instance is made for each call and handed to every rule, so whatever state it
        // holds carries across all the rules of this quota and starts fresh for the next quota.
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();
        // An ArrayList is used because the rows of the quota and of each rule are added to it one
        // after another. For example, a quota with two rules gives 3 + 2 × 5 = 13 rows.
        List<PrintableEntityDetailsView> detailsList = new ArrayList<>();

        detailsList.addAll(prepareQuotaDetailsView(quota));
        quota.getRules().forEach(quotaRule -> detailsList.addAll(prepareQuotaRuleDetailsView(quotaRule, printWithNumberingField)));

        return detailsList;
    }

    private List<PrintableEntityDetailsView> prepareQuotaDetailsView(Quota quota) {
        return Arrays.asList(new PrintableEntityDetailsView("GUID", quota.getGuid()),
                new PrintableEntityDetailsView("Name", quota.getName()),
                new PrintableEntityDetailsView("Active", quota.isActive()));
    }

    private List<PrintableEntityDetailsView> prepareQuotaRuleDetailsView(QuotaRule quotaRule, PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField) {
        // The header label has the form "<rule name> (<type>) - Active" and takes the rule's
        // active flag as its value. Each of the four limit rows below it starts with a tab so that
        // it shows under its rule.
        return Arrays.asList(printWithNumberingField.create(String.format("%s (%s) - Active", quotaRule.getRuleName().getDescription(), quotaRule.getType().getDescription()), quotaRule.isActive()),
                    new PrintableEntityDetailsView("\tHard limit value", quotaRule.getQuotaConfig().getHardLimitValue()),
                    new PrintableEntityDetailsView("\tHard limit timeframe", quotaRule.getQuotaConfig().getHardLimitTimeFrame()),
                    new PrintableEntityDetailsView("\tSoft limit value", quotaRule.getQuotaConfig().getSoftLimitValue()),
                    new PrintableEntityDetailsView("\tSoft limit timeframe", quotaRule.getQuotaConfig().getSoftLimitTimeFrame())
        );
    }
}
