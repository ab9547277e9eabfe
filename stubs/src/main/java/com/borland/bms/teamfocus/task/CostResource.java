// Stand-in for the backend host program, which cannot be had here: a cost planned and spent on a task.
package com.borland.bms.teamfocus.task;

import com.borland.bms.common.currency.Money;

public class CostResource extends TaskResource {
    private String budgetClassId;
    private Money plannedCost;
    private Money spentCost;

    public CostResource(String resourceId) {
        super(resourceId);
    }

    public String getBudgetClassId() { return budgetClassId; }
    public void setBudgetClassId(String budgetClassId) { this.budgetClassId = budgetClassId; }
    public Money getPlannedCost() { return plannedCost; }
    public void setPlannedCost(Money plannedCost) { this.plannedCost = plannedCost; }
    public Money getSpentCost() { return spentCost; }
    public void setSpentCost(Money spentCost) { this.spentCost = spentCost; }

    /** What remains is the planned cost less what is spent. */
    public Money getRemainingCost() {
        if (plannedCost == null) return null;
        if (spentCost == null) return plannedCost;
        return new Money(plannedCost.getAmount().subtract(spentCost.getAmount()));
    }
}
