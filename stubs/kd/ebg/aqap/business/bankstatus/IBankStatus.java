/*
 * Stand-in for the host framework: a list of a bank's status codes.
 */
package kd.ebg.aqap.business.bankstatus;

import java.util.List;

public interface IBankStatus {
    List<Status> getStatusList();

    default boolean contains(String code) {
        return getStatusList().stream().anyMatch(status -> status.getCode().equals(code));
    }
}
