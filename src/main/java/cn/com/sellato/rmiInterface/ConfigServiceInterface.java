/*
 * Declares the RMI contract a client uses to read and change the configuration of units identified
 * by a String id, named unitId or uid. It also covers shutdown, remote-shutdown and IP-address
 * settings, which take no id. Every method declares RemoteException, as RMI requires, so any call
 * can fail in transport regardless of server logic. Arguments and returned beans cross the wire by
 * serialization, so each bean class must match on both ends.
 */
package cn.com.sellato.rmiInterface;

import cn.com.sellato.data.bean.BatLowVoltage;
import cn.com.sellato.data.bean.BatteryNumber;
import cn.com.sellato.data.bean.BuyInfo;
import cn.com.sellato.data.bean.Bypass;
import cn.com.sellato.data.bean.Capability;
import cn.com.sellato.data.bean.CapabilityTaurus;
import cn.com.sellato.data.bean.HighEfficiencyVoltage;
import cn.com.sellato.data.bean.ParameterSettings;
import cn.com.sellato.data.bean.PhaseAngle;
import cn.com.sellato.data.bean.RemoteShutdown;
import cn.com.sellato.data.bean.Shutdownconfigure;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Extending Remote lets RMI produce a stub for this interface, and only the methods declared here
 * can be called remotely.
 */
public interface ConfigServiceInterface extends Remote {
	
	/**
	 * This is the only setter with a boolean willSave flag, so the caller chooses it on each call;
	 * getCapability returns the Capability bean.
	 */
	String setCapability(String unitId, String controlString, boolean willSave) throws RemoteException;
	
	String setCapabilityTaurus(String uid, int cmd) throws RemoteException;
	String setBypassLowVoltage(String uid, int voltage) throws RemoteException;
	String setBypassHighVoltage(String uid, int voltage) throws RemoteException;
	/**
	 * Bypass frequencies are float while bypass voltages are int. These two, setFreh and setFrel
	 * are the only float parameters in the interface.
	 */
	String setBypassLowFrequency(String uid, float frequency) throws RemoteException;
	String setBypassHighFrequency(String uid, float frequency) throws RemoteException;
	String setBatn(String uid, int num) throws RemoteException;
	String setBatgn(String uid, int num) throws RemoteException;
	String setHeh(String uid, int num) throws RemoteException;
	String setHel(String uid, int num) throws RemoteException;
	String setPPD(String uid, String cmd) throws RemoteException;
	String setFreh(String uid, float num) throws RemoteException;
	String setFrel(String uid, float num) throws RemoteException;
	/**
	 * Takes a socket command string and a delay; getOutputSocketDelayTime reads a delay back as an
	 * int for one socket string.
	 */
	String setOutputSocketDelayTime(String uid, String cmd, int num) throws RemoteException;
	
	BuyInfo getBuyInfo(String uid) throws RemoteException;
	boolean getBuzzerCtrl(String uid) throws RemoteException;
	
	// getCapability
	Capability getCapability(String unitId) throws RemoteException;
	CapabilityTaurus getCapabilityTaurus(String unitId) throws RemoteException;
	int getOutputSocketDelayTime(String unitId, String socket) throws RemoteException;
	BatteryNumber getBatteryNumber(String unitId) throws RemoteException;
	Bypass getBypass(String unitId) throws RemoteException;
	HighEfficiencyVoltage getHighEfficiencyVoltage(String unitId) throws RemoteException;
	PhaseAngle getPPD(String unitId) throws RemoteException;
	
	/**
	 * These shutdown methods take no unit id. setShutdown and setRemoteShutdown return a bean of
	 * the type they accept rather than a status. The default methods return the same types and
	 * take no arguments.
	 */
	Shutdownconfigure getShutdown() throws RemoteException;
	Shutdownconfigure defaultShutdown() throws RemoteException;
	RemoteShutdown getRemoteShutdown() throws RemoteException;
	Shutdownconfigure setShutdown(Shutdownconfigure sc) throws RemoteException;
	RemoteShutdown setRemoteShutdown(RemoteShutdown rs) throws RemoteException;
	boolean setBuyInfo(String unitId, BuyInfo buyInfo) throws RemoteException;
	String  setDefault(String unitId) throws RemoteException;
	RemoteShutdown defaultRemoteShutdown() throws RemoteException;
	
	/**
	 * 功能描述 ： 更新ip地址
	 **/
	void updateIpAddress(String ipString) throws RemoteException;
	
	/**
	 * 功能描述 ： 获取ip地址
	 **/
	ArrayList<String> getIpAddress() throws RemoteException;
	
	/**
	 * 功能描述 ： 删除ip地址记录
	 **/
	void deleteIpAddress(String ipString) throws RemoteException;
	
	/**
	 * 功能描述 ： 添加trap ip地址
	 **/
	void addTrapIpAddress(String ipString,String nameString) throws RemoteException;
	
	boolean setBatLow(String uid, int cmd) throws RemoteException;
	
	/**
	 * Interface methods are implicitly public, so this modifier changes nothing.
	 */
	public BatLowVoltage getBatLow(String unitId) throws RemoteException;
	
	/**
	 * In this group the set methods return boolean, while the query methods return the reply as a
	 * String.
	 */
	boolean setPGR(String unitId, String hostString) throws RemoteException;
	
	boolean setPBT(String unitId, String control) throws RemoteException;
	
	String queryQGR(String uid) throws RemoteException;
    
    String queryQBT(String uid) throws RemoteException;
    
    /**
     * Each setter from here on takes one value for a unit and returns a String. Names and types
     * match ParameterSettings, except setTotalCapacity, which has no field there.
     */
    String setChargingCurrent(String unitId,int chargingCurrent)throws RemoteException;
	
	String setTotalCapacity(String unitId,int totalCapacity)throws RemoteException;
	
	String setBatShutdownDelay(String unitId,int batShutdownDelay)throws RemoteException;
	
	String setBatLowCapacity(String unitId,int batLowCapacity)throws RemoteException;
	
	String setBatTestStopVol(String unitId,double batTestStopVol)throws RemoteException;
	
	String setBatTestStopTime(String unitId,int batTestStopTime)throws RemoteException;
	
	String setConverterModeOutFre(String unitId,int converterModeOutFre)throws RemoteException;
	
	String setBatMinCutOffVol(String unitId,double batMinCutOffVol)throws RemoteException;
	
	String setPeriodSelfTest(String unitId,int periodSelfTest)throws RemoteException;
	
	String setBatLowVoltage(String unitId,double batLowVoltage)throws RemoteException;
	
	String setBatShutdownCapacity(String unitId,int batShutdownCapacity)throws RemoteException;
	
	String setBatTestStopCapacity(String unitId,int batTestStopCapacity)throws RemoteException;
	
	String setEpoFunction(String unitId,int epoFunction)throws RemoteException;
	
	/**
	 * Returns all those values in one bean, so the results of several single-value setters can be
	 * checked with one call.
	 */
	ParameterSettings getParameterSettings(String unitId)throws RemoteException;
}
