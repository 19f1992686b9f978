/*
 * Holds one coach departure as seven plain strings. GongLukepiaoShow fills them through the
 * setters during the SOAP parse and passes the entities in a list to ListView1Adapter.
 */
package com.fenlalor.xianyz;

public class GonglukepiaoEntity {
	private String          StrPlatName;
	private String          ClassNum;
	private String          StrTime;
	private String          EndCityName;
	private String          ServiceLevel;
	/**
	 * Named after the service property Pirce. Like RemainTicket, it keeps the text the service
	 * returned without parsing it as a number.
	 */
	private String          Pirce;
	private String          RemainTicket;
	
	
	
	
	public String getStrPlatName() {
		return StrPlatName;
	}
	public void setStrPlatName(String strPlatName) {
		StrPlatName = strPlatName;
	}
	public String getClassNum() {
		return ClassNum;
	}
	public void setClassNum(String classNum) {
		ClassNum = classNum;
	}
	public String getStrTime() {
		return StrTime;
	}
	public void setStrTime(String strTime) {
		StrTime = strTime;
	}
	public String getEndCityName() {
		return EndCityName;
	}
	public void setEndCityName(String endCityName) {
		EndCityName = endCityName;
	}
	public String getServiceLevel() {
		return ServiceLevel;
	}
	public void setServiceLevel(String serviceLevel) {
		ServiceLevel = serviceLevel;
	}
	public String getPirce() {
		return Pirce;
	}
	public void setPirce(String pirce) {
		Pirce = pirce;
	}
	public String getRemainTicket() {
		return RemainTicket;
	}
	public void setRemainTicket(String remainTicket) {
		RemainTicket = remainTicket;
	}
	
}
