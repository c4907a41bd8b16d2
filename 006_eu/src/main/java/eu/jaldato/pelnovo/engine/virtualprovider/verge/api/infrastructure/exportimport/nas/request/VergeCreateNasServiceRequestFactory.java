/*
 * Builds create-NAS-service requests. defaultRequest fills a full answer set with fixed values.
 * The other two methods start from that default and overwrite the name, hostname and first NIC.
 * Each call builds a new request, so callers may change the result freely.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request;

public class VergeCreateNasServiceRequestFactory {

    public static VergeCreateNasServiceRequest defaultRequest(){
        // The api* answers are path templates with ${...} placeholders. Several answers share one
        // path and differ only in which answer key they fill.
        var answers = VergeCreateNasServiceRequest.Answers.builder()
                .ybCpuCores(2)
                .ybRam(6144)
                .ybHostname("default-host")
                .ybDomainname("")
                .ybAddc(false)
                .ybTimezone("America/Detroit")
                .ybNtp("time.nist.gov 0.pool.ntp.org 1.pool.ntp.org 2.pool.ntp.org 3.pool.ntp.org")
                .ybRsyslogServer("")
                .ybRsyslogTemplate("")
                .apiVmGet("vms/${YB_VM_KEY}")
                .apiSetAdDomain("vm_service_cifs/${API_VM_GET:cifs}")
                .apiSetAdWorkgroup("vm_service_cifs/${API_VM_GET:cifs}")
                .apiSetAdPass("vm_service_cifs/${API_VM_GET:cifs}")
                .apiSetPdc("vm_service_cifs/${API_VM_GET:cifs}")
                .apiCreateSyslogs("volumes")
                .apiCreateSysvol("volumes")
                .apiCreateSysvolShare("volume_cifs_shares")
                .apiCreateNetlogonShare("volume_cifs_shares")
                .ybNic1("3")
                .ybNic1IpType("dhcp")
                .ybNic1Name("enp1s1")
                .ybDriveOsNonpersistent(true)
                .build();
        return VergeCreateNasServiceRequest.builder()
                .name("default-nas")
                .recipe("yottabyte-services-nas-winbind-recipe-v1")
                .ybAdminPasswordHash("")
                .answers(answers)
                .build();
    }
    /**
     * Switches the first NIC from the default dhcp to static addressing. Gateway and IP are set
     * only here, since defaultRequest never sets them.
     */
    public static VergeCreateNasServiceRequest requestForStaticNetwork(String nasName, String externalNetworkId, String staticIpAddress, String gateway){
        VergeCreateNasServiceRequest request = defaultRequest();
        request.setName(nasName);
        request.getAnswers().setYbHostname(nasName);
        request.getAnswers().setYbNic1(externalNetworkId);
        request.getAnswers().setYbNic1IpType("static");
        request.getAnswers().setYbNic1Gateway(gateway);
        request.getAnswers().setYbNic1IpAddress(staticIpAddress);
        return request;
    }

    /**
     * Keeps the default dhcp addressing and replaces only the NIC network, reusing the name as
     * hostname.
     */
    public static VergeCreateNasServiceRequest customRequest(String nasName, String networkKey){
        VergeCreateNasServiceRequest request = defaultRequest();
        request.setName(nasName);
        request.getAnswers().setYbHostname(nasName);

        request.getAnswers().setYbNic1(networkKey);
        return request;
    }
}
