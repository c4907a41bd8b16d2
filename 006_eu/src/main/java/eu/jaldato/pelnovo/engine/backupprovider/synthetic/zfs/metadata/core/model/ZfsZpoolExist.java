package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.PropertyValueParserException;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ZfsZpoolExist {

    private final String value;

    /**
     * True only when, on any line, the first token before a single space equals the name exactly, case included:
     * "tank ONLINE" matches "tank". Blank output gives false; a leading space makes the token
     * empty, so false.
     */
    public boolean isZpoolExist(String databaseZpoolName){
        try {
            if (StringUtils.isBlank(value)) {
                return false;
            }
            for (String line : value.split("\\R")) {
                if (line.split(" ", -1)[0].equals(databaseZpoolName)) {
                    return true;
                }
            }
            return false;
        } catch (IndexOutOfBoundsException exception){
            throw PropertyValueParserException.of(String.format("Impossible to extract zpool name to check if it exist from value [%s]", value));
        }
    }

    public static ZfsZpoolExist of(String value){
        Objects.requireNonNull(value, "Zpool exist output cannot be null");
        return new ZfsZpoolExist(value);
    }

    private ZfsZpoolExist(String value) {
        this.value = value;
    }
}
