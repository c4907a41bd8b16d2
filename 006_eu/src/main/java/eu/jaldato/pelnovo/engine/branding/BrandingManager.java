/*
 * Loads the branding settings once, in the constructor, from the classpath resource
 * branding/.branding and keeps them for later lookups. A missing or unreadable resource leaves
 * brand null. A parsed resource without a product keeps its DTO but leaves branded false.
 * isBrandingValid combines both states.
 */
package eu.jaldato.pelnovo.engine.branding;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Custom branding properties manager. Imports properties from the classpath and delivers them to other components
 *  of the application.
 */
public class BrandingManager {

    private static final Logger logger = LogManager.getLogger();
    private BrandDTO brand;
    /**
     * Becomes true only when the resource parses and names a product. It is never reset
     * afterwards.
     */
    private boolean branded = false;

    public BrandingManager() {
        this.brand = importBrandingProperty();
    }

    public boolean isBrandingValid() {
        // Both checks are needed: brand can be non-null while branded is false, when the DTO has
        // no product.
        return isBranded() && getBrand() != null;
    }

    private BrandDTO importBrandingProperty() {
        Optional<BrandDTO> brandDtoOptional = getBrandDTO();
        brandDtoOptional.ifPresent(brandDTO -> {
            if (brandDTO.getProduct() != null) branded = true;
        });
        return brandDtoOptional.orElse(null);
    }

    private Optional<BrandDTO> getBrandDTO() {
        ObjectMapper mapper = new ObjectMapper();
        InputStream inputStream = BrandingManager.class.getClassLoader().getResourceAsStream("branding/.branding");
        BrandDTO brandDTO = null;
        if (inputStream != null) {
            try {
                // A read or parse failure is only logged. brandDTO stays null, so the result is
                // empty, just as when the resource is absent.
                brandDTO = mapper.readValue(inputStream, BrandDTO.class);
                inputStream.close();
            } catch (IOException e) {
                logger.error(e.getMessage());
            }
            return Optional.ofNullable(brandDTO);
        }
        return Optional.empty();
    }

    public BrandDTO getBrand() {
        return brand;
    }

    public boolean isBranded() {
        return branded;
    }
}
