/*
 * Stand-in for the host framework: a history balance query, with the earliest date it may ask
 * for (null: no limit).
 */
package kd.ebg.aqap.business.balance.atomic;

import java.time.LocalDate;

public interface IHisBalance {
    LocalDate limitDate();
}
