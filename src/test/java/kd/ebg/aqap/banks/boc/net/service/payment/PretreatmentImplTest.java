/*
 * Checks how PretreatmentImpl.appendData routes a payment to an implementation class by its sub
 * business type and the BOC_NET settings. The choice is recorded in implClassName and the route
 * trace. Each test clears the configuration, refills the host holders and resets the area store.
 * Every payment is built with a payee at this bank in 深圳, so the income area code gets set.
 */
package kd.ebg.aqap.banks.boc.net.service.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import kd.ebg.aqap.banks.boc.net.TestHost;
import kd.ebg.aqap.banks.boc.net.area.AreaStoreExt;
import kd.ebg.aqap.banks.boc.net.service.payment.allocation.AllocationPay0019Impl;
import kd.ebg.aqap.banks.boc.net.service.payment.allocation.AllocationPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.company.CompanyPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.company.fcurrency.FCurrencyPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.direct.company.DirectCompanyPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.individual.IndividualPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.linkpay.LinkPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.oversea.OverseaPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.salary.OtherBankSalaryPayImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.salary.SalaryPayImpl;
import kd.ebg.aqap.common.framework.properties.BankConfigValues;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBServiceException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PretreatmentImplTest {
    private static final String PAYEE = "6217850000001234567";

    @BeforeEach
    void fillHost() {
        // Clearing keeps a setting put in one test from changing the routing in the next.
        BankConfigValues.clear();
        TestHost.fill();
        AreaStoreExt.instance = null;
    }

    /**
     * Builds payment R1 to PAYEE; individual chooses between the personal and the company flows.
     */
    private static PaymentInfo payment(String subBizType, boolean individual) {
        PaymentInfo info = ExampleHost.payment("R1", subBizType, PAYEE, "张三");
        info.setIndividual(individual);
        info.setSameBank(true);
        info.setIncomeCity("深圳");
        return info;
    }

    /**
     * Changes the given payment in place and returns the class name appendData chose for it.
     */
    private static String route(PaymentInfo info) {
        new PretreatmentImpl().appendData(info);
        return info.getImplClassName();
    }

    @Test
    void individualPayGoesToIndividualPayWithThePayeeAreaOrToSalary() {
        PaymentInfo info = payment("pay", true);
        assertEquals(IndividualPayImpl.class.getName(), route(info));
        // The area code comes from the city 深圳, because the payee is at this bank.
        assertEquals("47669", info.getIncomeAreaCode());
        assertTrue(info.getPayRouteTrace().contains("pay"), info.getPayRouteTrace());

        // With BOC_NET_Individual2Salary set, an individual pay goes to salary payment instead.
        BankConfigValues.put("BOC_NET_Individual2Salary", "TRUE");
        assertEquals(SalaryPayImpl.class.getName(), route(payment("pay", true)));
    }

    @Test
    void companyPayGoesDirectOnlyForAListedPair() {
        assertEquals(CompanyPayImpl.class.getName(), route(payment("pay", false)));

        // Listing the payer and PAYEE pair with protocol code P01 turns a company pay into a
        // directed one, and the trace names the setting.
        BankConfigValues.put("BOC_NET_DIRECTION_ACNT", ExampleHost.ACCOUNT.getAccNo() + ":" + PAYEE + ",P01");
        PaymentInfo direct = payment("pay", false);
        assertEquals(DirectCompanyPayImpl.class.getName(), route(direct));
        assertTrue(direct.getPayRouteTrace().contains("BOC_NET_DIRECTION_ACNT"), direct.getPayRouteTrace());
    }

    @Test
    void overseaPayGoesToForeignCurrencyPayByItsUseName() {
        PaymentInfo domestic = payment("overseaPay", false);
        // This use name sends an oversea pay to domestic foreign-currency payment; without it the
        // payment goes cross-border.
        domestic.setUseCN("中行境内外币付款");
        assertEquals(FCurrencyPayImpl.class.getName(), route(domestic));
        assertEquals(OverseaPayImpl.class.getName(), route(payment("overseaPay", false)));
    }

    @Test
    void salaryFollowsMixedSubmitThenMergeAndBank() {
        // In mix mode, a salary batch of two goes to SalaryPayImpl.
        BankConfigValues.put("boc_net_salary_type_choose", "mix");
        PaymentInfo mixed = payment("salary", false);
        mixed.setTotalCount(2);
        assertEquals(SalaryPayImpl.class.getName(), route(mixed));

        // In diff mode, a merged batch to another bank goes to OtherBankSalaryPayImpl, and the
        // payment ends up marked individual though it was built as a company payment.
        BankConfigValues.put("boc_net_salary_type_choose", "diff");
        PaymentInfo otherBank = payment("salary", false);
        otherBank.setMerge(true);
        otherBank.setSameBank(false);
        assertEquals(OtherBankSalaryPayImpl.class.getName(), route(otherBank));
        assertTrue(otherBank.getIndividual());
    }

    @Test
    void capitalAllocationFollowsItsSettings() {
        // With nothing set, allocation goes through b2e0019, and b2e0048 is used only when
        // selected. isAllocation2Company then overrides both, sending it to company pay with the
        // setting's value copied into reversed4.
        assertEquals(AllocationPay0019Impl.class.getName(), route(payment("capital_allocation", true)));
        BankConfigValues.put("BOC_NET_allocation_select", "b2e0048");
        assertEquals(AllocationPayImpl.class.getName(), route(payment("capital_allocation", true)));
        BankConfigValues.put("BOC_NET_isAllocation2Company", "AllocationToCompany");
        PaymentInfo toCompany = payment("capital_allocation", true);
        assertEquals(CompanyPayImpl.class.getName(), route(toCompany));
        assertEquals("AllocationToCompany", toCompany.getReversed4());
    }

    @Test
    void linkPayFollowsItsSettings() {
        // By default link pay keeps its own class. The system setting leaves the class name empty,
        // and the two isLinkpayToCompany values send it to IndividualPayImpl or CompanyPayImpl.
        assertEquals(LinkPayImpl.class.getName(), route(payment("linkPay", true)));
        BankConfigValues.put("boc_net_linkpay_systemlorbank", "system");
        assertEquals("", route(payment("linkPay", true)));
        BankConfigValues.put("BOC_NET_isLinkpayToCompany", "linkpayToCommonpay");
        assertEquals(IndividualPayImpl.class.getName(), route(payment("linkPay", true)));
        BankConfigValues.put("BOC_NET_isLinkpayToCompany", "linkpayToCompany");
        assertEquals(CompanyPayImpl.class.getName(), route(payment("linkPay", true)));
    }

    @Test
    void illegalCharacterOrUnknownTypeThrowsNamingIt() {
        PaymentInfo illegal = payment("pay", true);
        // A payee name with angle brackets is refused, and the message names the field and the
        // value.
        illegal.setIncomeAccName("张<三>");
        EBServiceException e = assertThrows(EBServiceException.class, () -> route(illegal));
        assertTrue(e.getMessage().contains("收款户名") && e.getMessage().contains("张<三>"), e.getMessage());

        // A sub business type with no route throws, and the message names it.
        e = assertThrows(EBServiceException.class, () -> route(payment("agentPay", true)));
        assertTrue(e.getMessage().contains("agentPay"), e.getMessage());
    }
}
