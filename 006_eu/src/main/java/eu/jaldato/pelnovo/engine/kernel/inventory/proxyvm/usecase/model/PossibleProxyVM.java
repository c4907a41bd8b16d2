/*
 * Getter-only holder, built through the Lombok builder, that pairs an instance external id with
 * its list of MAC addresses.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.proxyvm.usecase.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class PossibleProxyVM {
    private String instanceExternalId;
    private List<String> macAddressList;
}
