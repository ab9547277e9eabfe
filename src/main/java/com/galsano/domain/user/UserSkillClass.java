/*
 * One entry of UserProfile.skillClasses, pairing a skill class id with an Integer percentage that
 * is null when unset.
 */
package com.galsano.domain.user;


import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class UserSkillClass {
	private String id;
	private Integer percentage;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Integer getPercentage() {
		return percentage;
	}
	public void setPercentage(Integer percentage) {
		this.percentage = percentage;
	}
}
