/*
 * Drives the shared tray through start, stop, icon clicks and Open URL, and checks the icon and
 * menu state each monitor state must produce. assertRunning sets out that state. While the monitor
 * runs, the start item is checked and disabled, and stop, configuration and open are enabled.
 * While it is stopped the reverse holds, and the stop item is never checked.
 */
package cn.com.selberel.solar.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.com.selberel.solar.console.windows.MainConsole;
import cn.com.selberel.solar.console.windows.SystemConsoleTray;
import cn.com.selberel.solar.util.Constants;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.SystemTray;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Test;

public class TrayTest extends TrayTestBase {

	/** Left clicks on the icon, on the event thread. */
	private static void clickIcon(int count) throws Exception {
		// Each listener gets a synthetic left click with the given count, 1 for a single click and
		// 2 for a double click. The empty invokeAndWait after it returns only once the queued
		// clicks have run.
		EventQueue.invokeLater(() -> {
			for (MouseListener listener : tray.trayIcon.getMouseListeners()) {
				listener.mouseClicked(new MouseEvent(new Button(), MouseEvent.MOUSE_CLICKED, 0, 0, 0, 0, count, false, MouseEvent.BUTTON1));
			}
		});
		EventQueue.invokeAndWait(() -> {
		});
	}

	private static void assertRunning(SolarPowerTray tray, boolean running) {
		assertSame(running ? Constants.RUNIMG : Constants.NORUNIMG, tray.trayIcon.getImage());
		assertEquals(running, tray.startItem.getState());
		assertEquals(!running, tray.startItem.isEnabled());
		assertFalse(tray.stopItem.getState());
		assertEquals(running, tray.stopItem.isEnabled());
		assertEquals(running, tray.configItem.isEnabled());
		assertEquals(running, tray.openItem.isEnabled());
	}

	private static String page() throws Exception {
		// Reads the whole monitor page; the \A delimiter makes next() return everything up to the
		// end of input.
		try (Scanner page = new Scanner(new URL(SystemEnv.getLocalURL() + "/SolarPowerPro").openStream(), "UTF-8")) {
			return page.useDelimiter("\\A").next();
		}
	}

	@Test
	public void startShowsTheStoppedIconInTheTray() throws Exception {
		stopMonitor();
		// A new tray built while the monitor is stopped must be in in-app mode with the stopped
		// look. Its polling thread is told to exit so it leaves the tray alone afterwards.
		SystemConsoleTray started = new SystemConsoleTray(new MainConsole());
		started.updateTray.setIsExit(true);
		assertTrue(Arrays.asList(SystemTray.getSystemTray().getTrayIcons()).contains(started.trayIcon));
		SystemTray.getSystemTray().remove(started.trayIcon);
		assertTrue(started.runInAPP);
		assertRunning(started, false);
	}

	@Test
	public void startMonitorRunsTheServerAndTurnsTheTrayToRunning() throws Exception {
		startMonitor();
		assertRunning(tray, true);
		// The page served by the started monitor must contain batCapacity=30.
		assertTrue(page().contains("batCapacity=30"));
	}

	@Test
	public void stopMonitorEndsTheServerAndTurnsTheTrayToStopped() throws Exception {
		startMonitor();
		stopMonitor();
		assertRunning(tray, false);
		assertNull(SystemEnv.lookupService());
	}

	@Test
	public void clickAfterAChangeShowsTheEventOnce() throws Exception {
		startMonitor();
		stopMonitor();
		// The stop comes after the tray's first check, so it raises the event flag. One click
		// shows the stop message and clears the flag.
		clickIcon(1);
		assertEquals("The monitor server has stopped.", closeDialog());
		assertFalse(tray.hasEvent);
	}

	@Test
	public void openURLAndDoubleClickOpenTheMonitorPage() throws Exception {
		stopMonitor();
		opened = null;
		// With the monitor stopped, a double click must open nothing. Once the monitor is running,
		// it opens the monitor page at the local URL.
		clickIcon(2);
		assertNull(opened);
		startMonitor();
		clickIcon(2);
		assertEquals(SystemEnv.getLocalURL() + "/SolarPowerPro", opened);
		opened = null;
		click("Open URL");
		waitFor(() -> opened != null);
		assertEquals(SystemEnv.getLocalURL() + "/SolarPowerPro", opened);
	}
}
