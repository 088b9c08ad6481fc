/*
 * Stand-in for the host framework: makes the service exceptions that plug-ins throw.
 */
package kd.ebg.egf.common.exception;

public class EBExceiptionUtil {
    public static EBServiceException serviceException(String message) {
        return new EBServiceException(message);
    }
}
