/*
 * Builds a relative API path from a VergeUrl in the form api/version/entity, then an optional /id,
 * a fields query and a filter query. Dollar signs and spaces are percent-encoded afterwards.
 * createUrlWithFields writes its fields onto the shared VergeUrl before building, so the change
 * stays on that object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrl;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrlCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.urlcreator.usecase.VergeUrlFilter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeApiUrlCreator implements VergeUrlCreator {
    private static final Logger log = LogManager.getLogger(VergeApiUrlCreator.class);
    /**
     * %2C is the percent-encoded comma used to join field names.
     */
    private static final String COLON_SEPARATOR = "%2C";
    private static final String DOLLAR_SIGN = "%24";
    private static final String SPACE_SIGN = "%20";
    private final VergeUrl vergeUrl;


    public static String create(VergeUrl vergeUrl) {
        return new VergeApiUrlCreator(vergeUrl).createUrl();
    }
    public VergeApiUrlCreator(VergeUrl vergeUrl) {
        this.vergeUrl = vergeUrl;
    }

    @Override
    public String createUrl() {

        String fieldsParam = getFields(vergeUrl.getFields());
        String filterParam = getFilter(vergeUrl.getFilter());

        // Example: version v4, entity vms, id 7, fields [name, status] and a filter give
        // api/v4/vms/7?fields=name%2Cstatus&filter= followed by the filter's toString text.
        String url = String.format("api/%s/%s%s%s%s",
                vergeUrl.getApiVersion(),
                vergeUrl.getEntityName(),
                parseEntityId(),
                fieldsParam,
                filterParam
                );
        // Encoding runs on the assembled string, so dollar signs or spaces in any part, including
        // the filter text, are replaced; other characters are left as they are.
        url = replaceSpecialSymbols(url);

        log.trace("Created Verge API URL: {}", url);
       return url;
    }

    public String parseEntityId() {
        // A null or empty id adds no path segment.
        if (StringUtils.isNotEmpty(vergeUrl.getEntityId())) {
            return "/" + vergeUrl.getEntityId();
        }
        return "";
    }

    private String replaceSpecialSymbols(String url) {
        url = url.replaceAll("\\$", DOLLAR_SIGN); //replace $ to %24
        url = url.replaceAll(" ", SPACE_SIGN);    //replace " " to %20

        return url;
    }


    @Override
    public String createUrlWithFields(String... fields) {
        // With no arguments this sets an empty list, so no fields query is added; a null element
        // makes List.of throw.
        vergeUrl.setFields(List.of(fields));
        return createUrl();
    }

    private String getFilter(VergeUrlFilter filter) {
        if (filter != null) {
            // The filter starts the query with ? only when no fields query came before it;
            // otherwise it is appended with &.
            if (CollectionUtils.isEmpty(vergeUrl.getFields())) {
                return String.format("?filter=%s", filter);
            } else {
                return String.format("&filter=%s", filter);
            }
        }
        return "";
    }

    private String getFields(List<String> fields) {
        if (CollectionUtils.isNotEmpty(fields)) {
            return String.format("?fields=%s", String.join(COLON_SEPARATOR, fields));
        }
        return "";
    }

}
