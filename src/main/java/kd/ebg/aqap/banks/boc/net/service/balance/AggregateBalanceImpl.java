/*
 * Queries the same-day balance of an aggregator account through the b2e0050 transaction and adds
 * the previous day's balance to each result. pack borrows a login token from LoginAccessManager,
 * builds the request XML and releases the login. parse checks the overall status and reports the
 * code to the login so it can judge token validity. It then turns every per-account record into a
 * BalanceInfo, and for successful accounts getLastDayBalance runs a separate one-day history query
 * through AggregateHisBalanceImpl. match limits this implementation to accounts that
 * BankBusinessConfig marks as aggregators.
 */
package kd.ebg.aqap.banks.boc.net.service.balance;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.boc.net.BankBusinessConfig;
import kd.ebg.aqap.banks.boc.net.service.Packer;
import kd.ebg.aqap.banks.boc.net.service.Parser;
import kd.ebg.aqap.banks.boc.net.service.login.LoginAccess;
import kd.ebg.aqap.banks.boc.net.service.login.LoginAccessManager;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.ITodayBatchBalance;
import kd.ebg.aqap.business.balance.bank.BalanceInfo;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;
import kd.ebg.aqap.business.util.ShowTipUtil;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.xml.JDomUtils;

import org.jdom2.Element;

public class AggregateBalanceImpl extends AbstractBalanceImpl implements ITodayBatchBalance {
    EBGLogger log = EBGLogger.getInstance().getLogger(AggregateBalanceImpl.class);


    @Override
    public String pack(BankBalanceRequest request) {
        // The login handed out here must be released in the finally block whether building the XML
        // succeeds or throws. A failure on release is swallowed, so it cannot replace the packed
        // request or the original error.
        LoginAccess la = LoginAccessManager.searchLock();
        try {
            BankAcnt acnt = request.getAcnt();
            String token = la.getToken();

            // The transaction code passed to the header must agree with the trn and rq element
            // names below and with getBizCode.
            Element root = Packer.getHeader(token, "b2e0050");

            Element trans = JDomUtils.addChild(root, "trans");
            Element trn = JDomUtils.addChild(trans, "trn-b2e0050-rq");//Transaction Request
            Element rq = JDomUtils.addChild(trn, "b2e0050-rq");
            Element account = JDomUtils.addChild(rq, "account");
            JDomUtils.addChild(account, "ibknum", acnt.getCnaps());
            JDomUtils.addChild(account, "actacn", acnt.getAccNo());

            return JDomUtils.root2String(root, RequestContextUtils.getCharset());
        } finally {
            try {
                la.unavailableRelease();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest request, String responseStr) {

        List<BalanceInfo> balances = new ArrayList<>(1);
        Element root = JDomUtils.string2Root(responseStr, RequestContextUtils.getCharset());
        // Header-level errors are checked by Parser before any body element is read.
        Parser.parserB2eError(root);
        Element trans = root.getChild("trans");

        Element trn = trans.getChild("trn-b2e0050-rs");

        Element status = trn.getChild("status");
        String rspcod = status.getChildTextTrim("rspcod");
        String rspmsg = status.getChildTextTrim("rspmsg");


        // The overall response code reaches the login before the success test, so a token problem
        // is noted even when that code then causes an exception; the login is then released.
        LoginAccess la = LoginAccessManager.searchLock();
        la.checkTokenValid(rspcod);
        la.unavailableRelease();

        // B001, compared without regard to case, is the only code treated as success; any other
        // code aborts the whole query with the bank's code and message.
        if (!("B001".equalsIgnoreCase(rspcod))) {
            throw EBExceiptionUtil.serviceException(ShowTipUtil.getResponseErrorTips(rspcod, rspmsg));
        }

        List<Element> list = trn.getChildren("b2e0050-rs");
        for (Element rs : list) {

            Element account = rs.getChild("account");
            String accno = account.getChildTextTrim("actacn");

            BalanceInfo balanceInfo = new BalanceInfo();
            // The returned account number is matched against the request's account list to attach
            // the right BankAcnt.
            setBankAcnt(balanceInfo, request.getBankAcntList(), accno);


            Element another_status = rs.getChild("status");
            String another_rspcod = another_status.getChildTextTrim("rspcod");
            String another_rspmsg = another_status.getChildTextTrim("rspmsg");

            // Each account carries its own status. A failed account is still added to the result
            // with an error text instead of aborting the others.
            if ("B001".equalsIgnoreCase(another_rspcod)) {
                Element balance = rs.getChild("balance");
                String bokbal = balance.getChildTextTrim("bokbal");
                String useablequota = balance.getChildTextTrim("useablequota");
                setCurrentBalance(balanceInfo, bokbal);
                setAvailableBalance(balanceInfo, useablequota);
                balanceInfo.setBankCurrency(request.getBankCurrency());

                // 查上日余额
                try {
                    // getLastDayBalance catches its own failures and returns an empty BalanceInfo,
                    // so this catch sets a zero last-day balance only when something else in the
                    // block throws.
                    BalanceInfo lastDayBalance = getLastDayBalance(request);
                    balanceInfo.setLastDayAvlBalance(lastDayBalance.getCurrentBalance());
                } catch (Exception e) {
                    balanceInfo.setLastDayAvlBalance(BigDecimal.valueOf(0.0));
                }
            } else {
                balanceInfo.setError(ShowTipUtil.getResponseErrorTips(another_rspcod, another_rspmsg));
            }

            balances.add(balanceInfo);
        }


        return new EBBankBalanceResponse(balances);
    }


    // 查上日余额
    private BalanceInfo getLastDayBalance(BankBalanceRequest rqst) {
        BalanceInfo lastDayBalance = new BalanceInfo();
        try {
            // Yesterday is taken from the server's current date, and the history request covers
            // only that one day as both start and end.
            LocalDate yesterday = LocalDate.now().minusDays(1);
            BankBalanceRequest bankHisBalanceRequest = new BankBalanceRequest();
            // The full account list, currency, extra data and header are copied so the history
            // query runs in the same context; only the first returned balance is used.
            bankHisBalanceRequest.setBankAcntList(rqst.getBankAcntList());
            bankHisBalanceRequest.setCurrency(rqst.getCurrency());
            bankHisBalanceRequest.setStartDate(yesterday);
            bankHisBalanceRequest.setEndDate(yesterday);
            bankHisBalanceRequest.setExtData(rqst.getExtData());
            bankHisBalanceRequest.setHeader(rqst.getHeader());
            EBBankBalanceResponse hisBalance = new AggregateHisBalanceImpl().hisBalance(bankHisBalanceRequest);
            List<BalanceInfo> balances = hisBalance.getBalances();
            if (null != balances && balances.size() > 0) {
                lastDayBalance = balances.get(0);
                log.info("中行上日余额:" + balances.get(0).getCurrentBalance());
            }
        } catch (Throwable t) {
            // Any Throwable is logged and swallowed, leaving the fresh empty BalanceInfo as the
            // result, so a history failure never fails the same-day query.
            log.info("查询中行上日余额出错.", t);
        }
        return lastDayBalance;
    }

    @Override
    public String getDeveloper() {
        return "ebg_dev";
    }

    @Override
    public String getBizCode() {
        return "b2e0050";
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("归集户当日可用余额查询。", "AggregateBalanceImpl_5", "ebg-aqap-banks-boc-net", new Object[0]);
    }
    @Override
    public boolean match(BankBalanceRequest request) {

        return BankBusinessConfig.isAggregatorsAcnt(request.getAcnt().getAccNo());

    }

    @Override
    public void configFactory(ConnectionFactory factory) {
        factory.setUri("/B2EC/E2BServlet");

    }
}
