package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands;

import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command(name = "name", description = "Change Quota name", sortOptions = false)
public class QuotaSetName implements Runnable {
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    @CommandLine.Option(names = {"-n", "--name"}, required = true, split = " ", arity = "1..*", description = "New quota name")
    List<String> name;

    @Override
    public void run() {
        QuotaService.setName(quotaMixin.getGuid(), StringUtils.join(name, " "));
    }
}
