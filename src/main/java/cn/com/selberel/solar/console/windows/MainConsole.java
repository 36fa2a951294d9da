/*
 * Starts the tray console. openURL lets the tray open a page in the desktop's default browser.
 */
package cn.com.selberel.solar.console.windows;

import java.awt.Desktop;
import java.net.URI;

/**
 * The start of the tray console.
 */
public class MainConsole {

	public void openURL(String url){
		try {
			Desktop.getDesktop().browse(new URI(url));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] args){
		new SystemConsoleTray(new MainConsole());
	}
}
