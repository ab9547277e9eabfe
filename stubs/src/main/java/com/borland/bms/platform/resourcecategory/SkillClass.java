// Stand-in for the backend host program, which cannot be had here: a skill class record.
package com.borland.bms.platform.resourcecategory;

import java.math.BigDecimal;

public class SkillClass {
    private String skillClassId;
    private String name;
    private String description;
    private BigDecimal rate;
    private String currencyV;

    public String getSkillClassId() { return skillClassId; }
    public void setSkillClassId(String skillClassId) { this.skillClassId = skillClassId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public BigDecimal getRate() { return rate; }
    public void setRate(BigDecimal rate) { this.rate = rate; }
    public String getCurrencyV() { return currencyV; }
    public void setCurrencyV(String currencyV) { this.currencyV = currencyV; }
}
