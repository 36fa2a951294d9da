/*
 * Holds one unit's battery and output parameter values as a plain serializable bean, returned
 * whole by ConfigServiceInterface.getParameterSettings. That interface also has a remote setter
 * named after most of these fields, each taking the same number type. Nothing here validates
 * ranges: numeric fields start at 0 or 0.0, and String fields start at null, until a setter runs.
 */
package cn.com.sellato.data.bean;

import java.io.Serializable;

public class ParameterSettings implements Serializable{
	/**
	 * This value must match on the RMI client and server, because the bean is sent by
	 * serialization.
	 */
	private static final long serialVersionUID = 2583336633496876380L;
	private int chargingCurrent; //充电电流
	/**
	 * Voltage values are double, while currents, capacities, times and frequency are int.
	 * ConfigServiceInterface uses the same types, so changing a type here means changing its
	 * remote setter too.
	 */
	private double batMinCutOffVol;//电池下降电压
	private int periodSelfTest;//周期测试
	/**
	 * testTime and batDateInquiry are the only String fields and the only ones with no setter on
	 * ConfigServiceInterface. Code that reads them must allow for null.
	 */
	private String testTime;//测试时间
	private String batDateInquiry;//电池日期查询
	private int batShutdownDelay;//延时关机时间
	private double batLowVoltage;//电池低电压
	private int batLowCapacity;//电池低容量
	private double batTestStopVol;//电池测试截止电压
	private int batTestStopCapacity;//电池测试截止容量
	private int batTestStopTime;//电池测试截止时间
	/**
	 * This is held as an int rather than a boolean, so it can carry more than two values.
	 */
	private int epoFunction;//EPO功能
	private int batShutdownCapacity;//关机电池容量
	private int converterModeOutFre;//变频模式输出频率
	
	public int getChargingCurrent() {
		return chargingCurrent;
	}
	public double getBatMinCutOffVol() {
		return batMinCutOffVol;
	}
	public int getPeriodSelfTest() {
		return periodSelfTest;
	}
	public String getTestTime() {
		return testTime;
	}
	public String getBatDateInquiry() {
		return batDateInquiry;
	}
	public int getBatShutdownDelay() {
		return batShutdownDelay;
	}
	public double getBatLowVoltage() {
		return batLowVoltage;
	}
	public int getBatLowCapacity() {
		return batLowCapacity;
	}
	public double getBatTestStopVol() {
		return batTestStopVol;
	}
	public int getBatTestStopCapacity() {
		return batTestStopCapacity;
	}
	public int getBatTestStopTime() {
		return batTestStopTime;
	}
	public int getEpoFunction() {
		return epoFunction;
	}
	public void setChargingCurrent(int chargingCurrent) {
		this.chargingCurrent = chargingCurrent;
	}
	public void setBatMinCutOffVol(double batMinCutOffVol) {
		this.batMinCutOffVol = batMinCutOffVol;
	}
	public void setPeriodSelfTest(int periodSelfTest) {
		this.periodSelfTest = periodSelfTest;
	}
	public void setTestTime(String testTime) {
		this.testTime = testTime;
	}
	public void setBatDateInquiry(String batDateInquiry) {
		this.batDateInquiry = batDateInquiry;
	}
	public void setBatShutdownDelay(int batShutdownDelay) {
		this.batShutdownDelay = batShutdownDelay;
	}
	public void setBatLowVoltage(double batLowVoltage) {
		this.batLowVoltage = batLowVoltage;
	}
	public void setBatLowCapacity(int batLowCapacity) {
		this.batLowCapacity = batLowCapacity;
	}
	public void setBatTestStopVol(double batTestStopVol) {
		this.batTestStopVol = batTestStopVol;
	}
	public void setBatTestStopCapacity(int batTestStopCapacity) {
		this.batTestStopCapacity = batTestStopCapacity;
	}
	public void setBatTestStopTime(int batTestStopTime) {
		this.batTestStopTime = batTestStopTime;
	}
	public void setEpoFunction(int epoFunction) {
		this.epoFunction = epoFunction;
	}
	public int getBatShutdownCapacity() {
		return batShutdownCapacity;
	}
	public void setBatShutdownCapacity(int batShutdownCapacity) {
		this.batShutdownCapacity = batShutdownCapacity;
	}
	
	public int getConverterModeOutFre() {
		return converterModeOutFre;
	}
	public void setConverterModeOutFre(int converterModeOutFre) {
		this.converterModeOutFre = converterModeOutFre;
	}
	
	
	
}
