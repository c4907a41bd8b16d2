/*
 * Assigns related data to each given item and returns the resulting list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.databalancer;

import java.util.List;

public interface DataBalancer<T> {

    List<T> balance(final List<T> disks);

}
