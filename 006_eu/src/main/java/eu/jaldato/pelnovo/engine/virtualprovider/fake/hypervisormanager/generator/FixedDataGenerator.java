/*
 * Produces a whole list of fake items of one type on each call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator;

import java.util.List;

public interface FixedDataGenerator<T> {

    List<T> generate();

}
