/*
 * Stand-in for the host framework: the area codes of each bank version, kept in memory as the
 * host fills them.
 */
package kd.ebg.aqap.common.framework.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.ebg.aqap.common.model.BankAreaInfo;

public class BankAreaCodeService {
    private final Map<String, List<BankAreaInfo>> areas = new HashMap<>();

    public synchronized void addBankAreaInfo(String bankVersionId, BankAreaInfo info) {
        areas.computeIfAbsent(bankVersionId, id -> new ArrayList<>()).add(info);
    }

    public synchronized List<BankAreaInfo> getBankAreaInfoByBankVersionId(String bankVersionId) {
        return areas.get(bankVersionId);
    }
}
