/*
 * Holds one capacity period for a user, a start and end date with a daily capacity and daily rate,
 * as a JAXB-bound bean carried in UserProfile.capacities.
 */
package com.galsano.domain.user;

import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Capacity {
	private String id;
	private String name;
	private Date startDate;
	private Date endDate;
	/**
	 * Boxed Doubles, so null means unset; as binary floating point they can carry rounding error,
	 * unlike the BigDecimal amounts on SkillClass and ManHourResource.
	 */
	private Double dailyCapacity;
	private Double dailyRate;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public Double getDailyCapacity() {
		return dailyCapacity;
	}
	public void setDailyCapacity(Double dailyCapacity) {
		this.dailyCapacity = dailyCapacity;
	}
	public Double getDailyRate() {
		return dailyRate;
	}
	public void setDailyRate(Double dailyRate) {
		this.dailyRate = dailyRate;
	}
}
