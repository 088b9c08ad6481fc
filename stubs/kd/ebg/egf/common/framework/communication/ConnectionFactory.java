/*
 * Stand-in for the host framework: posts a message over HTTP to http://{ip}:{port}{uri}, with ip
 * and port taken from the bank parameters, in the request charset, and returns the reply.
 */
package kd.ebg.egf.common.framework.communication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;

public class ConnectionFactory {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String send(String message) {
        String charset = RequestContextUtils.getCharset();
        String address = "http://" + RequestContextUtils.getBankParameterValue("ip") + ":"
                + RequestContextUtils.getBankParameterValue("port") + uri;
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(address).toURL().openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=" + charset);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(message.getBytes(charset));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), charset);
            }
        } catch (IOException e) {
            throw EBExceiptionUtil.serviceException("Bank connection to " + address + " failed: " + e.getMessage());
        }
    }
}
