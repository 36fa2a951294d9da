/*
 * Runs an upgrade on a background thread. Online, it reads the server's version file and fetches
 * the matching zip only when that version is newer; manually, it asks the user for a zip file. Zip
 * entries are written to paths relative to the working directory. The tray's upgrade entries are
 * refreshed in a finally block, whatever the outcome.
 */
package cn.com.selberel.solar.upgrade;

import cn.com.selberel.solar.componet.DisplayMessage;
import cn.com.selberel.solar.console.SolarPowerTray;
import cn.com.selberel.solar.console.SystemEnv;
import cn.com.selberel.solar.util.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JFileChooser;

/**
 * Installs an upgrade package, a zip extracted into the program's folder, from the upgrade server
 * or from a file the user picks. Each runs on its own thread and enables the upgrade entries again
 * when it ends.
 */
public class StartUpgrade {

	public void updateOnline(){
		start(true);
	}

	public void updateByUser(){
		start(false);
	}

	private void start(final boolean online){
		new Thread() {
			@Override
			public void run() {
				try {
					if(online){
						String url = SystemEnv.getUpgradeURL();
						// Only the first whitespace-separated token of the version file is read,
						// such as 1.0.1. An empty file makes next() throw, which ends in the
						// failure dialog.
						String version = new Scanner(new URL(url + "/version").openStream(), "UTF-8").next();
						if(!newer(version)){
							DisplayMessage.showInfoDialog("message.uptodate");
							return;
						}
						install(new URL(url + "/" + version + ".zip").openStream());
					}else{
						JFileChooser chooser = new JFileChooser();
						if(chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION){
							return;
						}
						install(new FileInputStream(chooser.getSelectedFile()));
					}
					DisplayMessage.showInfoDialog("message.upgradesuccess");
				} catch (Exception e) {
					e.printStackTrace();
					DisplayMessage.showErrorDialog("message.upgradefail");
				} finally {
					// Runs on every path, including the up-to-date and cancelled returns, so the
					// upgrade entries come back even after an early return or an error.
					SolarPowerTray.instance.refreshUpgrade(true, true);
				}
			}
		}.start();
	}

	/**
	 * Whether a dotted version such as 1.0.1 is newer than Constants.VERSION.
	 */
	static boolean newer(String version){
		String[] a = version.split("\\."), b = Constants.VERSION.split("\\.");
		// Missing parts count as 0. Comparing 1.0 with 1.0.0 finds 1=1, 0=0 and 0=0, so it returns
		// false. Comparing 1.0.1 with 1.0.0 differs at the third part, where 1 > 0, so it returns
		// true. A non-numeric part throws NumberFormatException.
		for(int i = 0; i < Math.max(a.length, b.length); i++){
			int x = i < a.length ? Integer.parseInt(a[i]) : 0;
			int y = i < b.length ? Integer.parseInt(b[i]) : 0;
			if(x != y){
				return x > y;
			}
		}
		return false;
	}

	private static void install(InputStream in) throws IOException {
		try (ZipInputStream zip = new ZipInputStream(in)) {
			for(ZipEntry entry; (entry = zip.getNextEntry()) != null;){
				// Entry names resolve against the current working directory.
				File file = new File(entry.getName());
				if(entry.isDirectory()){
					file.mkdirs();
				}else{
					if(file.getParentFile() != null){
						file.getParentFile().mkdirs();
					}
					// Copies only the current entry, because ZipInputStream reports end of input
					// at the entry's end. REPLACE_EXISTING overwrites files that are already
					// installed.
					Files.copy(zip, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
