/*
 * Holds two parallel families of boolean flags, capable and enable, keyed by the same 22 letter
 * suffixes, with one JavaBeans getter and setter per flag. It does nothing beyond storage: a new
 * instance has every flag false, and each setter writes only its own field.
 * ConfigServiceInterface.getCapability returns this type over RMI, so it must stay Serializable
 * and compatible on both ends.
 */
package cn.com.sellato.data.bean;

import java.io.Serializable;

/**
 * Serializable is required because RMI passes return values by serialization. A class that was
 * neither Serializable nor Remote could not be sent back from getCapability.
 */
public class Capability implements Serializable{

	/**
	 * Client and server must load a class with this same value, or deserialization fails with
	 * InvalidClassException. Adding a field while keeping the value is tolerated: a field missing
	 * from the incoming stream is left at false.
	 */
	private static final long serialVersionUID = 4250874170318750463L;
	/**
	 * Capable flags, one per letter. The enable family below uses exactly these 22 letters, so the
	 * two lists pair up letter for letter.
	 */
	private boolean capableP;
	private boolean capableB;
	private boolean capableR;
	private boolean capableO;
	private boolean capableA;
	private boolean capableS;
	private boolean capableV;
	private boolean capableE;
	private boolean capableG;
	private boolean capableD;
	private boolean capableH;
	private boolean capableC;
	private boolean capableF;
	private boolean capableT;
	private boolean capableJ;
	private boolean capableK;
	private boolean capableI;
	private boolean capableL;
	private boolean capableN;
	private boolean capableQ;
	private boolean capableW;
	private boolean capableZ;
	
	
	/**
	 * The W accessors sit between the two field blocks rather than with the other getters. Their
	 * position has no effect, since bean introspection matches isCapableW and setCapableW by name
	 * to the property capableW.
	 */
	public boolean isCapableW() {
		return capableW;
	}
	public void setCapableW(boolean capableW) {
		this.capableW = capableW;
	}
	/**
	 * Enable flags, paired by letter with the capable flags. Nothing in this class ties a pair
	 * together, so an enable flag can be set true while its capable twin stays false.
	 */
	private boolean enableP;
	private boolean enableB;
	private boolean enableR;
	private boolean enableO;
	private boolean enableA;
	private boolean enableS;
	private boolean enableV;
	private boolean enableE;
	private boolean enableG;
	private boolean enableD;
	private boolean enableH;
	private boolean enableC;
	private boolean enableF;
	private boolean enableT;
	private boolean enableJ;
	private boolean enableK;
	private boolean enableI;
	private boolean enableL;
	private boolean enableN;
	private boolean enableQ;
	private boolean enableW;
	private boolean enableZ;
	
	
	
	/**
	 * As with every accessor here, the getter returns the stored primitive and the setter
	 * overwrites it without validation or notification.
	 */
	public boolean isEnableW() {
		return enableW;
	}
	public void setEnableW(boolean enableW) {
		this.enableW = enableW;
	}
	/**
	 * The L getter is declared far from its setter setCapableL; together they still form one bean
	 * property.
	 */
	public boolean isCapableL() {
		return capableL;
	}

	public boolean isCapableQ() {
		return capableQ;
	}

	public void setCapableQ(boolean capableQ) {
		this.capableQ = capableQ;
	}
	
	public boolean isEnableQ() {
		return enableQ;
	}

	public void setEnableQ(boolean enableQ) {
		this.enableQ = enableQ;
	}

	public boolean isCapableN() {
		return capableN;
	}
	
	public void setCapableN(boolean capableN) {
		this.capableN = capableN;
	}
	
	public void setCapableL(boolean capableL) {
		this.capableL = capableL;
	}

	public boolean isCapableP() {
		return capableP;
	}
	public void setCapableP(boolean capableP) {
		this.capableP = capableP;
	}
	public boolean isCapableB() {
		return capableB;
	}
	public void setCapableB(boolean capableB) {
		this.capableB = capableB;
	}
	public boolean isCapableR() {
		return capableR;
	}
	public void setCapableR(boolean capableR) {
		this.capableR = capableR;
	}
	public boolean isCapableO() {
		return capableO;
	}
	public void setCapableO(boolean capableO) {
		this.capableO = capableO;
	}
	public boolean isCapableI() {
		return capableI;
	}
	public void setCapableI(boolean capableI) {
		this.capableI = capableI;
	}
	
	/**
	 * The enableI accessors are grouped with capableI here, apart from the other enable accessors
	 * that start further down.
	 */
	public boolean isEnableI() {
		return enableI;
	}
	public void setEnableI(boolean enableI) {
		this.enableI = enableI;
	}
	public boolean isCapableA() {
		return capableA;
	}
	public void setCapableA(boolean capableA) {
		this.capableA = capableA;
	}
	public boolean isCapableS() {
		return capableS;
	}
	public void setCapableS(boolean capableS) {
		this.capableS = capableS;
	}
	public boolean isCapableV() {
		return capableV;
	}
	public void setCapableV(boolean capableV) {
		this.capableV = capableV;
	}
	public boolean isCapableE() {
		return capableE;
	}
	public void setCapableE(boolean capableE) {
		this.capableE = capableE;
	}
	public boolean isCapableG() {
		return capableG;
	}
	public void setCapableG(boolean capableG) {
		this.capableG = capableG;
	}
	public boolean isCapableD() {
		return capableD;
	}
	public void setCapableD(boolean capableD) {
		this.capableD = capableD;
	}
	public boolean isCapableH() {
		return capableH;
	}
	public void setCapableH(boolean capableH) {
		this.capableH = capableH;
	}
	public boolean isCapableC() {
		return capableC;
	}
	public void setCapableC(boolean capableC) {
		this.capableC = capableC;
	}
	public boolean isCapableF() {
		return capableF;
	}
	public void setCapableF(boolean capableF) {
		this.capableF = capableF;
	}
	public boolean isCapableT() {
		return capableT;
	}
	public void setCapableT(boolean capableT) {
		this.capableT = capableT;
	}
	public boolean isCapableJ() {
		return capableJ;
	}
	public void setCapableJ(boolean capableJ) {
		this.capableJ = capableJ;
	}
	public boolean isCapableK() {
		return capableK;
	}
	public void setCapableK(boolean capableK) {
		this.capableK = capableK;
	}
	/**
	 * The remaining enable accessors mostly follow the field order, but the N pair is placed
	 * between the A getter and the A setter below.
	 */
	public boolean isEnableP() {
		return enableP;
	}
	public void setEnableP(boolean enableP) {
		this.enableP = enableP;
	}
	public boolean isEnableB() {
		return enableB;
	}
	public void setEnableB(boolean enableB) {
		this.enableB = enableB;
	}
	public boolean isEnableR() {
		return enableR;
	}
	public void setEnableR(boolean enableR) {
		this.enableR = enableR;
	}
	public boolean isEnableO() {
		return enableO;
	}
	public void setEnableO(boolean enableO) {
		this.enableO = enableO;
	}
	public boolean isEnableA() {
		return enableA;
	}
	public boolean isEnableN() {
		return enableN;
	}
	public void setEnableN(boolean enableN) {
		this.enableN = enableN;
	}
	/**
	 * Method order does not matter to serialization, which records fields by name and type.
	 * Reordering accessors therefore never breaks compatibility.
	 */
	public void setEnableA(boolean enableA) {
		this.enableA = enableA;
	}
	public boolean isEnableS() {
		return enableS;
	}
	public void setEnableS(boolean enableS) {
		this.enableS = enableS;
	}
	public boolean isEnableV() {
		return enableV;
	}
	public void setEnableV(boolean enableV) {
		this.enableV = enableV;
	}
	public boolean isEnableE() {
		return enableE;
	}
	public void setEnableE(boolean enableE) {
		this.enableE = enableE;
	}
	public boolean isEnableG() {
		return enableG;
	}
	public void setEnableG(boolean enableG) {
		this.enableG = enableG;
	}
	public boolean isEnableD() {
		return enableD;
	}
	public void setEnableD(boolean enableD) {
		this.enableD = enableD;
	}
	public boolean isEnableH() {
		return enableH;
	}
	public void setEnableH(boolean enableH) {
		this.enableH = enableH;
	}
	public boolean isEnableC() {
		return enableC;
	}
	public void setEnableC(boolean enableC) {
		this.enableC = enableC;
	}
	public boolean isEnableF() {
		return enableF;
	}
	public void setEnableF(boolean enableF) {
		this.enableF = enableF;
	}
	public boolean isEnableT() {
		return enableT;
	}
	public void setEnableT(boolean enableT) {
		this.enableT = enableT;
	}
	public boolean isEnableJ() {
		return enableJ;
	}
	public void setEnableJ(boolean enableJ) {
		this.enableJ = enableJ;
	}
	public boolean isEnableK() {
		return enableK;
	}
	public void setEnableK(boolean enableK) {
		this.enableK = enableK;
	}
	public boolean isEnableL() {
		return enableL;
	}
	public void setEnableL(boolean enableL) {
		this.enableL = enableL;
	}
	/**
	 * The Z accessors for both families come last. Adding a letter means two new fields and four
	 * new methods, and they must keep the same is/set naming so the bean property appears.
	 */
	public boolean isCapableZ() {
		return capableZ;
	}
	public void setCapableZ(boolean capableZ) {
		this.capableZ = capableZ;
	}
	
	public boolean isEnableZ() {
		return enableZ;
	}
	public void setEnableZ(boolean enableZ) {
		this.enableZ = enableZ;
	}
	
}
