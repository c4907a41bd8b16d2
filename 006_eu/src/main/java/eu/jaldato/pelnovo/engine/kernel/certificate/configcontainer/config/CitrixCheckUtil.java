/*
 * Static check that classifies a hypervisor setup as not Citrix.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;

public class CitrixCheckUtil {

  /**
   * Returns true whenever a manager is given; with no manager, only a non-null hypervisor of type
   * CITRIX yields false.
   */
  public static boolean isNotCitrix(HypervisorManager hypervisorManager, Hypervisor hypervisor) {
    return hypervisorManager != null || hasHypervisorOtherThanCitrix(hypervisor);
  }

  private static boolean hasHypervisorOtherThanCitrix(Hypervisor hypervisor) {
    return hypervisor == null || !HypervisorType.CITRIX.equals(hypervisor.getType());
  }

}
