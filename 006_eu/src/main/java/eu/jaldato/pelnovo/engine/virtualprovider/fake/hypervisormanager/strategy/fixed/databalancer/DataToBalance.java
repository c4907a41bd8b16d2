/*
 * Pairs a name-and-guid value with a count of how often it has been handed out, which
 * BalancePolicy compares against its cap.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.databalancer;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class DataToBalance {

    private final String externalId;
    private final NameAndGuid nameAndGuid;
    private int counter = 0;

    public NameAndGuid getData() {
        // Counting happens on read, so only entities actually handed out are counted.
        counter++;
        return nameAndGuid;
    }

    public boolean isMaxReached(int max) {
        return counter >= max;
    }

    public DataToBalance(
            String externalId,
            NameAndGuid nameAndGuid
    ){
        this.externalId = externalId;
        this.nameAndGuid = nameAndGuid;
    }

}
