/*
 * Stand-in for the host framework: the base of a bank's balance query. The host's exchange is
 * doBiz: configFactory, pack, send, parse. The helpers turn the text a reply gives into the
 * values of a BalanceInfo.
 */
package kd.ebg.aqap.business.balance.atomic;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.string.StringUtils;

public abstract class AbstractBalanceImpl {
    public abstract void configFactory(ConnectionFactory factory);

    public abstract String pack(BankBalanceRequest request);

    public abstract EBBankBalanceResponse parse(BankBalanceRequest request, String responseStr);

    public abstract boolean match(BankBalanceRequest request);

    public abstract String getDeveloper();

    public abstract String getBizCode();

    public abstract String getBizDesc();

    public EBBankBalanceResponse doBiz(BankBalanceRequest request) {
        ConnectionFactory factory = new ConnectionFactory();
        configFactory(factory);
        return parse(request, factory.send(pack(request)));
    }

    public EBBankBalanceResponse hisBalance(BankBalanceRequest request) {
        return doBiz(request);
    }

    protected void setBankAcnt(BalanceInfo info, List<BankAcnt> acnts, String accNo) {
        for (BankAcnt acnt : acnts) {
            if (acnt.getAccNo().equals(accNo)) {
                info.setBankAcnt(acnt);
            }
        }
    }

    protected void setCurrentBalance(BalanceInfo info, String amount) {
        info.setCurrentBalance(toAmount(amount));
    }

    protected void setAvailableBalance(BalanceInfo info, String amount) {
        info.setAvailableBalance(toAmount(amount));
    }

    protected void setDepositBalance(BalanceInfo info, String amount) {
        info.setDepositBalance(toAmount(amount));
    }

    protected void setBankCurrency(BalanceInfo info, String currency) {
        info.setBankCurrency(currency);
    }

    protected void setBalanceDateTime(BalanceInfo info, String dateTime, DateTimeFormatter formatter) {
        info.setBalanceDateTime(LocalDateTime.parse(dateTime, formatter));
    }

    private static BigDecimal toAmount(String amount) {
        return StringUtils.isEmpty(amount) ? null : new BigDecimal(amount.trim());
    }
}
