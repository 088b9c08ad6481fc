/*
 * Stand-in for the host framework: the service exception a bank plug-in throws.
 */
package kd.ebg.egf.common.exception;

public class EBServiceException extends RuntimeException {
    public EBServiceException(String message) {
        super(message);
    }
}
