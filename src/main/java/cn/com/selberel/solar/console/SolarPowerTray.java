package cn.com.selberel.solar.console;

import cn.com.selberel.solar.componet.DisplayMessage;
import cn.com.selberel.solar.console.windows.MainConsole;
import cn.com.selberel.solar.sccmd.SCcmd;
import cn.com.selberel.solar.util.Constants;
import cn.com.sellato.rmiInterface.ConfigServiceInterface;

import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.io.IOException;

/**
 * The tray's state and the monitor's start and stop; the subclass builds the icon and its menu.
 */
public abstract class SolarPowerTray {
	/** The tray built last, for the upgrade to enable its entries again. */
	public static SolarPowerTray instance;

	protected MainConsole mc;
	protected SystemTray tray;
	protected PopupMenu popup;
	protected TrayIcon trayIcon;
	protected CheckboxMenuItem registerItem, startItem, stopItem;
	protected MenuItem snmpMrgItem, configItem, openItem, exitItem, updateOnline, updateByUser;
	protected Menu updateItem;
	/** true: the monitor runs as a child process of this program; false: as a registered service. */
	protected boolean runInAPP = true;
	protected volatile boolean hasEvent;
	/** Message key of the last status change. */
	protected volatile String message;
	protected volatile ConfigServiceInterface requestService;
	protected UpdateTrayThread updateTray;
	private Process server;

	public SolarPowerTray(){
		instance = this;
	}

	public abstract void addToSystemTray();

	public abstract void refreshUpgrade(boolean online, boolean manually);

	public void startUpdateTrayThread(){
		updateTray = new UpdateTrayThread(this);
		updateTray.start();
	}

	public void itemstatusinit(){
		setStatus(false);
		if(SCcmd.isRegistered()){
			runInAPP = false;
			registerItem.setState(true);
			registerItem.setEnabled(false);
		}
	}

	/**
	 * Sets the icon and the items for a running or a stopped monitor.
	 */
	void setStatus(boolean running){
		trayIcon.setImage(running ? Constants.RUNIMG : Constants.NORUNIMG);
		startItem.setState(running);
		startItem.setEnabled(!running);
		stopItem.setState(false);
		stopItem.setEnabled(running);
		configItem.setEnabled(running);
		openItem.setEnabled(running);
	}

	public void runserver(){
		if(!runInAPP){
			SCcmd.start();
		}else if(server == null || !server.isAlive()){
			try {
				server = new ProcessBuilder(SystemEnv.getServerCmd().split(" ")).inheritIO().start();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * "EXIT" also removes the icon and ends the program; a registered service is then left running.
	 */
	public void stopservice(String flag){
		if(runInAPP){
			if(server != null){
				server.destroy();
			}
		}else if(!"EXIT".equals(flag)){
			SCcmd.stop();
		}
		if("EXIT".equals(flag)){
			tray.remove(trayIcon);
			System.exit(0);
		}
	}

	public void openDialog(){
		hasEvent = false;
		DisplayMessage.showInfoDialog(message);
	}
}
