/*
 * Loads solar.properties from the classpath root once, when the class is first used, and hands out
 * its entries by key. lookupService turns the RMI URL into a live handle on the monitor, and the
 * tray thread and the windows use that handle to tell whether the monitor answers.
 */
package cn.com.selberel.solar.console;

import cn.com.sellato.rmiInterface.ConfigServiceInterface;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.Naming;
import java.util.Properties;

/**
 * The settings of solar.properties.
 */
public class SystemEnv {
	private static final Properties settings = new Properties();

	static {
		try (InputStream in = SystemEnv.class.getResourceAsStream("/solar.properties")) {
			settings.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static String getLocalURL(){
		return settings.getProperty("local.url");
	}

	public static String getRmiURL(){
		return settings.getProperty("rmi.url");
	}

	public static String getServerCmd(){
		return settings.getProperty("server.cmd");
	}

	public static String getUpgradeURL(){
		return settings.getProperty("upgrade.url");
	}

	/**
	 * The monitor's configuration service at the RMI URL, or null when the monitor does not answer.
	 */
	public static ConfigServiceInterface lookupService(){
		// Any failure, whether a refused connection, an unbound name or a malformed URL, is read
		// as the monitor not running.
		try {
			return (ConfigServiceInterface) Naming.lookup(getRmiURL());
		} catch (Exception e) {
			return null;
		}
	}
}
