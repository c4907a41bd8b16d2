package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.awstagfacade;

/**
 * Prefix placed before tag keys owned by pelnoVo. DEFAULT ends in a colon and ZADARA in an
 * underscore.
 */
enum AwsTagPrexix {
    DEFAULT("pelnoVo:"),
    ZADARA("pelnoVo_");

    public final String prefixValue;

    AwsTagPrexix(String prefixValue) {
        this.prefixValue = prefixValue;
    }

}
