/*
 * Decides whether the Lockem integration may run. available() reads the lockem-integration toggle,
 * and operational() also stays true while the drain flag is set, so work that began before the
 * toggle was switched off can finish. Callers set the flag with workStarted() and clear it with
 * workDrained(), and at startup recoverDrain() rebuilds it from the database.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.manager.model.field.FeatureToggleId;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan;

import io.quarkus.runtime.Startup;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

@ApplicationScoped
public class LockemFeature {
  @Inject
  FeatureToggleClient toggles;
  @Inject
  EntityManager em;

  /**
   * The bean is application scoped, so one flag is shared by all callers; volatile makes a write
   * from workStarted or workDrained visible to the next operational() call on any thread.
   */
  private volatile boolean drain;

  public boolean available() {
    return toggles.isEnabled(FeatureToggleId.of("lockem-integration"));
  }

  public boolean operational() {
    return available() || drain;
  }

  public void workStarted() {
    drain = true;
  }

  public void workDrained() {
    drain = false;
  }

  // Stays operational after a restart while open scans or undelivered events remain.
  @Startup
  @Transactional
  void recoverDrain() {
    // Each query fetches at most one row because only emptiness matters, and the flag ends up true
    // if either kind of pending row exists.
    drain = !em.createQuery("from LockemScan s where s.closed=false", LockemScan.class).setMaxResults(1)
        .getResultList().isEmpty()
        || !em.createQuery("from LockemEvent e where e.delivered=false").setMaxResults(1).getResultList().isEmpty();
  }
}
