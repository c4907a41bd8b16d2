/*
 * Lists the supported languages with their English names. EN is the default, and getName returns
 * the constant name, such as "DE".
 */
package eu.jaldato.pelnovo.core.enums;

public enum Language implements AbstractEnum {

    EN("English"),
    ES("Spanish"),
    DE("German"),
    CN("Chinese"),
    JA("Japanese"),
    FR("French"),
    PL("Polish");

    private final String description;

    Language(String desc) {
        description = desc;
    }

    public static Language getDefault() {
        return Language.EN;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return name();
    }
}
