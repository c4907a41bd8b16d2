/*
 * Supplies the export configuration that the file generator needs for a given VM guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.kernel.export.full;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.export.FakeHvmExportVmConfiguration;

public interface ServerApi {

    FakeHvmExportVmConfiguration vmExportConfiguration(final String vmGuid);

}
