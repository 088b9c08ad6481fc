/*
 * Stand-in for the host framework: the keyword rules that turn a payment's explanation or use
 * name into a bank's use code, kept in memory as the host fills them. The first rule of the
 * interface and bank version whose keyword stands in the explanation, or is the use name, gives
 * its code; with none, the code the caller started with stays.
 */
package kd.ebg.aqap.common.framework.services.usekeyword;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UseKeyWordService {
    private static final List<String[]> RULES = new CopyOnWriteArrayList<>();

    public static void addRule(String interfaceName, String bankVersion, String keyword, String useCode) {
        RULES.add(new String[]{interfaceName, bankVersion, keyword, useCode});
    }

    public static void clearRules() {
        RULES.clear();
    }

    public static String getUseByExplanationAndUseCN(String customId, String explanation, String useCN,
                                                     String interfaceName, String useCode, String bankVersion) {
        for (String[] rule : RULES) {
            boolean matches = (explanation != null && explanation.contains(rule[2])) || rule[2].equals(useCN);
            if (rule[0].equals(interfaceName) && rule[1].equals(bankVersion) && matches) {
                return rule[3];
            }
        }
        return useCode;
    }
}
