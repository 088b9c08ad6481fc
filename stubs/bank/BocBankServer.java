/*
 * Stand-in for the bank's B2E front end: an HTTP server on 127.0.0.1 at /B2EC/E2BServlet. It reads
 * each request's XML in the charset the request names and answers in the shape the plug-in's
 * parsers read, computed from the request, the tokens it issued and the accounts it was started
 * with:
 * - b2e0001 issues a new token for a non-empty oprpwd;
 * - b2e0061 and b2e0200 answer each record by its insid or ERP_REF (b2e0200 adds an OBSS_ID),
 *   with B4988 when the payee's account or name is empty;
 * - b2e0050 gives each account's book and usable balance, b2e0051 one record a day of the range;
 * - another code, or a message it cannot read, gets trn-b2eerror-rs.
 */
package bank;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class BocBankServer {
    public static final String PATH = "/B2EC/E2BServlet";
    private static final List<String> CODES = Arrays.asList("b2e0001", "b2e0061", "b2e0200", "b2e0050", "b2e0051");

    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, BigDecimal[]> accounts = new ConcurrentHashMap<>();
    private final AtomicLong obssIds = new AtomicLong();

    public BocBankServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
    }

    public void addAccount(String accNo, BigDecimal bookBalance, BigDecimal usableBalance) {
        accounts.put(accNo, new BigDecimal[]{bookBalance, usableBalance});
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("charset=");
        String charset = at < 0 ? "UTF-8" : contentType.substring(at + "charset=".length()).trim();
        Element reply = answer(exchange.getRequestBody().readAllBytes());
        byte[] body = new XMLOutputter(Format.getCompactFormat().setEncoding(charset))
                .outputString(new Document(reply)).getBytes(charset);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=" + charset);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Element answer(byte[] request) {
        Element root;
        try {
            root = new SAXBuilder().build(new ByteArrayInputStream(request)).getRootElement();
        } catch (JDOMException | IOException e) {
            return error(new Element("head"), "B999", "报文格式错误");
        }
        Element head = root.getChild("head") == null ? new Element("head") : root.getChild("head").clone();
        String trncod = head.getChildTextTrim("trncod");
        Element trans = root.getChild("trans");
        Element rq = trans == null || !CODES.contains(trncod) ? null : trans.getChild("trn-" + trncod + "-rq");
        if (rq == null) {
            return error(head, "B998", "不支持的交易：" + trncod);
        }
        Element rs = new Element("trn-" + trncod + "-rs");
        Element reply = new Element("bocb2e").addContent(head).addContent(new Element("trans").addContent(rs));
        if ("b2e0001".equals(trncod)) {
            signOn(rq, head, rs);
        } else if (!tokens.contains(String.valueOf(head.getChildTextTrim("token")))) {
            rs.addContent(status("B011", "token无效，请重新签到"));
        } else if ("b2e0061".equals(trncod)) {
            pay(rq.getChildren("b2e0061-rq"), rs, "b2e0061-rs");
        } else if ("b2e0200".equals(trncod)) {
            pay(rq.getChildren("b2e0200-rq"), rs, "b2e0200-rs");
        } else if ("b2e0050".equals(trncod)) {
            balance(rq, rs);
        } else {
            history(rq, rs);
        }
        return reply;
    }

    private void signOn(Element rq, Element head, Element rs) {
        String oprpwd = rq.getChild("b2e0001-rq").getChildTextTrim("oprpwd");
        if (oprpwd == null || oprpwd.isEmpty()) {
            rs.addContent(status("B012", "操作员密码错误"));
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        head.removeChild("token");
        head.addContent(new Element("token").setText(token));
        rs.addContent(status("B001", "ok"));
    }

    private void pay(List<Element> records, Element rs, String recordName) {
        rs.addContent(status("B001", "ok"));
        for (Element record : records) {
            boolean overseas = "b2e0200-rs".equals(recordName);
            String payeeAcnt = overseas ? record.getChildTextTrim("TO_ACT_ACN_59A") : record.getChild("toactn").getChildTextTrim("actacn");
            String payeeName = overseas ? record.getChildTextTrim("TO_NAME_59A") : record.getChild("toactn").getChildTextTrim("toname");
            boolean payeeMissing = payeeAcnt == null || payeeAcnt.isEmpty() || payeeName == null || payeeName.isEmpty();
            Element answer = new Element(recordName);
            answer.addContent(payeeMissing ? status("B4988", "收款人账号或户名有误。") : status("B001", "ok"));
            if (overseas) {
                answer.addContent(new Element("ERP_REF").setText(record.getChildTextTrim("ERP_REF")));
                answer.addContent(new Element("OBSS_ID").setText("OBSS" + obssIds.incrementAndGet()));
            } else {
                answer.addContent(new Element("insid").setText(record.getChildTextTrim("insid")));
            }
            rs.addContent(answer);
        }
    }

    private void balance(Element rq, Element rs) {
        rs.addContent(status("B001", "ok"));
        for (Element record : rq.getChildren("b2e0050-rq")) {
            String accNo = record.getChild("account").getChildTextTrim("actacn");
            BigDecimal[] held = accounts.get(accNo);
            Element answer = new Element("b2e0050-rs").addContent(account(accNo));
            if (held == null) {
                answer.addContent(status("B013", "账户不存在"));
            } else {
                answer.addContent(status("B001", "ok"));
                answer.addContent(new Element("balance")
                        .addContent(new Element("bokbal").setText(held[0].toPlainString()))
                        .addContent(new Element("useablequota").setText(held[1].toPlainString())));
            }
            rs.addContent(answer);
        }
    }

    private void history(Element rq, Element rs) {
        Element record = rq.getChild("b2e0051-rq");
        String accNo = record.getChild("account").getChildTextTrim("actacn");
        BigDecimal[] held = accounts.get(accNo);
        if (held == null) {
            rs.addContent(status("B013", "账户不存在"));
            return;
        }
        rs.addContent(status("B001", "ok"));
        Element scope = record.getChild("datescope");
        LocalDate to = LocalDate.parse(scope.getChildTextTrim("to"), DateTimeFormatter.BASIC_ISO_DATE);
        for (LocalDate day = LocalDate.parse(scope.getChildTextTrim("from"), DateTimeFormatter.BASIC_ISO_DATE);
             !day.isAfter(to); day = day.plusDays(1)) {
            rs.addContent(new Element("b2e0051-rs")
                    .addContent(account(accNo))
                    .addContent(new Element("baldat").setText(day.format(DateTimeFormatter.BASIC_ISO_DATE)))
                    .addContent(new Element("balance")
                            .addContent(new Element("bokendbal").setText(held[0].toPlainString()))
                            .addContent(new Element("tdybal").setText(held[1].toPlainString()))));
        }
    }

    private static Element account(String accNo) {
        return new Element("account").addContent(new Element("actacn").setText(accNo));
    }

    private static Element status(String rspcod, String rspmsg) {
        return new Element("status")
                .addContent(new Element("rspcod").setText(rspcod))
                .addContent(new Element("rspmsg").setText(rspmsg));
    }

    private static Element error(Element head, String rspcod, String rspmsg) {
        return new Element("bocb2e").addContent(head)
                .addContent(new Element("trans").addContent(new Element("trn-b2eerror-rs").addContent(status(rspcod, rspmsg))));
    }
}
