/*
 * Exercises Register Server. A registration that sc refuses must leave the tray in in-app mode. A
 * successful one switches to service mode and sets the start type to auto. A new tray must find
 * the service registered, and the monitor must keep answering after Exit.
 */
package cn.com.selberel.solar.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.com.selberel.solar.console.windows.MainConsole;
import cn.com.selberel.solar.console.windows.SystemConsoleTray;
import cn.com.selberel.solar.sccmd.SCcmd;

import java.awt.SystemTray;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * The service goes to the sc stand-in, which the build puts first on PATH with SC_DIR under target/.
 */
public class RegisterTest extends TrayTestBase {
	private static final File SERVICE = new File(System.getenv("SC_DIR"), SCcmd.SERVICE);

	@After
	public void removeService() throws Exception {
		SCcmd.stop();
		// Deleting the folder unregisters the service for the next test; the test then waits until
		// the stopped monitor no longer answers.
		new ProcessBuilder("rm", "-rf", SERVICE.getPath()).start().waitFor();
		waitFor(() -> SystemEnv.lookupService() == null);
	}

	@Test
	public void registerServerRunsTheMonitorAsAServiceThatOutlivesExit() throws Exception {
		// sc refuses a service that exists
		assertTrue(SERVICE.mkdirs());
		click("Register Server");
		assertEquals("The monitor service was not registered.", closeDialog());
		assertFalse(tray.registerItem.getState());
		assertTrue(tray.runInAPP);
		assertTrue(SERVICE.delete());

		click("Register Server");
		waitFor(() -> tray.requestService != null);
		assertFalse(tray.runInAPP);
		assertTrue(tray.registerItem.getState());
		assertFalse(tray.registerItem.isEnabled());
		// The start file in the service folder is expected to hold the value given to sc config
		// start=, here auto.
		assertEquals(Arrays.asList("auto"), Files.readAllLines(new File(SERVICE, "start").toPath()));

		// a tray started again finds the service registered
		SystemConsoleTray again = new SystemConsoleTray(new MainConsole());
		// This tray's polling thread is told to exit and its icon is removed at once, so only its
		// menu state is checked.
		again.updateTray.setIsExit(true);
		SystemTray.getSystemTray().remove(again.trayIcon);
		assertFalse(again.runInAPP);
		assertTrue(again.registerItem.getState());
		assertFalse(again.registerItem.isEnabled());

		try (AutoCloseable exit = catchExit()) {
			click("Exit");
			waitFor(() -> exitStatus != null);
		}
		assertFalse(Arrays.asList(SystemTray.getSystemTray().getTrayIcons()).contains(tray.trayIcon));
		// Exit leaves a registered service running, so the monitor still answers after the tray is
		// gone.
		assertNotNull(SystemEnv.lookupService());
	}
}
