/*
 * Stand-in for the host framework: the base of a bank's route step. It answers the questions a
 * route asks of a payment and of the configuration, and keeps the route taken, which
 * setPayRouteTrace writes onto the payment.
 */
package kd.ebg.aqap.business.payment.atomic;

import java.util.ArrayList;
import java.util.List;

import kd.ebg.aqap.common.framework.properties.BankConfigValues;
import kd.ebg.aqap.common.model.PaymentInfo;

public class PretreatmentTrace {
    private final List<String> routes = new ArrayList<>();

    protected boolean isPay(PaymentInfo paymentInfo) {
        return isSubBizType(paymentInfo, "pay");
    }

    protected boolean isPay_for_capital_allocation(PaymentInfo paymentInfo) {
        return isSubBizType(paymentInfo, "capital_allocation");
    }

    protected boolean isPay_for_overseaPay(PaymentInfo paymentInfo) {
        return isSubBizType(paymentInfo, "overseaPay");
    }

    protected boolean isPay_for_salary(PaymentInfo paymentInfo) {
        return isSubBizType(paymentInfo, "salary");
    }

    protected boolean isPay_for_linkPay(PaymentInfo paymentInfo) {
        return isSubBizType(paymentInfo, "linkPay");
    }

    private boolean isSubBizType(PaymentInfo paymentInfo, String subBizType) {
        boolean result = subBizType.equalsIgnoreCase(paymentInfo.getSubBizType());
        if (result) {
            addRoute(false, "subBizType", subBizType);
        }
        return result;
    }

    protected boolean isIndividual(PaymentInfo paymentInfo) {
        return paymentInfo.getIndividual();
    }

    protected boolean isMerge(PaymentInfo paymentInfo) {
        return paymentInfo.isMerge();
    }

    protected boolean isSameBank(PaymentInfo paymentInfo) {
        return paymentInfo.getSameBank();
    }

    protected boolean isSalaryUseCN(PaymentInfo paymentInfo) {
        return paymentInfo.getUseCN() != null && paymentInfo.getUseCN().contains("工资");
    }

    protected boolean assertBusinessConfig(String key, String value) {
        boolean result = value.equalsIgnoreCase(BankConfigValues.get(key));
        if (result) {
            addRoute(true, key, value);
        }
        return result;
    }

    protected boolean assertISOCurrency(String isoCurrency, String expected) {
        return expected.equalsIgnoreCase(isoCurrency);
    }

    protected void addRoute(boolean isConfig, String name, String value) {
        routes.add((isConfig ? "config " : "") + name + "=" + value);
    }

    protected void addRoute(boolean isConfig, String name, String value, String matchType) {
        addRoute(isConfig, matchType + " " + name, value);
    }

    protected void setImplClassName(PaymentInfo paymentInfo, String implClassName) {
        paymentInfo.setImplClassName(implClassName);
    }

    protected void setPayRouteTrace(PaymentInfo paymentInfo) {
        paymentInfo.setPayRouteTrace(String.join("; ", routes));
        routes.clear();
    }
}
