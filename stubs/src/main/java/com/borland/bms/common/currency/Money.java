// Stand-in for the backend host program, which cannot be had here: an amount of money; its text is the plain amount.
package com.borland.bms.common.currency;

import java.math.BigDecimal;

public class Money {
    private final BigDecimal amount;

    public Money(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() { return amount; }

    @Override
    public String toString() { return amount.toPlainString(); }
}
