/*
 * Holds a skill class definition exchanged by LegatoSkillClassService as a JAXB-bound bean, with a
 * rate and its currency kept side by side.
 */
package com.galsano.domain.task;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SkillClass {
	private String id;
	private String name;
	private String description;
	/**
	 * BigDecimal keeps the rate exact; it is a bare amount, and currency holds the unit as a
	 * separate string.
	 */
	private BigDecimal rate;
	private String currency;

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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public BigDecimal getRate() {
		return rate;
	}
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
}
