/*
 * The example host: does the host's part of a run and no more. It starts the bank stand-in on a
 * free loopback port, fills the host holders (bank parameters pointing at the stand-in, an
 * aggregator account, an area), then routes an individual payment with PretreatmentImpl and pays
 * it with the class chosen, pays a cross-border payment, and queries the account's balance today
 * and over the past three days, printing what each returns.
 */
package example;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import bank.BocBankServer;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.ebg.aqap.banks.boc.net.service.balance.AggregateBalanceImpl;
import kd.ebg.aqap.banks.boc.net.service.balance.AggregateHisBalanceImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.PretreatmentImpl;
import kd.ebg.aqap.banks.boc.net.service.payment.oversea.OverseaPayImpl;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.atomic.IPretreat;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.framework.properties.BankConfigValues;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.services.BankAreaCodeService;
import kd.ebg.aqap.common.model.BankAreaInfo;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.common.utils.SpringContextUtil;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.context.RequestContext;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.model.bank.BankAcnt;

public class ExampleHost {
    public static final BankAcnt ACCOUNT = new BankAcnt("456712345678", "104584000003", "CNY");

    public static void main(String[] args) throws Exception {
        BocBankServer bank = startBank();
        try {
            fillHost(bank.getPort());

            PaymentInfo individual = payment("P0001", "pay", "6217850000001234567", "张三");
            individual.setIndividual(true);
            individual.setSameBank(true);
            individual.setIncomeCity("深圳");
            IPretreat route = new PretreatmentImpl();
            route.appendData(individual);
            System.out.println("route: " + individual.getImplClassName() + " [" + individual.getPayRouteTrace()
                    + "], payee area " + individual.getIncomeAreaCode());
            IPay payClass = (IPay) Class.forName(individual.getImplClassName()).getDeclaredConstructor().newInstance();
            print(payClass.doBiz(new BankPayRequest(List.of(individual))).getPaymentInfos());

            PaymentInfo oversea = payment("P0002", "overseaPay", "US000111222333", "ACME INC");
            oversea.setPayCurrency("USD");
            oversea.setAccCountry("中国");
            oversea.setIncomeCountry("United States");
            print(new OverseaPayImpl().doBiz(new BankPayRequest(List.of(oversea))).getPaymentInfos());

            BankBalanceRequest today = new BankBalanceRequest();
            today.setBankAcntList(List.of(ACCOUNT));
            today.setCurrency("CNY");
            for (BalanceInfo info : new AggregateBalanceImpl().doBiz(today).getBalances()) {
                System.out.println("today " + info.getBankAcnt().getAccNo() + ": current " + info.getCurrentBalance()
                        + ", available " + info.getAvailableBalance() + ", last day " + info.getLastDayAvlBalance());
            }

            BankBalanceRequest history = new BankBalanceRequest();
            history.setBankAcntList(List.of(ACCOUNT));
            history.setCurrency("CNY");
            history.setStartDate(LocalDate.now().minusDays(3));
            history.setEndDate(LocalDate.now().minusDays(1));
            for (BalanceInfo info : new AggregateHisBalanceImpl().doBiz(history).getBalances()) {
                System.out.println("history " + info.getBalanceDateTime().toLocalDate() + ": current "
                        + info.getCurrentBalance() + ", available " + info.getAvailableBalance());
            }
        } finally {
            bank.stop();
        }
    }

    /**
     * Starts the bank stand-in on a free loopback port, holding ACCOUNT.
     */
    public static BocBankServer startBank() throws IOException {
        BocBankServer bank = new BocBankServer(0);
        bank.addAccount(ACCOUNT.getAccNo(), new BigDecimal("1250000.00"), new BigDecimal("1200000.00"));
        bank.start();
        return bank;
    }

    /**
     * Fills the host holders: the call context, the request context with the bank parameters
     * pointing at the bank stand-in's port, ACCOUNT as an aggregator account, an area of the bank
     * and the account's English name.
     */
    public static void fillHost(int port) {
        EBContext.getContext().setCustomID("example-customer");
        EBContext.getContext().setBankVersionID("BOC_NET");
        EBContext.getContext().setLogger_batch_no("LOG0001");
        RequestContext request = RequestContextUtils.getRequestContext();
        request.setCharset("GBK");
        request.setAcnt(ACCOUNT);
        request.setBankParameter("ip", InetAddress.getLoopbackAddress().getHostAddress());
        request.setBankParameter("port", String.valueOf(port));
        request.setBankParameter("termid", "T0001");
        request.setBankParameter("custid", "C0001");
        request.setBankParameter("cusopr", "OP01");
        request.setBankParameter("orgid", "91440300MA5EXAMPLE");
        request.setBankParameter("oprpwd", "example-password");
        BankConfigValues.put(BankPropertyConfig.ACC_NO_TYPE, ACCOUNT.getAccNo(), "aggregators");
        SpringContextUtil.getBean(BankAreaCodeService.class)
                .addBankAreaInfo("BOC_NET", new BankAreaInfo("47669", "深圳", List.of("深圳", "深圳市")));
        BusinessDataServiceHelper.save("aqap_bank_acnt", new DynamicObject(
                Map.of("number", ACCOUNT.getAccNo(), "en_accname", "SHENZHEN EXAMPLE TRADING CO LTD")));
    }

    /**
     * A payment of 100.00 from ACCOUNT, as the host hands one to the plug-in.
     */
    public static PaymentInfo payment(String seqId, String subBizType, String payeeAccNo, String payeeName) {
        PaymentInfo info = new PaymentInfo();
        info.setBankDetailSeqID(seqId);
        info.setSubBizType(subBizType);
        info.setAccNo(ACCOUNT.getAccNo());
        info.setAccName("深圳示例贸易有限公司");
        info.setAmount(new BigDecimal("100.00"));
        info.setCurrency("CNY");
        info.setPayCurrency("CNY");
        info.setIncomeAccNo(payeeAccNo);
        info.setIncomeAccName(payeeName);
        info.setIncomeBankName("中国银行深圳分行");
        info.setExplanation("货款");
        info.setUseCN("货款");
        info.setTotalCount(1);
        return info;
    }

    private static void print(List<PaymentInfo> infos) {
        for (PaymentInfo info : infos) {
            System.out.println("payment " + info.getBankDetailSeqID() + ": " + info.getPaymentState() + " "
                    + info.getBankStatus() + " " + info.getBankMessage() + ", bank reference " + info.getBankRefID());
        }
    }
}
