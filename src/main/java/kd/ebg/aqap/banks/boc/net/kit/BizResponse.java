/*
 * The outcome of a lookup inside the plug-in: whether it succeeded, and the code it found.
 */
package kd.ebg.aqap.banks.boc.net.kit;

public class BizResponse {
    private boolean success;
    private String rspCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }
}
