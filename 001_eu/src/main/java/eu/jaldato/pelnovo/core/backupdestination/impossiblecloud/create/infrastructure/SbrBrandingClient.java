/*
 * Answers the licence checks by reading a JSON branding file from the classpath. Each check calls
 * getCurrentBrand, which reads and parses the resource again every time, so nothing is cached. A
 * missing or unreadable file counts as no brand: isBranded is then false and creation may proceed.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.model.BrandRecord;
import eu.jaldato.pelnovo.core.branding.BrandingManager;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Optional;

import lombok.NoArgsConstructor;
import lombok.extern.log4j.Log4j2;

import static lombok.AccessLevel.PRIVATE;

@Log4j2
@NoArgsConstructor(access = PRIVATE)
public class SbrBrandingClient implements BrandingClient {

    private static final String RESOURCE_PATH = "branding/.branding";

    @Override
    public boolean isBranded() {
        Optional<BrandRecord> currentBrand = getCurrentBrand();
        // A brand counts only when the file parses and names a product; a file without a product
        // is treated as unbranded.
        return currentBrand.isPresent() && currentBrand.get().product() != null;
    }

    @Override
    public boolean isImpossibleCloudBrandingEnabled() {
        Optional<BrandRecord> currentBrand = getCurrentBrand();
        // A null destination list gives false; otherwise the resource is read a second time on the
        // next line before the type is looked up.
        if(currentBrand.isPresent() && currentBrand.get().backupDestinations() != null) {
            return getCurrentBrand()
                    .filter(brandRecord -> containRequiredType(brandRecord.backupDestinations()))
                    .isPresent();
        } else {
            return false;
        }
    }

    private Optional<BrandRecord> getCurrentBrand() {
        try (InputStream inputStream = BrandingManager.class.getClassLoader().getResourceAsStream(RESOURCE_PATH)) {
            // A missing resource yields empty rather than an error; Jackson parse errors are
            // IOExceptions, so a malformed file also ends in the catch below.
            return inputStream == null ? Optional.empty() : Optional.of(new ObjectMapper().readValue(inputStream, BrandRecord.class));
        } catch (IOException exception) {
            log.warn("Couldn't find branding configuration file: {}", exception.getMessage());
            return Optional.empty();
        }
    }

    private boolean containRequiredType(List<BackupDestinationType> backupDestinations) {
        return backupDestinations.contains(BackupDestinationType.IMPOSSIBLECLOUD);
    }

    public static SbrBrandingClient of() {
        return new SbrBrandingClient();
    }
}
