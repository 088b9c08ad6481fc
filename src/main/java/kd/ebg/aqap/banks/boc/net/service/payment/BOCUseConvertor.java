/*
 * Resolves the salary use code for interface b2e0078 under bank version BOC_NET by passing the
 * customer ID, explanation, Chinese use name and starting code EV to UseKeyWordService.
 */
package kd.ebg.aqap.banks.boc.net.service.payment;

import kd.ebg.aqap.common.framework.services.usekeyword.UseKeyWordService;
import kd.ebg.egf.common.context.EBContext;

public class BOCUseConvertor {

    public static final String getBocSalaryUse(String explanation, String useCN) {
        String useCode = "EV";

        String customId = EBContext.getContext().getCustomID();
        String interfaceName = "b2e0078";
        String bankVersion = "BOC_NET";

        useCode = UseKeyWordService.getUseByExplanationAndUseCN(customId, explanation, useCN, interfaceName, useCode,
                bankVersion);
        return useCode;
    }
}
