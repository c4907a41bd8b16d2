/*
 * Builds PrintableEntityDetailsView rows whose labels carry a running number, so a detail listing
 * reads "1. Name", "2. Active" and so on. Each create overload mirrors a
 * PrintableEntityDetailsView constructor and only rewrites the label before passing it on. The
 * counter is held in the instance and every create call uses up one number. The order of calls
 * therefore fixes the numbering, and restarting at 1 needs a new instance.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.AttributeType;
import eu.jaldato.pelnovo.core.enums.ISettableAttribute;
import eu.jaldato.pelnovo.core.enums.NodeConfigAttribute;

import java.time.OffsetDateTime;
import java.util.Collection;

public class PrintableEntityDetailsViewWithFieldNumbering {
    /**
     * Next number to hand out; starts at 1 and only grows.
     */
    private int fieldNumber = 1;

    /**
     * Every overload uses up a number even when its value is null and shows as "-", so a row with
     * no value still leaves no gap in the numbering.
     */
    public PrintableEntityDetailsView create(String field, NameAndGuid nameAndGuid) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), nameAndGuid);
    }

    public PrintableEntityDetailsView create(String field, Collection value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    public PrintableEntityDetailsView create(String field, Collection value, boolean showElements) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value, showElements);
    }

    public PrintableEntityDetailsView create(String field, String value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    public <T extends Enum> PrintableEntityDetailsView create(String field, T value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    public PrintableEntityDetailsView create(String field, Integer value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    public PrintableEntityDetailsView create(String field, Long value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    public PrintableEntityDetailsView create(String field, Boolean value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    public PrintableEntityDetailsView create(final String field, final Double value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    public PrintableEntityDetailsView create(final String field, final OffsetDateTime value) {
        return new PrintableEntityDetailsView(getFieldWithNumberAndInputTimeUnits(field), value);
    }

    /**
     * Formats the label as "<number>. <field>" and then advances the counter: with fieldNumber at
     * 3, "Host" becomes "3. Host" and the next call gets 4.
     */
    private String getFieldWithNumberAndInputTimeUnits(String field) {
        String fieldWithNumber = String.format("%d. %s", fieldNumber, field);
        fieldNumber++;
        return fieldWithNumber;
    }

    private String getTimeUnitByNumber(int fieldNumber) {
        AttributeType attributeType = getAttributeTypeByNumber(fieldNumber);
        switch(attributeType) {
            case MINUTES:
                return " [min.]";
            case SECONDS:
                return " [sec.]";
            default:
                return "";
        }
    }

    private AttributeType getAttributeTypeByNumber(int fieldNumber) {
        NodeConfigAttribute nodeConfigAttribute = (NodeConfigAttribute) ISettableAttribute.getEnumByNumber(fieldNumber, NodeConfigAttribute.values());
        return nodeConfigAttribute.attributeType;
    }
}
