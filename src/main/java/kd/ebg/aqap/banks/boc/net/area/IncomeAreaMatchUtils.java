/*
 * Sets the payee's area code for a payee at this bank: the payee's city, then the payee's
 * province, is looked up in AreaStoreExt, and the first area found gives the income area code.
 * A payee at another bank, or one whose city and province name no area, is left as it is.
 */
package kd.ebg.aqap.banks.boc.net.area;

import kd.ebg.aqap.common.model.PaymentInfo;

public class IncomeAreaMatchUtils {
    public static void matchArea(PaymentInfo paymentInfo) {
        if (!paymentInfo.getSameBank()) {
            return;
        }
        AreaStoreExt store = AreaStoreExt.getInstance();
        Area area = store.matchArea(paymentInfo.getIncomeCity());
        if (area == null) {
            area = store.matchArea(paymentInfo.getIncomeProvince());
        }
        if (area != null) {
            paymentInfo.setIncomeAreaCode(area.getAreaCode());
        }
    }
}
