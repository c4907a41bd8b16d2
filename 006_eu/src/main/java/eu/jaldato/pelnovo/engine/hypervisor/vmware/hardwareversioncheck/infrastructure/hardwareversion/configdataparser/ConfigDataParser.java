/*
 * Contract that turns one raw configuration text entry into an optional name and value pair.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.configdataparser;

import java.util.Optional;

public interface ConfigDataParser {

    Optional<ConfigValue> parseConfigData(String configData);
}
