/*
 * Loads branding once, at construction, by deserializing the classpath resource branding/.branding
 * into a BrandDTO with Jackson. The brand and a branded flag are kept for the life of the manager.
 * isBrandingValid reports true only when a brand was read and that brand names a product.
 */
package eu.jaldato.pelnovo.core.branding;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import lombok.Getter;

@Getter
public class BrandingManager {

    private BrandDTO brand;
    private boolean branded = false;

    public BrandingManager() {
        this.brand = importBrandingProperty();
    }

    public boolean isBrandingValid() {
        return isBranded() && getBrand() != null;
    }

    // Branding counts as active only when the loaded brand names a product
    private BrandDTO importBrandingProperty() {
        Optional<BrandDTO> brandDtoOptional = getBrandDTO();
        brandDtoOptional.ifPresent(brandDTO -> {
            if (brandDTO.getProduct() != null) {
                this.branded = true;
            }
        });
        return brandDtoOptional.orElse(null);
    }

    private Optional<BrandDTO> getBrandDTO() {
        ObjectMapper mapper = new ObjectMapper();
        // A missing resource gives a null stream and so an empty Optional, which leaves branding
        // off.
        InputStream inputStream = BrandingManager.class.getClassLoader().getResourceAsStream("branding/.branding");
        if (inputStream != null) {
            BrandDTO brandDTO = null;
            try {
                brandDTO = mapper.readValue(inputStream, BrandDTO.class);
                inputStream.close();
            } catch (IOException e) {
                // A read or parse failure is only printed. brandDTO stays null, so the caller sees
                // no brand and branded stays false.
                System.out.println(e.getMessage());
            }
            return Optional.ofNullable(brandDTO);
        }
        return Optional.empty();
    }
}
