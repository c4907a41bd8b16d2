/*
 * Checks that the VM hardware version read from a command's backup file collection can run on the
 * target ESXi host. It looks up the minimal ESXi version for that hardware version in a fixed
 * table and compares it with the host's version. The host version comes from the command when it
 * is non-blank; otherwise the EsxiVersionFetcher looks it up by the command's IP or host name. A
 * blank or unknown hardware version, or a blank ESXi version, only logs a warning and skips the
 * check. A host below the minimum raises HardwareVersionValidationException.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.core;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.core.exception.HardwareVersionValidationException;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.DefaultEsxiVersionFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.EsxiVersion;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.EsxiVersionFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion.EsxiVersionQuery;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.HardwareVersionReader;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.VmwareHardwareVersionReader;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.EsxiVersionString;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.HardwareVersionValidator;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.ValidateHardwareVersionCommand;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Logger;

public class NewHardwareVersionValidator implements HardwareVersionValidator {
    private final Logger logger;
    private final HardwareVersionReader hardwareVersionReader;
    private final EsxiVersionFetcher esxiVersionFetcher;

    // maps a VM hardware version to the minimal ESXi version able to handle it
    private static final Map<String, EsxiVersion> hardwareVersionToMinimalCompatibleEsxiVersion = Map.of(
            "21", new EsxiVersion(8, 0, 2),
            "20", new EsxiVersion(8, 0, 0),
            "19", new EsxiVersion(7, 0, 2),
            "18", new EsxiVersion(7, 0, 1),
            "17", new EsxiVersion(7, 0, 0),
            "15", new EsxiVersion(6, 7, 2),
            "14", new EsxiVersion(6, 7, 0),
            "13", new EsxiVersion(6, 5, 0));

    @Override
    public void validateHardwareVersion(ValidateHardwareVersionCommand command) {
        String hardwareVersion = hardwareVersionReader.getHardwareVersion(command.getBackupFileCollection());
        if(StringUtils.isBlank(hardwareVersion)) {
            logger.warn("Skipping validation due to missing hardware version");
            return;
        }
        // Keys are matched as exact strings, so a value with a prefix or surrounding spaces counts
        // as unexpected and skips the check. Hardware version 16, anything above 21 and anything
        // below 13 are also absent from the table.
        if(!hardwareVersionToMinimalCompatibleEsxiVersion.containsKey(hardwareVersion)) {
            logger.warn("Skipping validation due to unexpected hardware version: {}", hardwareVersion);
            return;
        }

        // This may trigger a remote lookup, so it runs only after the hardware version is known to
        // be checkable.
        String esxiVersionString = getEsxiVersionToCheckHardwareVersionAgainst(command).getVersionNumberAsString();
        if(StringUtils.isBlank(esxiVersionString)) {
            logger.warn("Skipping validation due to missing ESXi version");
            return;
        }
        EsxiVersion esxiVersion = EsxiVersion.parseVersion(esxiVersionString);
        EsxiVersion minimalEsxiVersion = hardwareVersionToMinimalCompatibleEsxiVersion.get(hardwareVersion);
        // The check passes when the minimum compares less than or equal to the host version, so a
        // host exactly at the minimum passes. For example, hardware version 19 maps to 7.0.2. A
        // host reporting 7.0.2 returns here, while a host that compares lower falls through to the
        // exception, whose message shows both versions.
        if(minimalEsxiVersion.compareTo(esxiVersion) <= 0) return;
        throw new HardwareVersionValidationException(
                String.format("Invalid hardware version %s for host %s - detected ESXi version for the host is %s, minimal required version is %s",
                        hardwareVersion, command.getIpOrHostName(), esxiVersion.getAsString(), minimalEsxiVersion.getAsString()));
    }

    /**
     * command.getEsxiVersion() is dereferenced here, so it must not be null. A blank version
     * string on it causes a query to the host through the fetcher; a non-blank one is used as
     * given, with no remote call.
     */
    private EsxiVersionString getEsxiVersionToCheckHardwareVersionAgainst(ValidateHardwareVersionCommand command) {
        if (StringUtils.isBlank(command.getEsxiVersion().getVersionNumberAsString())) {
            return esxiVersionFetcher.fetchEsxiVersion(EsxiVersionQuery.from(command));
        }
        return command.getEsxiVersion();
    }

    // factory
    public static NewHardwareVersionValidator toTest(Logger logger, HardwareVersionReader hardwareVersionReader, EsxiVersionFetcher esxiVersionFetcher) {
        // Lets tests inject their own reader and fetcher in place of the vSphere-backed ones.
        return new NewHardwareVersionValidator(logger, hardwareVersionReader, esxiVersionFetcher);
    }

    /**
     * Production wiring: a VmwareHardwareVersionReader, plus a DefaultEsxiVersionFetcher that
     * talks to vSphere through the given connection.
     */
    public static NewHardwareVersionValidator toProd(Logger logger, Connection connection) {
        return new NewHardwareVersionValidator(logger,
                VmwareHardwareVersionReader.toProd(),
                DefaultEsxiVersionFetcher.toProd(connection));
    }

    private NewHardwareVersionValidator(Logger logger, HardwareVersionReader hardwareVersionReader, EsxiVersionFetcher esxiVersionFetcher) {
        this.logger = logger;
        this.hardwareVersionReader = hardwareVersionReader;
        this.esxiVersionFetcher = esxiVersionFetcher;
    }
}
