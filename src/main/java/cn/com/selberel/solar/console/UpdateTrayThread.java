package cn.com.selberel.solar.console;

import cn.com.sellato.rmiInterface.ConfigServiceInterface;

/**
 * Checks every 2 seconds whether the monitor answers and shows each change on the tray.
 */
public class UpdateTrayThread extends Thread {
	private final SolarPowerTray solarTray;
	private volatile boolean isExit;

	public UpdateTrayThread(SolarPowerTray solarTray){
		this.solarTray = solarTray;
	}

	public void setIsExit(boolean isExit){
		this.isExit = isExit;
	}

	@Override
	public void run(){
		Boolean running = null;
		while(!isExit){
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				return;
			}
			ConfigServiceInterface service = SystemEnv.lookupService();
			if(running == null || running != (service != null)){
				// The first check only shows the status; each later change is an event.
				if(running != null){
					solarTray.message = service != null ? "message.serverstart" : "message.serverstop";
					solarTray.hasEvent = true;
				}
				running = service != null;
				solarTray.requestService = service;
				solarTray.setStatus(running);
			}
		}
	}
}
