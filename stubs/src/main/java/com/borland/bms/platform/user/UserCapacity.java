// Stand-in for the backend host program, which cannot be had here: one capacity period of a user.
package com.borland.bms.platform.user;

import java.math.BigDecimal;
import java.util.Date;

public class UserCapacity {
    private String userCapacityId;
    private String userCapacityName;
    private Date startDate;
    private Date endDate;
    private BigDecimal dailyCapacity;
    private String laborRate;

    public String getUserCapacityId() { return userCapacityId; }
    public void setUserCapacityId(String userCapacityId) { this.userCapacityId = userCapacityId; }
    public String getUserCapacityName() { return userCapacityName; }
    public void setUserCapacityName(String userCapacityName) { this.userCapacityName = userCapacityName; }
    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }
    public Date getEndDate() { return endDate; }
    public void setEndDate(Date endDate) { this.endDate = endDate; }
    public BigDecimal getDailyCapacity() { return dailyCapacity; }
    public void setDailyCapacity(BigDecimal dailyCapacity) { this.dailyCapacity = dailyCapacity; }
    public String getLaborRate() { return laborRate; }
    public void setLaborRate(String laborRate) { this.laborRate = laborRate; }
}
