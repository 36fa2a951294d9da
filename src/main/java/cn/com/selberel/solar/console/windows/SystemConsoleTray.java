/*
 * Builds the server console's system-tray icon and popup menu, and wires each menu entry to its
 * action: service registration, start/stop monitoring, the SNMP manager, configuration, upgrades,
 * opening the local web page, and exit. The constructor keeps the console, builds the tray, then
 * calls startUpdateTrayThread and itemstatusinit in that order. The tray, items, runInAPP,
 * hasEvent and updateTray are not declared here; they are inherited from SolarPowerTray and shared
 * with it.
 */
package cn.com.selberel.solar.console.windows;

import cn.com.selberel.solar.componet.DisplayMessage;
import cn.com.selberel.solar.console.SolarPowerTray;
import cn.com.selberel.solar.console.SystemEnv;
import cn.com.selberel.solar.sccmd.SCcmd;
import cn.com.selberel.solar.upgrade.StartUpgrade;
import cn.com.selberel.solar.util.Constants;
import cn.com.selberel.solar.view.ConfigFrame;
import cn.com.sellato.main.SNMPMainJFrame;

import java.awt.AWTException;
import java.awt.CheckboxMenuItem;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * 进行显示托盘处理
 * 
 */

public class SystemConsoleTray extends SolarPowerTray{
	private static final long serialVersionUID = 3916999369282127791L;

	public SystemConsoleTray(MainConsole mc){
		try{
			this.mc = mc;
			// If initTray throws, the two calls after it are skipped and the exception is only
			// printed.
			initTray();
			startUpdateTrayThread();
			itemstatusinit();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void initTray() throws AWTException {
		// When the platform has no system tray, nothing is created and every menu and icon field
		// stays unset.
		if (SystemTray.isSupported()){
			tray = SystemTray.getSystemTray();
			popup = new PopupMenu();
			
			//定义各项MenuItem
			snmpMrgItem = new MenuItem("SNMP Manager");
			registerItem = new CheckboxMenuItem("Register Server");
			startItem = new CheckboxMenuItem("Start Monitor");
			stopItem  = new CheckboxMenuItem("Stop Monitor");
			configItem = new MenuItem("Configuration");
			openItem    = new MenuItem("Open URL");
			exitItem = new MenuItem("Exit");
			updateItem = new Menu("Software Upgrade");
			updateOnline = new MenuItem("Online Upgrade");
			updateByUser = new MenuItem("Manually Upgrade");
			updateItem.add(updateOnline);
			updateItem.add(updateByUser);
			
			ItemListener registerItemAction = new ItemListener() {				
				@Override
				public void itemStateChanged(ItemEvent e) {					
					// Start is disabled while registration runs. On success it stays disabled,
					// runInAPP is cleared and the server is started through the registered
					// service. On failure the checkbox is unticked, Start is re-enabled and
					// runInAPP is set, so monitoring can still run inside the application.
					startItem.setEnabled(false);	
					 
					 // 5000: service registered successfully
					 if(SCcmd.registerService()==5000){
						 runInAPP = false;
						 registerItem.setEnabled(false);
						 SCcmd.servercfgauto();
						 runserver();
					 }else{						 
						 runInAPP = true;
						 registerItem.setState(false);
						 startItem.setEnabled(true);	
						 DisplayMessage.showErrorDialog("message.registeunsuccess");
					 }				
				}	
			};
			
			ItemListener startlistener = new ItemListener() {
				
				@Override
				public void itemStateChanged(ItemEvent e) {
					runserver();
				}
			};
			
			ItemListener stoplistener = new ItemListener() {
				
				@Override
				public void itemStateChanged(ItemEvent e) {
					stopservice("");
				}
			};
			
			MouseListener trayIconAction = new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e){
					// A double click delivers a single-click event first, so both branches can
					// run. The double-click branch opens the page only while Open URL is enabled,
					// which keeps the icon in step with the menu.
					if(!e.isMetaDown()&&e.getClickCount()==1){					
						if(hasEvent){						
							openDialog();
							// The popup is attached again after openDialog, so a right click still
							// shows the menu.
							trayIcon.setPopupMenu(popup);
						}						
					}else if(!e.isMetaDown()&&e.getClickCount()==2){
						if(openItem.isEnabled()){
							mc.openURL(SystemEnv.getLocalURL()+"/SolarPowerPro");
						}
					}					
				}
			};
			
			ActionListener openItemAction = new ActionListener() {				
				@Override
				public void actionPerformed(ActionEvent e) {					
					mc.openURL(SystemEnv.getLocalURL()+"/SolarPowerPro");	
				}
			};
			
			ActionListener updateOnlinelistener = new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					// Both upgrade entries are disabled before an upgrade starts, so a second one
					// cannot be launched from the menu. Re-enabling them is left to
					// refreshUpgrade.
					refreshUpgrade(false, false);
					StartUpgrade start = new StartUpgrade();
					start.updateOnline();
				}
			};
			
			ActionListener updateByUserlistener = new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					refreshUpgrade(false, false);
					StartUpgrade start = new StartUpgrade();
					start.updateByUser();
				}
			};
			
			ActionListener configItemAction = new ActionListener() {				
				@Override
				public void actionPerformed(ActionEvent e) {
					ConfigFrame configFrame = ConfigFrame.getInstance(requestService);
					configFrame.setVisible(true);
				}
			};
			
			ActionListener exitlistener = new ActionListener() {				
				@Override
				public void actionPerformed(ActionEvent e) {					
					// Every entry is disabled first so no menu action can run during shutdown. The
					// update thread is flagged as exiting before stopservice receives "EXIT", not
					// the empty string that Stop Monitor passes.
					registerItem.setEnabled(false);
					startItem.setEnabled(false);
					stopItem.setEnabled(false);	
					configItem.setEnabled(false);
					openItem.setEnabled(false);
					exitItem.setEnabled(false);
					updateItem.setEnabled(false);
					updateTray.setIsExit(true);
					stopservice("EXIT");

				}
			};
			
			ActionListener snmplistener = new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					SNMPMainJFrame snmpFrame = SNMPMainJFrame.getInstanse();
					snmpFrame.runSNMPService();
				}
			};		
			
			registerItem.addItemListener(registerItemAction);
			startItem.addItemListener(startlistener);
			stopItem.addItemListener(stoplistener);
			configItem.addActionListener(configItemAction);
			updateOnline.addActionListener(updateOnlinelistener);
			updateByUser.addActionListener(updateByUserlistener);
			openItem.addActionListener(openItemAction);
			exitItem.addActionListener(exitlistener);
			snmpMrgItem.addActionListener(snmplistener);
			
			updateItem.add(updateOnline);
			updateItem.add(updateByUser);
			
			popup.add(registerItem);
			popup.add(startItem);
			popup.add(stopItem);	
			popup.add(snmpMrgItem);
			popup.add(configItem);
			popup.add(updateItem);
			popup.add(openItem);		
			popup.add(exitItem);
			
			// The icon starts with the not-running image and this tooltip. The popup is both
			// attached here and reattached after a single click.
			trayIcon = new TrayIcon(Constants.NORUNIMG,"SolarPower Pro Server",popup);
			
			trayIcon.addMouseListener(trayIconAction);
			
			addToSystemTray();
		}		
	}


	/**
	 * 将trayIcon添加到系统托盘;
	 */
	@Override
	public void addToSystemTray() {
		try {
			tray.remove(trayIcon);//先从系统托盘移除再加入,防止重复加入!
			tray.add(trayIcon);
		} catch (AWTException e) {
			// An AWTException from add is only printed, and the icon stays out of the tray.
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs only the SNMP manager window, without building any tray.
	 */
	public static void main(String args[]){		
		SNMPMainJFrame snmpFrame = new SNMPMainJFrame();
		snmpFrame.runSNMPService();
		
	}

	@Override
	public void refreshUpgrade(boolean online, boolean manually){
		// The two entries are set independently. The enabled state of the parent Software Upgrade
		// menu is untouched, so after exit disables it, these entries stay unreachable.
		updateOnline.setEnabled(online); 
		updateByUser.setEnabled(manually);
	}
	
}
