/*
 * Checks that Exit with an in-app monitor ends the program with status 0, removes the tray icon
 * and stops the child monitor, which then no longer answers RMI lookups.
 */
package cn.com.selberel.solar.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.SystemTray;
import java.util.Arrays;

import org.junit.Test;

public class ExitTest extends TrayTestBase {

	@Test
	public void exitEndsTheProgramAndTheInAppMonitor() throws Exception {
		startMonitor();
		try (AutoCloseable exit = catchExit()) {
			click("Exit");
			waitFor(() -> exitStatus != null);
		}
		assertEquals(0, (int) exitStatus);
		assertFalse(Arrays.asList(SystemTray.getSystemTray().getTrayIcons()).contains(tray.trayIcon));
		waitFor(() -> SystemEnv.lookupService() == null);
	}
}
